/*
 * Shows the help or about text as scrollable pages, wrapping each entry to the screen width and
 * drawing scroll arrows and a back icon. paint draws from firstLine until the screen fills and
 * records pageEnd, the first entry not fully shown. update reads the key bits and either moves
 * firstLine forward to pageEnd, steps back through the stored page starts, or returns to the
 * parent screen. Paging forward uses the pageEnd from the latest paint.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import com.phoenix.phoenixdances.Game;
import com.phoenix.phoenixdances.Screen;

public final class HelpMenu implements Screen
{
	private Screen parent;

	private String lines[]=null;
	private Image arrowImage=ImageLoader.load("/arrows.png");
	private boolean aboutMode;

	/**
	 * history keeps the firstLine of each page left by paging forward; historyIndex counts how
	 * many pages forward the view is.
	 */
	private Vector history=new Vector();
	private byte firstLine=0;
	private byte pageEnd=0;
	private byte historyIndex=0;

	private Image backImage=ImageLoader.load("/back.png");

	public HelpMenu(Screen parent, boolean aboutMode)
	{
		this.parent=parent;
		this.aboutMode=aboutMode;

		if(aboutMode)
		{
			lines=new String[]
			            {
			 					"皇牌空袭", " ", "版本号：", "1.0", " ", "客服电话：",
			 					"000-00000000"
			};
		}
		else
		{
			lines=new String[]
			            {
			 					"游戏简介：",
			 					"《皇牌空袭》是一款竖版飞行射击游戏。",
			 					"游戏中操作：", "左右软键：打开菜单", "导航键上/2键：上移",
			 					"导航键下/8键：下移", "导航键左/4键：左移",
			 					"导航键右/6键：右移", "导航中心键/5键：发动大招",
			 					" ", "提升子弹威力", " ", "必杀+1", " ", "回复耐力值", " ",
			 					"召唤僚机", " ", "防护罩+1",
			};
		}
	}

	public final void paint(Graphics g)
	{
		Font f=g.getFont();
		int h=g.getFont().getHeight();
		// One font row is kept free; e.g. a height of 320 with 20-pixel rows gives 15 lines.
		int maxLines=ScreenSize.HEIGHT/h-1;
		int w=f.stringWidth("确");

		g.setColor(0x55ACDE);

		int drawnLines=0;

		boolean full=false;
		int startLine=0;

		//Drawing "about" header
		startLine=firstLine;
		// In about mode the first entry is a centred title, drawn only on the first page.
		if(aboutMode&&firstLine==0)
		{
			int ofs=(ScreenSize.WIDTH-f.stringWidth(lines[0]))>>1;
			// 先将字符串的X 坐标计算出来。它是居中显示的。

			g.drawString(lines[0], ofs, 0, Graphics.TOP|Graphics.LEFT );
			drawnLines++;
			startLine++;
		}

		//Main rendering loop
		for(int currentLine=startLine; (currentLine<lines.length)&&(!full); currentLine++)
		{
			int firstCharWidth=f.charWidth(lines[currentLine].charAt(0));
			// Every character is assumed as wide as the first one, with 50 pixels of margin; e.g.
			// width 240 and 16-pixel chars give 11 per segment, so a 19-char entry takes 2
			// segments.
			int maxCharsPerLine=(ScreenSize.WIDTH-50)/firstCharWidth;
			int segments=lines[currentLine].length()/maxCharsPerLine;
			if((lines[currentLine].length()%maxCharsPerLine)!=0) segments++;

			for(int currentSegment=0; currentSegment<segments; currentSegment++)
			{
				int from=currentSegment*maxCharsPerLine;
				int to=from+maxCharsPerLine;

				if(to>lines[currentLine].length()) to=lines[currentLine].length();

				g.drawString(lines[currentLine].substring(from, to),
						28, (drawnLines++)*h, Graphics.TOP|Graphics.LEFT);

				if(drawnLines>=maxLines)
				{
					// If the page fills mid-entry, that entry starts the next page again from its
					// first segment.
					if(currentSegment==segments-1) pageEnd=(byte)(currentLine+1);
					else pageEnd=(byte)currentLine;
					full=true;
					break;
				}
			}
		}

		if(!full) pageEnd=(byte)lines.length;

		// Steps through 0 to 4 every 10 ms so the arrows bob.
		int shift=(int)((System.currentTimeMillis()/10L)%5);
		if(firstLine>0)
		{
			g.drawRegion(arrowImage, 0, 0,
					arrowImage.getWidth()>>1, arrowImage.getHeight(),
					0, 5-shift,
					(ScreenSize.HEIGHT-18)>>1, Graphics.TOP|Graphics.LEFT);
		}

		if(pageEnd < lines.length)
		{
			g.drawRegion(arrowImage, arrowImage.getWidth()>>1, 0,
					arrowImage.getWidth()>>1, arrowImage.getHeight(),
					0, ScreenSize.WIDTH-30+shift,
					(ScreenSize.HEIGHT-18)>>1, Graphics.TOP|Graphics.LEFT);

		}

		g.drawImage(backImage, ScreenSize.WIDTH-17, ScreenSize.HEIGHT -17, Graphics.TOP|Graphics.LEFT);
	}

	public final void update()
	{
		//Back
		if((Game.keyState&0x10000)!=0)
		{
			lines=null;
			backImage=arrowImage=null;
			history=null;
			Game.setScreen(null);
			Game.setScreen(parent);
		}
		//Previous page
		else if((Game.keyState&0x1010)!=0)
		{
			// On the first page the index reaches -1 and is reset, so firstLine stays put.
			historyIndex--;
			if(historyIndex>=0)
				firstLine=((Integer)history.elementAt(historyIndex)).byteValue();
			else
				historyIndex=0;
		}
		//Next page, unless the last one is shown
		else if(((Game.keyState&0x2040)!=0)&&(pageEnd!=lines.length))
		{
			historyIndex++;
			// After paging back, going forward again reuses the stored start instead of adding it
			// twice.
			if(historyIndex>history.size())
			{
				history.addElement(new Integer(firstLine));
			}

			firstLine=pageEnd;

		}
		// Clearing the keys makes each press act once.
		Game.keyState=0;
	}

}
