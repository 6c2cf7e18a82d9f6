/*
 * Paints a parameter summary from NewGuide_State: the wavelength, the lengths of dipoles A and B,
 * their 3-D discretization counts and interval lengths, and the interval count used for the
 * current plot. Drawing happens in drawCanvas on an offscreen image that paint keeps matched to
 * the canvas size and then copies to the screen. update calls paint directly so the screen is not
 * cleared between frames.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

class NewOutputCanvasB extends Canvas
 {
	private static final Font normalfont=new Font("SanSerif",Font.PLAIN,12);
	private static final Font subfont=new Font("SanSerif",Font.PLAIN,10);
	private static final Font symbolfont=new Font("Serif",Font.PLAIN,12);
	NewGuide_State state;
	private Image im;
	private Graphics buf;
	
	public NewOutputCanvasB(NewGuide_State state) {
	    this.state=state;
	   }
	   
 /**
  * The offscreen image is created at the size of the first paint, and again when the size
  * changes; it is reused for every other redraw.
  */
 public void paint(Graphics g) {
		// A new image is created only on the first paint or after a resize; otherwise the existing
		// buffer is redrawn in place.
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
  * Bypasses the default clear-then-paint, since the copied image covers the whole canvas anyway.
  */
 public void update(Graphics g) {
	 	paint(g);
  }
	   
 /**
  * Clears the visible area, then repaint redraws everything from state through the buffer.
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
  * Unlike the other summary canvas, this one sets no antialiasing hint, so text uses the Graphics
  * defaults. The background fill below must come first because the same buffer is redrawn on every
  * paint.
  */
 public void drawCanvas(Graphics g) {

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
		g.setFont(new Font("Serif",Font.PLAIN,12));
		g.drawString("\u03BB",x+25, y);	
		g.setFont(new Font("SanSerif",Font.PLAIN,12));
		// The wavelength shown comes from state.lambda, labelled in metres.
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
		MaestroG.subscripter("L","A","",g,12,x+20,y);
		// Each length appears twice, in wavelengths and in metres, the second being state.a times
		// state.wavelength. For example, 0.25 with wavelength 4 gives 1.0 m.
		g.drawString("      = "+MaestroA.rounder(state.a,8)+"  "+lambda+"    = "+MaestroA.rounder(state.a*state.wavelength,8)+"  [ m ]", x+25, y);

	y+=dyy;
	y+=dyy-6;
	g.setColor(Color.blue); 
	g.drawString("Dipole B - Length", x, y);	
		y+=(dyy+3);
		g.setColor(Color.black); 
		MaestroG.subscripter("L","B","",g,12,x+20,y);
		g.drawString("      = "+MaestroA.rounder(state.a2,8)+"  "+lambda+"    = "+MaestroA.rounder(state.a2*state.wavelength,8)+"  [ m ]", x+25, y);
	y+=dyy;
	g.setColor(Color.red); 
	g.drawLine(5, y,		
			    getSize().width-5,
			    y);

	y+=dyy;
	
	y+=2;
	g.setColor(Color.blue); 
	g.drawString("Discretization intervals for 3-D fields", x, y);	
		y+=(dyy+3);
		g.setColor(Color.black); 
		// N_A and N_B share one baseline, with B 100 px to the right of A.
		MaestroG.subscripter("N","A"," = "+state.Nsections,g,12,x+25,y);
		MaestroG.subscripter("N","B"," = "+state.Nsections2,g,12,x+125,y);
		
	y+=dyy+5;
	g.setColor(Color.blue); 
	g.drawString("Length of discretization intervals", x, y);	
			y+=dyy+3;
		g.setColor(Color.black); 
		g.setFont(new Font("Serif",Font.PLAIN,12));
		// Δ is drawn alone in Serif. The following subscripter text begins with four spaces so
		// that "z" appears just after the glyph.
		g.drawString("\u0394",x+25, y);	
		g.setFont(new Font("SanSerif",Font.PLAIN,12));
		MaestroG.subscripter("    z","A"," = "+MaestroA.rounder(state.DeltaZ,8)+"  [ m ]",g,12,x+25,y);

		
		y+=dyy+6;
		g.setFont(new Font("Serif",Font.PLAIN,12));
		g.drawString("\u0394",x+25, y);	
		g.setFont(new Font("SanSerif",Font.PLAIN,12));
		// Same pattern for dipole B, showing state.DeltaZ2 in metres.
		MaestroG.subscripter("    z","B"," = "+MaestroA.rounder(state.DeltaZ2,8)+"  [ m ]",g,12,x+25,y);
		
		y+=dyy+3;
		g.setColor(Color.blue); 
		g.drawString("Discretization intervals for current plot", x, y);	
		y+=dyy+3;
		g.setColor(Color.black); 
		// The count shown is one below the stored value: NsectionsLarge = 101 displays as N_c =
		// 100.
		MaestroG.subscripter("N","c"," = "+(state.NsectionsLarge-1),g,12,x+25,y);
	
 }

 }
