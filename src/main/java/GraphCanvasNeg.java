/*
 * Draws one curve as a line plot on an AWT canvas with 40-pixel margins, double-buffered through
 * an offscreen image. Callers pass data to plot, which copies it into x and y and requests a
 * repaint. paint runs drawGraph, whose ignition step fixes the axis ranges, maps each sample to
 * pixels in xx and yy, and builds the corner label strings that the later drawing steps read.
 * Range setters, flags and label setters only store state, which takes effect at the next repaint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

public class GraphCanvasNeg extends Canvas 
{
	protected static final Color bgcolor = new Color (216, 216, 191);
	/**
	 * im is the offscreen image and buf is its Graphics; paint replaces both whenever the canvas
	 * size no longer matches the image.
	 */
	protected Image im ;
	protected Graphics buf;
	protected final int LeftMargin = 40;
	protected final int TopSep = 40;
	protected final int BottomSep = 40;
	protected final int RightMargin = 40;
	protected int VPos=0;
	/**
	 * ignition rebuilds X1..X3 and Y1..Y3 on every draw, so a value assigned to them directly does
	 * not last.
	 */
	protected String XLabel, YLabel, ZLabel, TITLE, X1, X2, X3, Y1, Y2, Y3;
	/**
	 * NumPoints tracks the length of x, y, xx and yy, and plot reallocates all four together when
	 * the incoming length differs.
	 */
	protected int NumPoints,xpoint;
	protected double[] x , y;
	protected double ymin, ymax, xmin, xmax;
	protected int[] xx, yy; 
	/**
	 * The reference marker's x value, which plotRefPoint converts to a sample index.
	 */
	protected double xRef;
	protected double wire_radius;
	protected boolean Should_Plot_Zero_Line;
	protected boolean Should_Plot_Ref_Point;
	protected boolean IsDirectivity;
	/**
	 * Each Is...Set flag makes ignition keep the stored bound instead of taking it from the data;
	 * setAuto clears all four.
	 */
	protected boolean IsYRangeMinSet,IsYRangeMaxSet,IsXRangeMinSet,IsXRangeMaxSet, IsWZero;
	protected static final Font font1 = new Font("SanSerif", Font.PLAIN, 11);
	protected static final Font font2 = new Font("SanSerif", Font.PLAIN, 12);
	protected static final Font font3 = new Font("SanSerif", Font.PLAIN, 13);
    public GraphCanvasNeg()
    {
    	setBackground(bgcolor);
    	XLabel = "x-axis"; YLabel = "y-axis"; ZLabel = " "; TITLE = "Unknown Title"; Y1 = " "; Y2 = " "; Y3 = " "; X1 = " "; X2 = " "; X3 = " ";
    	// Default data is 1001 samples with x from 0 to 1000 and y all zero, so a repaint before
    	// plot draws a flat line with ymax widened to 1.
    	NumPoints = 1001;
    	x = new double[NumPoints]; y = new double[NumPoints];
    	xx = new int[NumPoints]; yy = new int[NumPoints];
    	for(int i=0; i<NumPoints; i++)
    	{
    		x[i] = i;
    		y[i] = 0.0D;
    	}
    	IsYRangeMinSet = false; IsYRangeMaxSet = false; IsXRangeMinSet = false;
    	IsXRangeMaxSet = false; IsWZero = false; 
    	wire_radius = 1.0E-005D; xRef = 0; xpoint = 0;
    	Should_Plot_Zero_Line = false; Should_Plot_Ref_Point = false;
    	IsDirectivity = true;
    }
    
    /**
     * The offscreen image is created at the canvas size on the first paint, and again when that
     * size changes.
     */
    public void paint(Graphics g) 
    {
		if (im==null || im.getWidth(null)!=getSize().width || im.getHeight(null)!=getSize().height)
		{
			im = createImage(getSize().width, getSize().height);
            buf = im.getGraphics();
			drawGraph (buf);
        }
       	drawGraph(buf);
       	g.drawImage(im,0,0,null);
    } 
    
    /**
     * Calls paint directly instead of the default Component.update, which clears the canvas first;
     * the offscreen image covers the whole area, so skipping the clear avoids flicker.
     */
    public void update(Graphics g) 
    {
        paint(g);
    }

    /**
     * Order matters: the axis goes first and the curve and reference point last, so they lie on
     * top. The zero line and labels read ymin, ymax and X1..Y3 as set by the ignition run first.
     */
    public void drawGraph (Graphics g)
    {
    	g.clearRect(0, 0, getSize().width, getSize().height);
    	ignition();
    	drawAxis(g);
    	if (Should_Plot_Zero_Line)
    		plotZeroLine(g);
    	drawTitle(g);
    	plotPoints(g);
    	if (Should_Plot_Ref_Point)
    		plotRefPoint(g);
    }
    
    /**
     * Takes the bounds from the data unless a setter fixed them, and passes an array to
     * MaestroA.confiner with its bounds when either of its bounds is fixed. It then fills xx with
     * x mapped between columns width-40 and 40 and yy with y mapped between rows 40 and height-40.
     * It runs at the start of drawGraph and again in plotPoints, so each paint recomputes
     * everything from the current size.
     */
    protected void ignition()
    {
    	int height = getSize().height, width = getSize().width;
    	if (!IsYRangeMinSet)
    		ymin = MaestroA.getMin(y);
    	if (!IsYRangeMaxSet)
    		ymax = MaestroA.getMax(y);
    	// xmax and xmin come from the last and first samples, so they bound the data only when x
    	// is ascending.
    	if (!IsXRangeMaxSet)
    		xmax = x[x.length-1];    		
    	if (!IsXRangeMinSet)
    		xmin = x[0];    	
   		if ((IsYRangeMinSet) || (IsYRangeMaxSet))
   			MaestroA.confiner(y,ymax,ymin);
   		if ((IsXRangeMinSet) || (IsXRangeMaxSet))
   			MaestroA.confiner(x,xmax,xmin);
   		// Gives the y span a nonzero width, e.g. ymin = 0 gives ymax = 1, and ymin = 3 or -3 gives
   		// ymax = 7.
   		if (ymin == ymax)
   			ymax = 2*Math.abs(ymin) + 1;
   		// xpoint is the pixel column for x equal to 10 times wire_radius, which is 1.0E-4 with the
   		// default radius.
   		xpoint = (int) MaestroA.mapper(10*wire_radius, width-40, 40, xmax, xmin); 
   		for(int i=0; i<xx.length; i++)
   		{
   			xx[i] = (int) MaestroA.mapper(x[i], width-40, 40, xmax, xmin);
   			yy[i] = (int) MaestroA.mapper(y[i], 40, height-40, ymax, ymin);
   		}
		// The x labels come from the data ends rather than from xmin and xmax, so fixed x bounds
		// do not change them.
		X1 = "" + MaestroA.rounder(x[0],3); X2 = "" + MaestroA.rounder(x[x.length-1],3);
		X3 = "|"; Y1 = "" + MaestroA.rounder(ymin,3);
		// A ymax of 1.0E230 or more is labelled with the infinity sign instead of a number.
		if (ymax < 1.0E230D)
			Y2 = "" + MaestroA.rounder(ymax,3);
		else
			Y2 = "\u221E"; 
		Y3 = "_"; 
    }
    
    protected void plotZeroLine(Graphics g)
    {
    	// Skips the line when zero lies outside the range: ymin = 2 and ymax = 5 give 10 > 0, so
    	// nothing is drawn. ymin = -1 and ymax = 3 give -3, so the line is drawn, and a bound
    	// equal to zero gives 0 and also draws.
    	if (ymin*ymax > 0.0) return;
		FontMetrics fm = g.getFontMetrics();
		g.setFont(font1);
		// The row for y = 0 uses the same mapping arguments as the curve in ignition, so the line
		// meets the curve where it crosses zero.
		int yy = (int) MaestroA.mapper(0.0D, 40, getSize().height-40, ymax, ymin);
		g.setColor(Color.red);
		g.drawLine(40, yy, getSize().width-40, yy);
		g.setColor(Color.yellow);
		// The 0 label sits 5 pixels right of the plot area and is lowered by a third of the line
		// height to centre it on the line.
		g.drawString("0", getSize().width-40+5, yy+fm.getHeight()/3);
    }
    /**
     * Stores the flag only; drawGraph reads it, so the change shows at the next repaint.
     */
    public synchronized void plotZeroLine(boolean Should_Plot_Zero_Line)
    {
    	this.Should_Plot_Zero_Line = Should_Plot_Zero_Line;
    }
    protected void plotRefPoint(Graphics g)
    {
    	int i=0, myX=0, myY=0;
		int yy = (int) MaestroA.mapper(0.0D, 40, getSize().height-40, ymax, ymin);
        // Converts xRef to a sample index by its fraction of the x span: 1001 samples from 0 to 2
        // with xRef = 0.5 give i = 1000*0.25 = 250. The index matches xRef exactly only for evenly
        // spaced x.
        i =  (int)((NumPoints-1)*(xRef - x[0])/(x[x.length - 1] - x[0]));
		// Clamping keeps i inside the arrays when xRef lies outside the data. It also covers a
		// zero span, where the cast turns NaN into 0 and infinities into the int limits.
		if(i<0) i=0;
		if(i>=NumPoints) i = NumPoints - 1;
		myX = (int) MaestroA.mapper(xRef, getSize().width-40, 40, xmax, xmin);
		myY = (int) MaestroA.mapper(y[i], 40, getSize().height-40, ymax, ymin);
		g.setColor(Color.white);
		// Draws a white stem from the curve point to the zero row, then a red dot with a white
		// outline of size 5.
		g.drawLine(myX,myY,myX,yy);
		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint (RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(Color.red);
		MaestroG.fillCircle(myX,myY,5,g);
		g.setColor(Color.white);
		MaestroG.drawCircle(myX,myY,5,g);
		// Antialiasing is switched back off because buf is reused across paints and would
		// otherwise stay smoothed.
		g2d.setRenderingHint (RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);    	
    }
    public synchronized void plotRefPoint(boolean Should_Plot_Ref_Point)
    {
    	this.Should_Plot_Ref_Point = Should_Plot_Ref_Point;
    }

    /**
     * Calls ignition again so xx and yy match the current size even when this method is called on
     * its own, then joins consecutive samples with green segments starting at index 1.
     */
    protected void plotPoints(Graphics g)
    {
    	ignition();
		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint (RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    	for(int i=1; i<NumPoints-1; i++)
    	{
            	g.setColor(Color.green);
            	g.drawLine(xx[i],yy[i],xx[i+1],yy[i+1]);
    	}
		g2d.setRenderingHint (RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);		
    }
    protected void drawTitle(Graphics g)
    {
    	g.setFont(font2);
		FontMetrics fm = g.getFontMetrics();
     	g.setColor(Color.white);
		int ylevel = getSize().height - 15;
		// Centres XLabel and shifts it 10 pixels left: a width of 400 and a 100-pixel label give
		// xlevel = 140. The bracketed λ unit after it is positioned by the width of the fixed text
		// "Dipole Length    ", not of XLabel.
		int xlevel = (getSize().width - fm.stringWidth(XLabel))/2 - 10;
		int xshift = xlevel+3+fm.stringWidth("Dipole Length    ");
    	g.drawString(XLabel, xlevel, ylevel);
    	g.drawString("[",xshift,ylevel);
    	g.drawString("]",xshift+15,ylevel);
    	g.setFont(new Font("Serif", Font.PLAIN, 14));
    	g.drawString("\u03BB", xshift+4,ylevel);
		g.setFont(font3);
		g.drawString(YLabel, 7, getSize().height/2);
		g.drawString(ZLabel, 14, (getSize().height)/2 + 4);
    	g.setColor(Color.white);
    	g.drawString(TITLE, (getSize().width-fm.stringWidth(TITLE))/2, 20);
    	g.setFont(font1);
    	g.setColor(Color.yellow);
    	// X1 and X2 go under the ends of the x axis, and Y1 and Y2 go beside the bottom and top of
    	// the y axis. The | and _ strings serve as ticks at the x midpoint, the right end and both
    	// y ends.
    	g.drawString(X1,34, ylevel);
    	g.drawString(X2, getSize().width-40-fm.stringWidth(X2)+15, ylevel);
    	g.drawString(X3, 40+(getSize().width-40-40)/2, getSize().height-40+5);
    	g.drawString(X3, getSize().width-40, getSize().height-40+5);
    	g.drawString(Y1, 5, getSize().height-40+12);
    	g.drawString(Y2, 5, 36);
    	g.drawString(Y3, 34, getSize().height-40-1);
    	g.drawString(Y3, 34, 39);
    	// For a non-directivity plot, the y label gets an [Ω] unit, and a green legend line with a
    	// subscripted X rad appears at the top right.
    	if (!IsDirectivity)
    	{
    		g.setColor(Color.white);
    		g.drawString("[",17,getSize().height/2-30);
    		g.drawString("]",31,getSize().height/2-30);
    		g.setFont(new Font("Serif", Font.PLAIN, 12));
    		g.drawString("\u03A9",20,getSize().height/2-30);
            g.setFont(new Font("SanSerif", Font.PLAIN, 11));
    		g.setColor(Color.green);
    		g.drawLine(getSize().width-60,15,getSize().width-45,15);
    		MaestroG.subscripter("X", "rad", "", g, 12, getSize().width-40, 20);
    		g.setColor(Color.black);
    	}
    }
    protected void drawAxis(Graphics g)
    {

    	// VPos, the baseline row 40 pixels above the bottom, is kept in a field as well as drawn.
    	// The x axis runs 10 pixels past the right margin to make room for the arrow head.
    	VPos = (getSize().height-40);
	    g.setColor(Color.white);
	    g.drawLine(40,39,40,getSize().height-40);
	    g.drawLine(40,VPos,getSize().width-40+10,VPos);
	    MaestroG.drawArrow(getSize().width-40+10,VPos,7,g);	    
    }
    public final synchronized void setXLabel(String XLabel)
    {
        this.XLabel = XLabel;
    }
    
    public final synchronized void setYLabel(String YLabel)
    {
    	
        this.YLabel = YLabel;
    }
    public final synchronized void setTitle(String TITLE)
    {
    	
        this.TITLE = TITLE;
    }
    public void setWZero(boolean IsWZero)
    {
    	this.IsWZero = IsWZero;
    }
    public final synchronized void setLabels(String TITLE, String YLabel, String XLabel,String ZLabel)
    {
    	this.TITLE = TITLE;
       	this.YLabel = YLabel;
       	this.XLabel = XLabel;
       	this.ZLabel = ZLabel;
    }
    /**
     * Copies the samples and reallocates the four arrays only when the length changes. ydata needs
     * at least xdata.length entries, or the copy throws ArrayIndexOutOfBoundsException.
     */
    public void plot(double xdata[], double ydata[], boolean IsDirectivity) 
    {
    	this.IsDirectivity = IsDirectivity;
    	if(NumPoints != xdata.length )
    	{
    		NumPoints = xdata.length;
        	x = new double[NumPoints]; y = new double[NumPoints];
        	xx = new int[NumPoints]; yy = new int[NumPoints];
    	}
    	for(int i=0; i<NumPoints; i++)
    	{
    		x[i] = xdata[i];
    		y[i] = ydata[i];
    	}
		repaint();    	
    }
    public void setWireRadius(double wire_radius)
    {
    	this.wire_radius = wire_radius;
    }
    /**
     * Takes max first, then min. Both bounds stay fixed across later plot calls until setAuto.
     */
    public void setYRange(double ymax, double ymin)
    {
        IsYRangeMaxSet = true;
        IsYRangeMinSet = true;
        this.ymax = ymax;
        this.ymin = ymin;
    }
    public void setYRangeMin(double ymin)
    {
        IsYRangeMinSet = true;
        this.ymin = ymin;
    }
    public void setYRangeMax(double ymax)
    {
        IsYRangeMaxSet = true;
        this.ymax = ymax;
    }
    public void setAuto()
    {
        IsYRangeMaxSet = false;
        IsYRangeMinSet = false;
        IsXRangeMaxSet = false;
        IsXRangeMinSet = false;
    }
    /**
     * Stores xRef only; plotRefPoint reads it at the next repaint when the ref-point flag is on.
     */
    public synchronized void setRefPoint(double xRef)
    {
    	this.xRef = xRef;
    }
}
