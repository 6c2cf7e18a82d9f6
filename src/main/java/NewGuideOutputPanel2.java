/*
 * Shows electric field data in one of two scroll panes stacked at the same spot, switched by a
 * unit Choice. The constructor lays out every widget with absolute bounds, gives both canvases the
 * shared NewGuide_State and starts on the V/m pane. itemStateChanged flips pane visibility and,
 * for the dB units, sets microFlag2 and repaints rwocD.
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

public class NewGuideOutputPanel2 extends Panel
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
	public TitleCanvas tcanvas;
	public NewOutputCanvasC rwocC;
	public NewOutputCanvasD rwocD;
	public ScrollPane pane1, pane2;
	
	public NewGuideOutputPanel2(NewGuide_State state)
	{
		setLayout(null);
		this.state = state;
		setBackground(bgcolor);
		
		// Starts false, matching the dB mV/m item; the V/m branch never writes it.
		this.state.microFlag2 = false;
		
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
		// Added after the panes, so it sits behind them; one pixel larger each way, it leaves a
		// black edge on the right and bottom.
		pp1.setBounds(4, 29, 288, 264);
		
		c1 = new Choice();
		c1.addItem("  [ V/m ] ");
		c1.addItem("  [ dB mV/m ]");
		c1.addItem("  [ dB µV/m ]");
		add(c1);
		c1.setBounds(105, 2, 125, 25);
		
		tcanvas = new TitleCanvas(state);
		add(tcanvas);
		// Because c1 was added first, the Choice draws over this title strip.
		tcanvas.setBounds(0, 0, 295, 25);
		
		rwocC = new NewOutputCanvasC(state);
		pane1.add(rwocC);
		pane1.setBackground(Color.white);
		// 5800 pixels tall inside a 263-pixel pane, so the content has to scroll.
		rwocC.setBounds(0, 50, 260, 5800);
		
		rwocD = new NewOutputCanvasD(state);
		pane2.add(rwocD);
		
		rwocD.setBounds(0, 50, 260, 5800);
		pane2.setBackground(Color.white);		
		
		pane1.setVisible(true);
		pane2.setVisible(false);
		
		c1.addItemListener(this);
		
	}
	
	 public void itemStateChanged(ItemEvent evt) { 
                ItemSelectable ie = evt.getItemSelectable(); 
                if (evt.getSource() == c1) { 
                	// V/m only swaps panes; microFlag2 keeps its last dB setting.
                	if (ie.getSelectedObjects()[0] == "  [ V/m ] ") { 
                                pane1.setVisible(true); 
                                pane2.setVisible(false); 
                        } else if (ie.getSelectedObjects()[0] == "  [ dB mV/m ]") {
                        	pane1.setVisible(false); 
                            pane2.setVisible(true); 
                            state.microFlag2 = false;
                            rwocD.repaint();	
                        } else if (ie.getSelectedObjects()[0] == "  [ dB µV/m ]") {
                           	pane1.setVisible(false); 
                            pane2.setVisible(true); 
                            // Both dB items use rwocD and differ only in this flag, true for dB
                            // µV/m and false for dB mV/m; repainting picks up the change.
                            state.microFlag2= true;
                            rwocD.repaint();
                        }
                                        
                } 
        }
     		
}
