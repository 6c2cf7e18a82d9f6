/*
 * Plots one or two curves on an AWT canvas, drawing each frame into an offscreen image before
 * copying it to the screen. plot copies the data and schedules a repaint, and paint calls
 * drawGraph. drawGraph has ignition work out the ranges, pixel coordinates and tick labels, then
 * draws the axes, the optional zero line, the labels, the curves and the optional reference
 * marker. The range setters pin bounds that ignition then keeps instead of reading them from the
 * data. Mouse clicks toggle the second curve, and entering or leaving the canvas toggles a hint
 * line.
 */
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

/* This class does all that needs to be done to plot a graph*/
public class GraphCanvasB extends Canvas implements MouseListener{

	protected static final Color bgcolor=Color.gray;
	protected Image im;					//Image object
	protected Graphics buf;				//Graphics object for image

	/**
	 * LeftMargin also serves as the top pixel bound when y values are mapped and as the right
	 * inset when x values are mapped, while TopSep only places the axis top and the top labels.
	 */
	protected final int LeftMargin=40;
	protected final int TopSep=40;
	protected final int BottomSep=40;
	protected final int RightMargin=40;
	/**
	 * Set by drawAxis to the pixel row of the horizontal axis.
	 */
	protected int VPos=0;
	protected String XLabel,YLabel,ZLabel,TITLE;
	/**
	 * Tick label strings, rebuilt by ignition on every draw.
	 */
	protected String X1,X2,X3,Y1,Y2,Y3;
	protected int NumPoints;
	/**
	 * x, y and y2 always share the length NumPoints, and plot fills all three.
	 */
	protected double x[],y[],y2[];		//Temp data
	protected double ymin,ymax,xmin,xmax;
	/**
	 * Pixel coordinates of the data, plus yy2max, the pixel row of ymax that decides which
	 * segments are coloured.
	 */
	protected int xx[],yy[],yy2[],yy2max;
	protected double xRef;
	protected boolean Should_Plot_Zero_Line;
	protected boolean Should_Plot_Ref_Point;
	protected boolean IsDirectivity;
	/**
	 * While a flag is set, ignition keeps the stored bound instead of taking it from the data.
	 */
	protected boolean IsYRangeMinSet;
	protected boolean IsYRangeMaxSet;
	protected boolean IsXRangeMinSet;
	protected boolean IsXRangeMaxSet;
	protected boolean IsWZero;
	/**
	 * IsFocusOn is toggled by clicks and shows the y2 curve and its legend entry; IsTopoOn is true
	 * while the mouse is over the canvas.
	 */
	protected boolean IsFocusOn;
	protected boolean IsTopoOn;

	protected static final Font font0=new Font("SanSerif",Font.PLAIN, 10);
	protected static final Font font1=new Font("SanSerif",Font.PLAIN, 11);
	protected static final Font font2=new Font("SanSerif",Font.PLAIN, 12);
	protected static final Font font3=new Font("SanSerif",Font.PLAIN, 13);

	public GraphCanvasB(){
		setBackground(bgcolor);
		XLabel="x-axis";
		YLabel="y-axis";
		TITLE="Unknown Title";
		ZLabel=" ";
		Y1=" ";Y2=" ";Y3=" ";
		X1=" ";X2=" ";X3=" ";
		// The default data has x running from 0 to 1000 with y and y2 all zero, so ignition widens
		// ymax to 1 for this flat curve.
		NumPoints=1001;
		x=new double[NumPoints];
		y=new double[NumPoints];
		y2=new double[NumPoints];
		xx=new int[NumPoints];
		yy=new int[NumPoints];
		yy2=new int[NumPoints];
		
		for(int i=0;i<NumPoints;i++){
			x[i]=i;
			y[i]=0.0;
		}
		IsYRangeMinSet=false;
		IsYRangeMaxSet=false;
		IsXRangeMinSet=false;
		IsXRangeMaxSet=false;
		IsWZero=false;
		xRef=0.0;
		Should_Plot_Zero_Line=false;
		Should_Plot_Ref_Point=false;
		IsDirectivity=true;
		IsFocusOn=false;
		IsTopoOn=false;
		addMouseListener(this);
	}
	
	public void paint(Graphics g) {
		// The offscreen image is created on the first paint and again when the canvas size changes.
		// Every paint redraws the buffer and then copies it to the screen.
		if(im==null||im.getWidth(null)!=getSize().width||im.getHeight(null)!=getSize().height){
			im=createImage(getSize().width,getSize().height);
			buf=im.getGraphics();
			drawGraph(buf);
		}
		drawGraph(buf);
		g.drawImage(im,0,0,null);
	}
	
	public void update(Graphics g){
		paint(g);
	}
		
	public void drawGraph(Graphics g){
		FontMetrics fm=g.getFontMetrics();
		g.clearRect(0, 0,getSize().width,getSize().height);
		ignition(); // the zero line and the labels below use this data's ranges
		drawAxis(g);
		if(Should_Plot_Zero_Line==true)
			plotZeroLine(g);
		drawTitle(g);
		plotPoints(g);
		if(Should_Plot_Ref_Point==true)
			plotRefPoint(g);
		g.setFont(font1);
		// The metrics are fetched again after setFont so the hint is centred using font1 widths.
		fm=g.getFontMetrics();
		if(IsTopoOn==true){
			if(IsFocusOn==false){
				g.setColor(Color.yellow);
				g.drawString("Click to show Radiation Resistance",(getSize().width-fm.stringWidth("Click to show Radiation Resistance"))/2+10,getSize().height-2);
			}
			else{
				g.setColor(Color.cyan);
				g.drawString("Click to hide Radiation Resistance",(getSize().width-fm.stringWidth("Click to hide Radiation Resistance"))/2+10,getSize().height-2);
			}
		}
	}
	
	protected void ignition(){
		int height=getSize().height;
		int width=getSize().width;
		if(IsYRangeMinSet==false){
			ymin=MaestroA.getMin(y);
		}
		if(IsYRangeMaxSet==false){
			ymax=MaestroA.getMax(y);
		}
		if(IsXRangeMaxSet==false){
			// xmin and xmax come from the first and last elements, so with the default data they
			// are 0 and 1000.
			xmax=x[x.length-1];
		}
		if(IsXRangeMinSet==false){
			xmin=x[0];
		}
		if(IsYRangeMinSet==true||IsYRangeMaxSet==true){
			MaestroA.confiner(y,ymax,ymin);
		}
		if(IsXRangeMinSet==true||IsXRangeMaxSet==true){
			MaestroA.confiner(x,xmax,xmin);
		}
		// Keeps the y span nonzero for the mapping; a flat curve at 3 becomes the range 3 to 7, and
		// one at -3 the range -3 to 7.
		if(ymin==ymax)
			ymax=2.0*Math.abs(ymin)+1.0;
		for(int i=0;i<xx.length;i++){
			// Every point is mapped again on each call, so a resize or new data is picked up on
			// the next draw.
			xx[i]=(int)MaestroA.mapper(x[i],width-LeftMargin,LeftMargin,xmax,xmin);
			yy[i]=(int)MaestroA.mapper(y[i],LeftMargin,height-BottomSep,ymax,ymin);
			yy2[i]=(int)MaestroA.mapper(y2[i],LeftMargin,height-BottomSep,ymax,ymin);
		}
		// Pixel rows grow downward, so a segment whose row is larger than yy2max lies below the
		// row of ymax.
		yy2max=(int)MaestroA.mapper(ymax,LeftMargin,height-BottomSep,ymax,ymin);
		// These labels use the first and last data values, not xmin and xmax, so a fixed x range
		// does not change them.
		X1=""+MaestroA.rounder(x[0],3);
		X2=""+MaestroA.rounder(x[x.length-1],3);
		X3="|";
		Y1=""+MaestroA.rounder(ymin,3);
		// A ymax of 1e230 or more is shown as an infinity sign instead of a number.
		if(ymax<1e230)
			Y2=""+MaestroA.rounder(ymax,3);
		else
			Y2="∞";
		Y3="_";
	}
	
	protected void plotZeroLine(Graphics g){
		// Returns when ymin and ymax are both positive or both negative; if either is exactly zero
		// the product is 0 and the line is drawn.
		if(ymin*ymax>0.0)
			return;
		FontMetrics fm=g.getFontMetrics();
		g.setFont(font1);
		// This local yy hides the field array of the same name.
		int yy=(int)MaestroA.mapper(0.0,LeftMargin,getSize().height-BottomSep,ymax,ymin);

		g.setColor(Color.red);
		g.drawLine(LeftMargin,yy,getSize().width-RightMargin,yy);
		// Right-aligns the "0" against the left margin, with its baseline about a third of the
		// font height below the line.
		g.drawString("0",LeftMargin-fm.stringWidth("0"),yy+fm.getHeight()/3);
	}

	public synchronized void plotZeroLine(boolean Should_Plot_Zero_Line){
		this.Should_Plot_Zero_Line=Should_Plot_Zero_Line;
	}

	protected void plotRefPoint(Graphics g){
		int myX=0;
		int myY=0;
		// Estimates the index as if x were evenly spaced; for 1001 points over 0 to 1000 and xRef
		// 250.7, i is 250.
		int i=(int)((NumPoints-1)*(xRef-x[0])/(x[x.length-1]-x[0]));
		if(i<0)
			i=0;
		if(i>=NumPoints)
			i=NumPoints-1;
		myX=(int)MaestroA.mapper(xRef,getSize().width-LeftMargin,LeftMargin,xmax,xmin);
		// Only a positive sample lifts the marker; otherwise it sits on the x-axis row.
		if(y[i]>0.0){
			myY=(int)MaestroA.mapper(y[i],LeftMargin,getSize().height-BottomSep,ymax,ymin);
		}
		else{
			myY=getSize().height-BottomSep;
		}
		Graphics2D g2d=(Graphics2D)g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(Color.white);
		// The white stem runs from the axis up to 2 px below the marker centre.
		g.drawLine(myX,myY+2,myX,getSize().height-BottomSep+1);
		// Uses the same test as the cyan segments in plotPoints, so the circle appears only where
		// the curve is coloured.
		if(yy[i]>yy2max){
			g.setColor(Color.red);
			MaestroG.fillCircle(myX,myY,5,g);
			g.setColor(Color.white);
			MaestroG.drawCircle(myX,myY,5,g);
		}
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
	}
	
	public synchronized void plotRefPoint(boolean Should_Plot_Ref_Point){
		this.Should_Plot_Ref_Point=Should_Plot_Ref_Point;
	}
	
	protected void plotPoints(Graphics g){
		// Maps the points again, so one drawGraph call runs ignition twice.
		ignition();
			g.setColor(Color.green);
		Graphics2D g2d=(Graphics2D)g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		if(IsFocusOn==true){
			for(int i=0;i<NumPoints-1;i++){
				g.drawLine(xx[i],yy2[i],xx[i+1],yy2[i+1]);
			}
		}
		// Each segment is cyan if either end lies below the ymax row; otherwise it is drawn in the
		// background colour and blends in.
		for(int i=0;i<NumPoints-1;i++){
			if(yy[i]>yy2max||yy[i+1]>yy2max)
				g.setColor(Color.cyan);
			else
				g.setColor(bgcolor);
			g.drawLine(xx[i],yy[i],xx[i+1],yy[i+1]);
		}
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
	}
	
	protected void drawTitle(Graphics g){
		
		g.setFont(font2);
		FontMetrics fm=g.getFontMetrics();
		g.setColor(Color.white);
		int ylevel=getSize().height-15;
		int xlevel=(getSize().width-fm.stringWidth(XLabel))/2-10;
		// The bracketed lambda unit is placed by the width of a fixed text plus 3 px, not by the
		// width of XLabel.
		int xshift=xlevel+3+fm.stringWidth("Dipole Length    ");
		g.drawString(XLabel,xlevel,ylevel);
		g.drawString("[",xshift,ylevel);
		g.drawString("]",xshift+15,ylevel);
		g.setFont(new Font("Serif",Font.PLAIN,14));
		g.drawString("\u03bb",xshift+4,ylevel);
		g.setFont(font3);
		g.drawString(YLabel,7,getSize().height/2);
		g.drawString(ZLabel,14,getSize().height/2+4);
		g.setColor(Color.white);
		g.drawString(TITLE,(getSize().width-fm.stringWidth(TITLE))/2,20);

		g.setFont(font1);
		g.setColor(Color.yellow);
		g.drawString(X1,34,ylevel);
		g.drawString(X2,getSize().width-RightMargin-fm.stringWidth(X2)+15,ylevel);
		g.drawString(X3,LeftMargin,getSize().height-BottomSep+5);
		g.drawString(X3,LeftMargin+(getSize().width-RightMargin-LeftMargin)/2,getSize().height-BottomSep+5);
		g.drawString(X3,getSize().width-RightMargin,getSize().height-BottomSep+5);
		g.drawString(Y1,Math.max(4,LeftMargin-fm.stringWidth(Y1))-7,getSize().height-BottomSep+5);
		
		
		// With IsWZero the top y label becomes an infinity sign with an upward arrow instead of
		// Y2.
		if(IsWZero==true){
			g.setFont(new Font("Serif",Font.PLAIN,12));
			g.drawString("\u221e",19,44);
			g.setFont(new Font("SanSerif",Font.PLAIN, 11));
			g.drawLine(22,TopSep-6,22,TopSep-16);
			MaestroG.drawArrow(22,TopSep-16,5,g);
		}
		else{
			// A Y2 wider than 30 px starts at x = 5; a narrower one is right-aligned to the
			// margin, kept at least at 4 px, then shifted 7 px left.
			if(fm.stringWidth(Y2)>30)
				g.drawString(Y2,5,TopSep-4);
			else				
				g.drawString(Y2,Math.max(4,LeftMargin-fm.stringWidth(Y2))-7,TopSep-4);
		}
		g.drawString(Y3,34,getSize().height-BottomSep-1);
		g.drawString(Y3,34,TopSep-1);
		// When the data is not directivity, an ohm unit in brackets is drawn above the y label.
		if(IsDirectivity==false){
			g.setColor(Color.white);
			g.drawString("[",17,getSize().height/2-30);
			g.drawString("]",31,getSize().height/2-30);
			g.setFont(new Font("Serif",Font.PLAIN,12));
			g.drawString("\u03a9",20,getSize().height/2-30);
			g.setFont(new Font("SanSerif",Font.PLAIN, 11));
			g.setColor(Color.black);
		}
		
		// The legend always shows the cyan input-resistance entry and adds the green entry only
		// while IsFocusOn, matching the green y2 curve.
		g.setColor(Color.cyan);
		g.drawLine(getSize().width-60,10,getSize().width-45,10);
		MaestroG.subscripter("R","in","",g, 12, getSize().width-40, 15);
		if(IsFocusOn==true){
			g.setColor(Color.green);
			g.drawLine(getSize().width-60,28,getSize().width-45,28);
			MaestroG.subscripter("R","rad","",g, 12, getSize().width-40, 33);
		}
	}
				
	protected void drawAxis(Graphics g){
		VPos=getSize().height-BottomSep;
		g.setColor(Color.white);
		g.drawLine(LeftMargin,TopSep-1,LeftMargin,getSize().height-BottomSep);
		g.drawLine(LeftMargin,VPos,getSize().width-RightMargin+10,VPos);
		// The arrow sits 10 px past the right margin, where the axis line ends.
		MaestroG.drawArrow(getSize().width-RightMargin+10,VPos,7,g);
	}
	
	public final synchronized void  setXLabel(String XLabel){
		this.XLabel=XLabel;
	}
	public final synchronized void  setYLabel(String YLabel){
		this.YLabel=YLabel;
	}
	public final synchronized void  setTitle(String TITLE){
		this.TITLE=TITLE;
	}
	public void setWZero(boolean IsWZero){
		this.IsWZero=IsWZero;
	}

	/**
	 * The arguments come in the order title, y, x, z; like the other setters this does not
	 * repaint.
	 */
	public final synchronized void  setLabels(String TITLE, String YLabel,String XLabel,String ZLabel){
		this.TITLE=TITLE;
		this.YLabel=YLabel;
		this.XLabel=XLabel;
		this.ZLabel=ZLabel;
	}

	/**
	 * The arrays are reallocated only when the length changes; ydata and y2data must be at least
	 * as long as xdata, or the copy throws ArrayIndexOutOfBoundsException.
	 */
	public void plot(double[] xdata,double[] ydata,double[] y2data,boolean IsDirectivity){
		this.IsDirectivity=IsDirectivity;
		if(NumPoints!=xdata.length){
			NumPoints=xdata.length;
			x=new double[NumPoints];
			y=new double[NumPoints];
			y2=new double[NumPoints];
			xx=new int[NumPoints];
			yy=new int[NumPoints];
			yy2=new int[NumPoints];
		}
		for(int i=0;i<NumPoints;i++){
			x[i]=xdata[i];
			y[i]=ydata[i];
			y2[i]=y2data[i];
		}
		repaint();
	}
	
	/**
	 * Takes the maximum first, then the minimum; it takes effect at the next draw, because no
	 * repaint is requested.
	 */
	public void setYRange(double ymax,double ymin){
		IsYRangeMaxSet=true;
		IsYRangeMinSet=true;
		this.ymax=ymax;
		this.ymin=ymin;
	}
	
	public void setYRangeMin(double ymin){
		IsYRangeMinSet=true;
		this.ymin=ymin;
	}
		
	public void setYRangeMax(double ymax){
		IsYRangeMaxSet=true;
		this.ymax=ymax;
	}
	
	/**
	 * Clears all four flags, so the next ignition takes every bound from the data again.
	 */
	public void setAuto(){
		IsYRangeMaxSet=false;
		IsYRangeMinSet=false;
		IsXRangeMaxSet=false;
		IsXRangeMinSet=false;
	}
	
	/**
	 * The point is drawn only after plotRefPoint(true) and at the next repaint.
	 */
	public synchronized void setRefPoint(double xRef){
		this.xRef=xRef;
	}

	/**
	 * Each click flips IsFocusOn, which shows or hides the y2 curve and its legend entry and
	 * changes the hint text.
	 */
	public void mouseClicked(MouseEvent evt){
		if(IsFocusOn==true){
			IsFocusOn=false;
			this.repaint();
		}
		else{
			IsFocusOn=true;
			this.repaint();
		}
	}
	
	 public void mousePressed(MouseEvent evt){
	}

	 /**
	  * Turns on the click hint that drawGraph draws at the bottom edge.
	  */
	 public void mouseEntered(MouseEvent evt){
		IsTopoOn=true;
		repaint();
	}

	 public void mouseExited(MouseEvent evt){
		IsTopoOn=false;
		repaint();
	}
	
	 public void mouseReleased(MouseEvent evt){
	}

}

/* End of Canvas class */
