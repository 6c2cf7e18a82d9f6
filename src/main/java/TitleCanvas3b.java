/*
 * Paints a blue one-line heading: a thickened θ, |E| with a lowered φ subscript, and φ = the
 * shared state's phi in degrees, read afresh on each paint call.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class TitleCanvas3b  extends Canvas
{ 
  // set up fonts for plotting
  private static final Font normalfont=new Font("Serif",Font.PLAIN,12);
  private static final Font subfont=new Font("Serif",Font.PLAIN,10);
  private static final Font normalfontB=new Font("Serif",Font.BOLD,12);
  private static final Font symbolfont=new Font("Serif",Font.PLAIN,16); 
  private static final Font symbolfont2=new Font("Serif",Font.PLAIN,14); 
   NewGuide_State state;
  public TitleCanvas3b(NewGuide_State stuff) {
    super();
    this.state=stuff;  
  }
  public void paint(Graphics g) 
  { 
    Graphics2D g2d=(Graphics2D)g; 
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                          RenderingHints.VALUE_ANTIALIAS_ON);
    // begin with the title line identifying the figure 3b
    g.setFont(symbolfont);
    g.setColor(Color.blue);
    // Redrawing θ one pixel right overstrikes it so it looks bolder.
    g.drawString("\u03b8",20,17);
    g.drawString("\u03b8",21,17);
   
     g.setFont(symbolfont2);
   

    // Baseline 22, five pixels below 17, lowers φ into the gap that the spaces in the next string
    // leave.
    g.drawString("\u03C6",78,22);
   g.setFont(normalfontB);
   g.drawString("| E    |",65,17);
    g.setFont(new Font("Serif",Font.PLAIN,12));
   g.drawString("\u03C6",235,17);
    g.setFont(new Font("Serif",Font.PLAIN,12));
   // Radians are turned to degrees before rounding: phi = π/4 gives 45.0.
   String str="= "+ MaestroA.rounder((state.phi*180.0)/Math.PI,1)+"\u00B0";
        g.drawString(str,245,17);
       
   
   

}}
