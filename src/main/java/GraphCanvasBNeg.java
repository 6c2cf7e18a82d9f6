import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class GraphCanvasBNeg extends Canvas
            implements MouseListener// Implements input through mouse
{	
	protected static final Color bgcolor = Color.gray;
	protected Image im;
	protected Graphics buf;
	protected final int LeftMargin   = 40;
	protected final int TopSep       = 40;
	protected final int BottomSep    = 40;
	protected final int RightMargin  = 40;
	protected int VPos   = 0;
	protected String XLabel, YLabel, ZLabel, TITLE,
					 X1,     X2,     X3,    Y1,    Y2,    Y3;
	protected int NumPoints;
	protected double x[], y[], y2[], ymin, ymax, xmin, xmax;
	protected int xx[], xpoint, yy[], yy2[], yy2max, yy2min; 
	protected double xRef, wire_radius;
	protected boolean Should_Plot_Zero_Line, Should_Plot_Ref_Point,
					  IsDirectivity, IsYRangeMinSet, IsYRangeMaxSet,
					  IsXRangeMinSet, IsXRangeMaxSet, IsWZero, IsFocusOn, IsTopoOn;
	protected static final Font font0 = new Font("SanSerif", Font.PLAIN, 10);
	protected static final Font font1 = new Font("SanSerif", Font.PLAIN, 11);
	protected static final Font font2 = new Font("SanSerif", Font.PLAIN, 12);
	protected static final Font font3 = new Font("SanSerif", Font.PLAIN, 13);

	/**
	 * Creates the graph canvas with default labels and data
	 */
	public GraphCanvasBNeg()
	{
		setBackground(bgcolor);
		XLabel="x-axis"; YLabel="y-axis"; ZLabel=" "; TITLE="Unknown Title";
		Y1=" "; Y2=" "; Y3=" "; X1=" "; X2=" "; X3=" ";
		// By default the graph has 1001 points with x equal to the index and y equal to zero. y2
		// is zero by array default.
		NumPoints = 1001;	// Default number of points to be plotted on the GUI
		x = new double[NumPoints];
		y = new double[NumPoints];
		y2 = new double[NumPoints];
		xx = new int[NumPoints];
		yy = new int[NumPoints];
		yy2 = new int[NumPoints];
		for (int i=0; i<NumPoints; i++)
		{
			x[i]=i;
			y[i]=0.0;
		}
		IsYRangeMinSet=false; IsYRangeMaxSet=false;
		IsXRangeMinSet=false; IsXRangeMaxSet=false; IsWZero=false;
		
		
		xRef=0.0; 
		wire_radius=0.00001;
		Should_Plot_Zero_Line=false;	// Default case
		Should_Plot_Ref_Point=false;	// Default case
		IsDirectivity = true;
		IsFocusOn=false;
		IsTopoOn = false;
		addMouseListener(this);
	}

	/**
	 * It is the method associated with double buffering through which a 
	 * pseudo-graphics rendering is done on a memory stack. Then this image is
	 * shuffled to the user interface to give a smooth experience.
	 * @param g it is the Graphic context
	 **/	
 	public void paint(Graphics g)
	{
		// The back buffer is created at the first paint and again when the canvas size changes.
		if (im==null || im.getWidth(null)!=getSize().width || im.getHeight(null)!=getSize().height)
		{
			im=createImage(getSize().width, getSize().height);
			buf=im.getGraphics();
			drawGraph(buf);
		}
		drawGraph(buf);
		g.drawImage(im, 0, 0, null);
	}
	/**
	 * It is the method associated with double buffering through which a 
	 * pseudo-graphics rendering is done on a memory stack. Then this image is
	 * shuffled to the user interface to give a smooth experience.
	 * It overrides the general fashion of updating a graphic.
	 * @param g it is the Graphic context
	 **/
	public void update(Graphics g)
	{
		// Calling paint directly skips the default clear-then-paint of update, which would
		// flicker.
		paint(g);
	}
	/**
	 * It is the method through which the graphic rendering is done
	 * @param g it is the Graphic context
	 **/
	public void drawGraph(Graphics g)
	{
		FontMetrics fm=g.getFontMetrics();
		// Clear the whole buffer to the background colour so nothing from the previous frame
		// remains.
		g.clearRect(0, 0, getSize().width, getSize().height);
		// The zero line and the labels use the ranges and labels of this data.
		ignition();
		drawAxis(g);
		if(Should_Plot_Zero_Line) plotZeroLine(g);
		drawTitle(g);
		plotPoints(g);
		if(Should_Plot_Ref_Point) plotRefPoint(g);

		g.setFont(font1);
		fm=g.getFontMetrics();
		if (IsTopoOn)
		{
			if(!IsFocusOn)
			{
				g.setColor(Color.yellow);
				g.drawString("Click to show Self Reactance",
				(getSize().width-fm.stringWidth("Click to see Radiation Resistance"))/2+10,
				getSize().height-2);
			}
			else
			{
				g.setColor(Color.cyan);
				g.drawString("Click to hide Self Reactance",
				(getSize().width-fm.stringWidth("Click to hide Radiation Resistance"))/2+10,
				getSize().height-2);
			}
		}
	}
	/**
	* It generate the data corresponding to the x,y axis and scale the data points
	**/
	protected void ignition()
	{
		int height=getSize().height;
		int width=getSize().width;
		// Each limit is taken from the data only when no user range has been set for it.
		if (!IsYRangeMinSet) ymin=MaestroA.getMin(y);
		if (!IsYRangeMaxSet) ymax=MaestroA.getMax(y);
		if (!IsXRangeMaxSet) xmax=x[x.length-1];
		if (!IsXRangeMinSet) xmin=x[0];
		
		if(IsYRangeMinSet||IsYRangeMaxSet) MaestroA.confiner(y, ymax, ymin);
		if(IsXRangeMinSet||IsXRangeMaxSet) MaestroA.confiner(x, xmax, xmin);
		// This gives a flat curve a nonzero span. For example, ymin=ymax=3 gives ymax=7, and
		// ymin=ymax=-3 gives ymax=7 too.
		if (ymin==ymax) ymax=2*Math.abs(ymin)+1;

		xpoint= (int) MaestroA.mapper(10*wire_radius, width-LeftMargin, LeftMargin,  xmax, xmin);
		for (int i=0; i<xx.length; i++)
		{
			// Samples holding the marker value -1.0e-230 are drawn at ymin.
			if(y[i]==-1.0e-230) y[i]=ymin;
			xx[i]= (int) MaestroA.mapper(x[i], width-LeftMargin, LeftMargin,  xmax, xmin);
			yy[i]= (int) MaestroA.mapper(y[i], LeftMargin, height-BottomSep,  ymax, ymin);
			yy2[i]= (int) MaestroA.mapper(y2[i], LeftMargin, height-BottomSep,  ymax, ymin);
		}
		yy2max= (int) MaestroA.mapper(ymax, LeftMargin, height-BottomSep,  ymax, ymin);
		yy2min= (int) MaestroA.mapper(ymin, LeftMargin, height-BottomSep,  ymax, ymin);
		
		// The x labels come from the first and last samples, not from xmin and xmax.
		X1="" + MaestroA.rounder(x[0], 3); X2=""+ MaestroA.rounder(x[x.length-1],3); X3="|";
		Y1="" + MaestroA.rounder(ymin, 3);
		// Values of 1.0e+230 or more are labelled with the infinity sign.
		if(ymax<1.0e+230) Y2="" + MaestroA.rounder(ymax, 3);
		else Y2="\u221e";
		Y3="_";
	}
    /**
     * It produce a horizontal line corresponding to zero
     * @param g it is the Graphic context
     **/
	protected void plotZeroLine(Graphics g)
	{
		// Skip when ymin and ymax have the same strict sign, since zero is then off the plot. A
		// range ending exactly at zero still draws the line.
		if((ymin*ymax)>0.0) return;
		FontMetrics fm=g.getFontMetrics();
		g.setFont(font1);
		int yy=(int)MaestroA.mapper(0,LeftMargin,getSize().height-BottomSep,ymax,ymin);
		g.setColor(Color.red);
		g.drawLine(LeftMargin, yy, getSize().width-RightMargin, yy);

		g.setColor(Color.yellow);
		g.drawString("0", getSize().width-RightMargin+5,yy+(fm.getHeight())/3); 
 	}
 	/**
 	 * It switches on the zero line for ploting it 
     * @param Should_Plot_Zero_Line set true to enable the zero line
     **/
	public synchronized void plotZeroLine(boolean Should_Plot_Zero_Line)
	{
	    this.Should_Plot_Zero_Line=Should_Plot_Zero_Line;
	}

    /**
     * It helps to graphically show the reference point
     * @param g it is the Graphic context
     **/
	protected void plotRefPoint(Graphics g)
	{
		int myX=0, myY=0;
		int yy=(int)MaestroA.mapper(0,LeftMargin,getSize().height-BottomSep,ymax,ymin);
		// This finds the sample index of xRef assuming evenly spaced x. For example, 1001 points
		// from 0 to 2 with xRef=0.5 gives i=250.
		int i = (int) ((NumPoints-1)*(xRef-x[0])/(x[x.length-1] - x[0]));
		// Clamp the index so that y[i] and y[i+1] stay inside the arrays when xRef lies outside
		// the data.
		if(i<0) i=0;
		if(i>=NumPoints) i=NumPoints-1;
		int yyM1,yyM2;
		if(i<NumPoints-1)
		{
			yyM1=(int)MaestroA.mapper(y[i],LeftMargin,getSize().height-BottomSep,ymax,ymin);
			yyM2=(int)MaestroA.mapper(y[i+1],LeftMargin,getSize().height-BottomSep,ymax,ymin);
		}
		else
		{
			yyM1=(int)MaestroA.mapper(y[i],LeftMargin,getSize().height-BottomSep,ymax,ymin);
			yyM2=yyM1;
		}
		// RightMargin and LeftMargin are both 40, so this matches the x mapping used in ignition.
		myX= (int)MaestroA.mapper(xRef, getSize().width-RightMargin, LeftMargin, xmax, xmin);
		myY= (int)MaestroA.mapper(y[i], LeftMargin, getSize().height-BottomSep, ymax, ymin);
		Graphics2D g2d=(Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(Color.white);
		g.drawLine(myX, myY, myX, yy);
		// The dot is drawn only when the segment at xRef has one end past yy2max and one end past
		// yy2min.
		if((yyM1>yy2max || yyM2>yy2max) && (yyM1<yy2min || yyM2<yy2min))
		{
			g.setColor(Color.red);
			MaestroG.fillCircle(myX, myY, 5, g);
			g.setColor(Color.white);
			MaestroG.drawCircle(myX, myY, 5, g);
		}
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
	}
	/**
	 * It switches on the reference point for ploting it 
     * @param Should_Plot_Ref_Point set true to enable the reference point
     **/
	public synchronized void plotRefPoint(boolean Should_Plot_Ref_Point)
	{
	    this.Should_Plot_Ref_Point=Should_Plot_Ref_Point;
	}
	/**
     * It controls the plotting of data points within an x-y axis
     * @param g it is the Graphic context
     **/
	protected void plotPoints(Graphics g)
	{
		ignition();
		Graphics2D g2d=(Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		//plotting radiation reactance
		if(IsFocusOn)
		{
			// Both loops start at 1, so the segment from point 0 to point 1 is never drawn.
			for (int i=1; i<NumPoints-1; i++) 
			{	
				g.setColor(Color.green);
				g.drawLine(xx[i], yy2[i], xx[i+1], yy2[i+1]); 
			}
		}
		//plotting input reactance
		for (int i=1; i<NumPoints-1; i++)
		{
			// Segments with both ends at or beyond the ymax row are drawn in the background
			// colour. Those with both ends at or beyond the ymin row are drawn in white. All
			// others are drawn in cyan.
			if(yy[i]<=yy2max && yy[i+1]<= yy2max) g.setColor(bgcolor);
			else if(yy[i]>=yy2min && yy[i+1]>= yy2min) g.setColor(Color.white);
			else 
			{
				g.setColor(Color.green);
				g.setColor(Color.cyan);
			}
			g.drawLine(xx[i], yy[i], xx[i+1], yy[i+1]);
		}
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
	}
	
    /**
     * It manages the rendering of titles at axes, subscription and font-size
     * @param g it is the Graphic context
     **/
	protected void drawTitle(Graphics g)
	{
		final int TopSepXLabel = 15;
		g.setFont(font2);
		FontMetrics fm=g.getFontMetrics();
		g.setColor(Color.white);
		int ylevel=getSize().height-TopSepXLabel;
		int xlevel=(getSize().width-  fm.stringWidth(XLabel) ) /2 -(10);
		// The unit bracket is placed by the width of a fixed string, not by the width of XLabel.
		int xshift=xlevel+3+fm.stringWidth("Dipole Length    ");
		g.drawString(XLabel ,xlevel,ylevel);
		g.drawString("[",xshift,ylevel); g.drawString("]",xshift+ 15,ylevel);
		g.setFont(new Font("Serif", Font.PLAIN, 14));
		g.drawString("\u03BB",xshift+4,ylevel);
		
		g.setFont(font3);
		g.drawString(YLabel,7,(getSize().height)/2);
		g.drawString(ZLabel,14,(getSize().height)/2+4);
		g.setColor(Color.white);
		g.drawString(TITLE,(getSize().width-fm.stringWidth(TITLE))/2,20);
		
		g.setFont(font1);
		g.setColor(Color.yellow);
		g.drawString(X1,LeftMargin-6,ylevel);
		g.drawString(X2,getSize().width-RightMargin-fm.stringWidth(X2)+15,ylevel);
		g.drawString(X3, (LeftMargin+(getSize().width-RightMargin-LeftMargin)/2),
				getSize().height-BottomSep+TopSepXLabel/3);
		g.drawString(X3,getSize().width-RightMargin,getSize().height-BottomSep+TopSepXLabel/3);
		g.drawString(Y1, 3, getSize().height-BottomSep+12);
		g.drawString(Y2, 5, TopSep-4);
		g.drawString(Y3, 34, getSize().height-BottomSep-1);
		g.drawString(Y3, 34, TopSep-1);

		// The ohm unit is shown only when the data is not directivity.
		if(!IsDirectivity)
		{
			g.setColor(Color.white);
			g.drawString("[",17,getSize().height/2-30);
			g.drawString("]",31,getSize().height/2-30);
			g.setFont(new Font("Serif", Font.PLAIN, 12));
			g.drawString("\u03A9",20,getSize().height/2-30);
			g.setFont(new Font("SanSerif", Font.PLAIN, 11));
			g.setColor(Color.black);
		}
		g.setColor(Color.cyan);
		g.drawLine(getSize().width-60,10,getSize().width-(RightMargin+5),10);
		MaestroG.subscripter("X", "in","",g,12,getSize().width-RightMargin,15);
		
		if(IsFocusOn)
		{
			g.setColor(Color.green);
			g.drawLine(getSize().width-60,28,getSize().width-(RightMargin+5),28);
			MaestroG.subscripter("X", "rad", "",g,12,getSize().width-RightMargin,33);
		}
		
	}
	
    /**
     * It produces the x-y axes on which the data points are plotted
     * @param g it is the Graphic context
     **/
	protected void drawAxis(Graphics g)
	{
		VPos=getSize().height-BottomSep;
		g.setColor(Color.white);
		g.drawLine(LeftMargin, TopSep-1, LeftMargin, getSize().height-BottomSep);
		g.drawLine(LeftMargin, VPos, getSize().width-RightMargin+10,VPos);
		MaestroG.drawArrow(getSize().width-RightMargin+10,VPos,7,g);
 	}
 	/** It sets the x label
     **/
	public final synchronized void setXLabel(String XLabel) {this.XLabel=XLabel;}
 	/** It sets the y label
     **/
	public final synchronized void setYLabel(String YLabel) {this.YLabel=YLabel;}
 	/** It sets the title
     **/
	public final synchronized void setTitle(String TITLE) {this.TITLE=TITLE;}
 	/** It sets whether W is zero
     **/
	public void setWZero(boolean IsWZero) {this.IsWZero=IsWZero;}
 	/** It sets all the labels (i.e. title, x-label, y-label and z-label)
     **/
	public final synchronized void setLabels(String TITLE, String YLabel, String XLabel, String ZLabel)
	{
		this.TITLE=TITLE;
		this.YLabel=YLabel;
		this.XLabel=XLabel;
		this.ZLabel=ZLabel;
	}
 	/** It takes the data arrays to be plotted and repaints the graph
     **/
	public void plot(double xdata[], double ydata[], double y2data[], boolean IsDirectivity)
	{
		this.IsDirectivity=IsDirectivity;
		// The arrays are reallocated only when the length changes. ydata and y2data must hold at
		// least xdata.length values.
		if (NumPoints!=xdata.length)
		{
			NumPoints = xdata.length;
			x = new double[NumPoints];
			y = new double[NumPoints];
			y2 = new double[NumPoints];
			xx = new int[NumPoints];
			yy = new int[NumPoints];
			yy2 = new int[NumPoints];
		}
		// The values are copied, so later changes to the caller's arrays show only after the next
		// plot call.
		for (int i=0; i<NumPoints; i++)
		{
			x[i]=xdata[i];
			y[i]=ydata[i];
			y2[i]=y2data[i];
		}
		repaint();
	}
 	/** It takes the user defined y-range
     **/
	public void setYRange(double ymax, double ymin)
	{
		// setYRange takes ymax first, then ymin.
		IsYRangeMaxSet=true; IsYRangeMinSet=true;
		this.ymax=ymax; this.ymin=ymin;	
	}
 	/** It takes the user defined minimum y-range
     **/
	public void setYRangeMin(double ymin)
	{
		IsYRangeMinSet=true;
		this.ymin=ymin;	
	}
 	/** It takes the user defined maximum y-range
     **/
	public void setYRangeMax(double ymax)
	{
		IsYRangeMaxSet=true;
		this.ymax=ymax;	
	}
 	/** It takes the antenna wire radius from the controller
     **/
	public void setWireRadius(double wire_radius)
	{
		this.wire_radius = wire_radius;
	}
 	/** It enables auto range
     **/
	public void setAuto()
	{
		// This clears all four range flags, so the next ignition recomputes every limit from the
		// data.
		IsYRangeMaxSet=false; IsYRangeMinSet=false;
		IsXRangeMaxSet=false; IsXRangeMinSet=false;
	}
 	/** It takes the reference point from the controller
     **/
	public synchronized void setRefPoint(double xRef)
	{
		this.xRef=xRef;
	}
	public void mouseClicked(MouseEvent evt)
	{
		// A click toggles the second curve (yy2) and its legend.
		if(IsFocusOn) { IsFocusOn=false; repaint();}
		else { IsFocusOn=true; repaint();}
	}
	/**
	 * The hint text is shown only while the pointer is over the canvas.
	 */
	public void mouseEntered(MouseEvent evt){IsTopoOn=true; repaint();}

	public void mouseExited(MouseEvent evt) { IsTopoOn=false; repaint();}

	public void mousePressed(MouseEvent evt){}

	public void mouseReleased(MouseEvent evt){}
}
