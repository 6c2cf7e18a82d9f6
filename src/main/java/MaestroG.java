import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;

/**
 * Drawing helpers: arrow heads, circles, and text in pieces drawn in a row at (x, y) in the current
 * font family at the given point size, with one piece lowered (sub) or raised (super) and smaller.
 */
public class MaestroG {

	// Arrow head with its tip at (x, y). code: 5 up, 7 right, 8 left, 10 down-left.
	public static void drawArrow(int x, int y, int code, Graphics g) {
		double ux = 0.0, uy = 0.0; // unit vector of the arrow's direction, screen y down
		if (code == 5) uy = -1.0;
		if (code == 7) ux = 1.0;
		if (code == 8) ux = -1.0;
		if (code == 10) {ux = -Math.sqrt(0.5); uy = Math.sqrt(0.5);}
		double bx = x - 8*ux, by = y - 8*uy; // middle of the base, 8 px behind the tip
		int[] px = {x, (int) Math.round(bx - 4*uy), (int) Math.round(bx + 4*uy)};
		int[] py = {y, (int) Math.round(by + 4*ux), (int) Math.round(by - 4*ux)};
		g.fillPolygon(px, py, 3);
	}

	public static void drawCircle(int x, int y, int r, Graphics g) {
		g.drawOval(x - r, y - r, 2*r, 2*r);
	}

	public static void fillCircle(int x, int y, int r, Graphics g) {
		g.fillOval(x - r, y - r, 2*r, 2*r);
	}

	public static void subscripter(String a, String sub, String c, Graphics g, int size, int x, int y) {
		row(g, size, x, y, Font.PLAIN, null, a, sub, size/3, c, null, 0, "");
	}

	public static void subscripter2(String a, String sub, String c, Graphics g, int size, int x, int y) {
		subscripter(a, sub, c, g, size, x, y);
	}

	public static void subscripter3(String a, String sub, String c, Graphics g, int size, int x, int y) {
		subscripter(a, sub, c, g, size, x, y);
	}

	public static void subscripterS(String a, String sub, String c, Graphics g, int size, int x, int y) {
		subscripter(a, sub, c, g, size, x, y);
	}

	public static void subscripterL(String a, String sub, String c, Graphics g, int size, int x, int y) {
		subscripter(a, sub, c, g, size, x, y);
	}

	// italic base, e.g. the length l with subscript A
	public static void subscripterIT(String a, String sub, String c, Graphics g, int size, int x, int y) {
		row(g, size, x, y, Font.ITALIC, null, a, sub, size/3, c, null, 0, "");
	}

	// Greek letter as the subscript, drawn in Serif
	public static void subscripterSymbol(String a, String sub, String c, Graphics g, int size, int x, int y) {
		row(g, size, x, y, Font.PLAIN, "Serif", a, sub, size/3, c, null, 0, "");
	}

	public static void superscripter(String a, String sup, String c, Graphics g, int size, int x, int y) {
		row(g, size, x, y, Font.PLAIN, null, a, sup, -size/2, c, null, 0, "");
	}

	public static void superscripter2(String a, String sup, String c, Graphics g, int size, int x, int y) {
		superscripter(a, sup, c, g, size, x, y);
	}

	// a^supA b^supB c, e.g. the real and imaginary parts of a field, each with its power of ten
	public static void doublesuperscripter(String a, String supA, String b, String supB, String c, Graphics g, int size, int x, int y) {
		row(g, size, x, y, Font.PLAIN, null, a, supA, -size/2, b, supB, -size/2, c);
	}

	// a, then b in italic (a variable name), then c and d
	public static void special(String a, String b, String c, String d, Graphics g, int size, int x, int y) {
		Font old = g.getFont();
		Font f = old.deriveFont(Font.PLAIN, size);
		x = piece(a, g, f, x, y);
		x = piece(b, g, f.deriveFont(Font.ITALIC), x, y);
		x = piece(c, g, f, x, y);
		piece(d, g, f, x, y);
		g.setFont(old);
	}

	/**
	 * Draws a, then s1 shifted down by shift1 px (up when negative) in a smaller font, then b, then
	 * s2 shifted by shift2, then c. The base pieces take the given style; s1 takes family1 when set.
	 */
	private static void row(Graphics g, int size, int x, int y, int style, String family1,
			String a, String s1, int shift1, String b, String s2, int shift2, String c) {
		Font old = g.getFont();
		Font f = old.deriveFont(style, size);
		Font small = old.deriveFont(Font.PLAIN, size*3/4);
		x = piece(a, g, f, x, y);
		x = piece(s1, g, family1 == null ? small : new Font(family1, Font.PLAIN, size*3/4), x, y + shift1);
		x = piece(b, g, f.deriveFont(Font.PLAIN), x, y);
		if (s2 != null) x = piece(s2, g, small, x, y + shift2);
		piece(c, g, f.deriveFont(Font.PLAIN), x, y);
		g.setFont(old);
	}

	private static int piece(String s, Graphics g, Font f, int x, int y) {
		g.setFont(f);
		g.drawString(s, x, y);
		return x + g.getFontMetrics().stringWidth(s);
	}

	// Places comp on the container's GridBagLayout at grid cell (x, y), spanning w by h cells.
	public static void addComponent(Container container, Component comp, int x, int y, int w, int h, int fill, int anchor) {
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = x;
		gbc.gridy = y;
		gbc.gridwidth = w;
		gbc.gridheight = h;
		gbc.fill = fill;
		gbc.anchor = anchor;
		container.add(comp, gbc);
	}
}
