/*
 * Builds the output panel: a Data title and a Choice above three output canvases that share one
 * state. The canvases are stacked at the same position, so only the one picked in the Choice is
 * visible. The constructor shows the antenna-data canvas first and then calls state.ignition().
 * itemStateChanged swaps visibility when the selection changes, and paint draws the same bevel as
 * the input panel.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class NewGuideOutputPanel extends Panel implements ItemListener {
    NewGuide_State state;
    
    NewGuideCanvas rcanvas;
    private static final Color bgcolor = new Color(236,236,221);
    private static final Font labfont = new Font("SanSerif", Font.PLAIN, 12);
    private static final Font titlefont = new Font("SanSerif", Font.BOLD, 16);
    private static final Font symbolfont = new Font("Symbol", Font.PLAIN, 12);    
    Label titlelabel;
  
    public Choice c1;
    
    public NewOutputCanvasA rwocA;
    public  NewOutputCanvasB rwocB;
    public  NewOutputCanvasField rwocField;


    /**
     * Null layout: the title, the Choice, the frame panels and the canvases are all placed by
     * setBounds.
     */
    public NewGuideOutputPanel(NewGuide_State initState, NewGuideCanvas initrcanvas) {
	setLayout(null);
        this.state = initState;
       
        
        this.rcanvas = initrcanvas;
     	setBackground(bgcolor);
        
        titlelabel = new Label("Data",Label.LEFT);
        add(titlelabel);
	titlelabel.setBounds(20,10,100,20);
	titlelabel.setFont(titlefont);

        c1 = new Choice();
	c1.addItem(" Antenna Data ");
        c1.addItem(" Field Scanner ");
      	c1.addItem(" Discretization ");
	c1.setBounds(155, 8, 110, 15);
	c1.setBackground(bgcolor.brighter());

	// The frame panels are added after c1, so they are drawn beneath it.
	Panel ps1 = new Panel();//shadow
	ps1.setBackground(Color.cyan);
        ps1.setBounds(153,4,104,24);
	Panel ps2 = new Panel();//border
	ps2.setBackground(Color.black);
	ps2.setBounds(152,3,106,26);
	add(c1);
	add(ps1);
	add(ps2);

        // All three canvases share the origin (5,30); the field canvas is 5 px taller than the
        // other two.
        rwocA = new NewOutputCanvasA(initState);
        add(rwocA);
        rwocA.setBounds(5,30,285,252);
        
        rwocB = new NewOutputCanvasB(initState);
        add(rwocB);
        rwocB.setBounds(5,30,285,252);
        
        rwocField = new NewOutputCanvasField(initState,initrcanvas);
        add(rwocField);
        rwocField.setBounds(5,30,285,257);
        
        
        rwocA.setVisible(true);
        rwocB.setVisible(false);  
        rwocField.setVisible(false);
        c1.addItemListener(this);
    
       state.ignition();
    }

    public void paint(Graphics g) {
	//draw border
	
	g.setColor(bgcolor.darker());
	g.fillRect(0,getSize().height-2,getSize().width,2);
	g.fillRect(getSize().width-2,0,2,getSize().height);
	g.setColor(bgcolor.brighter());
	g.fillRect(0,0,2,getSize().height-1);
	g.fillRect(0,0,getSize().width-2,2);
    }

  

    /**
     * Compares the selected item against the exact labels passed to addItem, leading and trailing
     * spaces included. An item whose text matches no branch leaves the current canvas shown.
     */
    public void itemStateChanged(ItemEvent evt){
	ItemSelectable ie = evt.getItemSelectable();
	if (evt.getSource() == c1){
	    if (ie.getSelectedObjects()[0]==" Antenna Data "){
	      rwocA.setVisible(true);
              rwocB.setVisible(false);
              rwocField.setVisible(false);
            } else
	    if (ie.getSelectedObjects()[0]==" Discretization "){
                rwocA.setVisible(false);
                rwocB.setVisible(true);
                rwocField.setVisible(false);
           } else
            if (ie.getSelectedObjects()[0]==" Field Scanner "){
	      rwocA.setVisible(false);
              rwocB.setVisible(false);
              rwocField.setVisible(true);
            }
	}

   }

}
