package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.phoenix.phoenixdances.Game;

public class TextPagerTest
{
	@Test
	public void scrollEndsOnceAllLinesHaveLeftTheTop()
	{
		RecordingGraphics.startDevice(null);
		StringBuffer row=new StringBuffer();
		while(Game.font.stringWidth(row.toString()+"a")<=ScreenSize.WIDTH) row.append('a');
		// A row that wraps, a row with a colour code that takes no width, a row whose stray '#' wraps.
		TextPager pager=new TextPager(row+"a\n"+row+"#00ff00\n"+row+"#", null);
		int steps=0;
		while(!pager.isScrollDone()) steps++;
		assertEquals(ScreenSize.HEIGHT+Game.font.getHeight()*5+1, steps);
	}
}
