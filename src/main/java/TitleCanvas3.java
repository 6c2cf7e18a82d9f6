/*
 * Paints a one-line blue heading: a thickened theta, an E label built by MaestroG.subscripter3,
 * and the current phi angle in degrees.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class TitleCanvas3 extends Canvas {
    private static final Font normalfont=new Font("Serif",Font.PLAIN,12);
    private static final Font subfont=new Font("Serif",Font.PLAIN,10);
    private static final Font normalfontB=new Font("Serif",Font.BOLD,12);
    private static final Font symbolfont=new Font("Serif",Font.PLAIN,16);
    private static final Font symbolfont2=new Font("Serif",Font.PLAIN,14);
    /**
     * Read on every paint, so the angle shown follows the state only after a repaint.
     */
    NewGuide_State state;
    
    public TitleCanvas3(NewGuide_State state) {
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
        g.drawString("\u03B8",20,17);
        g.drawString("\u03B8",21,17);
        
        // The label is assembled from | E, r and a closing bar, with 12, 65 and 17 as the numeric
        // arguments.
        MaestroG.subscripter3("| E", "r", " |", g, 12, 65, 17);
 
        
        
        g.setFont(new Font("Serif", Font.PLAIN, 12));
        g.drawString("\u03c6",235,17);
        g.setFont(new Font("Serif", Font.PLAIN, 12));
        // Radians to degrees: phi of π/4 gives 45 before MaestroA.rounder runs with 1.
        g.drawString("= " + MaestroA .rounder(state.phi*180./Math.PI,1)+"\u00B0",245,17);
        
        
    }
}
