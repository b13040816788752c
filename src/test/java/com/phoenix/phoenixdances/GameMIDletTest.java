package com.phoenix.phoenixdances;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import org.junit.Test;
import org.microemu.MIDletBridge;

import unnamed.RecordingGraphics;

public class GameMIDletTest
{
	private static Game game;

	// Presses a key, waits for the game loop to take it, and returns what the game paints next.
	private static Vector press(int keyCode) throws InterruptedException
	{
		// Called from the test thread; the game loop's update clears keyState.
		game.keyPressed(keyCode);
		while(Game.keyState!=0) Thread.sleep(5);
		RecordingGraphics g=new RecordingGraphics();
		game.paint(g);
		return g.texts;
	}

	private static void assertScrollingText() throws InterruptedException
	{
		// The right soft key on help or about returns to the scrolling main screen.
		Vector texts=press(-7);
		// A paint may draw nothing yet, so paint again until text appears.
		while(texts.isEmpty())
		{
			RecordingGraphics g=new RecordingGraphics();
			game.paint(g);
			texts=g.texts;
		}
		// The scrolling text is drawn a character at a time.
		assertEquals(1, ((String)texts.elementAt(0)).length());
	}

	@Test(timeout=10000)
	public void keysOpenHelpAndAboutAndBackComesBack() throws Exception
	{
		RecordingGraphics.startDevice("com.phoenix.phoenixdances.GameMIDlet");
		// startApp runs on the host's own thread.
		while(game==null)
		{
			Thread.sleep(5);
			// The current displayable is the Game that startApp set, once the host has made the
			// MIDlet.
			if(MIDletBridge.getCurrentMIDlet()!=null) game=(Game)Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
		}
		// The first string drawn is the page title: 4 opens help, 6 opens about.
		assertEquals("游戏简介：", press(Canvas.KEY_NUM4).elementAt(0));
		assertScrollingText();
		assertEquals("皇牌空袭", press(Canvas.KEY_NUM6).elementAt(0));
		assertScrollingText();
	}
}
