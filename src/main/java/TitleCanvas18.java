/*
 * Paints a one-line blue heading: a thickened phi, an H label built by MaestroG.subscripter3, and
 * theta shown as a fixed 90.0 degrees.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class TitleCanvas18 extends Canvas {
    private static final Font normalfont=new Font("Serif",Font.PLAIN,12);
    private static final Font subfont=new Font("Serif",Font.PLAIN,10);
    private static final Font normalfontB=new Font("Serif",Font.BOLD,12);
    private static final Font symbolfont=new Font("Serif",Font.PLAIN,16);
    private static final Font symbolfont2=new Font("Serif",Font.PLAIN,14);
    /**
     * Kept from the constructor; this paint reads nothing from it, so the heading stays the same
     * whatever the state holds.
     */
    NewGuide_State state;
    
    public TitleCanvas18(NewGuide_State state) {
        this.state=state;
    }
    public void paint(final Graphics g){
        //Graphics2D
        Graphics2D g2d=(Graphics2D)g;
        // The cast relies on AWT passing a Graphics2D to paint.
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
        
        
        g.setFont(symbolfont);
        g.setColor(Color.blue);
	
        
        // Drawn twice, one pixel apart, to thicken the glyph.
        g.drawString("\u03c6",20,17); 
        g.drawString("\u03c6",21,17);
        
        
        // The label is assembled from | H, z and a closing bar, with 12, 65 and 17 as the numeric
        // arguments.
        MaestroG.subscripter3("| H", "z", " |", g, 12, 65, 17);
        
  
        
        
        g.setFont(new Font("Serif", Font.PLAIN, 12));
        g.drawString("\u03b8",235,17);
        g.setFont(new Font("Serif", Font.PLAIN, 12));
        // Fixed text; no angle is computed here.
        g.drawString("= 90.0" + "\u00B0",245,17);
        
    }
}
