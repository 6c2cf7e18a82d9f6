/*
 * Paints the theta-sweep magnitudes in state.ethetaM as a plain text table: a degree label at the
 * left and the raw value 40 px to its right. The array is read afresh on every repaint, so the
 * table follows the shared state.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

/**
 * Lists state.ethetaM unscaled, one row per degree from 0 to 360.
 */
class NewOutputCanvasC extends Canvas {
        
    private static final Font normalfont = new Font("SanSerif", Font.PLAIN, 12);
    private static final Font subfont = new Font("SanSerif", Font.PLAIN, 10);
    private static final Font symbolfont = new Font("Serif", Font.PLAIN, 14);
    
    NewGuide_State state; 

    public NewOutputCanvasC(NewGuide_State state) {
       this.state = state;
    }
         
    public void paint(Graphics g) {
	Graphics2D g2d = (Graphics2D)g;
	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        int x = 10;
        int y = 15;
	
        g.setFont(normalfont);
	int dy = 14;
	// Rows are dyy = 16 px apart from baseline 15, so the 360° row lands at 15 + 360*16 = 5775 px,
	// and the canvas must be about that tall to show it.
	int dyy = dy+2;
  	
	g.setColor(Color.black);
	// The bound is inclusive, so ethetaM must hold at least 361 values.
	for (int i=0;i<=360;i++) {
	    if (i<10) 
		g.drawString("  " + i + "°",x+1,y);
	    else 
		g.drawString(i + "°",x,y);
	    g.drawString("" + state.ethetaM[i],x+40,y);
	    y+=dyy;
	} 

    }

}
