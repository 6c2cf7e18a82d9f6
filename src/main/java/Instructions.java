import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;

public class Instructions extends Panel
{
	// Background color of the panel
	private static final Color bgcolor = Color.white;

	public TextField epsilon;
	private Paint paint;
	private Image im;
	private Graphics buf;
	public Button bupdate;

	public Instructions()
	{
		super();
		// With a null layout, each setBounds call fixes position and size in pixels.
		setLayout(null);
		setBackground(bgcolor);

		// Close button
		bupdate=new Button("CLOSE");
		bupdate.setBackground(new Color(240,240,255));
		add(bupdate);
		int buttonx = 450;  // x-coordinate of the upper left corner of the button
		int buttony = 250;  // y-coordinate of the upper left corner of the button
		int buttonwide = 70;
		int buttonheight = 27;
		bupdate.setBounds(buttonx, buttony, buttonwide, buttonheight);

		// Add a pseudo-shadow to the button (dark around perimeter)
		Panel ps7=new Panel();
		ps7.setBackground(Color.lightGray);
		add(ps7);
		ps7.setBounds(buttonx-1, buttony-1, buttonwide+2, buttonheight+2);
		Panel ps8=new Panel();
		ps8.setBackground(Color.black);
		add(ps8);
		ps8.setBounds(buttonx-2, buttony-2, buttonwide+4, buttonheight+4);
	}

	/**
	 * The buffer image is created at the panel's size on its first paint, and again when that size
	 * changes. Every paint redraws into it before copying it to the screen.
	 */
	public void paint(Graphics g)
	{
		if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height)
		{
			im = createImage(getSize().width, getSize().height);
			buf = im.getGraphics();
			drawCanvas(buf);
		}
		else
		{
			drawCanvas(buf);
		}
		g.drawImage(im, 0, 0, null);
	}

	/**
	 * Overridden so AWT skips its background clear. The full buffered image covers the panel,
	 * which avoids flicker.
	 */
	public void update(Graphics g)
	{
		paint(g);
	}

	public void clear()
	{
		// Clears the on-screen area at once, and repaint then draws the buffered image again.
		Graphics g = getGraphics();
		g.clearRect(0, 0, getSize().width, getSize().height);
		g.dispose();
		repaint();
	}

	///////////////////////////////////
	//          DRAW PANEL           //
	///////////////////////////////////
	public void drawCanvas(Graphics g)
	{
		// Turn on high quality rendering
		Graphics2D g2d = (Graphics2D)g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	
		// y-coord increases as one moves down the screen
		String s;  // Variable used for the String() displayString function
		int nextX;

		g.clearRect(0, 0, getSize().width - 1, getSize().height - 1);

		// Small Title
		g.setColor(Color.black);
		g.setFont(new Font("SanSerif", Font.BOLD, 16));
		g.drawString("Instructions", 15, 25);

		int xstart = 170;
		g.setFont(new Font("SanSerif", Font.PLAIN, 14));
		s = "This module examines the radiation behavior of an array";
		nextX = STR.displayString(s, g, xstart, 25);
		s = " composed of two vertically oriented dipoles.  For each";
		nextX = STR.displayString(s, g, xstart, 45);
		s = " dipole, its length and current amplitude and phase may be";
		nextX = STR.displayString(s, g, xstart, 65);
		s = " set individually.";
		nextX = STR.displayString(s, g, xstart, 85);

		// Input Parameters
		g.setColor(Color.red);
		g.setFont(new Font("SanSerif", Font.BOLD, 15));
		int newY = 120;
		g.drawString("Input", 15, newY);
		g.setColor(Color.black);

		g.setFont(new Font("SanSerif", Font.PLAIN, 14));
		int deltaY = 20;
		int xpos1 = 15;
		s = "\u2022 Frequency *italicize*f*end-italicize*";
		nextX = STR.displayString(s, g, xpos1, newY+deltaY);
		s = "\u2022 Spacing between dipoles d";
		nextX = STR.displayString(s, g, xpos1, newY+2*deltaY);
		s = "\u2022 Length and current amplitude of";
		nextX = STR.displayString(s, g, xpos1, newY+3*deltaY);
		s = "each dipole";
		nextX = STR.displayString(s, g, xpos1+12, newY+4*deltaY);
		s = "\u2022 Phase of dipole B relative to dipole A";
		nextX = STR.displayString(s, g, xpos1, newY+5*deltaY);

		// Displayed Information 
		g.setColor(Color.red);
		g.setFont(new Font("SanSerif", Font.BOLD, 15));
		int xpos2 = 300;
		g.drawString("Displayed Information", xpos2, newY);
	
		g.setColor(Color.black);
		g.setFont(new Font("SanSerif", Font.PLAIN, 14));
		newY = newY+20;
		s = "\u2022 Current distributions on dipoles A and B";
		nextX = STR.displayString(s, g, xpos2, newY);
		s = "\u2022 Radiation patterns of *bold*E*end-bold* and *bold*H*end-bold*";
		nextX = STR.displayString(s, g, xpos2, newY+deltaY);
		s = "\u2022 Directivity";
		nextX = STR.displayString(s, g, xpos2, newY+2*deltaY);

		drawCopyRight(g);
	}

	// Draw and display the copyright information
	///////////////////////////////
	//         COPYRIGHT         //
	///////////////////////////////
	public void drawCopyRight(Graphics g)
	{
		// The three lines at 20, 40 and 60 px below startingY end 10 px above the panel's bottom
		// edge.
		int deltaY = 20, startingY = getSize().height -70, startingX = 0;
		g.setColor(Color.black);

		// Write the text of the Copyright section in a nonbold font
		g.setColor(Color.black);
		g.setFont(new Font("SanSerif", Font.PLAIN, 14));
		FontMetrics fm = g.getFontMetrics();
	
		// Three lines: Applet Design, platform, All Rights Reserved
		g.drawString("Applet Design: Alex Example", startingX + 15, startingY + deltaY);
		String s = "Interactive Java*superscript*TM*end-superscript* platform:  www.sampleplatform.example";
		STR.displayString(s, g, startingX + 15, startingY + 2*deltaY);
		// Measured on the text as it reads without the tag markup. fm comes from the 14-point
		// plain font set above.
		int lineLength = fm.stringWidth("Interactive JavaTM platform:  www.sampleplatform.example");
		lineLength = lineLength + 10; // For the right side of the box
		g.drawString("All Rights Reserved", startingX + 15, startingY + 3*deltaY);

		// Draw the box
		g.drawLine(startingX, startingY + 5, startingX +  15 + lineLength + 10, startingY + 5);
		// Right edge of the box, lineLength + 35 px from the left. It runs from startingY+5 down
		// to startingY+80, which is 10 px past the panel's height.
		g.drawLine(startingX +  15 + lineLength + 10, startingY + 5, 
			       startingX +  15 + lineLength + 10, startingY + 4*deltaY);
	}

} // End of class
