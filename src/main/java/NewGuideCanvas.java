/*
 * Draws a labelled diagram of a two-dipole antenna array onto an AWT canvas, using an off-screen
 * image so that each repaint is done in full before it is shown. paint keeps that image matched to
 * the canvas size and calls drawCanvas, which clears it and calls draw3D. draw3D recomputes the
 * anchor points in x[] and y[] from the current size on every call, then draws one of two views:
 * the array (arm lengths, spacing, phase, field components) or a sphere-style reference for the
 * angles θ and φ. The public setters only store values for the next repaint, and the mouse
 * handlers switch the view and a hint text.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class NewGuideCanvas extends Canvas implements MouseListener 
{
    /**
     * Palette and font constants; draw3D builds its own Font objects inline, and only labfont and
     * labfont4 are read by the drawing code.
     */
    private static final Color ccolor1 = new Color(50, 204, 153);
    private static final Color bgcolor2 = new Color(255, 255, 250);
    private static final Color bgcolor = Color.white;
    private static final Color medium1Color = Color.yellow;
    private static final Color medium2Color = Color.cyan;

    /**
     * Pixel margins from the canvas edges, read by drawAxis to place its small corner axis triad.
     */
    private static final int LeftMargin = 20, RightMargin = 10, TopMargin = 10, BottomMargin = 10;
    
    private static final Font labfont = new Font("SanSerif", Font.PLAIN, 10);
    private static final Font symbfont = new Font("Serif", Font.PLAIN, 12);
    private static final Font symbfont2 = new Font("Serif", Font.PLAIN, 14);
    private static final Font labfont2 = new Font("Serif", Font.BOLD, 16);
    private static final Font labfont4 = new Font("Serif", Font.PLAIN, 12);
    private static final Font labfont3 = new Font("SanSerif", Font.PLAIN, 12);

    private int yBottom;
    /**
     * Anchor coordinates filled by draw3D on each paint: x[0] is the diagram's vertical axis, x[1]
     * is 7 px left of it, x[2] is 50 px from the right edge, y[0] is 20 px above the bottom and
     * y[1] is the vertical middle.
     */
    private int[] x, y;
    /**
     * Physical inputs held as relative permittivity and permeability and a frequency in hertz;
     * lengths ending in _lambda are in wavelengths.
     */
    private double frequency, epsilon_r, epsilon_r0, mu_r;
    private double phase_velocity, phase_velocity0;
    private double DipoleLength_lambda, DipoleLength2_lambda;
    private double wavelength, radius_lambda, antenna_distance_lambda;
    private double antenna_phase_degree;
    
    private static final double epsilon0 = 8.8541878176e-12;  // Vacuum permittivity [F/m]
    private static final double mu0 = 1.25663706144e-6;   		// Vacuum permeability [H/m]
    /**
     * Speed of light from 1/sqrt(ε0·μ0), about 2.998e8 m/s with the constants above.
     */
    private static final double light_velocity = Math.sqrt(1/(epsilon0*mu0));  // Light velocity
    
    private Image im;
    private Graphics buf;
    private String stmp;
    private double temp;
    /**
     * IsFocusOn chooses the view (true shows the angle reference, false the array), and IsTopoOn
     * is true while the pointer is inside the canvas so draw3D shows the click hint.
     */
    private boolean IsFocusOn = false, IsTopoOn = false;
	 public boolean Is3D;
	 public boolean IsEfield = true;

    public NewGuideCanvas() 
    { 
        super();
        setBackground(bgcolor);
        x = new int[5];
        y = new int[5];
        addMouseListener(this); 
        // Defaults give a half-wavelength pair of dipoles, half a wavelength apart, fed in phase
        // at 1 GHz in vacuum.
        epsilon_r = 1.0;
        epsilon_r0 = 1.0;
        mu_r = 1.0;
        frequency = 1.0e9;
		  DipoleLength_lambda = 0.5;
		  DipoleLength2_lambda = 0.5;
		  radius_lambda = 0.00001;
		  antenna_distance_lambda = 0.5;
		  antenna_phase_degree = 0.0;
		  Is3D = true;
        // With the defaults, 2.998e8 / 1e9 / sqrt(1) gives a wavelength of about 0.2998 m.
        wavelength = light_velocity/frequency/Math.sqrt(epsilon_r);
    }
    
	 /**
	  * Fills the whole drawing area with the background colour before draw3D draws, so nothing
	  * from the last frame stays in the reused off-screen image.
	  */
	 public void drawCanvas(Graphics g) 
	 { 
        setBackground(bgcolor2);
        g.clearRect(0, 0, getSize().width, getSize().height);
        g.setColor(Color.black);
        draw3D(g);
    }

    /**
     * Draws a small axis triad at the lower-left corner. x points up, y points right, and z runs
     * diagonally at 30°; with Lsize 30 the z tip lands (int)25.98 = 25 px right and 15 px up from
     * the origin.
     */
    private void drawAxis(Graphics g)
    {
      double theta = Math.PI/6.0; 
		int Lsize = 30;
		g.setColor(Color.black);
      g.drawLine(LeftMargin, getSize().height - BottomMargin, LeftMargin, getSize().height - BottomMargin - Lsize);
      MaestroG.drawArrow(LeftMargin, getSize().height - BottomMargin - Lsize, 5, g);
      g.drawLine(LeftMargin, getSize().height - BottomMargin, LeftMargin + Lsize, getSize().height - BottomMargin);
		MaestroG.drawArrow(LeftMargin + Lsize, getSize().height - BottomMargin, 7, g);
      g.drawLine(LeftMargin, getSize().height - BottomMargin, LeftMargin + (int) (Lsize*Math.cos(theta)), getSize().height - BottomMargin - (int) (Lsize*Math.sin(theta)));
		g.setFont(new Font("SanSerif",  Font.PLAIN, 12));
		FontMetrics fm = g.getFontMetrics();
      g.drawString("x", LeftMargin-fm.stringWidth("x")/2, getSize().height - BottomMargin - Lsize - 10);
      g.drawString("y", LeftMargin + Lsize + 10 + fm.stringWidth("y"), getSize().height - BottomMargin + fm.getHeight()/3);
      g.drawString("z", LeftMargin + (int) (Lsize*Math.cos(theta)) - 15, getSize().height - BottomMargin - (int) (Lsize*Math.sin(theta)) + 2);
	}
    
    /**
     * Draws a gray line and, for mode 1, a black copy one pixel lower; for mode 2, a black copy
     * one pixel to the right. Any other mode leaves only the gray line.
     */
    private void drawWire(int x1, int y1, int x2, int y2, int mode, Graphics g)
    {
		  g.setColor(Color.gray);
		  g.drawLine(x1, y1, x2, y2);
		  if(mode == 1)
		  {
			 g.setColor(Color.black);
			 g.drawLine(x1, y1 + 1, x2, y2 + 1);
		  }
		  else if(mode == 2)
		  {
			 g.setColor(Color.black);
			 g.drawLine(x1 + 1, y1, x2 + 1, y2);
		  }
	 }
    
    /**
     * Fills a rectangle centred on (x, y), then draws gray top and left edges and black bottom and
     * right edges so it looks raised. Because width/2 rounds down, a width of 5 spans x-2 to x+2.
     */
    private void draw3DRect(int x, int y, int width, int height, Color c, Graphics g)
    {
		 g.setColor(c);
		 g.fillRect(x-width/2, y-height/2, width, height);
		 g.setColor(Color.gray);
		 g.drawLine(x-width/2, y-height/2, x+width/2, y-height/2);
		 g.drawLine(x-width/2, y-height/2, x-width/2, y+height/2);
		 g.setColor(Color.black);
		 g.drawLine(x-width/2, y+height/2, x+width/2, y+height/2);
		 g.drawLine(x+width/2, y-height/2, x+width/2, y+height/2);
	 }

    /**
     * Fills a rectangle centred on (x, y) using the same integer halving as draw3DRect, with no
     * edge shading.
     */
    private void drawRect(int x, int y, int width, int height, Color c, Graphics g)
    {
		 g.setColor(c);
		 g.fillRect(x-width/2, y-height/2, width, height);
	 }
    
    /**
     * Draws a filled disc with a gray outline. It adds a black arc one pixel outside the disc,
     * from 30° sweeping 120° clockwise to -90°, so the lower-right rim looks shadowed.
     */
    private void drawCircle(int x, int y, int radius, Color c, Graphics g)
    {
		 g.setColor(c);
		 g.fillOval(x-radius, y-radius, 2*radius, 2*radius);
		 g.setColor(Color.gray);
		 g.drawOval(x-radius, y-radius, 2*radius, 2*radius);
		 g.setColor(Color.black);
		 g.drawArc(x-radius-1, y-radius-1, 2*radius+2, 2*radius+2, 30, -120);
	 }
    
    /**
     * Draws a horizontal z axis along ytmp with tick marks labelled 0 and L at x[2] and x[3], plus
     * a y axis rising from x[2]. It switches antialiasing off again at the end so later drawing is
     * not smoothed.
     */
    private void drawAxis2(Graphics g)
    {
	 		Graphics2D g2d = (Graphics2D) g;
		 	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	 		int ytmp = y[0] + 10;

		 	g.setColor(Color.gray);
    		g.drawLine(x[4], ytmp, x[2]-5, ytmp);
			g.drawLine(x[2], ytmp-4, x[2], ytmp+4);
			g.drawLine(x[3], ytmp-4, x[3], ytmp+4);
    		g.drawLine(x[2], y[0] + 15, x[2], y[4] - 30);
    		MaestroG.drawArrow(x[2], y[4] - 30, 5, g);
    		MaestroG.drawArrow(x[4], ytmp, 7, g);
			
			g.setFont(new Font("SanSerif", Font.BOLD, 12));
    		FontMetrics fm = g.getFontMetrics();
			g.setColor(Color.gray);
			g.drawString("0", x[2]-2, ytmp + fm.getHeight() + 2);
			g.drawString("L", x[3]-3, ytmp + fm.getHeight() + 2);
			
    		g.setFont(new Font("SanSerif", Font.PLAIN, 12));
    		g.drawString("z", x[4] + 5, ytmp + fm.getHeight());
    		g.drawString("y", x[2] + 8, y[4] - 30);
		 	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
	 }
		
    private void draw3D(Graphics g)
    {
	 		Graphics2D g2d = (Graphics2D) g;
		 	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      g.setColor(Color.black);
		 	
      // The right border is drawn before the clear; clearRect with width-1 stops one pixel short
      // of the last column, so the border survives.
      g.drawLine(getSize().width - 1, 0, getSize().width - 1, getSize().height - 1);
	 	
		 // Example for a 400×300 canvas: x[0] = 170, x[1] = 163, x[2] = 350, y[0] = 280, y[1] =
		 // 150.
		 x[0] = getSize().width/2 - 30;
		 x[1] = x[0] - 7;
		 x[2] = getSize().width - 50;
		 
		 y[0] = getSize().height - 20;
		 y[1] = getSize().height/2;
      
		 g.clearRect(0, 0, getSize().width - 1, getSize().height - 1);
		 
      g.setFont(new Font("SanSerif",Font.PLAIN,10));
			
		 // The hint names the view that a click will switch to: blue text while the array is
		 // shown, red while the angle reference is shown.
		 if(IsTopoOn == true)
		 {
			 if(IsFocusOn == false)
			 {
			 	 g.setColor(Color.blue);
			 	 g.drawString("Click to show ", getSize().width*2/3 + 2, getSize().height*3/4);
			 	 g.drawString("angles reference", getSize().width*2/3 + 2, getSize().height*3/4 + 11);
				}
				else
				{
			 	 g.setColor(Color.red);
			 	 g.drawString("Click to show ", getSize().width*2/3 + 2, getSize().height*3/4);
			 	 g.drawString("array diagram", getSize().width*2/3 + 2, getSize().height*3/4 + 11);
				}
		 }
 		g.setColor(Color.black);
		g.setFont(new Font("SanSerif", Font.PLAIN, 12));
      // The frequency label is scaled to the largest unit that keeps the value at or above 1. For
      // example, 2.45e9 Hz falls in the GHz branch and shows 2.45. Values below 1e3, including
      // negative ones, are shown in Hz.
      int xf = x[0] + 30, yf = getSize().height - 5; double f_normalized;
		if (frequency < 1e3)
		{ 
			 f_normalized = frequency;
			 MaestroG.special("", "f", " =  " + MaestroA.rounder(f_normalized, 6) + "   [ Hz ]", "", g, 12, xf, yf);
		}
		else if (frequency < 1e6 && frequency >= 1e3)
		{ 		
			 f_normalized = frequency/1.0e3;
			 MaestroG.special("", "f", " =  " + MaestroA.rounder(f_normalized, 6) + "   [ kHz ]", "", g, 12, xf, yf);
		}
		else if (frequency < 1e9 && frequency >= 1.0e6)
		{ 
			 f_normalized = frequency/1.0e6;
			 MaestroG.special("", "f", " =  " + MaestroA.rounder(f_normalized, 6) + "   [ MHz ]", "", g, 12, xf, yf);
		}
		else if (frequency < 1e12 && frequency >= 1e9)
		{
			 f_normalized = frequency/1.0e9;
			 MaestroG.special("", "f", " =  " + MaestroA.rounder(f_normalized, 6) + "   [ GHz ]", "", g, 12, xf, yf);
		}
		else if (frequency < 1e15 && frequency >= 1e12)
		{ 
			 f_normalized = frequency/1.0e12;
			 MaestroG.special("", "f", " =  " + MaestroA.rounder(f_normalized, 6) + "   [ THz ]", "", g, 12, xf, yf);
		}
		else
		{ 
			 f_normalized = frequency/1.0e12;
			 MaestroG.special("", "f", " =  " + MaestroA.rounder(f_normalized, 6) + "   [ THz ]", "", g, 12, xf, yf);
		}
		g.setFont(symbfont2);
		String lambda = "\u03BB", deg = "\u00BA", delta = "\u03B4";
		if(IsFocusOn == true)
		{
		 // angles reference diagram
		 g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		 g.setColor(Color.gray);
		 int tip = 37;
		 g.drawLine(x[0]+tip-6, y[1]-tip+6, x[0]+tip, y[1]-tip);
      // Equator ellipse, 130 px wide and 65 px high. Its box top is yCenter-65 = y[1]-31, so its
      // centre sits about one pixel below y[1]; the white fill covers the back half before the
      // meridian is drawn over it.
      int xCenter = x[0], Radius = 65, yCenter = y[1] + Radius/2 + 2;
      int beginAngle = 115, Angle = 305, raio, Angle2 = 52;
	 	raio = 2 * Radius;
		g.setColor(Color.white);
      g.fillArc(xCenter - Radius, yCenter - Radius, raio, raio/2, beginAngle, Angle);
		g.setColor(Color.black);
      g.drawArc(xCenter - Radius, yCenter - Radius, raio, raio/2, beginAngle, Angle);

      // Meridian ellipse, 65 px wide and 130 px high. Its left edge is x[0]+34-65 = x[0]-31, so it
      // is centred about one pixel right of x[0]; the light-blue fill goes down first and the cyan
      // wedge from -28° over 118° marks θ.
      Radius = 65; xCenter = x[0] + Radius/2 + 2; yCenter = y[1];
      beginAngle = -28; Angle=360; Angle2=62; raio = 2 * Radius;
	 	g.setColor(new Color(240, 240, 255));
      g.fillArc(xCenter - Radius, yCenter - Radius, raio/2, raio, beginAngle, Angle);
		g.setColor(Color.black);
      g.drawArc(xCenter - Radius, yCenter - Radius, raio/2, raio, beginAngle-120, Angle+120);
      beginAngle=-28; Angle=118;
		g.setColor(Color.cyan);
      g.fillArc(xCenter - Radius, yCenter - Radius, raio/2, raio, beginAngle, Angle);
		
		g.setColor(Color.gray);
      // Gray circle of radius 65 centred on the origin, giving the sphere's outline.
      g.drawArc(x[0] - Radius, y[1] - Radius, raio, raio, 0, 360);
		
		g.setColor(Color.black);
      g.drawArc(xCenter - Radius, yCenter - Radius, raio/2, raio, beginAngle, Angle);
      // Drawing the arc again in a box one pixel smaller thickens the cyan wedge's edge.
      g.drawArc(xCenter - Radius, yCenter - Radius, raio/2 - 1, raio - 1, beginAngle, Angle);
      g.drawLine(x[0] + 38, y[1] + 10, x[0] + 31, y[1] + 20);
      g.drawLine(x[0] + 39, y[1] + 10, x[0] + 32, y[1] + 20);
      g.drawLine(x[0] + 28, y[1] + 8, x[0] + 31, y[1] + 20);
      g.drawLine(x[0] + 29, y[1] + 8, x[0] + 32, y[1] + 20);
		
		g.setColor(Color.black);
      // Front half of the equator is drawn after the meridian so it lies on top. yCenter is
      // computed while Radius is still 65, giving the same y[1]+34 as the first equator pass.
      xCenter = x[0]; yCenter = y[1] + Radius/2 + 2; Radius = 65;
      beginAngle = 117; Angle = 180; Angle2 = 52; raio = 2 * Radius;
	 	g.setColor(Color.white);
      g.fillArc(xCenter - Radius, yCenter - Radius, raio, raio/2, beginAngle, Angle);
		g.setColor(Color.black);
      g.drawArc(xCenter - Radius, yCenter - Radius, raio, raio/2, beginAngle, Angle);
      // Yellow wedge from 242° over 55° on the front of the equator marks φ, outlined twice for a
      // thicker edge.
      beginAngle = 242; Angle = 55;
		g.setColor(Color.yellow);
      g.fillArc(xCenter - Radius, yCenter - Radius, raio, raio/2, beginAngle, Angle);
		g.setColor(Color.black);
      g.drawArc(xCenter - Radius, yCenter - Radius, raio, raio/2, beginAngle, Angle);
      g.drawArc(xCenter - Radius, yCenter - Radius, raio-1, raio/2 - 1, beginAngle, Angle);
	 	g.setColor(new Color(220, 220, 220));
		// Light-gray arcs trace the parts of the two ellipses that the filled wedges would
		// otherwise hide.
		g.drawArc(xCenter - Radius, yCenter - Radius, raio, raio/2, 67, 45);
		
		Radius = 65; xCenter = x[0] + Radius/2 + 2;
      yCenter = y[1];
		g.setColor(new Color(220, 220, 220));
		g.drawArc(xCenter - Radius, yCenter - Radius, raio/2, raio, 157, 45);

			
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g.setColor(Color.blue);
			g.setFont(new Font("Serif", Font.PLAIN, 15));
			// One θ label sits beside the cyan wedge; the other sits at the top with "= 0", and a
			// red leader line points it at the z axis.
			g.drawString("\u03B8", x[0] + 3, y[1] - 13);
			g.drawString("\u03B8", x[0] + 25, y[1] - 68);
			g.setFont(new Font("SanSerif", Font.PLAIN, 12));
		   g.drawString("= 0", x[0]+37, y[1]-68);
			g.setColor(Color.red);
     		g.drawLine(x[0], y[1] - 67, x[0] + 20, y[1] - 72);
			g.setColor(Color.blue);
			g.setFont(new Font("Serif", Font.PLAIN, 15));
			// Same pattern for φ: one label at the yellow wedge, and a "= 0" label at the lower
			// left with a red leader toward the x axis.
			g.drawString("\u03C6", x[0] - 9, y[1] + 25);
			g.drawString("\u03C6", x[0] - 49, y[1] + 75);
			g.setFont(new Font("SanSerif", Font.PLAIN, 12));
		   g.drawString("= 0", x[0]-37, y[1]+77);
			g.setColor(Color.red);
     		g.drawLine(x[0] - 35, y[1] + 67, x[0] - 30, y[1] + 34);
			g.setColor(Color.black);
		 	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

			g.setColor(Color.gray);
			// Vertical z axis from y = 20 down to y[0], arrowhead at the top.
			g.drawLine(x[0], 20, x[0], y[0]);
			MaestroG.drawArrow(x[0], 20, 5, g);
			g.setColor(new Color(210, 210, 210));
			g.drawLine(x[0], y[1], x[0], y[1] + 35);
			g.setColor(Color.gray);
    			// Horizontal y axis from 70 px left of x[1] to x[2]+10, arrowhead at the right
    			// end.
    			g.drawLine(x[1] - 70, y[1], x[2] + 10, y[1]);
    			MaestroG.drawArrow(x[2] + 10, y[1], 7, g);
			g.setColor(new Color(210, 210, 210));
     			g.drawLine(x[0], y[1], x[0] + 33, y[1]);
			g.drawLine(x[0], y[1], x[0] + 28, y[1] - 28);
			
			g.setColor(Color.gray);
			tip = 87;
     			// The x axis goes down-left at 45°, 87 px along each direction, with its arrowhead
     			// set 5 px in from the end.
     			g.drawLine(x[0], y[1], x[0] - tip, y[1] + tip);
    			MaestroG.drawArrow(x[0] - tip + 5, y[1] + tip - 5, 10, g);
	 		Polygon p = new Polygon();
	 		p.addPoint(x[0] - tip, y[1] + tip);
	 		p.addPoint(x[0] - (tip - 2), y[1] + (tip - 6));
	 		p.addPoint(x[0] - (tip - 6), y[1] + (tip - 2));
			
			g.setColor(Color.black);
     			// Four short black strokes drawn in pairs one pixel apart, so each reads as a bold
     			// line.
     			g.drawLine(x[0] + 15, y[1] + 29, x[0] + 25, y[1] + 32);
     			g.drawLine(x[0] + 15, y[1] + 28, x[0] + 25, y[1] + 31);
     			g.drawLine(x[0] + 15, y[1] + 37, x[0] + 25, y[1] + 31);
     			g.drawLine(x[0] + 15, y[1] + 38, x[0] + 25, y[1] + 32);
			
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g.setFont(new Font("SanSerif", Font.PLAIN, 11));
			g.setColor(Color.black);
			g.drawString("z", x[0] - 12, 20);
			g.drawString("x", x[0] - (tip - 12), y[1] + tip);
			g.drawString("y", x[2] + 10, y[1] - 9);

		}
		else
		{
			// array diagram with the two dipoles A and B
      		MaestroG.subscripterIT("l", "A", "", g, 12, 5, 15);
      		g.drawString("    = " + MaestroA.rounder(DipoleLength_lambda, 4) + "  "+lambda, 10, 15);
      		MaestroG.subscripterIT("l", "B", "", g, 12, 5, 33);
      		g.drawString("    = " + MaestroA.rounder(DipoleLength2_lambda, 4) + "  "+lambda, 10, 33);
      		MaestroG.subscripter("d", "", "", g, 12, 10, 53);
      		g.drawString("    = " + MaestroA.rounder(antenna_distance_lambda, 4) + "  "+lambda, 10, 53);
      		MaestroG.subscripter(""+delta, "", "", g, 12, 10, 71);
      		g.drawString("    = " + MaestroA.rounder(antenna_phase_degree, 4) + " "+deg, 10, 71);
			// Small cyan wedge of radius 15, from 28° over 62°, between the z axis and the R line;
			// it marks θ.
			int xCenter = x[0], yCenter = y[1], Radius = 15, beginAngle = 28, Angle = 62, raio;
			raio = 2 * Radius;
			g.setColor(Color.cyan);
   	   g.fillArc(xCenter - Radius, yCenter - Radius, raio, raio, beginAngle, Angle);
			g.setColor(Color.black);
   	   g.drawArc(xCenter - Radius, yCenter - Radius, raio, raio, beginAngle, Angle);
			g.setColor(Color.blue);
			g.setFont(new Font("Serif", Font.PLAIN, 15));
		 	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g.drawString("\u03B8", x[0] + 5, y[1] - 16);
			g.setFont(new Font("SanSerif", Font.PLAIN, 12));
			g.setColor(Color.black);

			// Small yellow wedge from 225° over 87°, below the origin, marks φ.
			xCenter = x[0]; yCenter = y[1]; Radius = 15; beginAngle = 225; Angle = 87; raio = 2 * Radius;
			g.setColor(Color.yellow);
       		g.fillArc(xCenter - Radius, yCenter - Radius, raio, raio, beginAngle, Angle);
			g.setColor(Color.black);
			g.drawArc(xCenter - Radius, yCenter - Radius, raio, raio, beginAngle, Angle);
		 	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g.setColor(Color.blue);
			g.setFont(new Font("Serif", Font.PLAIN, 15));
			g.drawString("\u03C6", x[0] - 14, y[1] + 25);
			g.setFont(new Font("SanSerif", Font.PLAIN, 12));
			g.setColor(Color.gray);
			// The dipoles sit 20 px either side of the z axis, and the double-headed arrow
			// labelled d below them spans their spacing.
			int xleft = x[0] - 20, xright = x[0] + 20;
			g.setColor(Color.blue);
			g.drawString("d", x[0] - 3, y[1] + 43);
			g.setColor(Color.gray);
      	        g.drawLine(xleft + 5, y[1] + 45, xright - 5, y[1] + 45);
    	            	MaestroG.drawArrow(xleft + 12, y[1] + 45, 8, g);
    	            	MaestroG.drawArrow(xright - 12, y[1] + 45, 7, g);
			
		        // Each dipole is drawn as two arms, y[1]-50 to y[1]-5 and y[1]+6 to y[1]+50,
		        // leaving a feed gap at y[1]. An arm is two coloured lines at ±1 px, a gray line
		        // at +2 for shading, and black end caps.
		        g.setColor(Color.white);
	   	        g.drawLine(xleft, y[1] - 50, xleft, y[1] - 5);
			g.setColor(Color.red);
			g.drawLine(xleft-1, y[1] - 50, xleft-1, y[1] - 5);
			g.drawLine(xleft+1, y[1] - 50, xleft+1, y[1] - 5);
			g.setColor(Color.gray);
	   	        g.drawLine(xleft+2, y[1] - 50, xleft+2, y[1] - 5);
			g.setColor(Color.black);
	   	        g.drawLine(xleft-1, y[1] - 50, xleft+2, y[1] - 50);
	   	        g.drawLine(xleft-1, y[1] - 5, xleft+2, y[1] - 5);

		        g.setColor(Color.white);
	   	        g.drawLine(xleft, y[1] + 50, xleft, y[1] + 6);
			g.setColor(Color.red);
			g.drawLine(xleft-1, y[1] + 50, xleft-1, y[1] + 6);
			g.drawLine(xleft+1, y[1] + 50, xleft+1, y[1] + 6);
			g.setColor(Color.gray);
	   	        g.drawLine(xleft+2, y[1] + 50, xleft+2, y[1] + 6);
			g.setColor(Color.black);
	   	        g.drawLine(xleft-1, y[1] + 50, xleft+2, y[1] + 50);
	   	        g.drawLine(xleft-1, y[1] + 5, xleft+2, y[1] + 5);


		        // Dipole B repeats the same arm pattern in green at xright.
		        g.setColor(Color.white);
	   	        g.drawLine(xright, y[1] - 50, xright, y[1] - 5);
			g.setColor(Color.green);
			g.drawLine(xright-1, y[1] - 50, xright-1, y[1] - 5);
			g.drawLine(xright+1, y[1] - 50, xright+1, y[1] - 5);
			g.setColor(Color.gray);
	   	        g.drawLine(xright+2, y[1] - 50, xright+2, y[1] - 5);
			g.setColor(Color.black);
	   	        g.drawLine(xright-1, y[1] - 50, xright+2, y[1] - 50);
	   	        g.drawLine(xright-1, y[1] - 5, xright+2, y[1] - 5);

		        g.setColor(Color.white);
	   	        g.drawLine(xright, y[1] + 50, xright, y[1] + 6);
			g.setColor(Color.green);
			g.drawLine(xright-1, y[1] + 50, xright-1, y[1] + 6);
			g.drawLine(xright+1, y[1] + 50, xright+1, y[1] + 6);
			g.setColor(Color.gray);
	   	        g.drawLine(xright+2, y[1] + 50, xright+2, y[1] + 6);
			g.setColor(Color.blue);
	   	        g.drawLine(xright-1, y[1] + 50, xright+2, y[1] + 50);
	   	        g.drawLine(xright-1, y[1] + 5, xright+2, y[1] + 5);

			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g.drawString("A", xleft-3, y[1] + 65);
			g.drawString("B", xright-3, y[1] + 65);
			
			
			g.setColor(Color.gray);
			// Axes for this view: z is shorter than in the reference view so it stops at y[1]+25,
			// and y starts at x[1]-15.
			g.drawLine(x[0], 20, x[0], y[1] + 25);
    			MaestroG.drawArrow(x[0], 20, 5, g);
			g.setColor(new Color(210, 210, 210));
     			g.drawLine(x[0], y[1], x[0], y[1] + 15);
			g.setColor(Color.gray);
    			g.drawLine(x[1] - 15, y[1], x[2] + 10, y[1]);
    			MaestroG.drawArrow(x[2]+10, y[1], 7, g);

			int tip = 87;
			g.setColor(Color.gray);
     			g.drawLine(x[0], y[1], x[0] - tip, y[1] + tip);
    			MaestroG.drawArrow(x[0] - tip + 5, y[1] + tip - 5, 10, g);
	 		Polygon p = new Polygon();
	 		p.addPoint(x[0] - tip, y[1] + tip);
	 		p.addPoint(x[0] - (tip - 2), y[1] + (tip - 6));
	 		p.addPoint(x[0] - (tip - 6), y[1] + (tip - 2));
			
			g.setColor(Color.black);
     			// The observation point is at (x[0]+50, y[1]-30), joined to the origin by the line
     			// labelled R.
     			g.drawLine(x[0], y[1], x[0] + 50, y[1] - 30);
			g.setColor(Color.blue);
		 	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      		MaestroG.subscripter("R", "", "", g, 12, x[0] + 30, y[1] - 25);      		
			// A blue drop line falls from the point to y[1]+70. The light-gray lines leave its
			// foot toward the x and y axes, and the gray line back to the origin (drawn later)
			// completes the projection onto the base plane.
			g.drawLine(x[0] + 50, y[1] - 30, x[0] + 50, y[1] + 70);
			g.setColor(Color.lightGray);
     			g.drawLine(x[0] + 50, y[1] + 70, x[0] - 70, y[1] + 70);
     			g.drawLine(x[0] + 50, y[1] + 70, x[0] + 120, y[1]);
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
			g.setFont(labfont);
			g.setColor(Color.black);
			g.drawString("x", x[0] - (tip - 12), y[1] + tip);
			g.drawString("z", x[0] - 12, 20);
			g.drawString("y", x[2] + 10, y[1] - 9);
			// Three short arrows from the observation point, each with a two-stroke head, stand
			// for the radial, θ and φ components. They are red and labelled E when IsEfield is
			// true, otherwise blue and labelled H.
			if(IsEfield)
			{
			 g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			 g.setColor(Color.red);
     			 g.drawLine(x[0] + 50, y[1] - 30, x[0] + 62, y[1] - 10);
     			 g.drawLine(x[0] + 62, y[1] - 10, x[0] + 62, y[1] - 17);
     			 g.drawLine(x[0] + 62, y[1] - 10, x[0] + 55, y[1] - 13);
     			 g.drawLine(x[0] + 50, y[1] - 30, x[0] + 70, y[1] - 42);
     			 g.drawLine(x[0] + 70, y[1] - 42, x[0] + 63, y[1] - 42);
     			 g.drawLine(x[0] + 70, y[1] - 42, x[0] + 67, y[1] - 36);
				 
     			 g.drawLine(x[0] + 50, y[1] - 28, x[0] + 65, y[1] - 32);
     			 g.drawLine(x[0] + 65, y[1] - 32, x[0] + 61, y[1] - 28);
     			 g.drawLine(x[0] + 65, y[1] - 32, x[0] + 60, y[1] - 33);

				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
				MaestroG.subscripter2("E", "R", "", g, 12, x[0] + 44, y[1] - 44);      		
				MaestroG.subscripter2("E", "\u03B8", "", g, 12, x[0] + 65, y[1] - 5);      		
				MaestroG.subscripter2("E", "\u03C6", "", g, 12, x[0] + 68, y[1] - 22);      		
			}
			else
			{
			 g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			 g.setColor(Color.blue);
     			 g.drawLine(x[0] + 50, y[1] - 30, x[0] + 62, y[1] - 10);
     			 g.drawLine(x[0] + 62, y[1] - 10, x[0] + 62, y[1] - 17);
     			 g.drawLine(x[0] + 62, y[1] - 10, x[0] + 55, y[1] - 13);
     			 g.drawLine(x[0] + 50, y[1] - 30, x[0] + 70, y[1] - 42);
     			 g.drawLine(x[0] + 70, y[1] - 42, x[0] + 63, y[1] - 42);
     			 g.drawLine(x[0] + 70, y[1] - 42, x[0] + 67, y[1] - 36);
				 
     			 g.drawLine(x[0] + 50, y[1] - 28, x[0] + 65, y[1] - 32);
     			 g.drawLine(x[0] + 65, y[1] - 32, x[0] + 61, y[1] - 28);
     			 g.drawLine(x[0] + 65, y[1] - 32, x[0] + 60, y[1] - 33);

				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
				MaestroG.subscripter2("H", "R", "", g, 12, x[0] + 44, y[1] - 44);      		
				MaestroG.subscripter2("H", "\u03B8", "", g, 12, x[0] + 65, y[1] - 5);      		
				MaestroG.subscripter2("H", "\u03C6", "", g, 12, x[0] + 68, y[1] - 22);      		
			}
     			
			 g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			 // Green dot, 5 px across, drawn after the lines so it sits on top of the point where
			 // they meet.
			 g.setColor(Color.green);
			 g.fillOval(x[0] + 48, y[1] - 32, 5, 5);
			 g.setColor(Color.black);
			 g.drawOval(x[0] + 48, y[1] - 32, 5, 5);
			 g.setColor(Color.gray);
     			 g.drawLine(x[0] + 50, y[1] + 70, x[0], y[1]);
			 g.setFont(labfont4);


			 // Red upward arrows 30 px either side of the z axis, just outside the dipoles, show
			 // the feed currents I1 and I2.
			 g.setColor(Color.red);
           g.drawLine(x[0]-30, y[1]-7, x[0]-30, y[1]+7);
           MaestroG.drawArrow(x[0]-30, y[1]-7, 5, g);
           g.drawLine(x[0]+30, y[1]-7, x[0]+30, y[1]+7);
           MaestroG.drawArrow(x[0]+30, y[1]-7, 5, g);
      		  MaestroG.subscripterS("I", "1", "", g, 12, x[0] - 43, y[1]-5);
      		  MaestroG.subscripterS("I", "2", "", g, 12, x[0] + 37, y[1]-5);
		}
    }

	 /**
	  * Each setter stores its value under the canvas's lock and requests no repaint. Callers must
	  * call repaint for the change to appear, and only frequency, the two lengths, the distance,
	  * the phase and the field choice are read by draw3D.
	  */
	 public synchronized void setFrequency(double frequency)
	 {
		 this.frequency = frequency;
	 }
    
	 public synchronized void setEpsilon(double epsilon_r)
	 {
		 this.epsilon_r = epsilon_r;
	 }
    
	 public synchronized void setEpsilon0(double epsilon_r0)
	 {
		 this.epsilon_r0 = epsilon_r0;
	 }

	 public synchronized void setMu(double mu)
	 {
		 this.mu_r = mu;
	 }

	 public synchronized void set3D(boolean  Is3D)
	 {
		 this.Is3D = Is3D;
	 }

	 public synchronized void setField(boolean  IsEfield)
	 {
		 this.IsEfield = IsEfield;
	 }

	 public synchronized void setAntennaLength(double DipoleLength_lambda)
	 {
		 this.DipoleLength_lambda = DipoleLength_lambda;
	 }

	 public synchronized void setAntennaLength2(double DipoleLength2_lambda)
	 {
		 this.DipoleLength2_lambda = DipoleLength2_lambda;
	 }

	 public synchronized void setAntennaRadius(double radius_lambda)
	 {
		 this.radius_lambda = radius_lambda;
	 }

	 public synchronized void setAntennaDistance(double antenna_distance_lambda)
	 {
		 this.antenna_distance_lambda = antenna_distance_lambda;
	 }

	 public synchronized void setAntennaPhase(double antenna_phase_degree)
	 {
		 this.antenna_phase_degree = antenna_phase_degree;
	 }

    /**
     * The off-screen image is made anew when it is missing or its size differs from the canvas.
     * For example, going from 400×300 to 500×300 gives a new image, while a repaint at the same
     * size reuses im and buf; either way drawCanvas redraws everything before the image is copied
     * to the screen.
     */
    public void paint(Graphics g) 
    {
      if(im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) 
		{ 
			// The off-screen image is sized from the first paint, and made anew when the canvas
			// size changes.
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
     * AWT's default update clears the component before calling paint. Calling paint directly skips
     * that clear, and since the image covers the whole canvas the screen does not flash.
     */
    public void update(Graphics g) 
    { 
      paint(g); 
    }
    

     /**
      * Each click flips IsFocusOn, so clicks alternate between the angle reference and the array
      * view, and repaint shows the result.
      */
     public void mouseClicked(MouseEvent evt) 
     {  
		if(IsFocusOn == true)
		{
	 	IsFocusOn = false;
      		repaint();
		}
		else
		{
	 	IsFocusOn = true;
      		repaint();
		}
     }
    
     /**
      * Entering turns the click hint on and exiting turns it off; each repaints so the hint
      * appears or vanishes at once.
      */
     public void mouseEntered(MouseEvent evt) 
     {
	 	IsTopoOn = true;
      	repaint();
   }
    
     public void mouseExited(MouseEvent evt) 
     { 
	 	IsTopoOn = false;
      	repaint();
   }
    
     /**
      * Press and release are not used, but MouseListener requires them.
      */
     public void mousePressed(MouseEvent evt) 
     {}
    
     public void mouseReleased(MouseEvent evt) 
     {}
    
    
}
