/*
 * Paints the blue heading I ( z ) through MaestroG.subscripter3, passing empty second and third
 * strings.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class TitleCanvas11 extends Canvas {
    private static final Font normalfont=new Font("Serif",Font.PLAIN,12);
    private static final Font subfont=new Font("Serif",Font.PLAIN,10);
    private static final Font normalfontB=new Font("Serif",Font.BOLD,12);
    private static final Font symbolfont=new Font("Serif",Font.PLAIN,16);
    private static final Font symbolfont2=new Font("Serif",Font.PLAIN,14);
    /**
     * Kept from the constructor; this paint does not read it.
     */
    NewGuide_State state;
    
    public TitleCanvas11(NewGuide_State state) {
        this.state=state;
    }
    public void paint(final Graphics g){
        //Graphics2D
        Graphics2D g2d=(Graphics2D)g;
        // The cast relies on AWT handing paint a Graphics2D; antialiasing then applies to the
        // heading text drawn after it.
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
        
        g.setFont(symbolfont);
        // Font and colour are set on g before the helper call that draws the heading.
        g.setColor(Color.blue);
        MaestroG.subscripter3("I ( z )","","",g,14,10,17);
        
    }
}
