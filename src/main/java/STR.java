import java.awt.Font;
import java.awt.Graphics;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Draws a line of text with the markup *bold* ... *end-bold*, *italicize* ... *end-italicize* and
 * *superscript* ... *end-superscript* rendered; the tags themselves are not shown.
 */
public class STR {
	private static final Pattern TAG = Pattern.compile("\\*(end-)?(bold|italicize|superscript)\\*");

	// Returns the x where the drawn text ends.
	public static int displayString(String s, Graphics g, int x, int y) {
		Font old = g.getFont();
		int style = Font.PLAIN;
		boolean sup = false;
		Matcher m = TAG.matcher(s);
		int from = 0;
		while (true) {
			boolean found = m.find();
			String text = s.substring(from, found ? m.start() : s.length());
			Font f = old.deriveFont(style);
			if (sup) f = f.deriveFont(old.getSize2D()*0.7f);
			g.setFont(f);
			g.drawString(text, x, sup ? y - old.getSize()/3 : y);
			x += g.getFontMetrics().stringWidth(text);
			if (!found) break;
			boolean on = m.group(1) == null;
			if (m.group(2).equals("superscript")) sup = on;
			else {
				int bit = m.group(2).equals("bold") ? Font.BOLD : Font.ITALIC;
				style = on ? style | bit : style & ~bit;
			}
			from = m.end();
		}
		g.setFont(old);
		return x;
	}
}
