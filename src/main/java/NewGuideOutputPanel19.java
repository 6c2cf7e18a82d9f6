/*
 * Displays field data through a unit Choice that chooses between two scroll panes placed at
 * exactly the same bounds. All widgets use absolute positions, both canvases take the shared
 * NewGuide_State, and the A/m pane starts visible. itemStateChanged switches the visible pane and,
 * on either dB unit, writes microFlag19 and repaints rwoc19P.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.ItemSelectable;
import java.awt.Label;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class NewGuideOutputPanel19 extends Panel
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
	public TitleCanvas18 tcanvas18;
	public NewOutputCanvas18P rwoc18P;
	public NewOutputCanvas19P rwoc19P;
	public ScrollPane pane1, pane2;
	
	public NewGuideOutputPanel19(NewGuide_State state)
	{
		setLayout(null);
		this.state = state;
		setBackground(bgcolor);
		
		// Starts false to match the dB mA/m item; the A/m branch leaves it untouched.
		this.state.microFlag19 = false;
		
		titlelabel = new Label("    Field Data", Label.LEFT);
		titlelabel.setBounds(5, 5, 95, 15);
		titlelabel.setFont(titlefont);
		
		pane1 = new ScrollPane();
		pane1.setBounds(4, 29, 287, 263);
		add(pane1);
		
		pane2 = new ScrollPane();
		pane2.setBounds(4, 29, 287, 263);
		add(pane2);
		
		Panel pp1 = new Panel();
		pp1.setBackground(Color.black);
		add(pp1);
		// Added after both panes, so it lies below them; its one extra pixel in each direction
		// shows as a black border.
		pp1.setBounds(4, 29, 288, 264);
		
		c1 = new Choice();
		c1.addItem("  [ A/m ] ");
		c1.addItem("  [ dB mA/m ]");
		c1.addItem("  [ dB µA/m ]");
		add(c1);
		c1.setBounds(105, 2, 125, 25);
		
		tcanvas18 = new TitleCanvas18(state);
		add(tcanvas18);
		// Added after c1, so the Choice draws above this title strip.
		tcanvas18.setBounds(0, 0, 295, 25);
		
		rwoc18P = new NewOutputCanvas18P(state);
		pane1.add(rwoc18P);
		pane1.setBackground(Color.white);
		// At 5800 pixels, the canvas is much taller than its 263-pixel pane and must be scrolled.
		rwoc18P.setBounds(0, 50, 260, 5800);
		
		rwoc19P = new NewOutputCanvas19P(state);
		pane2.add(rwoc19P);
		pane2.setBackground(Color.white);
		rwoc19P.setBounds(0, 50, 260, 5800);
		
		pane1.setVisible(true);
		pane2.setVisible(false);
		
		c1.addItemListener(this);
		
	}
	
	 public void itemStateChanged(ItemEvent evt) { 
                ItemSelectable ie = evt.getItemSelectable(); 
                if (evt.getSource() == c1) { 
                	// A/m changes visibility only, leaving microFlag19 at its previous dB value.
                	if (ie.getSelectedObjects()[0] == "  [ A/m ] ") { 
                                pane1.setVisible(true); 
                                pane2.setVisible(false); 
                        } else if (ie.getSelectedObjects()[0] == "  [ dB mA/m ]") {
                        	pane1.setVisible(false); 
                            pane2.setVisible(true); 
                            state.microFlag19 = false;
                            rwoc19P.repaint();	
                        } else if (ie.getSelectedObjects()[0] == "  [ dB µA/m ]") {
                           	pane1.setVisible(false); 
                            pane2.setVisible(true); 
                            // Both dB units share rwoc19P and are told apart by this flag alone,
                            // true for µA/m and false for mA/m; the repaint redraws with it.
                            state.microFlag19= true;
                            rwoc19P.repaint();
                        }
                                        
                } 
        }
     		
}
