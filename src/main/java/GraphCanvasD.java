/*
 * Draws a data curve on an AWT canvas through an off-screen image, either as a Cartesian line plot
 * or as a fixed-size polar pattern with angle marks and dipole markers. plot copies the arrays and
 * asks for a repaint, and paint then picks drawGraph or drawGraph2 by IsPolar and copies the
 * buffer to the screen. On the Cartesian path, ignition turns the data and any user ranges into
 * ymin, ymax, the pixel arrays xx and yy, and the tick label strings, which the axis, zero line,
 * title, curve and reference marker steps then read. Setters only store values or flags, which
 * take effect at the next paint. Mouse clicks, entry and exit toggle the focus and hint state used
 * by the polar view.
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

public class GraphCanvasD extends Canvas implements MouseListener {
 protected static final Color bgcolor = new Color(216, 216, 191);
 /**
  * Off-screen image sized to the canvas; buf draws into it, and paint copies the finished frame to
  * the screen with one drawImage call.
  */
 protected Image im;
 protected Graphics buf;
 /**
  * Pixel margins around the Cartesian plot area; the vertical pixel mapping uses LeftMargin as its
  * top bound.
  */
 protected final int LeftMargin = 40, TopSep=40, BottomSep=40, RightMargin=40;
 /**
  * Pixel row of the x axis, set by drawAxis to the height minus BottomSep.
  */
 protected int VPos=0;

 protected String XLabel, YLabel, TITLE;
 /**
  * Tick label strings rebuilt by ignition: X1 and X2 hold the first and last x values, Y1 and Y2
  * the bottom and top of the y range, and X3 and Y3 hold marker characters.
  */
 protected String X1, X2, X3, Y1, Y2, Y3;

 protected int NumPoints;
 protected double [] x, y;
 /**
  * phi_angle is the azimuth in degrees shown in the polar phi-plane view and used for its arrow;
  * the other four are the data ranges that ignition either computes or keeps when a user range
  * flag is set.
  */
 protected double phi_angle, ymin, ymax, xmin, xmax;
 /**
  * Pixel coordinates of each point, filled by ignition and drawn as one polyline.
  */
 protected int [] xx, yy;
 /**
  * exponent is the power of ten taken out of Y2 (0 for none); xshifto is the horizontal pixel
  * offset of each dipole dot from the centre; type (1 to 12) picks the field component label; xRef
  * is the x value of the reference marker.
  */
 protected int exponent, xshifto, type; protected double xRef;
 protected boolean Should_Plot_Zero_Line, Should_Plot_Ref_Point;
 /**
  * When a flag is true, ignition keeps the matching bound given by a setter instead of taking it
  * from the data.
  */
 protected boolean IsYRangeMinSet, IsYRangeMaxSet, IsXRangeMinSet, IsXRangeMaxSet;
 /**
  * IsPolar chooses drawGraph2 over drawGraph; is_theta_plane chooses the theta-plane angle marks
  * and pattern orientation.
  */
 protected boolean IsPolar, is_theta_plane;
 protected static final Font font1 = new Font("Serif", Font.PLAIN, 12);
 /**
  * IsFocusOn flips on each click and hides the dipole dots; IsTopoOn is true while the mouse is
  * over the canvas and enables the hint text.
  */
 private boolean IsFocusOn, IsTopoOn;
 
 public GraphCanvasD () {
  setBackground (bgcolor);
  XLabel = "x-axis";
  YLabel = "y-axis";
  TITLE = "Unknown Title"; 
  Y1 = " "; Y2 = " "; Y3 = " ";     // y-values for Y-Axis
  X1 = " "; X2 = " "; X3 = " ";     // x-values for X-Axis
  NumPoints = 1001;    // default number of points
  x  = new double[NumPoints]; // default capacity of 1001 points
  y  = new double[NumPoints]; // default capacity of 1001 points
  xx = new int[NumPoints];
  yy = new int[NumPoints];
  // mapping linearity for default set 
  for (int i=0;i<NumPoints;i++) {
   // A ramp in x with all y at zero gives a first paint a usable range: ymin equals ymax at 0,
   // which ignition widens to 0..1.
   x[i] = i;
   y[i] = 0;
  }
  IsYRangeMinSet=false; IsYRangeMaxSet=false;
  IsXRangeMinSet=false; IsXRangeMaxSet=false;
  IsPolar=false; is_theta_plane=false;
  // phi_angle starts at 45 degrees and type at 1, the E-theta label in V/m.
  IsFocusOn=false; IsTopoOn=false; phi_angle=45; type=1; xRef=0; 
  xshifto=30;
  Should_Plot_Zero_Line = false; // default is not to plot the horizontal line for y=0
  Should_Plot_Ref_Point = false;
  // The canvas listens to its own clicks and to mouse entry and exit.
  addMouseListener(this);
}

//============================================

 public void paint(Graphics g) {
  // off-screen buffer, created on first paint
  if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
    // The buffer is sized from the component at the first paint, and again when that size
    // changes.
    im = createImage (getSize ().width, getSize ().height);
    // The graphics of the new image replace the old ones, so each redraw below goes into the image
    // that is shown.
    buf = im.getGraphics ();
	if (!IsPolar) drawGraph(buf); else drawGraph2(buf);
  }
  // The frame is redrawn on every paint, so changes made by the setters and by plot appear at the
  // next repaint without any other hook.
  if (!IsPolar) drawGraph(buf); else drawGraph2(buf);
  g.drawImage(im, 0, 0, null);
  // The hint is drawn straight onto the screen graphics after the copy, so it never enters the
  // buffer, and it disappears when mouseExited clears IsTopoOn and repaints.
  if (IsTopoOn && IsPolar) {
   g.setFont(new Font("SanSerif", Font.PLAIN, 11));
   if (!IsFocusOn) {
    g.setColor(Color.blue); 
    g.drawString("Click to hide dipoles ", getSize().width/2 + 30, getSize().height - 10);
   } else {
    g.setColor(new Color(150,0,0)); 
    g.drawString("Click to show dipoles", getSize().width/2 + 30, getSize().height - 10);
   }
  }
 }

public void drawGraph(Graphics g)
{
  // Clear the graph canvas.
  g.clearRect(0,0, getSize().width, getSize().height);
  // drawAxis, plotZeroLine and drawTitle run before plotPoints, so ignition runs first and the zero
  // line and axis labels use the ranges and labels of this data.
  ignition();
  drawAxis(g); /* Draw the Axes. */
  if (Should_Plot_Zero_Line) plotZeroLine(g);
  drawTitle(g); /* Draw the Title. */
  plotPoints(g); /* Plot the curve */
  // The reference marker is drawn last, so it sits on top of the curve.
  if (Should_Plot_Ref_Point) plotRefPoint(g); 
} // end drawGraph();
//============================================

public void drawGraph2(Graphics g)
{
  // Polar plot of the field pattern.
  g.clearRect(0,0, getSize().width, getSize().height);
  // Antialiasing is switched on for the whole polar drawing and switched off again at its end.
  Graphics2D g2d = (Graphics2D) g;
  g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
  // The polar plot uses a fixed 296 px square at the top left, whatever the canvas size. It never
  // calls ignition, so ymax comes from an earlier Cartesian paint or a setYRange call.
  int rwidth = 296, rheight = 296; double phi = (int)phi_angle;
  g.setColor(Color.lightGray); g.fill3DRect(0, 0, rwidth-1, rheight-1,true); g.setColor(Color.black);
  // type picks the field component shown in the corner label; a value outside 1 to 12 leaves the
  // label out.
  if (type==1) MaestroG.subscripterSymbol("| E", "θ", " |", g, 14, 20, 20);  
  if (type==2) MaestroG.subscripter2("| E", "R", " |", g, 14, 20, 20);
  if (type==3) MaestroG.subscripter2("| E", "x", " |", g, 14, 20, 20);
  if (type==4) MaestroG.subscripter2("| E", "y", " |", g, 14, 20, 20);
  if (type==5) MaestroG.subscripter2("| E", "z", " |", g, 14, 20, 20);
  if (type==6) MaestroG.subscripterSymbol("| H", "\u03c6", " |", g, 14, 20, 20);
  if (type==7) MaestroG.subscripter2("| H", "x", " |", g, 14, 20, 20);
  if (type==8) MaestroG.subscripter2("| H", "y", " |", g, 14, 20, 20);
  if (type==9) MaestroG.subscripter2("| H", "z", " |", g, 14, 20, 20);
  if (type==10) MaestroG.subscripterSymbol("| E", "\u03c6", " |", g, 14, 20, 20);
  if (type==11) MaestroG.subscripter2("| H", "R", " |", g, 14, 20, 20);
  if (type==12) MaestroG.subscripterSymbol("| H", "θ", " |", g, 14, 20, 20);
  
   // TOPO
   g.setColor(Color.white);
   // Four rings at radii 0.1, 0.2, 0.3 and 0.4 of rwidth around the centre at rwidth/2; with
   // rwidth at 296, the outer ring has a radius of about 118 px.
   g.drawOval((int)(rwidth*0.4),(int)(rwidth*0.4), (int)(rwidth*0.2), (int)(rwidth*0.2));
   g.drawOval((int)(rwidth*0.3),(int)(rwidth*0.3), (int)(rwidth*0.4), (int)(rwidth*0.4));
   g.drawOval((int)(rwidth*0.2),(int)(rwidth*0.2), (int)(rwidth*0.6), (int)(rwidth*0.6));
   g.drawOval((int)(rwidth*0.1),(int)(rwidth*0.1), (int)(rwidth*0.8), (int)(rwidth*0.8));
   g.drawLine((int)(rwidth*0.1), (int)(rwidth*0.5), (int)(rwidth*0.9), (int)(rwidth*0.5)); // X-Axis
   g.drawLine((int)(rwidth*0.5), (int)(rwidth*0.1), (int)(rwidth*0.5), (int)(rwidth*0.9)); // Y-Axis
   // Spokes at 30 degree steps end on the outer ring: 0.5 ± 0.3464 is 0.4 × cos 30 and 0.5 ± 0.2
   // is 0.4 × sin 30, so at 296 px this line runs from (250, 207) to (45, 88).
   g.drawLine((int)(rwidth*0.8464), (int)(rwidth*0.7), (int)(rwidth*0.1536), (int)(rwidth*0.3));
   g.drawLine((int)(rwidth*0.1536), (int)(rwidth*0.7), (int)(rwidth*0.8464), (int)(rwidth*0.3));
   g.drawLine((int)(rwidth*.7), (int)(rwidth*0.8464), (int)(rwidth*.3), (int)(rwidth*0.1536));
   g.drawLine((int)(rwidth*.3), (int)(rwidth*0.8464), (int)(rwidth*.7), (int)(rwidth*0.1536));
   
   g.setColor(Color.black);
   // The theta plane puts 0º at the top and signed angles out to 180º at the bottom, with the phi
   // value in the corner; the other branch labels phi from 0º at the bottom round to 330º, with
   // 90º on the right.
   if (is_theta_plane) {
    g.setColor(Color.red);
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setFont(new Font("Serif", Font.PLAIN, 22));
    g.drawString("θ", 20, getSize().height - 25);
    g.setColor(Color.blue);
    g.setFont(new Font("Serif", Font.PLAIN, 13));
    // phi is phi_angle cut to a whole number of degrees, so 45.7 shows as 45.
    g.drawString("\u03c6 = " + (int)phi + "º", rwidth - 50, 20);
    g.setColor(Color.black);
    g.setFont(new Font("Sanserif", Font.PLAIN, 11));
    g.drawString ("0º",       (int)(rwidth*0.4874)+2, (int)(rwidth*0.08));
    g.drawString ("30º",      (int)(rwidth*0.71),     (int)(rwidth*0.11896));
    g.drawString ("-30º",     (int)(rwidth*0.28-8), (int)(rwidth*0.11896));
    g.drawString ("60º",      (int)(rwidth*0.86372),  (int)(rwidth*0.28));
    g.drawString ("-60º",     (int)(rwidth*0.06),     (int)(rwidth*0.2932));
    g.drawString ("90º",      (int)(rwidth*0.92),     (int)(rwidth*0.521));
    g.drawString ("-90º",     (int)(rwidth*0.0147),   (int)(rwidth*0.5225));
    g.drawString ("120º",     (int)(rwidth*0.87238),  (int)(rwidth*0.74));
    g.drawString ("-120º",   (int)(rwidth*0.044),    (int)(rwidth*0.74));
    g.drawString ("150º",    (int)(rwidth*0.689), (int)(rwidth*0.90702));
    g.drawString ("-150º",   (int)(rwidth*0.2415),    (int)(rwidth*0.90702));
    g.drawString ("180º",    (int)(rwidth*0.4706),  (int)(rwidth*0.962));
   } else {
    g.setColor(Color.red);
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setFont(new Font("Serif", Font.PLAIN, 22));
    g.drawString("\u03c6", 20, getSize().height - 25);
    g.setColor(Color.blue);
    g.setFont(new Font("Serif", Font.PLAIN, 13));
    g.drawString("θ = 90º", rwidth - 45, 20);
    g.setFont(new Font("Sanserif", Font.PLAIN, 11)); g.setColor(Color.black);
    g.drawString ("180º",   (int)(rwidth*0.479),     (int)(rwidth*0.08));
    g.drawString ("150º",   (int)(rwidth*0.689),  (int)(rwidth*0.13628));
    g.drawString ("210º",   (int)(rwidth*0.2415), (int)(rwidth*0.11896));
    g.drawString ("120º",   (int)(rwidth*0.86372),  (int)(rwidth*0.29));
    g.drawString ("240º",   (int)(rwidth*0.06),     (int)(rwidth*0.2932));
    g.drawString ("90º",    (int)(3+rwidth*0.91),   (int)(rwidth*0.521));
    g.drawString ("270º",   (int)(rwidth*0.005),  (int)(rwidth*0.5225));
    g.drawString ("60º",    (int)(rwidth*0.87238),  (int)(rwidth*0.74));
    g.drawString ("300º",   5+(int)(rwidth*0.06),     (int)(rwidth*0.74));
    g.drawString ("30º",    (int)(rwidth*0.689), (int)(rwidth*0.90702));
    g.drawString ("330º",   (int)(rwidth*0.2415),    (int)(rwidth*0.90702));
    g.drawString ("0º",     (int)(rwidth*0.494),  (int)(rwidth*0.962));
   }
   // dipole markers: red bars in the theta plane, field arrow and dipole dots otherwise
   if (is_theta_plane) {
    // Horizontal offset of the bars from the centre: 296 × 0.16 × cos 45º ≈ 33.5 px, so the middle
    // column stands at x 114.
    double geom = rwidth*0.16*Math.cos(-Math.PI/4.0);
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setColor(Color.red);
    // Three one-pixel columns side by side make a 3 px wide bar, split into an upper part from
    // 0.40 to 0.49 and a lower part from 0.60 to 0.51 of rwidth, which leaves a gap at the centre
    // line.
    g.drawLine ((int)(rwidth*0.5 - geom+1), (int)(rwidth*0.4),  (int)(rwidth*0.5 - geom+1), (int)(rwidth*0.49));
    g.drawLine ((int)(rwidth*0.5 - geom+1), (int)(rwidth*0.6),  (int)(rwidth*0.5 - geom+1), (int)(rwidth*0.51));
    g.drawLine ((int)(rwidth*0.5 - geom),   (int)(rwidth*0.4),  (int)(rwidth*0.5 - geom),   (int)(rwidth*0.49));
    g.drawLine ((int)(rwidth*0.5 - geom),   (int)(rwidth*0.6),  (int)(rwidth*0.5 - geom),   (int)(rwidth*0.51));
    g.drawLine ((int)(rwidth*0.5 - geom - 1), (int)(rwidth*0.4),  (int)(rwidth*0.5 - geom - 1), (int)(rwidth*0.49));
    g.drawLine ((int)(rwidth*0.5 - geom - 1), (int)(rwidth*0.6),  (int)(rwidth*0.5 - geom - 1), (int)(rwidth*0.51));
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
   } else {
   g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setColor(Color.yellow);
    // phi2 turns phi into the screen angle of the arrow: phi 90 gives phi2 0, which draws a
    // horizontal line from x 266 to x 29 at y 148.
    double phi2 = phi - 90;
    if (phi == 360) phi2 = -90; // provides the range -90, 270
    // The dipole dots sit (int)(296 × 0.16) = 47 px on either side of the centre; this overwrites
    // the constructor value on every phi-plane paint.
    xshifto = (int)(rwidth*0.16);
    g.drawLine ((int)(rwidth/2.0*(1+0.80*Math.cos(phi2*Math.PI/180))), 
                (int)(rwidth/2.0*(1-0.80*Math.sin(phi2*Math.PI/180))), 
                (int)(rwidth/2.0*(1-0.80*Math.cos(phi2*Math.PI/180))), 
                (int)(rwidth/2.0*(1+0.80*Math.sin(phi2*Math.PI/180))));  // arrow
    // dipoles are hidden while focus is on
    if (!IsFocusOn) {
     g.setColor(Color.red);
     // The dots are 7 px circles ((int)(296 × 0.025)), red on the left and green on the right,
     // each with a black outline.
     g.fillOval((int)(rwidth*0.5 - rwidth*0.00625)-2-xshifto, (int)(rwidth*0.5 - rwidth*0.00625)-2, (int)(rwidth*0.025),(int)(rwidth*0.025));
     g.setColor(Color.black); g.drawOval((int)(rwidth*0.5 - rwidth*0.00625)-2-xshifto, (int)(rwidth*0.5 - rwidth*0.00625)-2, (int)(rwidth*0.025),(int)(rwidth*0.025));
     g.setColor(Color.green); 
     g.fillOval((int)(rwidth*0.5 - rwidth*0.00625)-2+xshifto, (int)(rwidth*0.5 - rwidth*0.00625)-2, (int)(rwidth*0.025),(int)(rwidth*0.025));
     g.setColor(Color.black); g.drawOval((int)(rwidth*0.5 - rwidth*0.00625)-2+xshifto, (int)(rwidth*0.5 - rwidth*0.00625)-2, (int)(rwidth*0.025),(int)(rwidth*0.025));
    }
    g.setColor(Color.black);
    // A short black stroke from 0.63 to 0.815 of the half width, a quarter turn clockwise from the
    // yellow line, marks the base of the arrow head.
    g.drawLine ((int)(rwidth/2.0*(1+0.63*Math.cos((phi2-90)*Math.PI/180))), 
                (int)(rwidth/2.0*(1-0.63*Math.sin((phi2-90)*Math.PI/180))), 
                (int)(rwidth/2.0*(1+0.815*Math.cos((phi2-90)*Math.PI/180))), 
                (int)(rwidth/2.0*(1-0.815*Math.sin((phi2-90)*Math.PI/180)))); // arrowbase
    g.setColor(Color.yellow);
    // The triangle has its point at radius 0.63 and its two back corners at radius 0.72, four
    // degrees on either side, so it points toward the centre along the stroke.
    Polygon tip = new Polygon();
    tip.addPoint ((int)(rwidth/2.0*(1+0.63*Math.cos((phi2-90)*Math.PI/180))), (int)(rwidth/2.0*(1-0.63*Math.sin((phi2-90)*Math.PI/180))));
    tip.addPoint ((int)(rwidth/2.0*(1+0.72*Math.cos((phi2-94)*Math.PI/180))), (int)(rwidth/2.0*(1-0.72*Math.sin((phi2-94)*Math.PI/180))));
    tip.addPoint ((int)(rwidth/2.0*(1+0.72*Math.cos((phi2-86)*Math.PI/180))), (int)(rwidth/2.0*(1-0.72*Math.sin((phi2-86)*Math.PI/180))));
    g.fillPolygon(tip);
    g.setColor(Color.black);
    g.drawPolygon(tip);
   }
   
    g.setColor(Color.blue);
    // Each radius scales as y[i]/ymax, so a sample equal to ymax reaches 0.39 × 296 ≈ 115 px from
    // the centre, just inside the outer ring at 118 px.
    double offset = 0.39;
    if (is_theta_plane) {
     // Each step draws from y[i] to y[i+1] along the same angle, i degrees from the top. This
     // reads y[0] to y[359], and the last segment joins y[359] to y[0].
     for (int i=0; i<359; i++) {
      double theta = 2*Math.PI*i/360.0 - Math.PI/2.0;
      g.setColor(Color.blue);
      g.drawLine ((int)(rwidth * (0.5 + offset*y[i]/ymax*Math.cos(theta))), (int)(rwidth * (0.5 + offset*y[i]/ymax*Math.sin(theta))),
                  (int)(rwidth * (0.5 + offset*y[i+1]/ymax*Math.cos(theta))), (int)(rwidth * (0.5 + offset*y[i+1]/ymax*Math.sin(theta))));
     }
     double theta = 2*Math.PI*359/360.0 - Math.PI/2.0;
           g.setColor(Color.blue);
      g.drawLine ((int)(rwidth * (0.5 + offset*y[359]/ymax*Math.cos(theta))), (int)(rwidth * (0.5 + offset*y[359]/ymax*Math.sin(theta))),
                  (int)(rwidth * (0.5 + offset*y[0]/ymax*Math.cos(theta))), (int)(rwidth * (0.5 + offset*y[0]/ymax*Math.sin(theta))));
    }
    else  {
     // This loop reads y[i+1] up to y[360], so this view needs at least 361 samples. Sin drives x
     // and cos drives screen y, so i 0 points down and i 90 points right, matching the 0º and 90º
     // labels.
     for (int i=0; i<360; i++) {
      double phi3 = 2*Math.PI*i/360.0;
      phi3 = 2*Math.PI*i/360.0;
      g.setColor(Color.blue);
      g.drawLine ((int)(rwidth * (0.5 + offset*y[i]/ymax*Math.sin(phi3))), (int)(rwidth * (0.5 + offset*y[i]/ymax*Math.cos(phi3))),
                  (int)(rwidth * (0.5 + offset*y[i+1]/ymax*Math.sin(phi3))), (int)(rwidth * (0.5 + offset*y[i+1]/ymax*Math.cos(phi3))));
     }
    }
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
}
//==============================================================
  protected void ignition() {
   // ranges, pixel mapping and axis labels
   final int height = getSize ().height;    
   final int width  = getSize ().width;    
   // Each unset bound comes from the data: the y bounds from MaestroA.getMin and getMax over the
   // whole array, and the x bounds from the first and last entries as they stand.
   if (!IsYRangeMinSet) ymin = MaestroA.getMin (y);
   if (!IsYRangeMaxSet) ymax = MaestroA.getMax (y);
   if (!IsXRangeMaxSet) xmax = x [x.length - 1];
   if (!IsXRangeMinSet) xmin = x[0];
   // Once any bound on an axis is user-set, that array and the chosen range go to
   // MaestroA.confiner before the mapping below.
   if (IsYRangeMinSet || IsYRangeMaxSet) MaestroA.confiner (y, ymax, ymin);
   if (IsXRangeMinSet || IsXRangeMaxSet) MaestroA.confiner (x, xmax, xmin);
   // This avoids an empty range. For example, 0 becomes 0..1, 3 becomes 3..7 and -3 becomes -3..7.
   if (ymin == ymax) ymax = 2*Math.abs(ymin) + 1;
   // map data to pixel coordinates
      for (int i=0;i<xx.length;i++) {
        // Horizontal pixels span LeftMargin to width - RightMargin, and vertical pixels span
        // LeftMargin to height - BottomSep. The loop covers xx.length, which plot keeps equal to
        // x.length.
        xx [i] = (int)MaestroA.mapper (x[i], width - RightMargin, LeftMargin, xmax, xmin);
        yy [i] = (int)MaestroA.mapper (y[i], LeftMargin, height - BottomSep, ymax, ymin);
      } // for
   // The x labels use the array ends, not xmin and xmax, and X2 keeps only the integer part of its
   // rounded value.
   X1 = ""+MaestroA.rounder(x[0], 3);
   X2 = ""+(int)MaestroA.rounder(x[x.length-1], 3);
   X3 = "|";
   Y1 = ""+MaestroA.rounder(ymin, 3);
    // small maxima are scaled and shown with a power of ten, 10^-exponent
    if (ymax<1E230) {
      if (ymax >= 1E-3) {
      Y2 = "" + MaestroA.rounder(ymax,5); exponent=0;
    } else if (ymax >= 1E-4 && ymax < 1E-3) {
      Y2 = "" + MaestroA.rounder(ymax*1E4,5); exponent=4;
    } else if (ymax >= 1E-5 && ymax < 1E-4) {
      Y2 = "" + MaestroA.rounder(ymax*1E5,4); exponent=5;
    } else if (ymax >= 1E-6 && ymax < 1E-5) {
     Y2 = "" + MaestroA.rounder(ymax*1E6,4); exponent=6;
    } else if (ymax >= 1E-7 && ymax < 1E-6) {
     Y2 = "" + MaestroA.rounder(ymax*1E7,4); exponent=7;
    } else if (ymax >= 1E-8 && ymax < 1E-7) {
     Y2 = "" + MaestroA.rounder(ymax*1E8,4); exponent=8;
    } else if (ymax >= 1E-9 && ymax < 1E-8) {
     Y2 = "" + MaestroA.rounder(ymax*1E9,4); exponent=9;
    } else if (ymax >= 1E-10 && ymax < 1E-9) {
     Y2 = "" + MaestroA.rounder(ymax*1E10,4); exponent=10;
    } else if (ymax >= 1E-11 && ymax < 1E-10) {
     Y2 = "" + MaestroA.rounder(ymax*1E11,4); exponent=11;
    } else if (ymax >= 1E-12 && ymax < 1E-11) {
     Y2 = "" + MaestroA.rounder(ymax*1E12,4); exponent=12;
    } else if (ymax >= 1E-13 && ymax < 1E-12) {
     Y2 = "" + MaestroA.rounder(ymax*1E13,4); exponent=13;
    } else if (ymax >= 1E-14 && ymax < 1E-13) {
     Y2 = "" + MaestroA.rounder(ymax*1E14,4); exponent=14;
    } else if (ymax >= 1E-15 && ymax < 1E-14) {
     Y2 = "" + MaestroA.rounder(ymax*1E15,4); exponent=15;
    } else if (ymax >= 1E-16 && ymax < 1E-15) {
     Y2 = "" + MaestroA.rounder(ymax*1E16,4); exponent=16;
    } else if (ymax >= 1E-17 && ymax < 1E-16) {
     Y2 = "" + MaestroA.rounder(ymax*1E17,4); exponent=17;
    } else if (ymax >= 1E-18 && ymax < 1E-17) {
     Y2 = "" + MaestroA.rounder(ymax*1E18,4); exponent=18;
    } else if (ymax >= 1E-19 && ymax < 1E-18) {
     Y2 = "" + MaestroA.rounder(ymax*1E19,4); exponent=19;
    } else if (ymax >= 1E-20 && ymax < 1E-19) {
     Y2 = "" + MaestroA.rounder(ymax*1E20,4); exponent=20;
    } else if (ymax < 1E-20) {
     Y2 = "" + ymax; exponent=0;
    }
   } else { 
      Y2 = "∞"; exponent=0;
   }
   Y3 = "_";
  } // end ignition method
//====================================================================
  protected void plotZeroLine(Graphics g) {
   // if (Should_Plot_Zero_Line), then plotZeroLine(G) will be called...
   if (ymin*ymax > 0) return; // No point showing if the y=0 line is not in the range
   final FontMetrics fm = g.getFontMetrics();
   g.setFont(font1);
   // 0 is mapped with the same vertical bounds as the curve, so the red line meets the plotted y=0
   // level.
   int yy = (int)MaestroA.mapper(0, LeftMargin, getSize().height - BottomSep, ymax, ymin);
   g.setColor (Color.red);
   g.drawLine (LeftMargin, yy, getSize ().width - RightMargin, yy);
   // The 0 label sits just left of the axis, with its baseline a third of a text height below the
   // line.
   g.drawString("0", LeftMargin - fm.stringWidth("0"), yy+fm.getHeight()/3);
  }
//====================================================================
  public synchronized void plotZeroLine(boolean Should_Plot_Zero_Line) {
   // This only stores the flag; drawGraph reads it at the next paint, and the overload that takes
   // a Graphics does the drawing.
   this.Should_Plot_Zero_Line = Should_Plot_Zero_Line;
  }
//====================================================================
  protected void plotRefPoint(Graphics g) {
   int myX = 0, myY = 0;
   // Index of the sample nearest xRef on an evenly spaced grid: with 1001 points from 0 to 1000
   // and xRef at 250, i is 250; results outside the ends are clamped to the first or last sample.
   int i = (int)((NumPoints-1)*(xRef - x[0])/(x[x.length-1] - x[0]));
   if (i < 0) i=0; if (i >= NumPoints) i=(NumPoints-1);
   myX = (int) MaestroA.mapper (xRef, getSize ().width - RightMargin, LeftMargin, xmax, xmin); 
   // Samples at or below zero put the dot on the x axis row instead of mapping y.
   if ( y[i] > 0) myY = (int) MaestroA.mapper (y[i], LeftMargin, getSize().height - BottomSep, ymax, ymin);
   else myY = getSize().height - BottomSep;
   Graphics2D g2d = (Graphics2D)g;
   g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
   g.setColor (Color.white);
   // A white drop line runs from the dot to 5 px below the axis.
   g.drawLine    (myX, myY, myX, getSize().height - BottomSep + 5);
   g.setColor (Color.red);
   MaestroG.fillCircle (myX, myY, 5, g); // 5 pixels wide
   g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
  }
//====================================================================
  public synchronized void plotRefPoint(boolean Should_Plot_Ref_Point) {
   this.Should_Plot_Ref_Point = Should_Plot_Ref_Point;
  }
//====================================================================
  protected void plotPoints(Graphics g) {
          // ignition runs again here and rebuilds xx and yy from the current data just before the
          // polyline, so this step works even when called on its own.
          ignition();
          g.setColor(Color.white);
          g.drawPolyline(xx, yy, xx.length);
  }
//====================================================================
  protected void drawTitle(Graphics g) {
          // fm comes from the font g holds on entry, before font1 is set, so the widths and
          // heights below are measured with that earlier font.
          final FontMetrics fm = g.getFontMetrics();
          g.setFont (font1);
          Graphics2D g2d = (Graphics2D)g;
          g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
          g.setColor (Color.white);
          // The x label is centred on the canvas width, shifted 20 px right, about one and a half
          // text heights below the axis.
          g.drawString(XLabel, LeftMargin + 20 + (getSize ().width - fm.stringWidth (XLabel))/2, getSize().height - BottomSep + 3*fm.getHeight()/2 + 5);
          g.setColor (Color.white);
          // The title starts at 70 percent of the width, near the top edge.
          g.drawString(TITLE, 70*getSize ().width/100, 17);
   // Types 1 to 5 and 10 label an E component in V/m; types 6 to 9, 11 and 12 label an H component
   // in A/m.
   if (type==1) {
    g.drawString("V/m", 10, getSize().height/2); MaestroG.subscripterSymbol("| E", "θ", " |", g, 14, 53, 16); 
   } if (type==2) {
    g.drawString("V/m", 10, getSize().height/2); MaestroG.subscripter2("| E", "R", " |", g, 14, 53, 16);
   } if (type==3) {
    g.drawString("V/m", 10, getSize().height/2); MaestroG.subscripter2("| E", "x", " |", g, 14, 53, 16);
   } if (type==4) {
    g.drawString("V/m", 10, getSize().height/2); MaestroG.subscripter2("| E", "y", " |", g, 14, 53, 16);
   } if (type==5) {
    g.drawString("V/m", 10, getSize().height/2); MaestroG.subscripter2("| E", "z", " |", g, 14, 53, 16);
   } if (type==6) {
    g.drawString("A/m", 10, getSize().height/2); MaestroG.subscripterSymbol("| H", "\u03c6", " |", g, 14, 53, 16);
   } if (type==7) {
    g.drawString("A/m", 10, getSize().height/2); MaestroG.subscripter2("| H", "x", " |", g, 14, 53, 16);
   } if (type==8) {
    g.drawString("A/m", 10, getSize().height/2); MaestroG.subscripter2("| H", "y", " |", g, 14, 53, 16);
   } if (type==9) {
    g.drawString("A/m", 10, getSize().height/2); MaestroG.subscripter2("| H", "z", " |", g, 14, 53, 16);
   } if (type==10) {
    g.drawString("V/m", 10, getSize().height/2); MaestroG.subscripterSymbol("| E", "\u03c6", " |", g, 14, 53, 16);
   } if (type==11) {
    g.drawString("A/m", 10, getSize().height/2); MaestroG.subscripter2("| H", "R", " |", g, 14, 53, 16);
   } if (type==12) {
    g.drawString("A/m", 10, getSize().height/2); MaestroG.subscripterSymbol("| H", "θ", " |", g, 14, 53, 16);
   }
          g.setFont (font1);
          g.setColor(Color.yellow);
          g.drawString(X1, LeftMargin-6, getSize().height - BottomSep + 3*fm.getHeight()/2);
          g.drawString(X2, getSize().width - RightMargin - fm.stringWidth(X2)+10, getSize().height - BottomSep + 3*fm.getHeight()/2);
          // The middle tick is labelled 180 whatever the x range.
          g.drawString("180", (getSize().width - RightMargin + LeftMargin -1)/2 -7, getSize().height - BottomSep + 3*fm.getHeight()/2);
          g.drawString(Y1, 10, getSize().height-TopSep+5);
          //same thickness
          g.drawLine (LeftMargin, getSize().height - BottomSep,  LeftMargin, getSize().height - BottomSep +6);
          // Three ticks, each 6 px long, sit under the axis at its left end, its middle and its
          // right end.
          g.drawLine (LeftMargin + (getSize().width-RightMargin-LeftMargin)/2,  getSize().height - BottomSep,  LeftMargin + (getSize().width-RightMargin-LeftMargin)/2, getSize().height - BottomSep +6);
          g.drawLine (getSize().width - RightMargin,  getSize().height - BottomSep,  getSize().width - RightMargin, getSize().height - BottomSep +6);
          // Short ticks left of the y axis at the bottom and top of the plot area line up with Y1
          // and Y2.
          g.drawLine (LeftMargin - 6,  getSize().height - BottomSep, LeftMargin, getSize().height - BottomSep);
          // same thickness
          g.drawLine (LeftMargin, TopSep,  LeftMargin - 6, TopSep);
          // When exponent is non-zero, Y2 is written with a trailing 10 and a superscript of minus
          // the exponent, such as 3.2 10 with -6 raised; the 30 px width test only moves the
          // starting x.
          if (fm.stringWidth(Y2) > 30) {
           if (exponent==0 ) g.drawString(Y2 ,5 ,TopSep -4);
           else MaestroG.superscripter2 (Y2 + " 10", "-"+exponent, "", g, 12, 5, TopSep-4);
          } else {
           if (exponent==0 ) g.drawString(Y2, 4 ,TopSep -4);
           else MaestroG.superscripter2 (Y2 + " 10", "-"+exponent, "", g, 12, 5, TopSep-4);
          } 
          g.setColor(Color.yellow);
  }
//====================================================================  
  protected void drawAxis(Graphics g) {
      // VPos is the x axis row; the axis runs 10 px past the right margin to the arrow head at
      // width - RightMargin + 10.
      VPos = getSize ().height - BottomSep;
      g.setColor (Color.yellow);
      g.drawLine (LeftMargin, TopSep-1, LeftMargin, getSize ().height - BottomSep);
      g.drawLine (LeftMargin, VPos, getSize ().width - RightMargin +1 +9, VPos);
      MaestroG.drawArrow(getSize ().width - RightMargin + 10, VPos, 7, g);
  }
//====================================================================
  public final synchronized void setXLabel (String XLabel) {
   this.XLabel = XLabel;
  }
//====================================================================
  public final synchronized void setYLabel (String YLabel) {
   this.YLabel = YLabel;
  }
//====================================================================  
  public final synchronized void setTitle (String TITLE) {
   this.TITLE = TITLE;
  }
//====================================================================
  public final synchronized void setLabels (String TITLE, String YLabel, String XLabel) {
   this.TITLE = TITLE;
   this.YLabel = YLabel;
   this.XLabel = XLabel;
  }
//====================================================================
  public void plot (double [] xdata, double [] ydata) {
        // The arrays are reallocated only when the length changes, otherwise the old ones are
        // reused; ydata must hold at least xdata.length values.
        if (NumPoints != xdata.length) {
                NumPoints = xdata.length;
                x  = new double[NumPoints];
                y  = new double[NumPoints];
                xx = new int[NumPoints];
                yy = new int[NumPoints];
        } // if
        for (int i=0;i<NumPoints;i++) {
         x[i] = xdata[i];
         y[i] = ydata[i];
        }
        // repaint only queues a paint, so the drawing happens later on the AWT event thread.
        repaint ();
  }
//====================================================================
  public void setPolar(boolean IsPolar) {
   // This chooses which view paint draws; with no repaint here, it takes effect at the next paint.
   this.IsPolar=IsPolar;
  }
//====================================================================
  public void setPhiAngle(double phi_angle) {
   this.phi_angle=phi_angle;
  }  
//====================================================================
  public void setType(int type) {
   this.type=type;
  }
//====================================================================
  public void setYRange(double ymax, double ymin) {
         // With both flags true, ignition keeps these bounds until setAuto clears them.
         IsYRangeMaxSet=true; IsYRangeMinSet=true;
   this.ymax = ymax;
   this.ymin = ymin;
  }
//====================================================================
  public void setYRangeMin(double ymin) {
         IsYRangeMinSet=true;
   this.ymin = ymin;
  }
//====================================================================
  public void setYRangeMax(double ymax) {
         IsYRangeMaxSet=true;
   this.ymax = ymax;
  }
//====================================================================
  public void setAuto() {
   // Clears every range flag, so the next ignition takes all bounds from the data again.
   IsYRangeMaxSet=false; IsYRangeMinSet=false;
   IsXRangeMaxSet=false; IsXRangeMinSet=false;
  }
//====================================================================  
  public synchronized void setRefPoint(double xRef) {
   // Used only once plotRefPoint(true) has been set.
   this.xRef = xRef;
  }
//====================================================================
  public void update (Graphics g) {
    // Calls paint directly instead of first clearing to the background colour, so the screen goes
    // straight from one buffered frame to the next.
    paint (g);
  } // update()
//====================================================================
  public void mouseClicked(MouseEvent evt) {
         // Each click flips IsFocusOn, which hides or shows the dipole dots in the phi-plane view
         // and swaps the hint text.
         if (IsFocusOn) {
          IsFocusOn=false; repaint();
         } else {
          IsFocusOn=true; repaint();
        }
  }
  public void mousePressed(MouseEvent evt) {  }
  public void mouseReleased(MouseEvent evt) { }
  /**
   * Entry and exit set IsTopoOn, which paint uses to show the hint only while the mouse is over a
   * polar view.
   */
  public void mouseEntered(MouseEvent evt) { IsTopoOn = true; repaint(); }
  public void mouseExited(MouseEvent evt) { IsTopoOn = false; repaint(); }

}
