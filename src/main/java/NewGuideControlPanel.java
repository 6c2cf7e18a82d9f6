/*
 * Builds a light beige panel with a right-aligned bold "Select:" label and a drop-down choice of
 * six views, from antenna and array parameters through scans, current and field plots to
 * instructions. It adds those two to the panel, and its paint method draws a raised edge around
 * them.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;

public class NewGuideControlPanel extends Panel {
	private static final Color bgcolor = new Color(236,236,221);
	Label lab1;
	Label lab2;
	Choice ch1, ch2;
	// Constructor
	public NewGuideControlPanel() {
		super();
		setBackground(bgcolor);
		// Initialize components

		lab1 = new Label("Set: ",Label.RIGHT);
		lab1.setFont(new Font("SanSerif",Font.BOLD,12));
		lab2 = new Label("Select: ",Label.RIGHT);
		lab2.setFont(new Font("SanSerif",Font.BOLD,12));
 		ch1 = new Choice();
		ch1.addItem("Line");
		ch1.addItem("Load/Gener.");
		ch1.addItem("Generator");
		ch2 = new Choice();
		ch2.addItem(" Set Antenna Parameters");
		ch2.addItem(" Set Array Parameters");
		ch2.addItem(" Scan Fields and Power");
		ch2.addItem(" Plot Current Distribution");
		ch2.addItem(" Plot Field Distribution");
		ch2.addItem(" Instructions");
		add(lab2);
		add(ch2);
	} // NewGuideControlPanel

	/**
	 * Paints two-pixel strips, darker along the bottom and right edges and brighter along the top
	 * and left, so the panel looks raised; the brighter strips stop two pixels short so they do
	 * not cover the darker corners.
	 */
	public void paint(Graphics g) {
		// Draw 3D edge
		g.setColor(bgcolor.darker());
	        g.fillRect(0, getSize().height-2,getSize().width, 2);
	        g.fillRect(getSize().width-2, 0,2, getSize().height);
	        g.setColor(bgcolor.brighter());
	        g.fillRect(0,0,2,getSize().height-2);
	        g.fillRect(0,0,getSize().width-2,2);
    } // paint()
} // NewGuideControlPanel
