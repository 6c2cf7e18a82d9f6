import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

/**
 * Text listing of state.ephiphiM in dB, one row per whole degree from 0 to 360.
 */
class NewOutputCanvasJb extends Canvas
 {
	private static final Font normalfont=new Font("SanSerif",Font.PLAIN,12);
	private static final Font subfont=new Font("SanSerif",Font.PLAIN,10);	
	NewGuide_State state;
	
	public NewOutputCanvasJb(NewGuide_State state) {
	    this.state=state;
	   }
	   
	public void  paint(Graphics g) {
	    Graphics2D g2d = (Graphics2D)g;
        g2d.setRenderingHint(
        RenderingHints.KEY_ANTIALIASING, 
        RenderingHints.VALUE_ANTIALIAS_ON
        );
        
	// 20/ln(10): turns a natural log of a field magnitude into dB
	double logfactor=8.68588963806;
	
	 int x =10;
	 int y=15;

	g.setFont(normalfont);
	int dy=14;
	int dyy=dy+2;
	
	g.setColor(Color.black); 

	
	// Inclusive bound gives 361 rows, so ephiphiM needs at least 361 entries; rows are 16 px
	// apart.
	for (int i=0;i<=360;i++) {
	if (i<10) {g.drawString("  "+i+"\u00b0", x+1, y);}
	if (i>=10) {g.drawString(""+i+"\u00b0", x, y);}

	
	// ×1000 adds 60 dB and ×1e6 adds 120 dB; a zero magnitude prints -Infinity.
	if (!state.microFlag5b) {
	g.drawString(""+logfactor*Math.log(state.ephiphiM[i]*1000), x+40, y);	
	}
	
	
	if (state.microFlag5b) {
	g.drawString(""+logfactor*Math.log(state.ephiphiM[i]*1000000), x+40, y);	
	}
	
	y+=dyy;
	
	}
	

 }
 }
