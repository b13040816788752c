/*
 * Tests TextPager's scroll length and its colour codes. Each isScrollDone call counts as one
 * scroll step, and draw output is captured with RecordingGraphics.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import com.phoenix.phoenixdances.Game;

public class TextPagerTest
{
	@BeforeClass
	public static void start()
	{
		RecordingGraphics.startDevice(null);
	}

	@Test
	public void scrollEndsOnceAllLinesHaveLeftTheTop()
	{
		StringBuffer row=new StringBuffer();
		while(Game.font.stringWidth(row.toString()+"a")<=ScreenSize.WIDTH) row.append('a');
		// A row that wraps, a row with a colour code that takes no width, a row whose stray '#' wraps.
		TextPager pager=new TextPager(row+"a\n"+row+"#00ff00\n"+row+"#", null);
		int steps=0;
		while(!pager.isScrollDone()) steps++;
		// The three source rows wrap to five lines (two, one, two), so a height of 320 needs 320
		// plus five font heights plus one steps.
		assertEquals(ScreenSize.HEIGHT+Game.font.getHeight()*5+1, steps);
	}

	@Test
	public void colourCodeSetsTheColourAndIsNotDrawn()
	{
		TextPager pager=new TextPager("a#00ff00b#DEFEAT", null);
		for(int i=0;i<ScreenSize.HEIGHT;i++) pager.isScrollDone();
		RecordingGraphics g=new RecordingGraphics();
		pager.draw(g);
		StringBuffer drawn=new StringBuffer();
		for(int i=0;i<g.texts.size();i++) drawn.append(g.texts.elementAt(i));
		// #00ff00 is taken as a colour code and dropped, while #DEFEAT is drawn as text because T
		// is not a hex digit.
		assertEquals("ab#DEFEAT", drawn.toString());
		// Element 1 is 'b', placed right after 'a' because the colour code takes no width.
		assertEquals(Game.font.charWidth('a'), ((int[])g.positions.elementAt(1))[0]);
		assertEquals(0x00ff00, g.color);
	}
}
