/*
 * Draws one sampled curve as a white line on a double-buffered AWT canvas with 40-pixel margins.
 * The x axis is labelled from -0.5 to 0.5 Length, and the value currentin is printed in amperes at
 * the top left. plot copies the samples and three current values into fields and requests a
 * repaint. paint then calls drawGraph, whose ignition step fixes the y range, maps samples into xx
 * and yy, and sets the label strings before the frame, axes, labels, curve and optional marker are
 * drawn. Setters only store state for the next repaint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

// This class plots the current distribution in an antenna.
public class GraphCanvasQ extends Canvas
{
    protected static final Color bgcolor = new Color (216, 216, 191);
    /**
     * White, restored as the current color at the end of plotZeroLine and drawTitle.
     */
    protected static final Color colorp = new Color (255, 255, 255);
    protected Image im ;
    protected Graphics buf;
    protected final int LeftMargin = 40;
    protected final int TopSep = 40;
    protected final int BottomSep = 40;
    protected final int RightMargin = 40;
    protected int VPos=0;
    protected String XLabel, YLabel, TITLE, X1, X2, X3, Y1, Y2, Y3;
    protected int NumPoints;
    protected double[] x , y;
    protected double ymin, ymax;
    protected double currentNormalization, currentMIN, currentin;
    protected double xmin, xmax;
    protected int[] xx, yy;
    protected double xRef;
    protected boolean Should_Plot_Zero_Line;
    protected boolean Should_Plot_Ref_Point;
    /**
     * Each flag makes ignition keep the stored bound instead of deriving it from the data; setAuto
     * clears all four.
     */
    protected boolean IsYRangeMinSet,IsYRangeMaxSet,IsXRangeMinSet,IsXRangeMaxSet;
    protected static final Font font1 = new Font("SanSerif", Font.PLAIN, 11);
    protected static final Font font2 = new Font("Serif", Font.PLAIN, 11);
    public GraphCanvasQ()
    {
        setBackground(bgcolor);
        XLabel = "x-axis"; YLabel = "y-axis"; TITLE = "Unknown Title"; Y1 = " "; Y2 = " "; Y3 = " "; X1 = " "; X2 = " "; X3 = " ";
        // Default data is 1001 samples with x from 0 to 1000 and y all zero, so an early repaint
        // draws a flat line with ymax widened to 1.
        NumPoints = 1001;
        x = new double[NumPoints]; y = new double[NumPoints];
        xx = new int[NumPoints]; yy = new int[NumPoints];
        for(int i=0; i<NumPoints; i++)
        {
            x[i] = i;
            y[i] = 0.0D;
        }
        IsYRangeMinSet = false; IsYRangeMaxSet = false; IsXRangeMinSet = false;
        IsXRangeMaxSet = false;
        xRef = 0;
        Should_Plot_Zero_Line = false; Should_Plot_Ref_Point = false;
        currentNormalization = 1.0D; currentMIN = 1.0D;
    }
    /**
     * The offscreen image is made at the first paint's size, and again when that size changes.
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
     * The frame and axes are drawn first and the curve last. Labels and the zero line use ymin,
     * ymax and the label strings from the ignition run first.
     */
    public void drawGraph (Graphics g)
    {
        g.clearRect(0, 0, getSize().width, getSize().height);
        ignition();
        g.setColor(Color.black);
        // Draws a black frame at the canvas edge and a white frame one pixel inside it, before the
        // axes so that later drawing lies on top.
        g.drawRect(0,0,getSize().width,getSize().height);
        g.setColor(Color.white);
        g.drawRect(1,1,getSize().width-3,getSize().height-3);
        drawAxis(g);
        if (Should_Plot_Zero_Line)
            plotZeroLine(g);
        drawTitle(g);
        plotPoints(g);
        if (Should_Plot_Ref_Point)
            plotRefPoint(g);
    }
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
        // Widens a flat curve's range, e.g. ymin = 0 gives ymax = 1 and ymin = 3 or -3 gives ymax = 7.
        if (ymin == ymax)
            ymax = 2*Math.abs(ymin) + 1;
        for(int i=0; i<xx.length; i++)
        {
            // x is mapped between columns width-40 and 40, and y between rows 40 and height-40,
            // with the same arguments that plotZeroLine and plotRefPoint use.
            xx[i] = (int) MaestroA.mapper(x[i], width-40, 40, xmax, xmin);
            yy[i] = (int) MaestroA.mapper(y[i], 40, height-40, ymax, ymin);
        }
        // The x labels are fixed text. Y2 shows currentin rounded to 6 places rather than ymax,
        // but a ymax of 1.0E230 or more still yields the infinity sign.
        X1 = "- 0.5 Length"; X2 = "0.5 Length";
        X3 = "|"; Y1 = "" + MaestroA.rounder(ymin,3);
        if (ymax < 1.0E230D)
        {
            Y2 = "| Imax | = " + MaestroA.rounder(currentin,6);
        }
        else
            Y2 = "\u221E";
        Y3 = "_";
    }
    protected void plotZeroLine(Graphics g)
    {
        // Returns when zero is outside the range: ymin = 1 and ymax = 4 give 4 > 0 and nothing is
        // drawn, while ymin = -2 and ymax = 4 give -8 and the line is drawn.
        if (ymin*ymax > 0.0) return;
        FontMetrics fm = g.getFontMetrics();
        g.setFont(font1);
        int yy = (int) MaestroA.mapper(0.0D, 40, getSize().height-40, ymax, ymin);
        g.setColor(Color.red);
        // The line starts at column 35, 5 pixels left of the y axis. Its 0 label is right-aligned
        // 13 pixels before the axis; a 6-pixel-wide 0 lands at column 21.
        g.drawLine(35, yy, getSize().width-40, yy);
        g.setColor(Color.white);
        g.drawString("0", 40-fm.stringWidth("0")-13, yy+fm.getHeight()/3);
        g.setColor(colorp);
    }
    public synchronized void plotZeroLine(boolean Should_Plot_Zero_Line)
    {
        // Stores the flag only; drawGraph reads it at the next repaint.
        this.Should_Plot_Zero_Line = Should_Plot_Zero_Line;
    }
    protected void plotRefPoint(Graphics g)
    {
        int i=0, myX=0, myY=0;
        // Converts xRef to a sample index by its fraction of the x span: 1001 samples from -0.5 to
        // 0.5 with xRef = 0 give i = 1000*0.5 = 500. The clamps below keep i in range for
        // out-of-span xRef or a zero span.
        i =  (int)((NumPoints-1)*(xRef - x[0])/(x[x.length - 1] - x[0]));
        if(i<0) i=0;
        if(i>=NumPoints) i = NumPoints - 1;
        myX = (int) MaestroA.mapper(xRef, getSize().width-40, 40, xmax, xmin);
        // Samples at or below zero place the dot on the baseline row instead of being mapped.
        if (y[i] > 0.0D)
        {
            myY = (int) MaestroA.mapper(y[i], 40, getSize().height-40, ymax, ymin);
        }
        else
            myY = getSize().height - 40;
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint (RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.yellow);
        // Draws a yellow stem from the dot to 5 pixels below the baseline, then a red dot of size
        // 5; antialiasing is reset afterwards because buf is reused.
        g.drawLine(myX, myY, myX, getSize().height - 40 + 5);
        g.setColor(Color.red);
        MaestroG.fillCircle(myX,myY,5,g);
        g2d.setRenderingHint (RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
    }
    public synchronized void plotRefPoint(boolean Should_Plot_Ref_Point)
    {
        this.Should_Plot_Ref_Point = Should_Plot_Ref_Point;
    }
    protected void plotPoints(Graphics g)
    {
        // Recomputes xx and yy through ignition, then joins each pair of neighbouring samples;
        // with a single sample the loop draws nothing.
        ignition();
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint (RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.white);
        for(int i=0; i<NumPoints-1; i++)
        {
            g.drawLine(xx[i],yy[i],xx[i+1],yy[i+1]);
        }
        g2d.setRenderingHint (RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
    }
    protected void drawTitle(Graphics g)
    {
        // fm is taken before font1 is set, so it measures with whatever font g had on entry.
        FontMetrics fm = g.getFontMetrics();
        g.setFont(font1);
        g.setColor(Color.white);
        // Places XLabel right of the axis end: a width of 400 and a 10-pixel label give
        // 400-40+30-5 = 385.
        int xlevel = getSize().width - 40 + 3*fm.stringWidth(XLabel) - 5;
        int ylevel = getSize().height - 40 - 8;
        g.drawString(XLabel, xlevel, ylevel);
        g.drawString(TITLE, (getSize().width-fm.stringWidth(TITLE))/2, 17);
        g.setColor(Color.yellow);
        MaestroG.subscripterS("I", "max", " = "+currentin+" [ A ]", g, 14, 10, 20);
        // The _ and + strings mark the bottom and top of the y axis.
        g.drawString("_", 20, getSize().height - 40 - 2);
        g.drawString("+", 20, 45);
        g.setFont(font1);
        g.setColor(Color.yellow);
        // Labels for -0.5 Length, 0 and 0.5 Length sit 1.5 line heights below the baseline at the
        // left end, the centre and the right end. The right label is pulled left by the width of
        // X2.
        MaestroG.subscripterL("-0.5", "", "Length", g, 12, 28, getSize().height - 40 + 3*fm.getHeight()/2);
        MaestroG.subscripterL("0.5", "", "Length", g, 12, getSize().width-40-fm.stringWidth(X2)+12, getSize().height-40+3*fm.getHeight()/2);
        g.drawString("0", 40+(getSize().width-40-40)/2-2, getSize().height-40+3*fm.getHeight()/2);
        // Tick marks 6 pixels long hang below the baseline at the left, centre and right, and
        // short horizontal ticks mark the y axis bottom and top rows.
        g.drawLine(40, getSize().height-40, 40, getSize().height-40+6);
        g.drawLine(40+(getSize().width-40-40)/2, getSize().height-40, 40+(getSize().width-40-40)/2, getSize().height-40+6);
        g.drawLine(getSize().width-40, getSize().height-40, getSize().width-40, getSize().height-40+6);
        g.drawLine(34, getSize().height - 40, 40, getSize().height - 40);
        g.drawLine(34, 40, 40, 40);
        g.setColor(colorp);
    }
    protected void drawAxis(Graphics g)
    {
        VPos = (getSize().height-40);
        g.setColor(Color.lightGray);
        // A light-gray centre line runs from the baseline up to row 35; for a width of 400 it sits
        // at column 40+160 = 200.
        g.drawLine(40+(getSize().width-40-40)/2, getSize().height-40, 40+(getSize().width-40-40)/2, 35);

        g.setColor(Color.yellow);
        g.drawLine(40,39,40,getSize().height-40);
        g.drawLine(40,VPos,getSize().width-40+10,VPos);
        MaestroG.drawArrow(getSize().width-40+10,VPos,7,g);
        // A yellow right border closes the plot area at column width-40.
        g.drawLine(getSize().width-40, getSize().height-40, getSize().width-40, 39);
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
    public final synchronized void setLabels(String TITLE, String YLabel, String XLabel)
    {
        this.TITLE = TITLE;
        this.YLabel = YLabel;
        this.XLabel = XLabel;
    }
    /**
     * Copies the samples and reallocates the arrays only on a length change; ydata needs at least
     * xdata.length entries. The current values are stored before repaint, so the labels use them
     * on the next draw.
     */
    public void plot(double xdata[], double ydata[], double currentNormalization, double currentMIN, double currentin)
    {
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
        this.currentMIN = currentMIN;
        this.currentNormalization = currentNormalization;
        this.currentin = currentin;
        repaint();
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

    /**
     * Calls paint directly instead of the default Component.update, which clears the canvas first;
     * the offscreen image covers the whole area, so skipping the clear avoids flicker.
     */
    public void update(Graphics g)

    {

        paint(g);

    }

}
