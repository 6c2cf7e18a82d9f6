/*
 * Lists each whole degree from 0° to 360° beside the raw value of state.ephigenM at that index, as
 * Java's default double formatting renders it. The table is redrawn directly onto the screen
 * Graphics on each paint, reading the shared state.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class NewOutputCanvasGb extends Canvas
 {
	private static final Font normalfont=new Font("SanSerif",Font.PLAIN,12);
	private static final Font subfont=new Font("SanSerif",Font.PLAIN,10);
	private static final Font symbolfont=new Font("Serif",Font.PLAIN,14);	
	NewGuide_State state;
	
	public NewOutputCanvasGb(NewGuide_State state) {
	    this.state=state;
	   }
	   
 public void  paint(Graphics g) {
	    Graphics2D g2d = (Graphics2D)g;
	    g2d.setRenderingHint(
	    RenderingHints.KEY_ANTIALIASING, 
	    RenderingHints.VALUE_ANTIALIAS_ON
	    );
	    
	 int x =10;
	 int y=15;

	g.setFont(normalfont);
	int dy=14;
	int dyy=dy+2;
	
	g.setColor(Color.black); 

	
	// Inclusive bound: 361 rows, so ephigenM needs at least 361 elements. Each row is 16 px below
	// the last.
	for (int i=0;i<=360;i++) {
	if (i<10) {g.drawString("  "+i+"\u00b0", x+1, y);}
	if (i>=10) {g.drawString(""+i+"\u00b0", x, y);}
	
	// No dB conversion here; a value like 0.00123 prints exactly as Double.toString gives it.
	g.drawString(""+state.ephigenM[i], x+40, y);	
	y+=dyy;	
	}

 }
 }
