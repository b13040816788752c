/*
 * Lets tests see what a screen draws without any real drawing. Each drawString or drawChar adds
 * the string to texts and its {x, y} to positions at the same index. Only the last colour set is
 * kept, and the clip always reports the full screen because setClip and clipRect do nothing.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.app.Headless;

/** A Graphics that keeps the strings drawn on it, with their x and y, and draws nothing. */
public final class RecordingGraphics extends Graphics
{
	public final Vector texts=new Vector();
	/**
	 * Each element is an int[]{x, y}; the anchor is dropped.
	 */
	public final Vector positions=new Vector();
	public int color=0;
	private Font font=Font.getDefaultFont();

	/** Starts MicroEmulator's 240x320 device with no window, and the MIDlet named, if any. */
	public static void startDevice(String midlet)
	{
		// HelpMenuTest and TextPagerTest pass null, starting only the device before they use
		// Game.font.
		Headless.main(midlet==null?new String[]{"--device", "org/microemu/device/large/device.xml"}
				:new String[]{"--usesystemclassloader", "--device", "org/microemu/device/large/device.xml", midlet});
	}

	public Font getFont()
	{
		return font;
	}

	public void setFont(Font f)
	{
		font=f;
	}

	public void drawString(String s, int x, int y, int anchor)
	{
		texts.addElement(s);
		positions.addElement(new int[]{x, y});
	}

	/**
	 * Each char becomes its own one-character entry, which is how scrolling text shows up in
	 * tests.
	 */
	public void drawChar(char c, int x, int y, int anchor)
	{
		drawString(String.valueOf(c), x, y, anchor);
	}

	public void setColor(int c)
	{
		color=c;
	}

	public void fillRect(int x, int y, int w, int h)
	{
	}

	public void setClip(int x, int y, int w, int h)
	{
	}

	public void clipRect(int x, int y, int w, int h)
	{
	}

	public int getClipX()
	{
		return 0;
	}

	public int getClipY()
	{
		return 0;
	}

	/**
	 * Always the whole screen, whatever clip was set.
	 */
	public int getClipWidth()
	{
		return ScreenSize.WIDTH;
	}

	public int getClipHeight()
	{
		return ScreenSize.HEIGHT;
	}

	public void drawImage(Image img, int x, int y, int anchor)
	{
	}

	public void drawRegion(Image img, int sx, int sy, int w, int h, int transform, int x, int y, int anchor)
	{
	}
}
