package com.phoenix.phoenixdances;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The loop calls the current screen's update, then repaints, about every 30 ms plus the work.
 * Digits are tested before game actions, so keys 4 and 6 set only their digit bits, never LEFT or
 * RIGHT.
 */
public final class Game extends Canvas implements Runnable
{
	// One bit for each key pressed: digit n is 1<<n, LEFT 0x1000, RIGHT 0x2000, the right soft
	// key 0x10000. The current screen clears it after its update.
	public static int keyState=0;
	public static Font font=Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_LARGE);

	private static Screen screen=null;

	public Game()
	{
		setFullScreenMode(true);
	}

	public static final void setScreen(Screen s)
	{
		screen=s;
	}

	public final void run()
	{
		while(true)
		{
			// Read once so the check and the call see the same screen even if setScreen runs
			// between them.
			Screen s=screen;
			if(s!=null) s.update();
			repaint();
			// Blocks until paint finishes, so the next update never overlaps a paint from this
			// loop.
			serviceRepaints();
			try
			{
				Thread.sleep(30);
			}
			catch(InterruptedException e)
			{
			}
		}
	}

	protected final void paint(Graphics g)
	{
		g.setColor(0);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setFont(font);
		Screen s=screen;
		if(s!=null) s.paint(g);
	}

	protected final void keyPressed(int keyCode)
	{
		if(keyCode==-7) keyState|=0x10000;
		else if((keyCode>=KEY_NUM0)&&(keyCode<=KEY_NUM9)) keyState|=1<<(keyCode-KEY_NUM0);
		else if(getGameAction(keyCode)==LEFT) keyState|=0x1000;
		else if(getGameAction(keyCode)==RIGHT) keyState|=0x2000;
	}
}
