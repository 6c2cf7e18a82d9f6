/*
 * Shows the numerical field values held in NewGuide_State as text on an AWT canvas, and lets a
 * mouse click switch the display between electric and magnetic components. paint draws everything
 * into an off-screen image through drawCanvas, which lays out the rows from top to bottom by
 * advancing the shared y coordinate. For each row drawCanvas sets the shared field or fieldfar and
 * unit_field, then calls stringa, stringe or stringp, which read those fields together with x and
 * y, so each value must be assigned before its helper is called. The helpers scale each number by
 * a power of 10^3 chosen from fixed ranges and draw it with MaestroG. A click flips IsFocusOn,
 * copies the choice into state.IsEfield, passes it to the NewGuideCanvas through setField and
 * repaints both canvases.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class NewOutputCanvasField extends Canvas implements MouseListener  {
	
	
	/**
	 * Fill colour for the whole canvas.
	 */
	private static final Color bgcolor = new Color(236,236,221);
	private static final Font labfont = new Font("SanSerif", Font.PLAIN, 12);
	private static final Font normalfont = new Font("SanSerif",Font.PLAIN, 12);
	private static final Font subfont = new Font("SanSerif",Font.PLAIN,10);
	private static final Font symbolfont = new Font("Serif", Font.PLAIN, 12);
	/**
	 * Unit suffix appended by stringa, stringm and stringp; drawCanvas sets it before each call,
	 * and stringe does not read it.
	 */
	public String string_field , unit_field;
	/**
	 * Text position shared with the drawing helpers: x is the left margin and y is the baseline of
	 * the current row, advanced row by row during drawCanvas.
	 */
	int x, y;
	/**
	 * Complex value that stringa and stringe format; drawCanvas points it at one of the state's
	 * components before each pair of calls.
	 */
	public Complex field;
	/**
	 * Real value formatted by stringp and stringm; drawCanvas sets it to state.Pfar for the
	 * power-density row.
	 */
	public double fieldfar;
	/**
	 * Shared model: drawCanvas reads the field components from it, and both drawCanvas and
	 * mouseClicked write IsEfield.
	 */
	NewGuide_State state;	    
	/**
	 * Canvas that is told the chosen field through setField, and repainted, on each click.
	 */
	NewGuideCanvas rcanvas;
	/**
	 * Off-screen image and its Graphics; paint recreates both whenever the canvas size no longer
	 * matches the image.
	 */
	private Image im;
	private Graphics buf;
	/**
	 * IsFocusOn false shows the E components and marks E as chosen; true shows H. It starts false,
	 * so the first paint shows E.
	 */
	private boolean IsFocusOn , IsTopoOn;

	
	
	/**
	 * Starts with the E display and registers itself as its own mouse listener, so a click
	 * anywhere on the canvas toggles the display.
	 */
	public NewOutputCanvasField(NewGuide_State state, NewGuideCanvas rcanvas) {
	    this.state = state;	
	    this.rcanvas = rcanvas;
	    IsFocusOn = false;
	    IsTopoOn = false;
	    addMouseListener(this);
	}

	
	@Override
	public void paint(Graphics g) {
		// The off-screen image is created at the first paint, at the size the canvas has then, and
		// again when that size changes. Every paint redraws into the buffer and copies it to the
		// screen in one step.
		if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height){
			im = createImage(getSize().width, getSize().height);
			buf = im.getGraphics();
			drawCanvas(buf);
		}
		else{
			drawCanvas(buf);
		}
		g.drawImage(im, 0, 0, null);
	}
	
	
	/**
	 * Calls paint directly instead of the default Component.update, which would first clear the
	 * canvas to its background; drawCanvas fills the whole area itself, so that clear would only
	 * show a blank frame.
	 */
	@Override
	public void update(Graphics g) {
		paint(g);
	}
	
	
	/**
	 * Blanks the visible canvas at once through getGraphics, then asks for a repaint, which
	 * redraws the full content from state, so the blank lasts only until that repaint runs.
	 */
	public void clear() {
		getGraphics().clearRect(0,0, getSize().width, getSize().height);
		repaint();
	}
	
	
	
	/**
	 * Lays out the whole display on the given Graphics, which paint supplies as the buffer's
	 * Graphics and which must be a Graphics2D. Rows are placed by fixed pixel offsets added to y,
	 * so changing one offset shifts every row below it.
	 */
	public void drawCanvas(Graphics g) {
	    Graphics2D g2d = (Graphics2D)g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                             RenderingHints.VALUE_ANTIALIAS_ON);
        
	// y is a field and keeps its last value between paints, so it is reset here for every frame to
	// start at the top.
	x=5; y=5;
	int dy =12;
	
	// dyy (13) is the base line pitch, and most steps add a few pixels to separate sections.
	// Trace: y is 5 for the top rule, 5+13+7 = 25 for the title, then 25+13+6 = 44 for the first
	// component label.
	int dyy=dy+1;

	
	g.setFont(normalfont);
	
		
	g.setFont(symbolfont);
	// Greek theta and phi, passed as subscripts to MaestroG.subscripterSymbol for the spherical
	// field components.
	String theta = "\u03b8";
	String phi = "\u03c6";
	
	g.setFont(normalfont);

		
	// The buffer is reused between paints, so the whole area is filled before any text is drawn;
	// otherwise text from the previous frame would remain.
	g.setColor(bgcolor);
	g.fillRect(0, 0, getSize().width, getSize().height);
	g.setColor(Color.black);
	g.drawLine(5, y, getSize().width-5, y);

	
	y+=dyy;
	y+=7;
	
	g.drawString("Numerical Calculation", x, y);


	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
    // Two 10-pixel selector circles sit with their bottom edge on the title's baseline (y-10 to
    // y). The chosen field's circle is filled in its colour and the other is a white disc with a
    // coloured outline: with IsFocusOn false the red E circle is filled, otherwise the blue H one.
    if (!IsFocusOn){
   		g.setColor(Color.white);
  	 	g.fillOval(200, y-10, 10, 10);
  	 	g.setColor(Color.red);
  	 	g.drawString("E", 215, y);
  	 	g.fillOval(200, y-10, 10, 10);
  	 	g.setColor(Color.white); 
  	 	g.fillOval(240, y-10, 10, 10);
  	 
  	 	g.setColor(Color.blue);
  	 	g.drawString("H", 255, y);
  	 	g.drawOval(240, y-10, 10, 10);
  	  	// The choice is written back into state on every redraw, so state.IsEfield follows
  	  	// IsFocusOn whenever this canvas is painted.
  	  	state.IsEfield=true;
   }
   else
   {
	  	g.setColor(Color.white); 
	  	g.fillOval(200, y-10, 10, 10);
	  	g.setColor(Color.red);
	  	g.drawString("E", 215, y);
	  	g.drawOval(200, y-10, 10, 10);
	  	 	 
	  	g.setColor(Color.white); 
	  	g.fillOval(240, y-10, 10, 10);
	  	g.setColor(Color.blue);
	  	g.drawString("H", 255, y);
	  	g.fillOval(240, y-10, 10, 10);
	  	state.IsEfield=false;
   }
	y+=dyy+6;
	// Each component takes two rows: its label and the real/imaginary form from stringa share
	// baseline y, then y moves 13 down for the magnitude/angle form from stringe, and 17 more
	// before the next label. field and unit_field must be set before stringa because both helpers
	// read them.
	if (!IsFocusOn){
		g.setColor(Color.red);
		MaestroG.subscripterSymbol("E", theta, "", g, 12, x+5, y);
		unit_field = " V/m";
		field = state.ethetaC;
		stringa(g);
		y+=dyy;
		stringe(g);
		y+=dyy+4;
		MaestroG.subscripterS("E", "R", "", g, 12, x+5, y);
		unit_field = " V/m";
		field = state.eradC;
		stringa(g);
		y+=dyy;
		stringe(g);
		y += dyy+4;
		MaestroG.subscripterSymbol("E", phi, "", g, 12, x+5, y);
		unit_field = " V/m";
		field = state.ephigenC;
		stringa(g);
		y+=dyy;
		stringe(g);
	}else{
		// The H view lists the phi, theta and R components, in that order, all in A/m.
		g.setColor(Color.blue);
		MaestroG.subscripterSymbol("H", phi, "", g, 12, x+5, y);
		unit_field = " A/m";
		field = state.hphigenC;
		stringa(g);
		y+=dyy;
		stringe(g);
		y+=dyy+4;
		MaestroG.subscripterSymbol("H", theta, "", g, 12, x+5, y);
		unit_field = " A/m";
		field = state.hthetaC;
		stringa(g);
		y+=dyy;
		stringe(g);
		y += dyy+4;
		MaestroG.subscripterS("H", "R", "", g, 12, x+5, y);
		unit_field = " A/m";
		field = state.hradC;
		stringa(g);
		y+=dyy;
		stringe(g);
	}
	// Red rule closing the numerical section, 9 pixels (dyy-4) below the last stringe row.
	y+=dyy-4;
	g.setColor(Color.red);
	g.drawLine(5, y, getSize().width-5, y);
	y+=dyy;
	y+=6;
	g.setFont(normalfont);
	g.setColor(Color.black);
	g.drawString("Far-Field Approximation", x,y);

	// The far-field rows use the same two-row pattern, with state.EfarC and state.HfarC in place
	// of the numerical components.
	y+=dyy+6;
	g.setColor(Color.red);

	MaestroG.subscripterSymbol("E", theta, "", g, 12, x+5, y);
	unit_field = " V/m";
	field = state.EfarC;
	stringa(g);
	y+=dyy;
	stringe(g);
	y+=dyy+6;
	g.setColor(Color.blue);
	MaestroG.subscripterSymbol("H", phi, "", g, 12, x+5, y);
	unit_field = " A/m";
	field = state.HfarC;
	stringa(g);
	y+=dyy;
	stringe(g);
	y+=7;
	g.setColor(Color.red);
	g.drawLine(5, y, getSize().width-5, y);
	y+=dyy+5;
	
	
	g.setFont(normalfont);
	g.setColor(Color.black);
	g.drawString("Time-average Power Density", x,y);

	y+=dyy+3;

	// Dark red label built from "<P", a subscript R and a closing " >"; starting at x-3 puts it 8
	// pixels left of the component labels at x+5.
	g.setColor(new Color(150,0,0));
	MaestroG.subscripterS("<P", "R"," >", g, 12, x-3, y);
	unit_field = " W/m\u00B2";
	// The power density is a real number, so it goes through fieldfar and stringp rather than
	// field; stringp draws it at x+30 on the same baseline.
	fieldfar = state.Pfar;
	stringp(g);
}

	/**
	 * Any click on the canvas toggles between E and H. state and the other canvas are updated
	 * before both repaint, so both redraw with the new choice.
	 */
	@Override
	public void mouseClicked(MouseEvent evt) {
		if(IsFocusOn){IsFocusOn=false; 
		state.IsEfield=true;
		rcanvas.setField(state.IsEfield);
		rcanvas.repaint();
		repaint();}
		else{IsFocusOn=true; 
		state.IsEfield=false;
		rcanvas.setField(state.IsEfield);
		rcanvas.repaint();
		repaint();}
		
	}
	
	@Override
	public void mouseEntered(MouseEvent evt) { 
		IsTopoOn = true;
		repaint();
	}
	
	@Override
	public void mouseExited(MouseEvent evt) {
		IsTopoOn = false;
		repaint();
	}
	
	@Override
	public void mousePressed(MouseEvent evt) {
	}
						
	@Override
	public void mouseReleased(MouseEvent evt) {
	}

	
	// Draws the complex field as real and imaginary parts, each scaled to a power of 10^3
	private void stringa(Graphics g) {
	 // sign goes between the real and imaginary parts and sign2 before the real part; both parts
	 // are then formatted from absolute values, so minus signs appear only through these strings.
	 String sign, sign2 ; 
	 double exponent_factorR = 0, exponent_factorI=0;
     int exponentR=0, exponentI=0;
     double Reale = 0, Immaginario=0;
	if(Complex.Imaginary(field) < 0) sign = "  - j ";
	else sign = " + j ";
	if(Complex.Real(field) < 0) sign2 = " - ";
	else sign2 = "  ";

	Reale = Math.abs(Complex.Real(field));
	Immaginario = Math.abs(Complex.Imaginary(field));
	// Each chain picks a factor 10^(3k) so that value/factor lies in [1, 1000). Here & and | do
	// not short-circuit and & binds tighter, so the first test reads (value in [1, 1000)) or value
	// == 0. The ranges do not overlap, so their order does not matter. Example: 0.0042 falls in
	// [1E-3, 1) and gives 4.2 with exponent -3; 25000 falls in [1E3, 1E6) and gives 25 with
	// exponent 3.
	if(Reale < 1E3 & Reale >= 1 | Reale == 0 ){ exponent_factorR = 1; exponentR=0;}
	if(Reale < 1 & Reale >= 1E-3){ exponent_factorR = 1E-3; exponentR=-3;}
	if(Reale < 1E6 & Reale >= 1E3){ exponent_factorR = 1E3; exponentR=3;}     
	if(Reale < 1E-3 & Reale >= 1E-6){ exponent_factorR = 1E-6; exponentR=-6;}	
	if(Reale < 1E9 & Reale >= 1E6){ exponent_factorR = 1E6; exponentR=6;}   
	if(Reale < 1E-6 & Reale >= 1E-9){ exponent_factorR = 1E-9; exponentR=-9;}	
	if(Reale < 1E12 & Reale >= 1E9){ exponent_factorR= 1E9; exponentR=9;}   
	if(Reale < 1E-9 & Reale >= 1E-12){ exponent_factorR = 1E-12; exponentR=-12;}	
	if(Reale < 1E15 & Reale >= 1E12){ exponent_factorR = 1E12; exponentR=12;}   
	if(Reale < 1E-12 & Reale >= 1E-15){ exponent_factorR = 1E-15; exponentR=-15;}
	if(Reale < 1E18 & Reale >= 1E15){ exponent_factorR = 1E15; exponentR=15;}   
	if(Reale < 1E-15 & Reale >= 1E-18){ exponent_factorR = 1E-18; exponentR=-18;}
	if(Reale < 1E21 & Reale >= 1E18){ exponent_factorR = 1E18; exponentR=18;}   
	if(Reale < 1E-18 & Reale >= 1E-21){ exponent_factorR = 1E-21; exponentR=-21;}
	if(Reale < 1E24 & Reale >= 1E21){ exponent_factorR = 1E21; exponentR=21;}   
	if(Reale < 1E-21 & Reale >= 1E-24){ exponent_factorR = 1E-24; exponentR=-24;}
	if(Reale < 1E27 & Reale >= 1E24){ exponent_factorR = 1E24; exponentR=24;}   
	if(Reale < 1E-24 & Reale >= 1E-27){ exponent_factorR = 1E-27; exponentR=-27;}
	if(Reale < 1E30 & Reale >= 1E27){ exponent_factorR = 1E27; exponentR=27;}   
	if(Reale < 1E-27 & Reale >= 1E-30){ exponent_factorR = 1E-30; exponentR=-30;}
	// Values beyond the table take its end factors: above 1E30 the factor is 1E30 and positive
	// values below 1E-30 use 1E-30, so their scaled part can exceed 1000 or fall below 1.
	if(Reale > 1E30){ exponent_factorR = 1E30; exponentR=30;}   
	if(Reale < 1E-30 & Reale > 0){ exponent_factorR = 1E-30; exponentR=-30;}



		  if(Immaginario < 1E3 & Immaginario >= 1 | Immaginario == 0 ){ exponent_factorI = 1; exponentI=0;}
		  if(Immaginario < 1 & Immaginario >= 1E-3){ exponent_factorI = 1E-3; exponentI=-3;}
		  if(Immaginario < 1E6 & Immaginario >= 1E3){ exponent_factorI = 1E3; exponentI=3;}     
		  if(Immaginario < 1E-3 & Immaginario >= 1E-6){ exponent_factorI = 1E-6; exponentI=-6;}	
		  if(Immaginario < 1E9 & Immaginario >= 1E6){ exponent_factorI = 1E6; exponentI=6;}   
		  if(Immaginario < 1E-6 & Immaginario >= 1E-9){ exponent_factorI = 1E-9; exponentI=-9;}	
		  if(Immaginario < 1E12 & Immaginario >= 1E9){ exponent_factorI= 1E9; exponentI=9;}   
		  if(Immaginario < 1E-9 & Immaginario >= 1E-12){ exponent_factorI = 1E-12; exponentI=-12;}	
		  if(Immaginario < 1E15 & Immaginario >= 1E12){ exponent_factorI = 1E12; exponentI=12;}   
		  if(Immaginario < 1E-12 & Immaginario >= 1E-15){ exponent_factorI = 1E-15; exponentI=-15;}
		  if(Immaginario < 1E18 & Immaginario >= 1E15){ exponent_factorI = 1E15; exponentI=15;}   
		  if(Immaginario < 1E-15 & Immaginario >= 1E-18){ exponent_factorI = 1E-18; exponentI=-18;}
		  if(Immaginario < 1E21 & Immaginario >= 1E18){ exponent_factorI = 1E18; exponentI=18;}   
		  if(Immaginario < 1E-18 & Immaginario >= 1E-21){ exponent_factorI = 1E-21; exponentI=-21;}
		  if(Immaginario < 1E24 & Immaginario >= 1E21){ exponent_factorI = 1E21; exponentI=21;}   
		  if(Immaginario < 1E-21 & Immaginario >= 1E-24){ exponent_factorI = 1E-24; exponentI=-24;}
		  if(Immaginario < 1E27 & Immaginario >= 1E24){ exponent_factorI = 1E24; exponentI=24;}   
		  if(Immaginario < 1E-24 & Immaginario >= 1E-27){ exponent_factorI = 1E-27; exponentI=-27;}
		  if(Immaginario < 1E30 & Immaginario >= 1E27){ exponent_factorI = 1E27; exponentI=27;}   
		  if(Immaginario < 1E-27 & Immaginario >= 1E-30){ exponent_factorI = 1E-30; exponentI=-30;}
		  if(Immaginario > 1E30){ exponent_factorI = 1E30; exponentI=30;}   
		  if(Immaginario < 1E-30 & Immaginario > 0){ exponent_factorI = 1E-30; exponentI=-30;}
		  

		// The four cases add " x 10" with a superscript exponent only to the parts whose exponent
		// is not 0. Example: -0.0042 + j12 draws roughly "=  - 4.2 x 10", superscript -3, " + j
		// 12" and the unit, in 11-point text starting at x+30.
		if(exponentR == 0 && exponentI == 0){
		  MaestroG.doublesuperscripter("= " + sign2 + MaestroA.rounder(Reale/exponent_factorR, 3) + "",
				  "", "" + sign+ MaestroA.rounder(Immaginario/exponent_factorI,3) +"", 
				  "", " " + unit_field,g, 11, x + 30, y);}
		else if(exponentR == 0 && exponentI != 0){
			  MaestroG.doublesuperscripter("= " + sign2 + MaestroA.rounder(Reale/exponent_factorR, 3) + "",
					  "", "" + sign+ MaestroA.rounder(Immaginario/exponent_factorI,3) +" x 10", 
					  ""+exponentI, " " + unit_field,g, 11, x + 30, y);}
		else if(exponentR != 0 && exponentI == 0){
	    MaestroG.doublesuperscripter("= " + sign2 + MaestroA.rounder(Reale/exponent_factorR, 3) + " x 10",
	    ""+exponentR,"" + sign+ MaestroA.rounder(Immaginario/exponent_factorI,3) +"", 
	    "", " " + unit_field,g, 11, x + 30, y);}
		else{
	    MaestroG.doublesuperscripter("= " + sign2 + MaestroA.rounder(Reale/exponent_factorR, 3) + " x 10",
	    ""+exponentR,"" + sign+ MaestroA.rounder(Immaginario/exponent_factorI,3) +" x 10", 
	    ""+exponentI, " " + unit_field,g, 11, x + 30, y);}
	    
	}
	
	// Draws the field as magnitude and phase
	private void stringe(Graphics g) {
		double exponent_factor = 0;
	     int exponent=0;
	     double Reale = 0;
	
	// Same 10^3 scaling as stringa, applied to Complex.Magnitude of field; no unit is drawn, only
	// the angle from Complex.Arg2, in radians, after the angle sign.
	Reale = Complex.Magnitude(field);
	if (Reale <1E3&Reale>=1 | Reale == 0){ exponent_factor = 1; exponent=0;}
	if(Reale< 1 & Reale >= 1E-3){ exponent_factor = 1E-3; exponent=-3;}
	if(Reale< 1E6 & Reale >= 1E3){ exponent_factor = 1E3; exponent=3;}     
	if(Reale< 1E-3 & Reale >=1E-6){ exponent_factor = 1E-6; exponent=-6;}	
	if(Reale< 1E9 & Reale >= 1E6){ exponent_factor = 1E6; exponent=6;}   
	if(Reale<1E-6 & Reale >= 1E-9){ exponent_factor = 1E-9; exponent=-9;}	
	if(Reale< 1E12 & Reale >= 1E9){ exponent_factor= 1E9; exponent=9;}   
	if(Reale< 1E-9 & Reale >= 1E-12){ exponent_factor = 1E-12; exponent=-12;}	
	if(Reale< 1E15 & Reale >= 1E12){ exponent_factor = 1E12; exponent=12;}   
	if(Reale< 1E-12 & Reale >= 1E-15){ exponent_factor = 1E-15; exponent=-15;}
	if(Reale< 1E18 & Reale >= 1E15){ exponent_factor = 1E15; exponent=15;}   
	if(Reale< 1E-15 & Reale >= 1E-18){ exponent_factor = 1E-18; exponent=-18;}
	if(Reale< 1E21 & Reale >= 1E18){ exponent_factor = 1E18; exponent=18;}   
	if(Reale< 1E-18 & Reale >= 1E-21){ exponent_factor = 1E-21; exponent=-21;}
	if(Reale < 1E24 & Reale >= 1E21){ exponent_factor = 1E21; exponent=21;}   
	if(Reale< 1E-21 & Reale >= 1E-24){ exponent_factor = 1E-24; exponent=-24;}
	if(Reale< 1E27 & Reale >= 1E24){ exponent_factor = 1E24; exponent=24;}   
	if(Reale< 1E-24 & Reale >= 1E-27){ exponent_factor = 1E-27; exponent=-27;}
	if(Reale< 1E30 & Reale >= 1E27){ exponent_factor = 1E27; exponent=27;}   
	if(Reale< 1E-27 & Reale >= 1E-30){ exponent_factor = 1E-30; exponent=-30;}
	if(Reale > 1E30){ exponent_factor = 1E30; exponent=30;}   
	if(Reale < 1E-30 & Reale > 0){ exponent_factor = 1E-30; exponent=-30;}

	// The exponent superscript appears only when it is not 0, and the angle text follows it.
	// Example: magnitude 25000 draws "=  25 x 10" with superscript 3, then the angle sign and the
	// angle in rad.
	if(exponent == 0)
	MaestroG.superscripter("=  " + MaestroA.rounder(Reale/exponent_factor, 3) + "", 
	""," \u2220 " + MaestroA.rounder(Complex.Arg2(field),3) + " rad" ,g, 11, x + 30, y);
	    else
	MaestroG.superscripter("=  " + MaestroA.rounder(Reale/exponent_factor, 3) + " x 10",
	""+exponent," \u2220 " + MaestroA.rounder(Complex.Arg2(field),3) + " rad" ,g, 11, x + 30, y); 
    
	}   
	
	/**
	 * Formats fieldfar as a purely imaginary number: its absolute value is scaled with the same
	 * 10^3 table and prefixed with "- j" when fieldfar is negative or "j" otherwise, then followed
	 * by unit_field.
	 */
	private void stringm(Graphics g) {
		String sign;
		if(fieldfar < 0)sign = "  - j ";
		else sign = "   j ";
		double exponent_factor = 0;
	     int exponent=0;
		double Reale = Math.abs(fieldfar);
		if (Reale < 1E3 & Reale >= 1 | Reale == 0 ){exponent_factor = 1; exponent=0;}
		if(Reale < 1 & Reale >= 1E-3){ exponent_factor = 1E-3; exponent=-3;}
		if(Reale < 1E6 & Reale >= 1E3){ exponent_factor = 1E3; exponent=3;}     
		if(Reale < 1E-3 & Reale >=1E-6){ exponent_factor = 1E-6; exponent=-6;}	
		if(Reale < 1E9 & Reale >= 1E6){ exponent_factor = 1E6; exponent=6;}     
		if(Reale < 1E-6 & Reale >= 1E-9){ exponent_factor = 1E-9; exponent=-9;}	
		if(Reale < 1E12 & Reale >= 1E9){ exponent_factor= 1E9; exponent=9;}   
		if(Reale < 1E-9 & Reale >= 1E-12){ exponent_factor = 1E-12; exponent=-12;}	
		if(Reale < 1E15 & Reale >= 1E12){ exponent_factor = 1E12; exponent=12;}   
		if(Reale < 1E-12 & Reale >= 1E-15){ exponent_factor = 1E-15; exponent=-15;}
		if(Reale< 1E18 & Reale >= 1E15){ exponent_factor = 1E15; exponent=15;}   
		if(Reale< 1E-15 & Reale >= 1E-18){ exponent_factor = 1E-18; exponent=-18;}
		if(Reale< 1E21 & Reale >= 1E18){ exponent_factor = 1E18; exponent=18;}   
		if(Reale< 1E-18 & Reale >= 1E-21){ exponent_factor = 1E-21; exponent=-21;}
		if(Reale < 1E24 & Reale >= 1E21){ exponent_factor = 1E21; exponent=21;}   
		if(Reale< 1E-21 & Reale >= 1E-24){ exponent_factor = 1E-24; exponent=-24;}
		if(Reale< 1E27 & Reale >= 1E24){ exponent_factor = 1E24; exponent=24;}   
		if(Reale< 1E-24 & Reale >= 1E-27){ exponent_factor = 1E-27; exponent=-27;}
		if(Reale< 1E30 & Reale >= 1E27){ exponent_factor = 1E27; exponent=27;}   
		if(Reale< 1E-27 & Reale >= 1E-30){ exponent_factor = 1E-30; exponent=-30;}
		if(Reale > 1E30){ exponent_factor = 1E30; exponent=30;}   
		if(Reale < 1E-30 & Reale >0){ exponent_factor = 1E-30; exponent=-30;}

		if(exponent == 0)
		MaestroG.superscripter("=  " + sign + MaestroA.rounder(Reale/exponent_factor, 3) + "", 
		"",  " " + unit_field,g, 11, x + 30, y);
		    else
		MaestroG.superscripter("=  " + sign + MaestroA.rounder(Reale/exponent_factor, 3) + " x 10",
		""+exponent, " " + unit_field,g, 11, x + 30, y); 
		
		}
	
	/**
	 * Formats fieldfar, set to the power density, with the 10^3 table and unit_field. Unlike
	 * stringm it tests the value as it is, not its absolute value, so the listed ranges apply to
	 * zero and positive values.
	 */
	private void stringp(Graphics g) {
	     double exponent_factor = 0;
	     int exponent=0;
	     double Reale = 0;
	     Reale = fieldfar;
		if (Reale < 1E3 & Reale >= 1 | Reale == 0 ){exponent_factor = 1; exponent=0;}
		if(Reale < 1 & Reale >= 1E-3){ exponent_factor = 1E-3; exponent=-3;}
		if(Reale < 1E6 & Reale >= 1E3){ exponent_factor = 1E3; exponent=3;}     
		if(Reale < 1E-3 & Reale >=1E-6){ exponent_factor = 1E-6; exponent=-6;}	
		if(Reale < 1E9 & Reale >= 1E6){ exponent_factor = 1E6; exponent=6;}     
		if(Reale < 1E-6 & Reale >= 1E-9){ exponent_factor = 1E-9; exponent=-9;}	
		if(Reale < 1E12 & Reale >= 1E9){ exponent_factor= 1E9; exponent=9;}   
		if(Reale < 1E-9 & Reale >= 1E-12){ exponent_factor = 1E-12; exponent=-12;}	
		if(Reale < 1E15 & Reale >= 1E12){ exponent_factor = 1E12; exponent=12;}   
		if(Reale < 1E-12 & Reale >= 1E-15){ exponent_factor = 1E-15; exponent=-15;}
		if(Reale< 1E18 & Reale >= 1E15){ exponent_factor = 1E15; exponent=15;}   
		if(Reale< 1E-15 & Reale >= 1E-18){ exponent_factor = 1E-18; exponent=-18;}
		if(Reale< 1E21 & Reale >= 1E18){ exponent_factor = 1E18; exponent=18;}   
		if(Reale< 1E-18 & Reale >= 1E-21){ exponent_factor = 1E-21; exponent=-21;}
		if(Reale < 1E24 & Reale >= 1E21){ exponent_factor = 1E21; exponent=21;}   
		if(Reale< 1E-21 & Reale >= 1E-24){ exponent_factor = 1E-24; exponent=-24;}
		if(Reale< 1E27 & Reale >= 1E24){ exponent_factor = 1E24; exponent=24;}   
		if(Reale< 1E-24 & Reale >= 1E-27){ exponent_factor = 1E-27; exponent=-27;}
		if(Reale< 1E30 & Reale >= 1E27){ exponent_factor = 1E27; exponent=27;}   
		if(Reale< 1E-27 & Reale >= 1E-30){ exponent_factor = 1E-30; exponent=-30;}
		if(Reale > 1E30){ exponent_factor = 1E30; exponent=30;}   
		if(Reale < 1E-30 & Reale >0){ exponent_factor = 1E-30; exponent=-30;}

		// Example: 0.0042 gives "=  4.2 x 10" with superscript -3, followed by " W/m²".
		if(exponent == 0)
		MaestroG.superscripter("=  " + MaestroA.rounder(Reale/exponent_factor, 3) + "", 
		"",  " " + unit_field,g, 11, x + 30, y);
		    else
		MaestroG.superscripter("=  " + MaestroA.rounder(Reale/exponent_factor, 3) + " x 10",
		""+exponent, " " + unit_field,g, 11, x + 30, y); 
		
		}
	
}
