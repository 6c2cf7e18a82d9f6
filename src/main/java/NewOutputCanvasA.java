/*
 * Draws a summary panel of results held in a NewGuide_State: the wavelength, the lengths of
 * dipoles A and B, the directivity, the time-average total radiated power, and a note on
 * assumptions. paint draws into a cached offscreen image through drawCanvas and then copies that
 * image to the screen. update is overridden to go straight to paint. Large or small values are
 * shown as a mantissa times a power of 1000, chosen by a chain of range tests.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

class NewOutputCanvasA extends Canvas
 {
	private static final Font normalfont=new Font("SanSerif",Font.PLAIN,12);
	private static final Font subfont=new Font("SanSerif",Font.PLAIN,10);
	private static final Font symbolfont=new Font("Serif",Font.PLAIN,12);
	public Complex field;
	public double fieldfar;
	public String string_field;
	public String unit_field;
	NewGuide_State state;
	/**
	 * im is the offscreen image and buf is its Graphics. paint rebuilds both whenever the canvas
	 * size no longer matches the image, and drawCanvas always receives buf.
	 */
	private Image im;
	private Graphics buf;
	
	public NewOutputCanvasA(NewGuide_State state) {
	    this.state=state;
	   }
	   
 /**
  * The offscreen image is created at the size the canvas has on its first paint, and again when
  * that size changes; every other paint redraws into that same image.
  */
 public void paint(Graphics g) {
		// A null image means this is the first paint. A width or height mismatch means the canvas
		// was resized, and drawing into an image of the old size would leave part of the canvas
		// stale.
		if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
		    im = createImage(getSize().width, getSize().height);
		    buf = im.getGraphics();
		    drawCanvas(buf);	    
		}
	 else {
		  drawCanvas(buf);
      }
      g.drawImage(im, 0, 0, null);
   }
        	
 /**
  * AWT's default update clears the background before calling paint. Skipping that clear avoids a
  * blank flash, because the buffered image already covers the whole canvas.
  */
 public void update(Graphics g) {
	 	paint(g);
  }
	   
 /**
  * Erases the on-screen area directly and then asks for a repaint, which refills the canvas from
  * the offscreen image.
  */
 public void clear() {
  	Graphics g = getGraphics();
  	g.clearRect(0, 0,
	    getSize().width,
	    getSize().height);
  	g.dispose();
  	repaint();
  }
 
 /**
  * Draws top to bottom by advancing y. Each section is a blue heading, black value lines, and a
  * red separator across the width less 5 px on each side.
  */
 public void drawCanvas(Graphics g) {
	 Graphics2D g2d = (Graphics2D)g;
	 g2d.setRenderingHint(
	 RenderingHints.KEY_ANTIALIASING, 
	  RenderingHints.VALUE_ANTIALIAS_ON
	  );
 
	 Color bgcolor=new Color(236,236,221);

	 int x =10;
	 int y=25;

	g.setFont(normalfont);
	int dy=12;
	int dyy=dy+1;
	
	g.setFont(symbolfont);
	String lambda="\u03BB";
	g.setFont(normalfont);

	
	g.setColor(bgcolor); 
	
	// Fills the whole area first. The buffer is reused between paints, so without this fill the
	// previous values would show through.
	g.fillRect(0, 0,
	
	    getSize().width,
	    getSize().height);
	
	g.setColor(Color.black); 
	g.drawLine(5, 5,		
	    getSize().width-5,
	    5);
	
	g.setColor(Color.blue); 
	g.drawString("Wavelength", x, y);	
		y+=(dyy+3);
		g.setColor(Color.black); 
		g.setFont(new Font("Serif",Font.PLAIN,13));
		// The λ glyph is drawn on its own in a Serif font. The value string that follows starts
		// with spaces so its text lands after the glyph at the same x.
		g.drawString("\u03BB",x+25, y);	
		g.setFont(new Font("SanSerif",Font.PLAIN,12));
		g.drawString("      =  "+MaestroA.rounder(state.lambda,8)+"  [ m ]", x+25, y);	
		
	y+=dyy-3;
	
	g.setColor(Color.red); 
	g.drawLine(5, y,		
			    getSize().width-5,
			    y);
	
	y+=dyy;
	y+=3;
	g.setColor(Color.blue); 
	g.drawString("Dipole A - Length", x, y);	
		y+=(dyy+3);
		g.setColor(Color.black); 
		MaestroG.subscripterIT("l","A","",g,12,x+20,y);
		// The length is stored in wavelengths and converted by multiplying by state.wavelength.
		// For example, a = 0.5 with wavelength 2 shows "0.5 λ = 1.0 [ m ]".
		g.drawString("      = "+MaestroA.rounder(state.a,8)+"  "+lambda+"    = "+MaestroA.rounder(state.a*state.wavelength,8)+"  [ m ]", x+25, y);

	y+=dyy;
	y+=dyy-6;
	g.setColor(Color.blue); 
	g.drawString("Dipole B - Length", x, y);	
		y+=(dyy+3);
		g.setColor(Color.black); 
		MaestroG.subscripterIT("l","B","",g,12,x+20,y);
		// Same layout for dipole B, using state.a2 times state.wavelength for the value in metres.
		g.drawString("      = "+MaestroA.rounder(state.a2,8)+"  "+lambda+"    = "+MaestroA.rounder(state.a2*state.wavelength,8)+"  [ m ]", x+25, y);
	y+=dyy;
	g.setColor(Color.red); 
	g.drawLine(5, y,		
			    getSize().width-5,
			    y);

	y+=dyy;
	y+=6;
	int exponent=0;
	double exponent_factor=0;
	
	g.setColor(Color.blue); 
	
	g.drawString("Directivity", x, y);	
	g.setColor(Color.black); 
	
	g.drawString("D", x+75, y);	
	g.setFont(new Font("SanSerif",Font.PLAIN,12));
	String unit_field="";

	double Reale=state.Directivity;
		
	// pick a power-of-1000 scale for display
	if (Reale<1000&&Reale>=1||Reale==0) {exponent_factor=1;exponent=0;} 
	
	// The ranges do not overlap, so at most one test matches and sets both the divisor and the
	// displayed exponent. For example, a directivity of 1.64 falls in [1, 1000) and is shown with
	// no "x 10" part.
	if (Reale<1&&Reale>=1.0E-3) {exponent_factor=1.0E-3;exponent=-3;}
	if (Reale<1000000&&Reale>=1000) {exponent_factor=1000.0;exponent=3;}
	
	if (Reale<0.001&&Reale>=1.0E-6) {exponent_factor=1.0E-6;exponent=-6;}
	if (Reale<1000000000&&Reale>=1000000) {exponent_factor=1000000.0;exponent=6;}	
	
	if (Reale<1.0E-6&&Reale>=1.0E-9) {exponent_factor=1.0E-9;exponent=-9;}
	if (Reale<1.0E12&&Reale>=1000000000) {exponent_factor=1.0E9;exponent=9;}	
	
	if (Reale<1.0E-9&&Reale>=1.0E-12) {exponent_factor=1.0E-12;exponent=-12;}
	if (Reale<1.0E15&&Reale>=1.0E12) {exponent_factor=1.0E12;exponent=12;}	
	
	if (Reale<1.0E-12&&Reale>=1.0E-15) {exponent_factor=1.0E-15;exponent=-15;}
	if (Reale<1.0E18&&Reale>=1.0E15) {exponent_factor=1.0E15;exponent=15;}	
	
	if (Reale<1.0E-15&&Reale>=1.0E-18) {exponent_factor=1.0E-18;exponent=-18;}
	if (Reale<1.0E21&&Reale>=1.0E18) {exponent_factor=1.0E18;exponent=18;}	
	
	if (Reale<1.0E-18&&Reale>=1.0E-21) {exponent_factor=1.0E-21;exponent=-21;}
	if (Reale<1.0E24&&Reale>=1.0E21) {exponent_factor=1.0E21;exponent=21;}	
	
	if (Reale<1.0E-21&&Reale>=1.0E-24) {exponent_factor=1.0E-24;exponent=-24;}
	if (Reale<1.0E27&&Reale>=1.0E24) {exponent_factor=1.0E24;exponent=24;}	
	
	if (Reale<1.0E-24&&Reale>=1.0E-27) {exponent_factor=1.0E-27;exponent=-27;}
	if (Reale<1.0E30&&Reale>=1.0E27) {exponent_factor=1.0E27;exponent=27;}	
	
	if (Reale<1.0E-27&&Reale>=1.0E-30) {exponent_factor=1.0E-30;exponent=-30;}

	// Values above 1e30 are all shown against 10^30, and positive values below 1e-30 against
	// 10^-30, so the mantissa can then leave the 1 to 1000 range.
	if (Reale>1.0E30) {exponent_factor=1.0E30;exponent=30;}
	if (Reale<1.0E-30&&Reale>0.0) {exponent_factor=1.0E-30;exponent=-30;}

	if (exponent==0) {
		// With exponent 0 the superscript argument is empty, and since unit_field is "" here only
		// a trailing space follows the number.
		MaestroG.superscripter("     =  "+MaestroA.rounder(Reale/exponent_factor,5)+"",""," "+unit_field, g, 12, x+80, y);
	}
	if (exponent!=0) {
		// The exponent is passed as the second argument of MaestroG.superscripter, so it is drawn
		// separately from the mantissa text.
		MaestroG.superscripter("     =  "+MaestroA.rounder(Reale/exponent_factor,5)+" x 10",""+exponent," "+unit_field, g, 12, x+80, y);
	}
	
	y+=dyy;
	g.setColor(Color.red); 
	g.drawLine(5, y,		
			    getSize().width-5,
			    y);

	y+=dyy;
	y+=6;

	g.setColor(Color.blue); 
	g.drawString("Time-Average Total Radiated Power", x, y);	
		y+=(dyy+3);
		g.setColor(Color.black); 
		g.setFont(new Font("Serif",Font.PLAIN,12));
		MaestroG.subscripter("< P","tot"," >",g, 12, x, y);	
		
		 unit_field="[ W ]";

		 // The same range chain is reused for the power, reassigning the same exponent variables.
		 // For example, 2.5e-4 W falls in [1e-6, 1e-3) and is shown as 250.0 x 10 with superscript
		 // -6 and "[ W ]".
		 Reale=state.TotalPower;
			
			if (Reale<1000&&Reale>=1||Reale==0) {exponent_factor=1;exponent=0;} 
			
			if (Reale<1&&Reale>=1.0E-3) {exponent_factor=1.0E-3;exponent=-3;}
			if (Reale<1000000&&Reale>=1000) {exponent_factor=1000.0;exponent=3;}
			
			if (Reale<0.001&&Reale>=1.0E-6) {exponent_factor=1.0E-6;exponent=-6;}
			if (Reale<1000000000&&Reale>=1000000) {exponent_factor=1000000.0;exponent=6;}	
			
			if (Reale<1.0E-6&&Reale>=1.0E-9) {exponent_factor=1.0E-9;exponent=-9;}
			if (Reale<1.0E12&&Reale>=1000000000) {exponent_factor=1.0E9;exponent=9;}	
			
			if (Reale<1.0E-9&&Reale>=1.0E-12) {exponent_factor=1.0E-12;exponent=-12;}
			if (Reale<1.0E15&&Reale>=1.0E12) {exponent_factor=1.0E12;exponent=12;}	
			
			if (Reale<1.0E-12&&Reale>=1.0E-15) {exponent_factor=1.0E-15;exponent=-15;}
			if (Reale<1.0E18&&Reale>=1.0E15) {exponent_factor=1.0E15;exponent=15;}	
			
			if (Reale<1.0E-15&&Reale>=1.0E-18) {exponent_factor=1.0E-18;exponent=-18;}
			if (Reale<1.0E21&&Reale>=1.0E18) {exponent_factor=1.0E18;exponent=18;}	
			
			if (Reale<1.0E-18&&Reale>=1.0E-21) {exponent_factor=1.0E-21;exponent=-21;}
			if (Reale<1.0E24&&Reale>=1.0E21) {exponent_factor=1.0E21;exponent=21;}	
			
			if (Reale<1.0E-21&&Reale>=1.0E-24) {exponent_factor=1.0E-24;exponent=-24;}
			if (Reale<1.0E27&&Reale>=1.0E24) {exponent_factor=1.0E24;exponent=24;}	
			
			if (Reale<1.0E-24&&Reale>=1.0E-27) {exponent_factor=1.0E-27;exponent=-27;}
			if (Reale<1.0E30&&Reale>=1.0E27) {exponent_factor=1.0E27;exponent=27;}	
			
			if (Reale<1.0E-27&&Reale>=1.0E-30) {exponent_factor=1.0E-30;exponent=-30;}

			if (Reale>1.0E30) {exponent_factor=1.0E30;exponent=30;}
			if (Reale<1.0E-30&&Reale>0.0) {exponent_factor=1.0E-30;exponent=-30;}


					if (exponent==0) {
						// Drawn at x+30 rather than x+80, to follow the shorter "< P tot >" label
						// drawn at x.
						MaestroG.superscripter("     =  "+MaestroA.rounder(Reale/exponent_factor,5)+"",""," "+unit_field, g, 12, x+30, y);
					}
					if (exponent!=0) {
						MaestroG.superscripter("     =  "+MaestroA.rounder(Reale/exponent_factor,5)+" x 10",""+exponent," "+unit_field, g, 12, x+30, y);
					}
				
	
	y+=dyy-2;
	g.setColor(Color.red); 
	g.drawLine(5, y,		
			    getSize().width-5,
			    y);
	
	y+=dyy;
	
	y+=6;
	
	
	g.setColor(Color.blue); 
	g.drawString("Assumptions", x, y);	
	y+=(dyy+3);
	g.setColor(Color.black); 
	// The assumption text is always the same; nothing in state changes it.
	g.drawString("- Gap between radiating elements is neglected.", x, y);	
	
 }

 }
