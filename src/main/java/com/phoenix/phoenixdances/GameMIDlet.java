/*
 * Creates the game canvas and its loop thread once, then serves as the first screen. It scrolls a
 * key guide and turns key bits into the help or about menu, or quits.
 */
package com.phoenix.phoenixdances;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

import unnamed.HelpMenu;
import unnamed.TextPager;

public final class GameMIDlet extends MIDlet implements Screen
{
	private static final String TEXT="导航键左/4键：帮助\n导航键右/6键：关于\n右软键：退出";

	private Game game=null;
	private TextPager pager=null;

	protected final void startApp()
	{
		// startApp can run again after a pause, and this keeps a second canvas and loop thread
		// from starting.
		if(game!=null) return;
		game=new Game();
		Display.getDisplay(this).setCurrent(game);
		new Thread(game).start();
		Game.setScreen(this);
	}

	protected final void pauseApp()
	{
	}

	protected final void destroyApp(boolean unconditional)
	{
	}

	public final void paint(Graphics g)
	{
		// The text scrolls up the screen, then starts again from the bottom.
		if((pager==null)||pager.isScrollDone()) pager=new TextPager(TEXT, null);
		g.setColor(0);
		pager.draw(g);
	}

	public final void update()
	{
		// 0x1010 is LEFT (0x1000) or digit 4 (1<<4), and 0x2040 is RIGHT or digit 6 (1<<6), so
		// each pair opens the same menu.
		if((Game.keyState&0x1010)!=0) Game.setScreen(new HelpMenu(this, false));
		else if((Game.keyState&0x2040)!=0) Game.setScreen(new HelpMenu(this, true));
		else if((Game.keyState&0x10000)!=0) notifyDestroyed();
		Game.keyState=0;
	}
}
