package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ImageLoader
{
	// Returns null where the jar holds no such image.
	public static final Image load(String name)
	{
		try
		{
			return Image.createImage(name);
		}
		catch(IOException e)
		{
			// A file that cannot be decoded also throws IOException and gives null.
			return null;
		}
	}
}
