/*
 * Fixed 240 by 320 pixel size, matching the device the tests start.
 */
package unnamed;

public final class ScreenSize
{
	public static final int WIDTH=240;
	public static final int HEIGHT=320;
}
