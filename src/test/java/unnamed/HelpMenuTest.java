/*
 * Tests HelpMenu by painting it onto a RecordingGraphics and comparing the strings drawn. Keys are
 * set straight into Game.keyState before one update, as the game loop would leave them. Help pages
 * must cover the whole text in order, walk back the same way, and respond to digits 4 and 6 as
 * well as LEFT and RIGHT, and the about title must be centred.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

import com.phoenix.phoenixdances.Game;

public class HelpMenuTest
{
	@BeforeClass
	public static void start()
	{
		RecordingGraphics.startDevice(null);
	}

	private static RecordingGraphics paint(HelpMenu menu)
	{
		RecordingGraphics g=new RecordingGraphics();
		g.setFont(Game.font);
		menu.paint(g);
		return g;
	}

	private static Vector press(HelpMenu menu, int keys)
	{
		Game.keyState=keys;
		menu.update();
		return paint(menu).texts;
	}

	private static String join(Vector texts)
	{
		StringBuffer b=new StringBuffer();
		for(int i=0;i<texts.size();i++) b.append(texts.elementAt(i));
		return b.toString();
	}

	@Test
	public void helpPagesFollowOnAndTurnBack() throws Exception
	{
		HelpMenu menu=new HelpMenu(null, false);
		// Reads the private wrapped lines by reflection, so each page can be checked against the
		// full text.
		Field field=HelpMenu.class.getDeclaredField("lines");
		field.setAccessible(true);
		String lines[]=(String[])field.get(menu);
		String all=join(new Vector(java.util.Arrays.asList(lines)));

		Vector pages=new Vector();
		Vector page=paint(menu).texts;
		assertEquals(lines[0], page.elementAt(0));
		// Each page starts at the line in which the one before it ended.
		int start=0;
		while(true)
		{
			assertTrue(all.startsWith(join(page), start));
			pages.addElement(page);
			int end=start+join(page).length();
			Vector next=press(menu, 0x2000);
			// RIGHT on the last page leaves it unchanged, which ends the walk.
			if(next.equals(page)) break;
			// Moves start to the offset of the line holding end: with line lengths 10 and 10 and
			// end 15, start becomes 10.
			for(int i=0, at=0;at<=end;at+=lines[i++].length()) start=at;
			page=next;
		}
		assertEquals(all.length(), start+join(page).length());
		assertTrue(pages.size()>1);
		// A full page leaves one line free at the bottom.
		assertEquals(ScreenSize.HEIGHT/Game.font.getHeight()-1, ((Vector)pages.elementAt(0)).size());

		// LEFT must retrace every page from the second-to-last back to the first.
		for(int i=pages.size()-2;i>=0;i--) assertEquals(pages.elementAt(i), press(menu, 0x1000));
		// Digit 4 on the first page stays there, and digit 6 then moves to the second page.
		assertEquals(pages.elementAt(0), press(menu, 0x10));
		assertEquals(pages.elementAt(1), press(menu, 0x40));
	}

	@Test
	public void aboutTitleIsCentred()
	{
		RecordingGraphics g=paint(new HelpMenu(null, true));
		String title=(String)g.texts.elementAt(0);
		assertEquals((ScreenSize.WIDTH-Game.font.stringWidth(title))>>1, ((int[])g.positions.elementAt(0))[0]);
		// The line after the title is expected at x 28, one font height down.
		assertEquals(28, ((int[])g.positions.elementAt(1))[0]);
		assertEquals(Game.font.getHeight(), ((int[])g.positions.elementAt(1))[1]);
	}
}
