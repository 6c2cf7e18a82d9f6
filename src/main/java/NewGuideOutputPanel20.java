/*
 * Builds a fixed-layout field-data panel whose unit Choice swaps between two scroll panes stacked
 * on the same rectangle: one scrolls NewOutputCanvas20P, which lists state.hz for each degree, and
 * the other scrolls NewOutputCanvas21P, which lists the same values in decibels. The constructor
 * resets state.microFlag20 and shows the first pane. itemStateChanged then toggles which pane is
 * visible and, for either dB choice, sets the flag that the dB canvas reads while painting.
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

public class NewGuideOutputPanel20 extends Panel implements ItemListener {

    NewGuide_State state;
    private static final Color bgcolor = new Color(236, 236, 221);
    private static final Font labfont = new Font("SanSerif", Font.PLAIN, 12);
    private static final Font titlefont = new Font("SanSerif", Font.BOLD, 16);
    Label titlelabel;
    public Choice c1;
    public TitleCanvas19 tcanvas19;
    public NewOutputCanvas20P rwoc20P;
    public NewOutputCanvas21P rwoc21P;
    public ScrollPane pane1;
    public ScrollPane pane2;

    public NewGuideOutputPanel20(NewGuide_State state) {
	setLayout(null);
	this.state = state;
	
	setBackground(bgcolor);
	// Starting false makes any dB paint that happens before a selection use the ×1000 scale.
	state.microFlag20 = false;

        titlelabel = new Label("    Field Data",Label.LEFT);
        titlelabel.setBounds(5,5,95,15);
	titlelabel.setFont(titlefont);

	pane1 = new ScrollPane();
	pane1.setBounds(4,29,287,263);
	add(pane1);

	pane2 = new ScrollPane();
	pane2.setBounds(4,29,287,263);
	add(pane2);

	Panel pp1 = new Panel();
	pp1.setBackground(Color.black);
	add(pp1);
	// Added after both panes, so AWT draws it beneath them; being one pixel wider and taller, it
	// shows as a black edge on their right and bottom.
	pp1.setBounds(4,29,288,264);

	c1 = new Choice();
	c1.addItem("  [ A/m ] ");
	c1.addItem("  [ dB mA/m ]");
	c1.addItem("  [ dB µA/m ]");
	add(c1);
	c1.setBounds(105,2,125,25);

	tcanvas19 = new TitleCanvas19(state);
	add(tcanvas19);
	tcanvas19.setBounds(0,0,295,25);

	rwoc20P = new NewOutputCanvas20P(state);
	pane1.add(rwoc20P);
	pane1.setBackground(Color.white);
	// The 5800-pixel height fits all 361 painted rows; the last baseline falls at 15 + 360 × 16 =
	// 5775.
	rwoc20P.setBounds(0,50,260,5800);

	rwoc21P = new NewOutputCanvas21P(state);
	pane2.add(rwoc21P);
	rwoc21P.setBounds(0,50,260,5800);
	pane2.setBackground(Color.white);

	pane1.setVisible(true);
	pane2.setVisible(false);
	
	c1.addItemListener(this);
	
    }


    public void itemStateChanged(ItemEvent evt) {
	ItemSelectable ie = evt.getItemSelectable();

        if (evt.getSource() == c1) {
	    if (ie.getSelectedObjects()[0] == "  [ A/m ] ") {
		pane1.setVisible(true);
		pane2.setVisible(false);
            } else if (ie.getSelectedObjects()[0] == "  [ dB mA/m ]") {
		pane1.setVisible(false);
		pane2.setVisible(true);
		// The flag is written before the repaint so NewOutputCanvas21P picks the new scale, e.g.
		// 0.5 A/m gives 20·log10(500) ≈ 54.
		state.microFlag20 = false;
		rwoc21P.repaint();
            } else if (ie.getSelectedObjects()[0] == "  [ dB µA/m ]") {
		pane1.setVisible(false);
		pane2.setVisible(true);
		state.microFlag20 = true;
		rwoc21P.repaint();
            }
        }

    }

}
