/*
 * Draws field data on an AWT canvas through an off-screen image, either as a linear curve with
 * axes and labels or as a polar pattern of fixed size with a dipole sketch. Callers pass samples
 * to plot, which copies them into the canvas arrays and repaints. paint then picks drawGraph or
 * drawGraph2 by IsPolar. In linear mode ignition first works out the y range, the axis strings and
 * the pixel arrays xx and yy, and each later drawing step reads what it set. Mouse events flip the
 * dipole visibility and show a hint while the pointer is over a polar plot. The drawing code reads
 * sample indices up to 360, so it expects the default 361 samples: x from 0 to 360, one per
 * degree.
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

// Plots field data either as a linear graph or as a polar pattern.
// Method ignition does the scaling of the data to the canvas.
// Clicking the polar plot hides or shows the dipoles.

public class GraphCanvasC extends Canvas implements MouseListener
{
 static final protected Color bgcolor = Color.lightGray; // Background color
 protected Image im; // Background image
 protected Graphics buf; // Buffer for image
 protected final int LeftMargin = 40; // Left margin for graphics
 protected final int TopSep   = 40; // top bar height
 protected final int BottomSep= 40; // Bottom margin for graphics
 protected final int RightMargin = 40; // Right margin for graphics
 protected int VPos=0; // Vertical position of the x-axis
 protected String XLabel, YLabel, TITLE; // Various labels for graph
 /**
  * Axis end labels. ignition sets X1, X2, Y1 and Y2 each time it runs, and drawTitle prints them.
  */
 protected String X1,X2,X3;
 protected String Y1,Y2,Y3;
 protected int NumPoints, xx[], yy[]; // Defines plot variables
 /**
  * Sample values as passed to plot. xx and yy hold their pixel positions, which ignition computes.
  */
 protected double x[], y[];
 protected double ymin, ymax, phi_angle,xmin,xmax; // Defines plot variables
 /**
  * exponent is the power of ten that drawTitle shows beside Y2. type, from 1 to 12, picks the
  * field-component label (and the unit in linear mode); any other value draws no label.
  */
 protected int exponent,type;
 /**
  * x value at which plotRefPoint places its dot.
  */
 protected double xRef; 
 /**
  * When a range flag is set, ignition keeps the stored limit instead of taking it from the data.
  * IsPolar selects the paint path, and is_theta_plane picks between the two polar layouts.
  */
 protected boolean Should_Plot_Zero_Line, Should_Plot_Ref_Point;
 protected boolean IsYRangeMinSet,      IsYRangeMaxSet, IsXRangeMinSet, IsXRangeMaxSet, IsPolar, is_theta_plane;
 static final protected Font font1 = new Font ("Serif", Font.PLAIN, 12); // This font is used to display values 
 /**
  * IsFocusOn flips on each click and, while true, hides the dipoles of the theta-plane polar plot.
  * IsTopoOn is true while the pointer is inside the canvas and gates the hint text drawn by paint.
  */
 private boolean IsFocusOn, IsTopoOn;
 
 /**
  * Starts with 361 samples (x from 0 to 360, y all zero) in linear mode, theta plane, phi 45 and
  * type 1. The canvas listens to its own mouse events.
  */
 public GraphCanvasC ()
 {
  this.setBackground(bgcolor);

 // Initialise plot labels for each axes
  XLabel = "x-axis"; YLabel = "y-axis"; TITLE  = "Unknown Title";
  Y1 = " "; Y2 = " "; Y3 = " "; X1 = " "; X2 = " "; X3 = " "; 
  // Initialise data points
  NumPoints = 361;
  x = new double[NumPoints];
  y = new double[NumPoints];
  xx = new int [NumPoints]; 
  yy = new int [NumPoints];
  for (int i = 0; i < NumPoints; i++) {x[i] = i; y[i] = 0.0;}
  IsYRangeMinSet=false; IsYRangeMaxSet=false; IsXRangeMinSet=false; IsXRangeMaxSet=false;
  IsPolar=false;
  is_theta_plane=true;
  IsFocusOn=false;
  IsTopoOn=false;
  xRef = 0; phi_angle=45;
  type=1;
  Should_Plot_Zero_Line=false; Should_Plot_Ref_Point=false;
  addMouseListener(this);
 }

 public void paint (Graphics g)
 { // Double-buffer the plot!
  // The image is created at the first paint and again when the canvas size changes. Each paint
  // clears it and redraws it in full.
  if (im == null || im.getWidth(null) != this.getSize().width || im.getHeight(null) != this.getSize().height)
     {im = createImage(this.getSize().width, this.getSize().height);
      // buf stays bound to this image until the next resize, and every plot is drawn through it.
      buf = im.getGraphics();
      if (!IsPolar) drawGraph(buf);
      else drawGraph2(buf);
     }
  if (!IsPolar) drawGraph(buf);
  else drawGraph2(buf);
  // The finished image is copied in one call, so the screen never shows a half-drawn plot. The
  // hint below is drawn on the screen graphics, not into the image.
  g.drawImage(im, 0, 0, null);
  // Hint only in polar mode while the pointer is inside. Its wording follows the current dipole
  // state.
  if (IsTopoOn && IsPolar)
  {
   g.setFont(new Font("SanSerif",Font.PLAIN,11));
   if (!IsFocusOn) {g.setColor(Color.blue);g.drawString("Click to hide dipoles ",this.getSize().width/2+30,this.getSize().height-10);}
   else {g.setColor(new Color(150,0,0));g.drawString("Click to show dipoles",this.getSize().width/2+30,this.getSize().height-10);}
  }
 }

 /**
  * Draws the polar plot into a fixed 296-pixel square at the top left, whatever the canvas size;
  * only the plane symbol uses the canvas height. Layers are painted in order (background,
  * component label, grid, angle labels, dipole sketch, then pattern), so each one covers the one
  * before.
  */
 public void drawGraph2 (Graphics g)
 {
  g.clearRect(0,0,this.getSize().width,this.getSize().height); // Flush the bit clean:
  Graphics2D g2d = (Graphics2D)g;
  g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
  int rwidth = 296;
  int rheight= 296;
  // phi is cut to whole degrees, so the label and the dipole geometry both use 45 for 45.7.
  double phi = (int)phi_angle;
  g.setColor(Color.lightGray);
  g.fill3DRect(0,0,rwidth-1,rheight-1,true); // Background
  g.setColor(Color.black);
  // type picks the label of the plotted field component. Values outside 1 to 12 leave it blank.
  if (type==1) MaestroG.subscripterSymbol("| E","\u03B8"," |",g,14,20,20);
  if (type==2) MaestroG.subscripter2("| E","R"," |",g,14,20,20);
  if (type==3) MaestroG.subscripter2("| E","x"," |",g,14,20,20);
  if (type==4) MaestroG.subscripter2("| E","y"," |",g,14,20,20);
  if (type==5) MaestroG.subscripter2("| E","z"," |",g,14,20,20);
  if (type==6) MaestroG.subscripterSymbol("| H","\u03C6"," |",g,14,20,20);
  if (type==7) MaestroG.subscripter2("| H","x"," |",g,14,20,20);
  if (type==8) MaestroG.subscripter2("| H","y"," |",g,14,20,20);
  if (type==9) MaestroG.subscripter2("| H","z"," |",g,14,20,20);
  if (type==10) MaestroG.subscripterSymbol("| E","\u03C6"," |",g,14,20,20);
  if (type==11) MaestroG.subscripter2("| H","R"," |",g,14,20,20);
  if (type==12) MaestroG.subscripterSymbol("| H","\u03B8"," |",g,14,20,20);
  // Draws circle
  g.setColor(Color.white);
  // Four grid rings share the centre near (148,148), with radii of 0.1, 0.2, 0.3 and 0.4 of
  // rwidth: about 30, 59, 89 and 118 pixels.
  g.drawOval((int)(rwidth*0.40),(int)(rwidth*0.40),(int)(rwidth*0.20),(int)(rwidth*0.20));
  g.drawOval((int)(rwidth*0.30),(int)(rwidth*0.30),(int)(rwidth*0.40),(int)(rwidth*0.40));
  g.drawOval((int)(rwidth*0.20),(int)(rwidth*0.20),(int)(rwidth*0.60),(int)(rwidth*0.60));
  g.drawOval((int)(rwidth*0.10),(int)(rwidth*0.10),(int)(rwidth*0.80),(int)(rwidth*0.80));
  // Spokes reach the outer ring. One horizontal and one vertical pass through the centre, then
  // four diagonals at 30 and 60 degrees, where 0.8464 = 0.5 + 0.4 × cos 30° and 0.70 = 0.5 + 0.4 ×
  // sin 30°.
  g.drawLine((int)(rwidth*0.10),(int)(rwidth*0.50),(int)(rwidth*0.90),(int)(rwidth*0.50));
  g.drawLine((int)(rwidth*0.50),(int)(rwidth*0.10),(int)(rwidth*0.50),(int)(rwidth*0.90));
  g.drawLine((int)(rwidth*0.8464),(int)(rwidth*0.70),(int)(rwidth*0.1536),(int)(rwidth*0.30));
  g.drawLine((int)(rwidth*0.1536),(int)(rwidth*0.70),(int)(rwidth*0.8464),(int)(rwidth*0.30));
  g.drawLine((int)(rwidth*0.70),(int)(rwidth*0.8464),(int)(rwidth*0.30),(int)(rwidth*0.1536));
  g.drawLine((int)(rwidth*0.30),(int)(rwidth*0.8464),(int)(rwidth*0.70),(int)(rwidth*0.1536));
  g.setColor(Color.black);
  // Labels
  if (is_theta_plane)
  {
   g.setColor(Color.red);
   g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
   g.setFont(new Font("Serif",Font.PLAIN,18));
   g.drawString("\u03B8",20,this.getSize().height-25);
   g.setColor(Color.blue);
   g.setFont(new Font("Serif",Font.PLAIN,13));
   g.drawString("\u03C6 = "+(int)phi+"\u00BA",rwidth-50,20);
   g.setColor(Color.black);g.setFont(new Font("Sanserif",Font.PLAIN,11));
   g.drawString("0\u00BA",(int)(rwidth*0.4874)+2,(int)(rwidth*0.08));      
   g.drawString("30\u00BA",(int)(rwidth*0.71),(int)(rwidth*0.11896));
   g.drawString("-30\u00BA",(int)(rwidth*0.28-8),(int)(rwidth*0.11896));
   g.drawString("60\u00BA",(int)(rwidth*0.86372),(int)(rwidth*0.2800));
   g.drawString("-60\u00BA",(int)(rwidth*0.06),(int)(rwidth*0.2932));
   g.drawString("90\u00BA",(int)(rwidth*0.92),(int)(rwidth*0.5210));
   g.drawString("-90\u00BA",(int)(rwidth*0.0147),(int)(rwidth*0.5225));
   g.drawString("120\u00BA",(int)(rwidth*0.87238),(int)(rwidth*0.7400));
   g.drawString("-120\u00BA",(int)(rwidth*0.044),(int)(rwidth*0.7400));
   g.drawString("150\u00BA",(int)(rwidth*0.689),(int)(rwidth*0.90702));
   g.drawString("-150\u00BA",(int)(rwidth*0.2415),(int)(rwidth*0.90702));
   g.drawString("180\u00BA",(int)(rwidth*0.4706),(int)(rwidth*0.9620));
  }
  else
  {
   // Phi plane at theta = 90º: 0º at the bottom, 90º at the right, 180º at the top and 270º at the
   // left.
   g.setColor(Color.red);
   g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
   g.setFont(new Font("Serif",Font.PLAIN,18));
   g.drawString("\u03C6",20,this.getSize().height-25);
   g.setColor(Color.blue);
   g.setFont(new Font("Serif",Font.PLAIN,13));
   g.drawString("\u03B8 = 90\u00BA",rwidth-45,20);
   g.setFont(new Font("Sanserif",Font.PLAIN,11));
   g.setColor(Color.black);
   g.drawString("180\u00BA",(int)(rwidth*0.4790),(int)(rwidth*0.08));      
   g.drawString("150\u00BA",(int)(rwidth*0.689),(int)(rwidth*0.13628));
   g.drawString("210\u00BA",(int)(rwidth*0.2415),(int)(rwidth*0.11896));
   g.drawString("120\u00BA",(int)(rwidth*0.86372),(int)(rwidth*0.2900));
   g.drawString("240\u00BA",(int)(rwidth*0.06),(int)(rwidth*0.2932));
   g.drawString("90\u00BA",(int)(3+rwidth*0.91),(int)(rwidth*0.5210));
   g.drawString("270\u00BA",(int)(rwidth*0.00499999),(int)(rwidth*0.5225));
   g.drawString("60\u00BA",(int)(rwidth*0.87238),(int)(rwidth*0.7400));
   g.drawString("300\u00BA",5+(int)(rwidth*0.06),(int)(rwidth*0.7400));
   g.drawString("30\u00BA",(int)(rwidth*0.689),(int)(rwidth*0.90702));
   g.drawString("330\u00BA",(int)(rwidth*0.2415),(int)(rwidth*0.90702));
   g.drawString("0\u00BA",(int)(rwidth*0.494),(int)(rwidth*0.9620));
  }
  g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
  if (is_theta_plane)
  {
    // geom is each dipole's horizontal offset from the centre: 0.16 × rwidth × sin(phi), since
    // cos(phi − 90°) = sin(phi). For phi = 45 it is 47.36 × 0.7071 ≈ 33.5, so the dipoles stand
    // near x = 114 and x = 181.
    double geom = rwidth*0.16*Math.cos((phi-90)*Math.PI/180);
    // Once a click sets IsFocusOn, only the grid and the pattern are drawn here.
    if (!IsFocusOn)
    {
     // Each dipole has two vertical arms, from 0.34 to 0.486 and from 0.514 to 0.66 of rwidth
     // (about 100–144 and 152–195 px). Each arm has a white core between coloured edges, plus a
     // black side with small end ticks. The two branches differ only in order. For 3 < phi < 357
     // green is drawn last; otherwise red is. So near phi = 0, where geom is about zero and both
     // dipoles sit on the centre line, red ends on top.
     if (phi>3 && phi < 357)
     {
      g.setColor(Color.red);
      g.drawLine((int)(rwidth*0.5-geom+1),(int)(rwidth*0.34),(int)(rwidth*0.5-geom+1),(int)(rwidth*0.486));
      g.drawLine((int)(rwidth*0.5-geom-1),(int)(rwidth*0.34),(int)(rwidth*0.5-geom-1),(int)(rwidth*0.486));
      g.setColor(Color.white);      
      g.drawLine((int)(rwidth*0.5-geom),(int)(rwidth*0.34),(int)(rwidth*0.5-geom),(int)(rwidth*0.486));
      g.setColor(Color.red);
      g.drawLine((int)(rwidth*0.5-geom+1),(int)(rwidth*0.514),(int)(rwidth*0.5-geom+1),(int)(rwidth*0.66));
      g.drawLine((int)(rwidth*0.5-geom-1),(int)(rwidth*0.514),(int)(rwidth*0.5-geom-1),(int)(rwidth*0.66));
      g.setColor(Color.white);
      g.drawLine((int)(rwidth*0.5-geom),(int)(rwidth*0.514),(int)(rwidth*0.5-geom),(int)(rwidth*0.66));
      g.setColor(Color.black);      
      g.drawLine((int)(rwidth*0.5-geom+2),(int)(rwidth*0.34),(int)(rwidth*0.5-geom+2),(int)(rwidth*0.486));
      g.drawLine((int)(rwidth*0.5-geom+2),(int)(rwidth*0.514),(int)(rwidth*0.5-geom+2),(int)(rwidth*0.66));
      g.drawLine((int)(rwidth*0.5-geom+2),(int)(rwidth*0.486),(int)(rwidth*0.5-geom+2)-3,(int)(rwidth*0.486));
      g.drawLine((int)(rwidth*0.5-geom+2),(int)(rwidth*0.34),(int)(rwidth*0.5-geom+2)-3,(int)(rwidth*0.34));
      g.drawLine((int)(rwidth*0.5-geom+2),(int)(rwidth*0.66),(int)(rwidth*0.5-geom+2)-3,(int)(rwidth*0.66));
      g.drawLine((int)(rwidth*0.5-geom+2),(int)(rwidth*0.514),(int)(rwidth*0.5-geom+2)-3,(int)(rwidth*0.514));
      g.setColor(Color.green);
      g.drawLine((int)(rwidth*0.5+geom+1),(int)(rwidth*0.34),(int)(rwidth*0.5+geom+1),(int)(rwidth*0.486));
      g.drawLine((int)(rwidth*0.5+geom-1),(int)(rwidth*0.34),(int)(rwidth*0.5+geom-1),(int)(rwidth*0.486));
      g.setColor(Color.white);
      g.drawLine((int)(rwidth*0.5+geom),(int)(rwidth*0.34),(int)(rwidth*0.5+geom),(int)(rwidth*0.486));
      g.setColor(Color.green);
      g.drawLine((int)(rwidth*0.5+geom+1),(int)(rwidth*0.514),(int)(rwidth*0.5+geom+1),(int)(rwidth*0.66));
      g.drawLine((int)(rwidth*0.5+geom-1),(int)(rwidth*0.514),(int)(rwidth*0.5+geom-1),(int)(rwidth*0.66));
      g.setColor(Color.white);
      g.drawLine((int)(rwidth*0.5+geom),(int)(rwidth*0.514),(int)(rwidth*0.5+geom),(int)(rwidth*0.66));
      g.setColor(Color.black);
      g.drawLine((int)(rwidth*0.5+geom+2),(int)(rwidth*0.34),(int)(rwidth*0.5+geom+2),(int)(rwidth*0.486));
      g.drawLine((int)(rwidth*0.5+geom+2),(int)(rwidth*0.514),(int)(rwidth*0.5+geom+2),(int)(rwidth*0.66));
      g.drawLine((int)(rwidth*0.5+geom+2),(int)(rwidth*0.34),(int)(rwidth*0.5+geom+2)-3,(int)(rwidth*0.34));
      g.drawLine((int)(rwidth*0.5+geom+2),(int)(rwidth*0.486),(int)(rwidth*0.5+geom+2)-3,(int)(rwidth*0.486));
      g.drawLine((int)(rwidth*0.5+geom+2),(int)(rwidth*0.66),(int)(rwidth*0.5+geom+2)-3,(int)(rwidth*0.66));      
      g.drawLine((int)(rwidth*0.5+geom+2),(int)(rwidth*0.514),(int)(rwidth*0.5+geom+2)-3,(int)(rwidth*0.514));     
     }
     else
     {
      g.setColor(Color.green);
      g.drawLine((int)(rwidth*0.5+geom+1),(int)(rwidth*0.34),(int)(rwidth*0.5+geom+1),(int)(rwidth*0.486));
      g.drawLine((int)(rwidth*0.5+geom-1),(int)(rwidth*0.34),(int)(rwidth*0.5+geom-1),(int)(rwidth*0.486));
      g.setColor(Color.white);
      g.drawLine((int)(rwidth*0.5+geom),(int)(rwidth*0.34),(int)(rwidth*0.5+geom),(int)(rwidth*0.486));
      g.setColor(Color.green);
      g.drawLine((int)(rwidth*0.5+geom+1),(int)(rwidth*0.514),(int)(rwidth*0.5+geom+1),(int)(rwidth*0.66));
      g.drawLine((int)(rwidth*0.5+geom-1),(int)(rwidth*0.514),(int)(rwidth*0.5+geom-1),(int)(rwidth*0.66));
      g.setColor(Color.white);
      g.drawLine((int)(rwidth*0.5+geom),(int)(rwidth*0.514),(int)(rwidth*0.5+geom),(int)(rwidth*0.66));
      g.setColor(Color.black);      
      g.drawLine((int)(rwidth*0.5+geom+2),(int)(rwidth*0.34),(int)(rwidth*0.5+geom+2),(int)(rwidth*0.486));
      g.drawLine((int)(rwidth*0.5+geom+2),(int)(rwidth*0.514),(int)(rwidth*0.5+geom+2),(int)(rwidth*0.66));
      g.drawLine((int)(rwidth*0.5+geom+2),(int)(rwidth*0.34),(int)(rwidth*0.5+geom+2)-3,(int)(rwidth*0.34));
      g.drawLine((int)(rwidth*0.5+geom+2),(int)(rwidth*0.486),(int)(rwidth*0.5+geom+2)-3,(int)(rwidth*0.486));
      g.drawLine((int)(rwidth*0.5+geom+2),(int)(rwidth*0.66),(int)(rwidth*0.5+geom+2)-3,(int)(rwidth*0.66));
      g.drawLine((int)(rwidth*0.5+geom+2),(int)(rwidth*0.514),(int)(rwidth*0.5+geom+2)-3,(int)(rwidth*0.514));
      g.setColor(Color.red);
      g.drawLine((int)(rwidth*0.5-geom+1),(int)(rwidth*0.34),(int)(rwidth*0.5-geom+1),(int)(rwidth*0.486));
      g.drawLine((int)(rwidth*0.5-geom-1),(int)(rwidth*0.34),(int)(rwidth*0.5-geom-1),(int)(rwidth*0.486));
      g.setColor(Color.white);      
      g.drawLine((int)(rwidth*0.5-geom),(int)(rwidth*0.34),(int)(rwidth*0.5-geom),(int)(rwidth*0.486));
      g.setColor(Color.red);
      g.drawLine((int)(rwidth*0.5-geom+1),(int)(rwidth*0.514),(int)(rwidth*0.5-geom+1),(int)(rwidth*0.66));
      g.drawLine((int)(rwidth*0.5-geom-1),(int)(rwidth*0.514),(int)(rwidth*0.5-geom-1),(int)(rwidth*0.66));
      g.setColor(Color.white);
      g.drawLine((int)(rwidth*0.5-geom),(int)(rwidth*0.514),(int)(rwidth*0.5-geom),(int)(rwidth*0.66));
      g.setColor(Color.black);      
      g.drawLine((int)(rwidth*0.5-geom+2),(int)(rwidth*0.34),(int)(rwidth*0.5-geom+2),(int)(rwidth*0.486));
      g.drawLine((int)(rwidth*0.5-geom+2),(int)(rwidth*0.514),(int)(rwidth*0.5-geom+2),(int)(rwidth*0.66));
      g.drawLine((int)(rwidth*0.5-geom+2),(int)(rwidth*0.486),(int)(rwidth*0.5-geom+2)-3,(int)(rwidth*0.486));
      g.drawLine((int)(rwidth*0.5-geom+2),(int)(rwidth*0.34),(int)(rwidth*0.5-geom+2)-3,(int)(rwidth*0.34));
      g.drawLine((int)(rwidth*0.5-geom+2),(int)(rwidth*0.66),(int)(rwidth*0.5-geom+2)-3,(int)(rwidth*0.66));
      g.drawLine((int)(rwidth*0.5-geom+2),(int)(rwidth*0.514),(int)(rwidth*0.5-geom+2)-3,(int)(rwidth*0.514));      
     }
    }
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
  } // End of is_theta_plane
  // Is z-plane (aka. looking at it from z side, or from 0-degree side
  else
  {   
   // Phi-plane sketch: a yellow line through the centre at phi − 90 degrees, counterclockwise from
   // the right because the y term is subtracted, reaching 0.8 of the half-width each way. The red
   // and green dots are the dipoles at 0.34 and 0.66 of rwidth. This sketch is drawn whatever
   // IsFocusOn holds.
   g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);  
   g.setColor(Color.yellow);
   double MULT=0.8;
   double phi2 = phi-90;
   g.drawLine((int)(rwidth/2*(1+MULT*Math.cos((phi2)*Math.PI/180))),(int)(rwidth/2*(1-MULT*Math.sin((phi2)*Math.PI/180))),(int)(rwidth/2*(1-MULT*Math.cos((phi2)*Math.PI/180))),(int)(rwidth/2*(1+MULT*Math.sin((phi2)*Math.PI/180))));
   g.setColor(Color.red);   
   g.fillOval((int)(rwidth*0.34-rwidth*0.00625),(int)(rwidth*0.5-rwidth*0.00625),(int)(rwidth*0.025),(int)(rwidth*0.025));
   g.setColor(Color.green);
   g.fillOval((int)(rwidth*0.66-rwidth*0.00625),(int)(rwidth*0.5-rwidth*0.00625),(int)(rwidth*0.025),(int)(rwidth*0.025));  
   // Arrows
   g.setColor(Color.yellow);
   // The arrow lies along phi2 − 90, which is phi − 180. Its thin shaft runs between radii 0.63
   // and 0.85 of the half-width, from 88.5 to 91 degrees off that line. Its triangular head has
   // its tip at radius 0.53, pointing toward the centre, and its base at 0.65 spanning ±4 degrees.
   Polygon s1 = new Polygon();
   s1.addPoint((int)(rwidth/2*(1+0.63*Math.cos((phi2-91.0)*Math.PI/180))),(int)(rwidth/2*(1-0.63*Math.sin((phi2-91.0)*Math.PI/180))));
   s1.addPoint((int)(rwidth/2*(1+0.63*Math.cos((phi2-88.5)*Math.PI/180))),(int)(rwidth/2*(1-0.63*Math.sin((phi2-88.5)*Math.PI/180))));
   s1.addPoint((int)(rwidth/2*(1+0.85*Math.cos((phi2-88.5)*Math.PI/180))),(int)(rwidth/2*(1-0.85*Math.sin((phi2-88.5)*Math.PI/180))));
   s1.addPoint((int)(rwidth/2*(1+0.85*Math.cos((phi2-91.0)*Math.PI/180))),(int)(rwidth/2*(1-0.85*Math.sin((phi2-91.0)*Math.PI/180))));
   g.fillPolygon(s1);
   Polygon s = new Polygon();
   s.addPoint((int)(rwidth/2*(1+0.53*Math.cos((phi2-90)*Math.PI/180))),(int)(rwidth/2*(1-0.53*Math.sin((phi2-90)*Math.PI/180))));
   s.addPoint((int)(rwidth/2*(1+0.65*Math.cos((phi2-94)*Math.PI/180))),(int)(rwidth/2*(1-0.65*Math.sin((phi2-94)*Math.PI/180))));
   s.addPoint((int)(rwidth/2*(1+0.65*Math.cos((phi2-86)*Math.PI/180))),(int)(rwidth/2*(1-0.65*Math.sin((phi2-86)*Math.PI/180))));
   g.fillPolygon(s);   
  }
   // Plot the radiation pattern
   double factor = 0.39;
   // factor maps y = ymax to radius 0.39 × 296 ≈ 115 px, just inside the outer ring at 118 px.
   // ymax comes from the last ignition run or from a range setter, since drawGraph2 does not call
   // ignition.
   g.setColor(Color.blue);
   if (is_theta_plane)
   {
    // Theta plane: index i is drawn at angle i degrees − 90°, so i = 0 points up at the 0º label
    // and i = 90 points right at 90º, following the labels clockwise. Both ends of each segment
    // use the angle of i, and indices 0 to 359 are read.
    for (int i=0;i<359;i++)
    {
     double theta = 2*Math.PI*i/360-Math.PI/2;
     g.setColor(Color.blue); // pattern color
     g.drawLine((int)(rwidth*(0.5+factor*y[i]/ymax*Math.cos(theta))),(int)(rwidth*(0.5+factor*y[i]/ymax*Math.sin(theta))),(int)(rwidth*(0.5+factor*y[i+1]/ymax*Math.cos(theta))),(int)(rwidth*(0.5+factor*y[i+1]/ymax*Math.sin(theta))));
    }
    // The loop's angle for i = 359; the segment joins y[359] to y[0] and closes the curve.
    double theta = 2*Math.PI*359/360-Math.PI/2;
    g.setColor(Color.blue); // pattern color            
    g.drawLine((int)(rwidth*(0.5+factor*y[359]/ymax*Math.cos(theta))),(int)(rwidth*(0.5+factor*y[359]/ymax*Math.sin(theta))),(int)(rwidth*(0.5+factor*y[0]/ymax*Math.cos(theta))),(int)(rwidth*(0.5+factor*y[0]/ymax*Math.sin(theta))));
   }
   else
   {
    // Phi plane: i = 0 is drawn to the right of the centre and i = 90 below it. The last pass
    // reads y[360], so y needs at least 361 entries.
    for (int i=0;i<360;i++)
    {
     double phi2 = 2*Math.PI*i/360;
     g.setColor(Color.blue);                            
     g.drawLine((int)(rwidth*(0.5+factor*y[i]/ymax*Math.cos(phi2))),(int)(rwidth*(0.5+factor*y[i]/ymax*Math.sin(phi2))),(int)(rwidth*(0.5+factor*y[i+1]/ymax*Math.cos(phi2))),(int)(rwidth*(0.5+factor*y[i+1]/ymax*Math.sin(phi2))));
    }
   }
  // Leaves the shared buffer with antialiasing off for whatever draws into it next.
  g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);  
 } // "drawGraph2" ends...

public void drawGraph (Graphics g)
 {
  g.clearRect(0,0,this.getSize().width,this.getSize().height); // Flush the bit clean:
  drawAxis(g); // These should stay the same throughout life of script
  // drawTitle and plotZeroLine run before plotPoints, so ignition first sets ymin, ymax, Y1, Y2 and
  // exponent from this data.
  ignition();
  // The zero line is drawn before the title and the curve, so they paint over it.
  if (Should_Plot_Zero_Line) plotZeroLine(g);
  drawTitle(g); // Draws label "type", e.g. "Directivity gain"
  plotPoints(g); // Plot the lot, scaled to the window size
  // The reference dot comes last so it stays visible on top of the curve.
  if (Should_Plot_Ref_Point) plotRefPoint(g);
 } // drawGraph

/**
 * Works out the y and x limits, the axis label strings and the pixel arrays xx and yy from the
 * current samples and canvas size. drawGraph and plotPoints each call it, so it runs twice on
 * every linear repaint.
 */
protected void ignition()
{
 int height = this.getSize().height;
 int width  = this.getSize().width;
 // Limits are taken from the data only where no setter has fixed them. Whenever any limit is
 // fixed, MaestroA.confiner receives the samples with both limits, maximum first.
 if (!IsYRangeMinSet) {ymin=MaestroA.getMin(y);}
 if (!IsYRangeMaxSet) {ymax=MaestroA.getMax(y);}
 if (!IsXRangeMaxSet) {xmax=x[x.length-1];}
 if (!IsXRangeMinSet) {xmin=x[0];}
 if ( IsYRangeMinSet || IsYRangeMaxSet) MaestroA.confiner(y,ymax,ymin);
 if ( IsXRangeMinSet || IsXRangeMaxSet) MaestroA.confiner(x,xmax,xmin);
 // A flat curve would give a zero span: flat data at 0 gets the range 0 to 1, and flat data at 2
 // or -2 gets the maximum 5.
 if (ymin == ymax) ymax = 2*Math.abs(ymin)+1;
 // The loop runs over xx.length, which plot keeps equal to NumPoints and to the lengths of x and
 // y.
 for (int i = 0; i < xx.length; i++) // Calculate display x value
 {
  xx[i] = (int)(MaestroA.mapper(x[i],width-LeftMargin,LeftMargin,xmax,xmin));
  // The curve is shifted by half a turn. Screen points 0 to 180 take y[180] to y[360], and points
  // from 181 on take y[1] onward. With 361 samples the left end shows y[180], the centre y[360]
  // and the right end y[180] again. i = 180 reads y[360], so fewer than 361 samples fail here.
  if (i<=180) yy[i] = (int)(MaestroA.mapper(y[i+180],LeftMargin,height-TopSep,ymax,ymin)); 
  else if (i>180) yy[i] = (int)(MaestroA.mapper(y[i-180],LeftMargin,height-TopSep,ymax,ymin)); 
 }
 // The x end labels are −180 and 180 whatever the x data holds, in step with the half-turn shift
 // above.
 X1 = "-180"; X2 = "180"; X3="|";
 Y1 = ""+MaestroA.rounder(ymin,3);
 // A small maximum is printed as a mantissa, and exponent holds the power of ten that drawTitle
 // shows as 10^-exponent. ymax = 3.2e-6 gives Y2 from rounder(3.2, 4) with exponent 6. Values of
 // 1e230 or more show "∞". Values below 1e-20, negatives included, are printed as they are with
 // exponent 0.
 if (ymax<1E230 ) // Maximum value
      {
       if (ymax>=1e-3) {Y2 = ""+MaestroA.rounder(ymax,5);exponent = 0;}                                   
       else if (ymax>=1e-4 && ymax<1e-3) {Y2 = ""+MaestroA.rounder(ymax*1e4,5);exponent = 4;}       
       else if (ymax>=1e-5 && ymax<1e-4) {Y2 = ""+MaestroA.rounder(ymax*1e5,4);exponent = 5;}       
       else if (ymax>=1e-6 && ymax<1e-5) {Y2 = ""+MaestroA.rounder(ymax*1e6,4);exponent = 6;}
       else if (ymax>=1e-7 && ymax<1e-6) {Y2 = ""+MaestroA.rounder(ymax*1e7,4);exponent = 7;}
       else if (ymax>=1e-8 && ymax<1e-7) {Y2 = ""+MaestroA.rounder(ymax*1e8,4);exponent = 8;}
       else if (ymax>=1e-9 && ymax<1e-8) {Y2 = ""+MaestroA.rounder(ymax*1e9,4);exponent = 9;}
       else if (ymax>=1e-10 && ymax<1e-9) {Y2 = ""+MaestroA.rounder(ymax*1e10,4);exponent = 10;}
       else if (ymax>=1e-11 && ymax<1e-10) {Y2 = ""+MaestroA.rounder(ymax*1e11,4);exponent = 11;}
       else if (ymax>=1e-12 && ymax<1e-11) {Y2 = ""+MaestroA.rounder(ymax*1e12,4);exponent = 12;}
       else if (ymax>=1e-13 && ymax<1e-12) {Y2 = ""+MaestroA.rounder(ymax*1e13,4);exponent = 13;}
       else if (ymax>=1e-14 && ymax<1e-13) {Y2 = ""+MaestroA.rounder(ymax*1e14,4);exponent = 14;}
       else if (ymax>=1e-15 && ymax<1e-14) {Y2 = ""+MaestroA.rounder(ymax*1e15,4);exponent = 15;}
       else if (ymax>=1e-16 && ymax<1e-15) {Y2 = ""+MaestroA.rounder(ymax*1e16,4);exponent = 16;}
       else if (ymax>=1e-17 && ymax<1e-16) {Y2 = ""+MaestroA.rounder(ymax*1e17,4);exponent = 17;}
       else if (ymax>=1e-18 && ymax<1e-17) {Y2 = ""+MaestroA.rounder(ymax*1e18,4);exponent = 18;}
       else if (ymax>=1e-19 && ymax<1e-18) {Y2 = ""+MaestroA.rounder(ymax*1e19,4);exponent = 19;}
       else if (ymax>=1e-20 && ymax<1e-19) {Y2 = ""+MaestroA.rounder(ymax*1e20,4);exponent = 20;}
       else if (ymax<1e-20) {Y2 = ""+ymax; exponent= 0;}
      }
      else {Y2 = "\u221E";exponent=0;}
 Y3 = "_";
} // ignition

/**
 * Returns early when ymin and ymax are both positive or both negative, since zero then lies off
 * the axis. A range touching zero gives a product of 0 and still draws. The line uses the curve's
 * y mapping, so it meets the curve where the data crosses 0. The "0" label is right-aligned
 * against the left margin and lowered by a third of the font height to sit on the line.
 */
protected void plotZeroLine (Graphics g)
{
 if ( ymin*ymax > 0 ) return;
 FontMetrics fm = g.getFontMetrics();
 g.setFont(font1);
 int  yy = (int)MaestroA.mapper(0.0,LeftMargin,this.getSize().height-TopSep,ymax,ymin);
 g.setColor(Color.red);
 g.drawLine(LeftMargin,yy,this.getSize().width-RightMargin,yy); // draw the line
 g.drawString("0",LeftMargin-fm.stringWidth("0"),yy+fm.getHeight()/3);
} // plotZeroLine

public synchronized void plotZeroLine(boolean Should_Plot_Zero_Line)
{
 // Only stores the flag. drawGraph reads it at the next paint, and no repaint is requested here.
 this.Should_Plot_Zero_Line = Should_Plot_Zero_Line;
} // plotZeroLine

/**
 * Marks the curve value at x = xRef with a red dot and a white drop line reaching 5 px below the
 * plot bottom.
 */
protected void plotRefPoint (Graphics g)
{
 int myX=0; int myY = 0;
 // Index of the reference point in the data arrays
 int i = (int)(((NumPoints-1)*(xRef-x[0])/(x[x.length-1]-x[0])));
 // The index places xRef linearly over the x data. With x from 0 to 360 and 361 points, xRef = 90
 // gives i = 360 × 90 / 360 = 90, which the shift below turns into 270. An xRef outside the data
 // is clamped to the first or last index.
 if (i<0) i=0;if (i>=NumPoints) i=NumPoints-1;
 // myX uses the same mapping as the curve's xx values, so the dot sits in the curve's column for
 // that x.
 myX = (int) MaestroA.mapper(xRef,this.getSize().width-LeftMargin,LeftMargin,xmax,xmin);
 // The curve at index i shows the sample half a turn away (see ignition), and so does the dot.
 i = (i<=180) ? i+180 : i-180;
 // Values of zero or below are not mapped; the dot is placed on the plot bottom at height − TopSep
 // instead.
 if (y[i] > 0.0)
  myY= (int) MaestroA.mapper(y[i],LeftMargin,this.getSize().height-TopSep,ymax,ymin);
 else
  myY = this.getSize().height-TopSep;
 Graphics2D g2d = (Graphics2D)g;
 g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
 g.setColor(Color.white);
 // Draw radius indicator
 g.drawLine(myX,myY,myX,this.getSize().height-TopSep+5);
 g.setColor(Color.red);
 MaestroG.fillCircle(myX,myY,5,g); 
 g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
} // plotRefPoint

public synchronized void plotRefPoint(boolean Should_Plot_Ref_Point)
{
 // Stores the flag only; the dot appears or vanishes at the next repaint.
 this.Should_Plot_Ref_Point = Should_Plot_Ref_Point;
} // plotRefPoint

protected void plotPoints (Graphics g)
{
   // Recomputes xx and yy, then joins all points with one white polyline in index order.
   ignition();
   g.setColor(Color.white);
   g.drawPolyline(xx, yy, xx.length); // Plot points
} // plotPoints

protected void drawTitle(Graphics g)
{
 // Draws the text around the linear plot: x label, title, component symbol and unit, x end labels
 // and middle 0, ticks, and the y end labels with the exponent ignition chose. It reads X1, X2,
 // Y1, Y2 and exponent, so ignition must run before it.
 Graphics2D g2d = (Graphics2D)g;
 g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON); 
 FontMetrics fm = g.getFontMetrics();
 g.setFont(font1);
 g.setColor(Color.white);
// Draw X-labels
 g.drawString(this.XLabel,(this.getSize().width-fm.stringWidth(this.XLabel))/2+60,this.getSize().height-BottomSep+3*fm.getHeight()/2+5);
// Draw title
 g.setColor(Color.white);
 // The title starts On percent of the way across (70% of the width) and 23 px above the top of the
 // plot area.
 g.drawString(this.TITLE,this.getSize().width*On/100,TopSep-23);
// Draw the type of directivity/gain
 if (type==1) {g.drawString("V/m",10,this.getSize().height/2);
MaestroG.subscripterSymbol("| E","\u03B8"," |",g,14,LeftMargin+13,TopSep-24);}
 if (type==2) {g.drawString("V/m",10,this.getSize().height/2);
MaestroG.subscripter2("| E","R"," |",g,14,LeftMargin+13,TopSep-24);}
 if (type==3) {g.drawString("V/m",10,this.getSize().height/2);
MaestroG.subscripter2("| E","x"," |",g,14,LeftMargin+13,TopSep-24);}
 if (type==4) {g.drawString("V/m",10,this.getSize().height/2);
MaestroG.subscripter2("| E","y"," |",g,14,LeftMargin+13,TopSep-24);}
 if (type==5) {g.drawString("V/m",10,this.getSize().height/2);
MaestroG.subscripter2("| E","z"," |",g,14,LeftMargin+13,TopSep-24);}
 if (type==6) {g.drawString("A/m",10,this.getSize().height/2);
MaestroG.subscripterSymbol("| H","\u03C6"," |",g,14,LeftMargin+13,TopSep-24);}
 if (type==7) {g.drawString("A/m",10,this.getSize().height/2);
MaestroG.subscripter2("| H","x"," |",g,14,LeftMargin+13,TopSep-24);}
 if (type==8) {g.drawString("A/m",10,this.getSize().height/2);
MaestroG.subscripter2("| H","y"," |",g,14,LeftMargin+13,TopSep-24);}
 if (type==9) {g.drawString("A/m",10,this.getSize().height/2);
MaestroG.subscripter2("| H","z"," |",g,14,LeftMargin+13,TopSep-24);}
 if (type==10) {g.drawString("V/m",10,this.getSize().height/2);
MaestroG.subscripterSymbol("| E","\u03C6"," |",g,14,LeftMargin+13,TopSep-24);}
 if (type==11) {g.drawString("A/m",10,this.getSize().height/2);
MaestroG.subscripter2("| H","R"," |",g,14,LeftMargin+13,TopSep-24);}
 if (type==12) {g.drawString("A/m",10,this.getSize().height/2);
MaestroG.subscripterSymbol("| H","\u03B8"," |",g,14,LeftMargin+13,TopSep-24);}
 g.setFont(font1);             
 g.setColor(Color.yellow);
 // X1 starts at x = A (29 px). X2 is right-aligned to end 10 px past the right margin. The middle
 // 0 sits at the centre of the axis.
 g.drawString(X1,A,this.getSize().height-BottomSep+3*fm.getHeight()/2);
 g.drawString(X2,this.getSize().width-RightMargin-fm.stringWidth(X2)+10,this.getSize().height-BottomSep+3*fm.getHeight()/2);                  
 g.drawString("0",(this.getSize().width-RightMargin+LeftMargin-1)/2-1,this.getSize().height-BottomSep+3*fm.getHeight()/2);                    
 // Draw Y-labels
 g.drawString(Y1,10,this.getSize().height-BottomSep+5);
 // Three 6-px ticks hang below the x axis at its left end, middle and right end. height −
 // LeftMargin equals the axis height because both margins are 40.
 g.drawLine(LeftMargin,this.getSize().height-LeftMargin,LeftMargin,this.getSize().height-LeftMargin+6);
 g.drawLine(LeftMargin+(this.getSize().width-RightMargin-LeftMargin)/2,this.getSize().height-LeftMargin,LeftMargin+(this.getSize().width-RightMargin-LeftMargin)/2,this.getSize().height-LeftMargin+6);
 g.drawLine(this.getSize().width-RightMargin,this.getSize().height-LeftMargin,this.getSize().width-RightMargin,this.getSize().height-LeftMargin+6);
 // Two 6-px ticks to the left of the y axis mark the bottom and top (TopSep) of the plot range,
 // where Y1 and Y2 are printed.
 g.drawLine(LeftMargin-6,this.getSize().height-LeftMargin,LeftMargin,this.getSize().height-LeftMargin);
 g.drawLine(LeftMargin,TopSep,LeftMargin-6,TopSep);
 // A Y2 wider than 30 px starts at x = 5. A narrower one with no exponent is right-aligned to end
 // 7 px left of the axis, at x = 33. With an exponent, Y2 is followed by "10" and a superscript
 // such as -6, and the narrow case then starts at x = 45.
 if (fm.stringWidth(Y2) > LeftMargin-10) // If too long string
 {
  if (exponent == 0) g.drawString(Y2,5,TopSep-4);
  else MaestroG.superscripter2(Y2+" 10","-"+exponent,"",g,12,5,TopSep-4);
 }
 else
 {
  if (exponent == 0) g.drawString(Y2,Math.max(4,LeftMargin-fm.stringWidth(Y2))-7,TopSep-4);
  else MaestroG.superscripter2(Y2+" 10","-"+exponent,"",g,12,45,TopSep-4);
 }
} // drawTitle

protected void drawAxis(Graphics g)  // NOTE: MUST HAVE this.getSize().height <> 0 to be defined
 { // Draws an X and Y-axis with origin at (LeftMargin,height-BottomSep)
  // The y axis runs from TopSep − 1 down to this line. The x axis runs 10 px past the right margin
  // into the arrow head.
  VPos=this.getSize().height-BottomSep;
  g.setColor(Color.yellow);  
  g.drawLine(LeftMargin,TopSep-1,LeftMargin,this.getSize().height-BottomSep);
  g.drawLine(LeftMargin,VPos,this.getSize().width - RightMargin+10,VPos);
// Draw the arrow at the end of the x-axis
  MaestroG.drawArrow(this.getSize().width - RightMargin+10,VPos,7,g);
 } // drawAxis

 private final static int On = 70; // 0 is minimum (all the way to the left), 100 is max (all the way to the right)
 /**
  * x pixel where drawTitle starts the left x-axis label X1.
  */
 private static final int A = 29;
 // Below: methods to modify labels at runtime...
 
 public final synchronized void setXLabel(String XLabel)
  {
   // Stores the text only; it shows at the next repaint.
   this.XLabel= XLabel;
};

 public final synchronized void setYLabel(String YLabel)
  { this.YLabel= YLabel;};

 public final synchronized void setTitle(String TITLE)
  { this.TITLE= TITLE;};

 public final synchronized void setLabels(String TITLE,String YLabel,String XLabel)
  { this.TITLE= TITLE;
    this.YLabel= YLabel;
    this.XLabel= XLabel;};

 /**
  * Copies xdata and ydata into the canvas arrays, reallocating all four arrays only when the
  * length changes, then requests a repaint. ydata must be at least as long as xdata. Values are
  * copied one by one, so later changes to the caller's arrays do not reach the plot. The drawing
  * code reads up to index 360.
  */
 public void plot(double xdata[],double ydata[])
 {
  // Initialise data points
  if (NumPoints != xdata.length)
  {
   NumPoints = xdata.length;
   x = new double[NumPoints];
   y = new double[NumPoints];
   xx = new int [NumPoints];
   yy = new int [NumPoints];
  }
 // Plot the lot
  for (int i = 0; i < NumPoints; i++)
  {
   x[i] = xdata[i];
   y[i] = ydata[i];
  }
  this.repaint();
} // plot

 public void setPolar(boolean IsPolar)
  { this.IsPolar=IsPolar;
  };

public void setPhiAngle(double phi_angle)
  { this.phi_angle=phi_angle;};

  public void setType(int type)
  { this.type=type;};

 /**
  * A fixed limit stops ignition from taking it from the data and makes ignition pass the samples
  * to MaestroA.confiner. Note the argument order, maximum first.
  */
 public void setYRange(double ymax,double ymin) { IsYRangeMaxSet =true; IsYRangeMinSet=true; this.ymax = ymax; this.ymin = ymin;};
 public void setYRangeMin(double ymin) { IsYRangeMinSet=true; this.ymin = ymin;};
 public void setYRangeMax(double ymax) { IsYRangeMaxSet =true; this.ymax = ymax;};
 /**
  * Returns all four limits to automatic.
  */
 public void setAuto  ()   { IsYRangeMaxSet=false;IsYRangeMinSet=false; IsXRangeMaxSet=false; IsXRangeMinSet=false;};
 /**
  * Only stores the value; plotRefPoint reads it when the reference dot is enabled.
  */
 public synchronized void setRefPoint(double xRef)   { this.xRef = xRef; };

  /**
 * Updates <code>Canvas</code> by painting directly,
 * without clearing the background first.
 */
   public void update (Graphics g)
   { paint (g);
   }

  public void mouseClicked(MouseEvent evt)
  {
   // Each click flips IsFocusOn and repaints. The flag changes only the theta-plane polar plot,
   // but the hint text shows the new state in either polar plane.
   if (IsFocusOn) {IsFocusOn=false;this.repaint();}

   else {IsFocusOn=true;this.repaint();}
  }

  public void mouseEntered(MouseEvent evt)
  { IsTopoOn=true;this.repaint();}  // end of mouseEntered

  public void mouseExited(MouseEvent evt)
  { IsTopoOn=false;this.repaint();}  // end of mouseExited

  public void mousePressed(MouseEvent evt)
  {}  // end of mousePressed

  public void mouseReleased(MouseEvent e) {}
 
} // GraphCanvas
