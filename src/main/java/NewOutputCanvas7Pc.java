/*
 * Paints state.hthetaM in decibels for degrees 0 to 360. For each value, microFlag13c selects a
 * ×1000 or a ×1000000 factor before the logarithm is applied.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class NewOutputCanvas7Pc extends Canvas {
        
    private static final Font normalfont = new Font("SanSerif", Font.PLAIN, 12);
    private static final Font subfont = new Font("SanSerif", Font.PLAIN, 10);
    
    NewGuide_State state; 

    public NewOutputCanvas7Pc(NewGuide_State state) {
       this.state = state;
    }
         
    public void paint(Graphics g) {
	Graphics2D g2d = (Graphics2D)g;
	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

	// Equals 20 / ln 10; logfactor × ln(x) is 20·log10(x), so 0.001 scaled by 1000 reads 0.0.
	double logfactor = 8.68588963806;
        int x = 10;
        int y = 15;
	
        g.setFont(normalfont);
	int dy = 14;
	int dyy = dy+2;
  	
	g.setColor(Color.black);
	for (int i=0;i<=360;i++) {
	    if (i < 10) 
		g.drawString("  " + i + "°",x+1,y);
	    else 
		g.drawString(i + "°",x,y);
	    // Math.log yields -Infinity for a zero entry and NaN for a negative one, and that text is
	    // drawn as is.
	    if (!state.microFlag13c)
		g.drawString("" + 
			     (logfactor*Math.log(state.hthetaM[i]*1000)),
			     x+40,y);
	    else if (state.microFlag13c)
		g.drawString("" + 
			     (logfactor*Math.log(state.hthetaM[i]*1000000)),
			     x+40,y);
	    // The 16-pixel row step places 361 rows down to baseline 5775.
	    y+=dyy;
	}
 
    }

}
