/*
 * Draws one diagram on a double-buffered AWT canvas: a sphere in perspective with z, y and x axes,
 * a point placed by polar angle theta and azimuth phi, and text giving the radius R in
 * wavelengths, that radius in meters with a unit prefix, and the area 4πR² of a spherical front.
 * The setters only store values; draw3D derives wavelength and distance from frequency, epsilon_r
 * and point_distance on each draw, so a caller sets values and then asks for a repaint. paint
 * builds or reuses the buffer image and calls drawCanvas, which clears it and calls draw3D. Mouse
 * clicks and enter/exit events flip flags and request a repaint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class NewGuideCanvas2 extends Canvas implements MouseListener
{
	private static final Color ccolor1 = new Color(50,204,153);
	private static final Color bgcolor = Color.white;
	private static final Color bgcolor2 = new Color(255,255,250);
	private static final Color medium1Color = Color.yellow;
	private static final Color medium2Color = Color.cyan;

	private static final int LeftMargin = 20;
	private static final int RightMargin = 10;
	private static final int TopMargin = 10;
	private static final int BottomMargin = 10;

	private static final Font labfont = new Font("SanSerif", Font.PLAIN, 10);
	private static final Font symbolfont = new Font("Serif", Font.PLAIN, 16);
	private static final Font labfont2 = new Font("Serif", Font.BOLD, 16);
	private static final Font labfont4 = new Font("Serif", Font.PLAIN, 12);
	private static final Font labfont3 = new Font("SanSerif", Font.PLAIN, 12);

	private int yBottom;
	/**
	 * Only index 0 of x and y is written and read: the sphere center, set from the canvas size at
	 * the start of each draw3D.
	 */
	private int[] x; // x-coords for the graph origin
	private int[] y; // y-coord reference for the graph axis
	private double frequency;
	private double epsilon_r;
	private double epsilon_r0;
	private double mu_r;
	private double phase_velocity;
	private double phase_velocity0;
	private double wavelength;
	private double distance;
	private double point_distance;
	private double theta_angle;
	private double phi_angle;

	private static final double epsilon0 = 8.841941286E-12; // F/m
	private static final double mu0 = 1.25663706144E-06; // H/m
	/**
	 * epsilon0*mu0 is about 1.111e-17, so this works out to about 3.0e8 m/s; every wavelength and
	 * distance here is derived from it.
	 */
	private static final double light_velocity = Math.sqrt(1/(epsilon0*mu0)); // vacuum 

	private Image im;
	private Graphics buf;

	private String stmp;
	private double temp;
	private boolean IsFocusOn=false;
	private boolean IsTopoOn=false;
	public boolean Is3D;

	///////////////////////////////////////
	//          CONSTRUCTOR              //
	///////////////////////////////////////
	public NewGuideCanvas2()
	{
		setBackground(bgcolor2);
		x=new int[5];
		y=new int[5];

		// The canvas listens to its own mouse events, so clicks and pointer enter/exit reach the
		// handlers at the end of the class.
		addMouseListener(this);
		
		// Initialize some parameters
		epsilon_r = 1.0;
		epsilon_r0 = 1.0;
		mu_r = 1.0;
		frequency = 1.e+09;
		phi_angle = 45.0;
		theta_angle = 45.0;
		point_distance = 10.0;
		Is3D = true;
		// Same formula draw3D reruns on every draw; with these values wavelength is 0.3 m and
		// distance 10 × 0.3 = 3 m.
		wavelength = light_velocity/frequency/Math.sqrt(epsilon_r);
		distance = point_distance*wavelength;
	} // End of constructor

	///////////////////////////////////////
	//       DRAW GUIDE CANVAS           //
	///////////////////////////////////////
	public void drawCanvas(Graphics g)
	{
			// Clears the whole buffer in the background color before draw3D paints over it.
			g.clearRect(0, 0, getSize().width, getSize().height);

			draw3D(g);
	}

	// Draw a wire as a gray line with a black shadow line
	private void drawWire(int x1, int y1, int x2, int y2, int mode, Graphics g)
	{
			g.setColor(Color.gray);
			g.drawLine(x1, y1, x2, y2);
			// Mode 1 puts the black shadow one pixel below the wire, mode 2 one pixel to the
			// right; any other mode draws the gray line with no shadow.
			if(mode==1) // Obliquus
			{
				g.setColor(Color.black);
				g.drawLine(x1, y1+1, x2, y2+1);
			}
			else if(mode==2) // Vertical
			{
				g.setColor(Color.black);
				g.drawLine(x1+1, y1, x2+1, y2);
			}
			// Leaves the color white, so a later draw must set its own color.
			g.setColor(Color.white);
	}

	/**
	 * The rectangle is centered on (x, y); white top and left edges with black bottom and right
	 * edges give a raised look. With width 5, integer division puts the edges at x-2 and x+2.
	 */
	private void draw3DRect(int x, int y, int width, int height, Color c, Graphics g)
	{
			g.setColor(c);
			g.fillRect(x-width/2, y-height/2, width, height);
			g.setColor(Color.white);
			g.drawLine(x-width/2, y-height/2, x+width/2, y-height/2);
			g.drawLine(x-width/2, y-height/2, x-width/2, y+height/2);
			g.setColor(Color.black);
			g.drawLine(x-width/2, y+height/2, x+width/2, y+height/2);
			g.drawLine(x+width/2, y-height/2, x+width/2, y+height/2);
	}

	private void drawRect(int x, int y, int width, int height, Color c, Graphics g)
	{
		g.setColor(c);
		g.fillRect(x-width/2, y-height/2, width, height);
	}

	private void drawCircle(int x, int y, int radius, Color c, Graphics g)
	{
		g.setColor(c);
		// The bounding box has side 2*radius and is offset by radius, so (x, y) is the circle
		// center.
		g.drawOval(x-radius, y-radius, 2*radius, 2*radius);
	}

	private void fillCircle(int x, int y, int radius, Color c, Graphics g)
	{
		g.setColor(c);
		g.fillOval(x-radius, y-radius, 2*radius, 2*radius);
	}

	private void drawEllipse(int x, int y, int radius1, int radius2, Color c, Graphics g)
	{
		g.setColor(c);
		// radius1 is the horizontal half-axis and radius2 the vertical one; draw3D uses unequal
		// radii to show circles on the sphere tilted in perspective.
		g.drawOval(x-radius1, y-radius2, 2*radius1, 2*radius2);
	}

	private void draw3D(Graphics g)
	{
		Graphics2D g2d = (Graphics2D)g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		
		// Recomputed on every draw from frequency, epsilon_r and point_distance. With the
		// constructor values, c = sqrt(1/(epsilon0*mu0)) is about 3e8 m/s, and with f = 1e9 Hz
		// and epsilon_r = 1 the wavelength is near 0.3 m and distance near 3 m.
		wavelength = light_velocity/frequency/Math.sqrt(epsilon_r);
		distance = point_distance*wavelength;
		
		g.setColor(Color.black);
		g.drawLine(0, getSize().height-1, getSize().width-1, getSize().height-1);
		x[0]=getSize().width/2 - 40;
		y[0]=getSize().height/2;
		// Clearing width-1 by height-1 pixels leaves the last row untouched, so the black line
		// just drawn along it stays visible.
		g.clearRect(0, 0, getSize().width-1, getSize().height-1);

		// NO grid for this display module

		g.setColor(new Color(150,0,0));
		g.setFont(symbolfont);
		
		
		String lambda = "\u03BB";
		String deg = "\u00BA";
		g.setFont(labfont4);
		
		int xc;
		int yc;
		// Places the text column at 7/4 of the sphere center; a canvas 600 wide gives x[0] = 260
		// and xc = 455.
		xc = x[0]+x[0]*3/4; // x[0] is the center of the sphere
		yc = 30;
		
		g.setFont(new Font("Serif", Font.PLAIN, 14));
		g.drawString("R", xc-12, 15);
		g.setFont(new Font("SanSerif", Font.PLAIN, 12));
		g.drawString("= "+point_distance+" "+lambda, xc, 15);
		
		
		// The branches choose a unit prefix by the size of distance; values below 1e-9 also print
		// in nm. A negative distance matches no branch and no length is drawn.
		if(distance==0.)
		{
			g.drawString("= "+0.0+" [ m ]", xc, yc);
		}
		else if(distance<1.e-9 && distance>0.0)
		{
			g.drawString("= "+MaestroA.rounder(distance*1.e+9,4)+" [ nm ]", xc, yc);
		}
		else if(distance< 1.e-6 && distance>=1.e-9)
		{
			g.drawString("= "+MaestroA.rounder(distance*1.e+9,4)+" [ nm ]", xc, yc);
		}
		else if(distance< 1.e-3 && distance>=1.e-6)
		{
			g.drawString("= "+MaestroA.rounder(distance*1.e+6,4)+" [ \u00B5m ]", xc, yc);
		}
		else if(distance< 1. && distance>=1.e-3)
		{
			g.drawString("= "+MaestroA.rounder(distance*1.e+3,4)+" [ mm ]", xc, yc);
		}
		else if((distance< 1.e+3 && distance>=1.) || distance==0.)
		{
			// With the default values distance is 3 m, so this branch prints it in meters.
			g.drawString("= "+MaestroA.rounder(distance,4)+" [ m ]", xc, yc);
		}
		else if(distance>= 1.e+3 && distance< 1.e+6)
		{
			g.drawString("= "+MaestroA.rounder(distance/1.e+3, 4)+" [ km ]", xc, yc);
		}
		else if(distance>=1.e+6 && distance< 1.e+9)
		{
			g.drawString("= "+MaestroA.rounder(distance/1.e+6, 4)+" [ Mm ]", xc, yc);
		}
		else if(distance>= 1.e+9)
		{
			g.drawString("= "+MaestroA.rounder(distance/1.e+9, 4)+" [ Gm ]", xc, yc);
		}
		
		xc = x[0]+x[0]*3/4 + 20;
		g.setColor(Color.blue);	
		g.drawString("= "+theta_angle+" "+deg, xc, 53);
		g.drawString("= "+phi_angle+" "+deg, xc, 68);
		g.setFont(new Font("Serif", Font.PLAIN, 15));
		g.drawString("\u03B8", xc-12, 53);
		g.drawString("\u03C6", xc-12, 68);
		g.setFont(new Font("SanSerif", Font.PLAIN, 12));
		g.setColor(Color.black);


		// Area of the spherical wavefront: S = 4 pi R^2
		g.setFont(new Font("SanSerif", Font.PLAIN, 12));
		int y_area = 192;
		int x_area = 125+60;
		g.drawString("Area of spherical front", x_area-25, y_area-13);
		g.drawString("S =", x_area-16, y_area);
			// Each branch scales the area by a power of ten and passes the exponent as a separate
			// string to MaestroG.superscripter. With R = 3 m, S = 36π ≈ 113.1, which lands in the
			// 1 to 1e3 branch with no exponent.
			double test = distance*distance*4*Math.PI;
			if(test<1.e-12)
			{
				double testprint = test*1.e+12;
				MaestroG.superscripter("  "+MaestroA.rounder(testprint,4)+" x 10","-12"," [m\u00B2]",g,11,x_area,y_area);
			}
			else if(test>=1.e-12 && test<1.e-9)
			{
				double testprint = test*1.e+12;
				MaestroG.superscripter("  "+MaestroA.rounder(testprint,4)+" x 10","-12", " [m\u00B2]", g,11,x_area,y_area);
			}
			else if(test>=1.e-9 && test<1.e-6)
			{
				double testprint = test*1.e+9;
				MaestroG.superscripter("  "+MaestroA.rounder(testprint,4)+" x 10","-9", " [m\u00B2]",g,11,x_area,y_area);
			}
			else if(test>=1.e-6 && test<1.e-3)
			{
				double testprint = test*1.e+6;
				MaestroG.superscripter("  "+MaestroA.rounder(testprint,4)+" x 10","-6", " [m\u00B2]",g,11,x_area,y_area);
			}
			else if(test>=1.e-3 && test<1.)
			{
				double testprint = test*1.e+3;
				MaestroG.superscripter("  "+MaestroA.rounder(testprint,4)+" x 10","-3", " [m\u00B2]",g,11,x_area,y_area);
			}
			else if(test>=1. && test<1.e+3)
			{
				double testprint = test;
				MaestroG.superscripter("  "+MaestroA.rounder(testprint,4)+"","", " [m\u00B2]",g,11,x_area,y_area);
			}
			else if(test>=1.e+3 && test<1.e+6)
			{
				double testprint = test*1.e-3;
				MaestroG.superscripter("  "+MaestroA.rounder(testprint,4)+" x 10","3", " [m\u00B2]",g,11,x_area,y_area);
			}
			else if(test>=1.e+6 && test<1.e+9)
			{
				double testprint = test*1.e-6;
				MaestroG.superscripter("  "+MaestroA.rounder(testprint,4)+" x 10","6", " [m\u00B2]",g,11,x_area,y_area);
			}
			else if(test>=1.e+9 && test<1.e+12)
			{
				double testprint = test*1.e-9;
				MaestroG.superscripter("  "+MaestroA.rounder(testprint,4)+" x 10","9", " [m\u00B2]",g,11,x_area,y_area);
			}
			else if(test>=1.e+12 && test<1.e+15)
			{
				double testprint = test*1.e-12;
				MaestroG.superscripter("  "+MaestroA.rounder(testprint,4)+" x 10","12", " [m\u00B2]",g,11,x_area,y_area);
			}
			else if(test>=1.e+15 && test<1.e+18)
			{
				double testprint = test*1.e-15;
				MaestroG.superscripter("  "+MaestroA.rounder(testprint,4)+" x 10","15", " [m\u00B2]",g,11,x_area,y_area);
			}	
			else if(test>=1.e+18 && test<1.e+21)
			{
				double testprint = test*1.e-18;
				MaestroG.superscripter("  "+MaestroA.rounder(testprint,4)+" x 10","18", " [m\u00B2]",g,11,x_area,y_area);
			}
			else if(test>=1.e+21 && test<1.e+24)
			{
				double testprint = test*1.e-21;
				MaestroG.superscripter("  "+MaestroA.rounder(testprint,4)+" x 10","21", " [m\u00B2]",g,11,x_area,y_area);
			}		
			else if(test>=1.e+24)
			{
				double testprint = test*1.e-24;
				MaestroG.superscripter("  "+MaestroA.rounder(testprint,4)+" x 10","24", " [m\u00B2]",g,11,x_area,y_area);
			}


		// Sphere
		// keep antialiasing on when drawing the image of the sphere
  		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// With a canvas 300 high: radius 130, axis 170, and radius2 = 43, the flattened
		// half-height of the equator ellipse.
		int radius = getSize().height/2-20;
		int radius1 = radius;
		int axis = getSize().height/2+20;
		int radius2 = (radius)/3;
		Color colore1 = new Color(230,230,230);
		Color colore2 = new Color(120,120,120);
		Color colore4 = new Color(250,190,190);
		Color colore11 = new Color(200,200,200);
		drawCircle(x[0], y[0], radius+2, colore2, g);
		drawEllipse(x[0], y[0], radius1, radius2, colore1, g);
		double costheta = Math.cos(theta_angle*Math.PI/180.);
		double sintheta = Math.sin(theta_angle*Math.PI/180.);
		// The circle of constant theta sits radius*cos(theta) above the center; theta = 45 on a
		// 300-high canvas gives 150 - 91 = 59, with half-axes 91 and 30.
		int latitude = getSize().height/2-(int)(radius*costheta);
		drawEllipse(x[0], latitude, (int)(radius1*sintheta), (int)(radius2*sintheta), colore4, g);
		// Great Circle
		double phiref0 = -108.0;
		double phiref2 = 70.0;
		double phiref3 = 180.0;
		double phinew = 0.0;
		// Maps phi onto the screen angle of the tilted equator: 0 to -108, 90 to 0, 180 to 70, 270
		// to 180, 360 to 252, linear in each quarter. Phi outside 0 to 360 leaves phinew at 0.
		// Example: phi = 45 gives -108 + 54 = -54.
		if(phi_angle>= 0. && phi_angle<=90.)
		{
			phinew = phiref0+phi_angle*(108./90.);
		}
		else if(phi_angle>90. && phi_angle<=180.)
		{
			phinew = (phi_angle-90.)*(70./90.);
		}
		else if(phi_angle>180. && phi_angle<=270.)
		{
			phinew = phiref2+(phi_angle-180.)*(110./90.);
		}
		else if(phi_angle>270. && phi_angle<=360.)
		{
			phinew = phiref3+(phi_angle-270.)*(72./90.);
		}
		double phinew_rad = phinew*Math.PI/180.;
		// (x2, y2) is the point on the theta circle and (x3, y3) the same angle on the equator;
		// the sine is negated because screen y grows downward.
		int x2 = (int)(x[0]+radius1*sintheta*Math.cos(phinew_rad));
		int y2 = (int)(latitude+radius2*sintheta*Math.sin(-phinew_rad));
		int x3 = (int)(x[0]+radius1*Math.cos(phinew_rad));
		int y3 = (int)(y[0]+radius2*Math.sin(-phinew_rad));
		int x4 = x2;
		// Green sphere position
		if(phi_angle>90.0 && phi_angle<270.0)
		{
			fillCircle(x2, y2, 3, Color.green, g);
			drawCircle(x2, y2, 3, Color.black, g);
		}
		if(!(phi_angle >= 270.0) && !(phi_angle <= 90.0))
		{
			drawEllipse(x[0], latitude, (int)(radius1*sintheta), (int)(radius2*sintheta), colore4, g);
		}
		g.setColor(Color.yellow);
		// The wedge starts at -108, the screen direction of the x axis, and spans 108+phinew
		// degrees to the phi direction; phi = 45 gives an extent of 54.
		g.fillArc(x[0]-23, y[0]-10, 46, 20, -108, 108+(int)phinew);
		g.setColor(new Color(155, 5, 155));
		g.drawArc(x[0]-23, y[0]-10, 46, 20, -108, 108+(int)phinew);
		// Tag semicircle
		g.setColor(Color.red);
		// Red lower half of the theta circle: start angle 180, extent 180.
		g.drawArc(x[0]-(int)(radius1*sintheta), latitude-(int)(radius2*sintheta), 2*(int)(radius1*sintheta), 2*(int)(radius2*sintheta), 180, 180);
		g.setColor(Color.blue);
		g.drawLine(x[0], y[0], x2, y2);
		// Shifting y2 down by y[0]-latitude drops the point onto the equator plane; (x4, y5) is
		// that foot, joined by gray lines to the origin and to the point.
		int y5 = y2+y[0]-latitude;
		g.setColor(Color.lightGray);
		g.drawLine(x[0], y[0], x4, y5);
		g.setColor(Color.black);
		g.drawLine(x4, y5, x3, y3);
		g.setColor(Color.lightGray);
		g.drawLine(x2, y2, x4, y5);
		g.setColor(colore2);
		// Front half of the equator with a fixed half-height of 27.
		g.drawArc(x[0]-radius1, y[0]-27, 2*radius1, 2*27, 180, 180);

		// The x axis runs down and left at 45 degrees for 5/6 of the center's y coordinate.
		int tip = y[0]*5/6;
		// Vertical axis
		g.setColor(Color.gray); 
		g.drawLine(x[0], 15, x[0], y[0]);
		MaestroG.drawArrow(x[0], 15, 5, g);
		g.drawLine(x[0], y[0]+10, x[0], y[0]+radius+10);
		// Color of the short vertical axis segment depends on angle phi:
		if(phinew<-90.)
		{
			g.setColor(Color.black);
		}
		else
		{
			g.setColor(colore11);
		}
		g.drawLine(x[0], y[0]+10, x[0], y[0]);

		// Horizontal axis
		g.setColor(Color.gray); 
		g.drawLine(x[0], y[0], x[0]+axis, y[0]);
		MaestroG.drawArrow(x[0]+axis, y[0], 7, g);

		// X-axis through canvas
		g.setColor(Color.gray);
		g.drawLine(x[0], y[0], x[0]-tip, y[0]+tip);
		MaestroG.drawArrow(x[0]-tip+5, y[0]+tip-5, 10, g);
		Polygon p = new Polygon();
		p.addPoint(x[0]-tip, y[0]+tip);
		p.addPoint(x[0]-(tip-2), y[0]+(tip-6));
		p.addPoint(x[0]-(tip-6), y[0]+(tip-2));

		// Green sphere position
		if(phi_angle<=90 || phi_angle>=270.0)
		{
			fillCircle(x2, y2, 3, Color.green, g);
			drawCircle(x2, y2, 3, Color.black, g);
		}

		// Turn off antialiasing for the axis labels
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		g.setColor(Color.black);
		g.drawString("z", x[0]-12, 15);
		g.drawString("y", x[0]+axis, y[0]-10);
		g.drawString("x", x[0]-(tip-12), y[0]+tip);
	}
	
	/**
	 * Setters are synchronized but draw3D is not; a new value takes effect at the next draw, which
	 * recomputes wavelength and distance from these fields.
	 */
	public synchronized void setFrequency(double frequency) {this.frequency = frequency;}
	public synchronized void setEpsilon(double epsilon_r) {this.epsilon_r = epsilon_r;}
	public synchronized void setWavelength(double wavelength) {this.wavelength = wavelength;}
	public synchronized void setTheta(double theta_angle) {this.theta_angle= theta_angle;}
	public synchronized void setPhi(double phi_angle) {this.phi_angle= phi_angle;}
	/**
	 * Stores the radius in wavelengths; draw3D multiplies it by the wavelength to get meters.
	 */
	public synchronized void setDistance(double point_distance) {this.point_distance = point_distance;}

	/**
	 * The buffer image is created at the size the canvas has on its first paint, and again when
	 * that size changes. Later paints redraw into that image and copy it out.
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
	 * Calling paint directly skips AWT's default update, which fills the background first; the
	 * buffer image already covers the whole canvas.
	 */
	public void update(Graphics g)
	{
		paint(g);
	}

	public void mouseClicked(MouseEvent evt)
	{
		// Each click flips IsFocusOn and requests a repaint.
		if(IsFocusOn){IsFocusOn=false;repaint();} else {IsFocusOn=true;repaint();}
	}

	public void mouseEntered(MouseEvent evt)
	{
		// IsTopoOn is true while the pointer is over the canvas and false after it leaves.
		IsTopoOn=true;
		repaint();
	}

	public void mouseExited(MouseEvent evt)
	{
		IsTopoOn=false;
		repaint();
	}

	public void mousePressed(MouseEvent evt)
	{
	}

	public void mouseReleased(MouseEvent evt)
	{
	}
} // End of class
