/*
 * Paints a fixed blue heading: a thickened φ, an |E| label with subscript r laid out by
 * MaestroG.subscripter3, and θ = 90.0° at the right.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class TitleCanvas4  extends Canvas
{ 
  // set up fonts for plotting
  private static final Font normalfont=new Font("Serif",Font.PLAIN,12);
  private static final Font subfont=new Font("Serif",Font.PLAIN,10);
  private static final Font normalfontB=new Font("Serif",Font.BOLD,12);
  private static final Font symbolfont=new Font("Serif",Font.PLAIN,16); 
  private static final Font symbolfont2=new Font("Serif",Font.PLAIN,14); 
   NewGuide_State state;
  public TitleCanvas4(NewGuide_State stuff) {
    super();
    this.state=stuff;  
  }
  public void paint(Graphics g) 
  { 
    Graphics2D g2d=(Graphics2D)g; 
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                          RenderingHints.VALUE_ANTIALIAS_ON);
    // begin with the title line identifying the figure 4
    g.setFont(symbolfont);
    // Blue is set once here and applies to the drawString calls after it in this method.
    g.setColor(Color.blue);
    g.drawString("\u03C6",20,17);
    // A second copy one pixel right overstrikes φ so it reads bolder.
    g.drawString("\u03C6",21,17);
    MaestroG.subscripter3("| E","r"  ," |",g,12,65,17);
    g.setFont(new Font("Serif",Font.PLAIN,12));
    g.drawString("\u03b8",235,17);
    g.setFont(new Font("Serif",Font.PLAIN,12));
    // The angle is a literal, so this heading does not change with the state.
    g.drawString("= 90.0\u00B0",245,17);
       
   
   

}}
