package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import com.phoenix.phoenixdances.Game;

public final class TextPager
{
	private String text=null;
	private int lineCount=0;

	private Image image=null;

	private int pageOffset=0;


	private int width;
	private int height;

	private int scrollY=0;


	private TextPager(String text)
	{
		this.width=ScreenSize.WIDTH;
		this.height=ScreenSize.HEIGHT; 
		
		// Text starts one screen height below the top, so the first line scrolls up into view from
		// the bottom edge.
		scrollY=height;

		this.text=text;
		lineCount=countLines(text, width);
	}

	private static int countLines(String text, int maxwidth)
	{
		if(text==null) return 0;

		int lineCount=1;	//already have one line

		char token;
		int tokenWidth;	

		int currentLineWidth=0;

		for(int i=0;i<text.length();i++)
		{
			token=text.charAt(i);

			// A '#' followed by six hex digits is a colour code and takes no width. If any of the
			// six is missing or not a hex digit, the '#' is counted as an ordinary character.
			if(token=='#')
			{
				boolean notColourCode=false;
				for(int j=1;j<7;j++)
				{
					if(i+j>=text.length())
					{
						notColourCode=true;
						break;
					}

					if(Character.digit(text.charAt(i+j), 16)<0)
					{
						notColourCode=true;
						break;
					}
				}

				if(!notColourCode)
				{
					//color setting
					i+=6;
					continue;
				}
			}

			//size of text
			tokenWidth=Game.font.charWidth(token);

			//EOLN
			if(token=='\n')
			{
				currentLineWidth=0;
				lineCount++;

				continue;
			}

			//word wrapping
			if((currentLineWidth+tokenWidth)>maxwidth)
			{
				currentLineWidth=0;
				lineCount++;
			}
			currentLineWidth+=tokenWidth;
		}

		return lineCount;
	}

	public TextPager(String text, Image image)
	{
		this(text);
	}

	public final void draw(Graphics g)
	{
		if(text==null) return;

		//save the current clip
		int clipX=g.getClipX();
		int clipY=g.getClipY();
		int clipWidth=g.getClipWidth();
		int clipHeight=g.getClipHeight();

		g.setClip(0, 0, width, height);
		g.fillRect(0, 0,width, height);
		g.clipRect(0, 0, width, height);

		int x=0;
		int y=scrollY;
		g.setColor(0xFFFFFF);
		for(int i=0;i<text.length();i++)
		{
			char token=text.charAt(i);

			// A colour code, as countLines reads it, sets the colour of the text after it.
			if(token=='#')
			{
				int j=1;
				while((j<7)&&(i+j<text.length())&&(Character.digit(text.charAt(i+j), 16)>=0)) j++;
				if(j==7)
				{
					g.setColor(Integer.parseInt(text.substring(i+1, i+7), 16));
					i+=6;
					continue;
				}
			}
			int tokenWidth=Game.font.charWidth(token);

			//EOLN
			if(token=='\n')
			{
				x=0;
				y+=Game.font.getHeight();
				continue;
			}

			//word wrapping
			if((x+tokenWidth)>width)
			{
				x=0;
				y+=Game.font.getHeight();
			}

			//only draw characters inside the visible area
			if(y>-Game.font.getHeight())
			{
				// Stops at the first line that would cross the bottom edge, because every later
				// character lies lower.
				if(y+Game.font.getHeight()>=height) break;
				g.drawChar(token, x, y, Graphics.TOP|Graphics.LEFT);
			}
			x+=tokenWidth;
		}
		g.setClip(clipX, clipY, clipWidth, clipHeight);
	}


	public final boolean isScrollDone()
	{
		if(text==null) return true;

		// Done once the block has moved its full height above the top. For example, 10 lines of 12
		// pixels finish when scrollY drops below -120. Each call that is not done moves the text
		// up one pixel.
		if(scrollY< -Game.font.getHeight()*lineCount) return true;
		scrollY--;
		return false;
	}
}
