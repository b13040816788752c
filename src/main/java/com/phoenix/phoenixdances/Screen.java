/*
 * The game loop calls update and then repaints, which paints the current screen.
 */
package com.phoenix.phoenixdances;

import javax.microedition.lcdui.Graphics;

public interface Screen
{
	public void paint(Graphics g);

	public void update();
}
