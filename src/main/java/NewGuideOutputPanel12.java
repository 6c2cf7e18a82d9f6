/*
 * Shows current data in one of two scroll panes stacked at the same spot, switched from a
 * coordinate Choice and an A/B checkbox pair. The constructor places every widget by absolute
 * bounds, registers this panel as listener on all three controls, and starts with the polar pane
 * visible. itemStateChanged copies the user's picks into the shared NewGuide_State and repaints
 * the affected canvases so they draw with the new values.
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.ItemSelectable;
import java.awt.Label;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class NewGuideOutputPanel12 extends Panel
	implements
		ItemListener
{
	NewGuide_State state;
	private static final Color bgcolor = new Color (236, 236, 221);
	private static final Font 
		labfont = new Font("SanSerif", Font.PLAIN, 12),
		titlefont = new Font("SanSerif", Font.BOLD, 16);
	Label titlelabel;
	public Choice c1;
	public TitleCanvas11 tcanvas11;
	public NewOutputCanvasW rwocW;
	public NewOutputCanvasZ rwocZ;
	public ScrollPane pane1, pane2;
	public Checkbox ch1, ch2;
	
	public NewGuideOutputPanel12(NewGuide_State state)
	{
		setLayout(null);
		this.state = state;
		setBackground(bgcolor);
		
		// Set false to agree with the first Choice item, Polar (radians), which is selected at
		// start.
		this.state.microFlag12 = false;
		
		titlelabel = new Label("    Current Data", Label.LEFT);
		titlelabel.setBounds(5, 5, 95, 15);
		titlelabel.setFont(titlefont);
		
		pane1 = new ScrollPane();
		pane1.setBounds(4, 29, 287, 163);
		add(pane1);
		
		pane2 = new ScrollPane();
		pane2.setBounds(4, 29, 287, 163);
		add(pane2);
		
		Panel pp1 = new Panel();
		pp1.setBackground(Color.black);
		add(pp1);
		// Added after both panes, so by AWT stacking order it lies behind them; being one pixel
		// wider and taller, it shows only as a black edge along the right and bottom.
		pp1.setBounds(4, 29, 288, 164);
		
		c1 = new Choice();
		c1.addItem("  Polar (radians) ");
		c1.addItem("  Polar (degrees) ");
		c1.addItem("  Cartesian ");
		add(c1);
		c1.setBounds(132, 2, 160, 25);
		
		CheckboxGroup chgroup1 = new CheckboxGroup();
        ch1 = new Checkbox ("A", true, chgroup1);
        ch2 = new Checkbox ("B", false, chgroup1);
        ch1.setBackground(bgcolor);
        ch2.setBackground(bgcolor);
        ch1.setFont(labfont);
        ch2.setFont(labfont);
        add (ch1);
        add (ch2);
        ch1.setBounds(45, 7, 40, 16);
        ch2.setBounds(90, 7, 40, 16);
		        
		tcanvas11 = new TitleCanvas11(state);
		add(tcanvas11);
		// Added after the Choice and checkboxes, so those controls paint over this 300-pixel title
		// strip.
		tcanvas11.setBounds(0, 0, 300, 25);
		
		rwocW = new NewOutputCanvasW(state);
		pane1.add(rwocW);
		pane1.setBackground(Color.white);
 		// At 18120 pixels tall against a 163-pixel pane, the canvas has to be scrolled to be seen
 		// in full.
 		rwocW.setBounds(0, 50, 260, 18120);
		
		rwocZ = new NewOutputCanvasZ(state);
		pane2.add(rwocZ);
		pane2.setBackground(Color.white);
		rwocZ.setBounds(0, 50, 260, 18120);
		
		pane1.setVisible(false);
		// pane2 holds the polar canvas, which matches the default Choice item.
		pane2.setVisible(true);
		
		c1.addItemListener(this);
		ch1.addItemListener(this);
		ch2.addItemListener(this);
		
	}
	
	 public void itemStateChanged(ItemEvent evt) { 
                ItemSelectable ie = evt.getItemSelectable(); 
                if (evt.getSource() == ch1 || evt.getSource() == ch2) {
                	// The checkboxes choose which dipole's current W and Z list.
                	state.IsA = ch1.getState();
                	// The group keeps exactly one box on, so one of these flags is true and the
                	// other false.
                	state.IsB = ch2.getState();
                	rwocW.repaint();
                	rwocZ.repaint();
                }
                if (evt.getSource() == c1) { 
                	// The branch follows the selected item's text; Cartesian only swaps panes and
                	// leaves microFlag12 as it was.
                	if (ie.getSelectedObjects()[0] == "  Cartesian ") { 
                                pane1.setVisible(true); 
                                pane2.setVisible(false); 
                        } else if (ie.getSelectedObjects()[0] == "  Polar (radians) ") {
                        	pane1.setVisible(false); 
                            pane2.setVisible(true); 
                            state.microFlag12 = false;
                            rwocZ.repaint();	
                        } else if (ie.getSelectedObjects()[0] == "  Polar (degrees) ") { 
                           	pane1.setVisible(false); 
                            pane2.setVisible(true); 
                            // Degrees sets the flag true and radians sets it false, and both show
                            // rwocZ, which is repainted so it draws with the new flag.
                            state.microFlag12= true;
                            rwocZ.repaint();
                        }
                                        
                } 
        }
     		
}
