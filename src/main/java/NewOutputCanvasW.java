import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

/**
 * Lists the current of dipole A, or of dipole B when state.IsA is false, at its 501 samples: the
 * position z in wavelengths, then the current in Cartesian form.
 */
class NewOutputCanvasW extends Canvas {

    private static final Font normalfont = new Font("SanSerif", Font.PLAIN, 12);

    NewGuide_State state;

    public NewOutputCanvasW(NewGuide_State state) {
       this.state = state;
    }

    public void paint(Graphics g) {
	Graphics2D g2d = (Graphics2D)g;
	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        int x = 10;
        int y = 15;

        g.setFont(normalfont);
	g.setColor(Color.black);
	Complex[] current = state.IsA ? state.currentLarge : state.currentLarge2;
	double[] z = state.IsA ? state.zLambda : state.zLambda2;
	// Two lines per sample, 36 px apart, so 501 samples fill the 18120 px pane.
	for (int i=0;i<current.length;i++) {
	    g.drawString("z = " + MaestroA.rounder(z[i],6) + " \u03BB",x,y);
	    g.drawString("I = " + value(current[i]),x+20,y+16);
	    y+=36;
	}
    }

    // real and imaginary parts
    String value(Complex c) {
	String sign = Complex.Imaginary(c) < 0 ? " - j " : " + j ";
	return MaestroA.rounder(Complex.Real(c),6) + sign + MaestroA.rounder(Math.abs(Complex.Imaginary(c)),6) + "  [ A ]";
    }

}
