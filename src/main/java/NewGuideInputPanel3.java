/*
 * Builds an input panel, laid out at fixed coordinates, that edits four values held in the shared
 * NewGuide_State: dipole distance, phase difference, and the A and B current maxima. Each value
 * has a text field and a slider with step arrows. Moving a slider or pressing an arrow maps the
 * slider position linearly onto that value's minimum..maximum range, writes the result into state,
 * echoes it into the text field, sets state.need_update and calls state.ignition(). Typed text
 * takes effect only when Update is pressed: each field is parsed, clamped to its range and its
 * slider moved to match. paint draws a bevelled border and, while need_update is set, a red prompt
 * to press Update.
 */
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class NewGuideInputPanel3 extends Panel implements ActionListener,AdjustmentListener,ItemListener  {

    /**
     * Model this panel edits: its values and min/max limits seed the widgets in the constructor,
     * and every handler writes back into it.
     */
    private NewGuide_State state;
    
    private static final Color bgcolor  = new Color(236,236,221);
    
    private static final Font labfont = new Font("SanSerif", Font.PLAIN, 12);
    private static final Font labfont2 = new Font("Serif", Font.PLAIN, 12);
    private static final Font normalfont = new Font("SanSerif", Font.PLAIN, 14);
    private static final Font labelfont = new Font("Serif", Font.PLAIN, 14);
    
    /**
     * Position range for the distance and both current sliders. Each scrollbar is built with
     * maximum ScrollMax+1 and a visible amount of 1, so the highest reachable position is exactly
     * ScrollMax, and position 10000 maps to the range maximum.
     */
    public int ScrollMax = 10000;
    /**
     * Resolution of the phase slider: its range is split into 3600 steps, so one arrow click moves
     * delta by (maximum-minimum)/3600.
     */
    public int ScrollMax2 = 3600;
    
    /**
     * Vertical shift applied to the first parameter row; every later row is placed relative to it.
     */
    public int offset = 20;
    
    private Label titlelabel;
    private Label lab0;//Plot
    private Label lab1;//distance
    private Label lab2;//delta
    private Label lab3;//A
    private Label lab4;//B
    private Label ulab1;//distance units
    private Label ulab2;//delta units
    private Label ulab3;//A units
    private Label ulab4;//B units
    public TextField text1;//distance
    public TextField text2;//delta
    public TextField text3;//A
    public TextField text4;//B
    public TextField text5;
    public TextField text6;
    public Scrollbar slider1;
    public Scrollbar slider2;
    public Scrollbar slider3;
    public Scrollbar slider4;
    public Button b1;//distance
    public Button b2;//A
    public Button b3;//B
    public Button bupdate;
    
    public Button b2a;
    public Button b2b;
    public Button b3a;
    public Button b3b;
    public Button b4a;
    public Button b4b;
    public Button b5a;
    public Button b5b;
    
    public Panel ps1;
    public Panel ps2;
  
    Choice ch2;


    /**
     * The widgets are seeded from state, so its values and limits must be set before construction.
     * The slider setup divides by maximum-minimum, so each range needs maximum above minimum.
     */
    public NewGuideInputPanel3(NewGuide_State initState) {

        // Null layout: every child is placed only by the absolute setBounds calls below.
        setLayout(null);
        setBackground(bgcolor);
        
        
        this.state = initState;

        titlelabel = new Label("Set Array Parameters", Label.CENTER);
        titlelabel .setFont(new Font("SanSerif", Font.BOLD, 16));
        
        lab0 = new Label("Plot:", Label.RIGHT);
        lab0.setFont(new Font("SanSerif", Font.BOLD, 12));
                    
        ch2 = new Choice();
        ch2.addItem(" Directivity");
        ch2.addItem(" Radiation Resistance");
        ch2.addItem(" Self Reactance");
        ch2.addItem(" Input Resistance");
        ch2.addItem(" Input Reactance");

        
        lab1 = new Label("Dipoles Distance  d =  ", Label.RIGHT);
	lab1 .setFont(labelfont);
        
        lab2 = new Label("Phase Difference  \u03B4 =  ", Label.RIGHT);
	lab2 .setFont(labelfont);
        
        lab3 = new Label("A - Current Max =  ", Label.RIGHT);
	lab3 .setFont(labelfont);
        lab4 = new Label("B - Current Max =  ", Label.RIGHT);
	lab4 .setFont(labelfont);
        
        // Fields start with the raw state values, without the rounding the handlers apply later.
        text1 = new TextField(""+state.antenna_distance_lambda, 8);
        text2 = new TextField(""+state.antenna_phase_degree, 8);
        text3 = new TextField(""+state.currentin, 8);
        text4 = new TextField(""+state.currentin2, 8);
        
        ulab1 = new Label(" \u03BB",Label.LEFT);
        ulab2 = new Label(" deg",Label.LEFT);
        ulab3 = new Label(" [ A ]",Label.LEFT);
        ulab4 = new Label(" [ A ]",Label.LEFT);
        
        // Each slider starts at 0 with visible amount 1, giving positions 0..ScrollMax, or
        // 0..ScrollMax2 for the phase slider.
        slider1 = new java.awt.Scrollbar(Scrollbar.HORIZONTAL,0,1,0,ScrollMax+1);
        slider2 = new java.awt.Scrollbar(Scrollbar.HORIZONTAL,0,1,0,ScrollMax2+1);
        slider3 = new java.awt.Scrollbar(Scrollbar.HORIZONTAL,0,1,0,ScrollMax+1);
        slider4 = new java.awt.Scrollbar(Scrollbar.HORIZONTAL,0,1,0,ScrollMax+1);
        slider1.setBackground(Color.white);
        slider2.setBackground(Color.white);
        slider3.setBackground(Color.white);
        slider4.setBackground(Color.white);
        // Inverse of the handlers' mapping: position = (value-min)*ScrollMax/(max-min), truncated
        // by the int cast. For example, value 0.5 in the range 0.0..2.0 gives 0.5*10000/2.0 =
        // 2500.
        slider1.setValue((int) ( (state.antenna_distance_lambda-state.antenna_distance_minimum)*ScrollMax/(state.antenna_distance_maximum-state.antenna_distance_minimum) ));
        slider2.setValue((int) ( (state.antenna_phase_degree-state.antenna_phase_minimum)*ScrollMax2/(state.antenna_phase_maximum-state.antenna_phase_minimum) ));
        slider3.setValue((int) ( (state.currentin-state.currentin_minimum)*ScrollMax/(state.currentin_maximum-state.currentin_minimum) ));
        slider4.setValue((int) ( (state.currentin2-state.currentin2_minimum)*ScrollMax/(state.currentin2_maximum-state.currentin2_minimum) ));

          
 
        
        // Step arrows: b2a/b2b drive slider1 (distance), b3a/b3b drive slider2 (delta), b4a/b4b
        // drive slider3 (A) and b5a/b5b drive slider4 (B). They are added before the sliders
        // because AWT draws earlier-added children on top, so the arrows cover the ends of each
        // slider.
        b2a = new Button("<");
        b2a.setBackground(bgcolor);
        b2b = new Button(">");
        b2b.setBackground(bgcolor);
        b3a = new Button("<");
        b3a.setBackground(bgcolor);
        b3b = new Button(">");
        b3b.setBackground(bgcolor);
        b4a = new Button("<");
        b4a.setBackground(bgcolor);
        b4b = new Button(">");
        b4b.setBackground(bgcolor);
        b5a = new Button("<");
        b5a.setBackground(bgcolor);
        b5b = new Button(">");
        b5b.setBackground(bgcolor);
        add(b2a);
        add(b2b);
        add(b3a);
        add(b3b);
        add(b4a);
        add(b4b);
        add(b5a);
        add(b5b);
        
        b1 = new Button("Range");
        b2 = new Button("Range");
        b3 = new Button("Range");
        // Update is the only path that applies typed text to state.
        bupdate = new Button("Update");
        b1.setBackground(Color.white);
        b2.setBackground(Color.white);
        b3.setBackground(Color.white);
        bupdate.setBackground(Color.white);
     
        add (titlelabel);
        add (lab1);
        add (lab2);
        add (lab3);
        add (lab4);
        add (text1);
        add (text2);
        add (text3);
        add (text4);
        add (ulab1);
        add (ulab2);
        add (ulab3);
        add (ulab4);
        add (slider1);
        add (slider2);
        add (slider3);
        add (slider4);
        add (b1);
        add (b2);
        add (b3);
        add (bupdate);
 
        
        titlelabel.setBounds(10,10,280,18);
	lab0.setBounds(58,42,30,20);
        ch2.setBounds(93,42,150,20);
        
        // Row geometry: a label row advances vPos by vHeight+2 = 20 px, and a slider row advances
        // it by vHeight + 15*dvPos/10 = 18 + 10 = 28 px using integer division. Each block is
        // therefore 48 px tall: distance label at y 67, A at 115, B at 163, delta at 211, and the
        // Update button at 266.
        int vPosInit = 50 + offset;
        int dvPos = 7;
        int vHeight = 18;
        int vSlider = 15;
        int vPos = vPosInit;
        
        // Screen order is distance, A, B, then delta, which differs from the field numbering.
        lab1.setBounds(20,vPos-3,150,vHeight);// d
        text1.setBounds(170,vPos-3,80,vHeight);
        ulab1.setBounds(250,vPos-3,35,vHeight);
                    
        vPos += vHeight+2;
        // The arrows lie inside the slider's own bounds: the left one starts at x 80, and the
        // right one ends at 262+14 = 276, which is the slider's right edge 80+196.
        b2a.setBounds(80,vPos+2,14,15);
	b2b.setBounds(262,vPos+2,14,15);
        slider1.setBounds(80,vPos+2,196,vSlider);
	// Shadow and border panels are added after the slider, so they are drawn beneath it. Because
	// they are 1 and 2 px larger on each side, they show as a cyan line inside a black frame.
	Panel ps9 = new Panel();//shadow
	ps9.setBackground(Color.cyan);
	add(ps9);
	ps9.setBounds(79,vPos+1,198,vSlider+2);
	Panel ps10 = new Panel();//border
	ps10.setBackground(Color.black);
	add(ps10);
	ps10.setBounds(78,vPos,200,vSlider+4);
        b1.setBounds(15,vPos,55,vHeight+2);
        vPos += vHeight+(15*dvPos/10);
                    
        lab3.setBounds(20,vPos-3,150,vHeight);// A
        text3.setBounds(170,vPos-3,80,vHeight);
        ulab3.setBounds(250,vPos-3,35,vHeight);
                    
        vPos += vHeight+2;
        // Same arrow placement as the distance row, applied to the A slider.
        b4a.setBounds(80,vPos+2,14,15);
	b4b.setBounds(262,vPos+2,14,15);
        slider3.setBounds(80,vPos+2,196,vSlider);
	Panel ps11 = new Panel();//shadow
	ps11.setBackground(Color.cyan);
	add(ps11);
	ps11.setBounds(79,vPos+1,198,vSlider+2);
	Panel ps12 = new Panel();//border
	ps12.setBackground(Color.black);
	add(ps12);
	ps12.setBounds(78,vPos,200,vSlider+4);
        b2.setBounds(15,vPos,55,vHeight+2);
        vPos += vHeight+(15*dvPos/10);
                    
        lab4.setBounds(20,vPos-3,150,vHeight);// B
        text4.setBounds(170,vPos-3,80,vHeight);
        ulab4.setBounds(250,vPos-3,35,vHeight);
                    
        vPos += vHeight+2;
        // Same arrow placement, applied to the B slider.
        b5a.setBounds(80,vPos+2,14,15);
	b5b.setBounds(262,vPos+2,14,15);
        slider4.setBounds(80,vPos+2,196,vSlider);
	Panel ps13 = new Panel();//shadow
	ps13.setBackground(Color.cyan);
	add(ps13);
	ps13.setBounds(79,vPos+1,198,vSlider+2);
	Panel ps14 = new Panel();//border
	ps14.setBackground(Color.black);
	add(ps14);
	ps14.setBounds(78,vPos,200,vSlider+4);
        b3.setBounds(15,vPos,55,vHeight+2);
        vPos += vHeight+(15*dvPos/10);
                    
        lab2.setBounds(20,vPos-3,150,vHeight);// delta
        text2.setBounds(170,vPos-3,80,vHeight);
        ulab2.setBounds(250,vPos-3,35,vHeight);
                    
        vPos += vHeight+2;
        // The delta row uses the b3 arrows and has no Range button beside it.
        b3a.setBounds(80,vPos+2,14,15);
	b3b.setBounds(262,vPos+2,14,15);
        slider2.setBounds(80,vPos+2,196,vSlider);
	Panel ps19 = new Panel();//shadow
	ps19.setBackground(Color.cyan);
	add(ps19);
	ps19.setBounds(79,vPos+1,198,vSlider+2);
	Panel ps110 = new Panel();//border
	ps110.setBackground(Color.black);
	add(ps110);
	ps110.setBounds(78,vPos,200,vSlider+4);
        // Advances past the delta slider row, so the Update button sits one 28 px step lower.
        vPos += vHeight+(15*dvPos/10);
                    
        // The Update button gets the same framing, with shadow ps7 and border ps8 one and two
        // pixels larger on each side.
        bupdate.setBounds(35,vPos+4,225,vHeight+4);
	Panel ps7 = new Panel();//shadow
	ps7.setBackground(Color.cyan);
	add(ps7);
	ps7.setBounds(34,vPos+3,227,vHeight+6);
	Panel ps8 = new Panel();//border
	ps8.setBackground(Color.black);
	add(ps8);
	ps8.setBounds(33,vPos+2,229,vHeight+8);
	
	// All arrows and Update share actionPerformed; all four sliders share adjustmentValueChanged.
	bupdate.addActionListener(this);
        b2a.addActionListener(this);
        b2b.addActionListener(this);
        b3a.addActionListener(this);
        b3b.addActionListener(this);
        b4a.addActionListener(this);
        b4b.addActionListener(this);
        b5a.addActionListener(this);
        b5b.addActionListener(this);
        slider1.addAdjustmentListener(this);
        slider2.addAdjustmentListener(this);
        slider3.addAdjustmentListener(this);
        slider4.addAdjustmentListener(this);
        


    }


    @Override
    public void paint(Graphics g) {
        //draw border
	
	g.setColor(bgcolor.darker());
	// Bevel: 2 px darker strips along the bottom and right edges, and brighter strips along the
	// left and top edges.
	g.fillRect(0,getSize().height-2,getSize().width,2);
	g.fillRect(getSize().width-2,0,2,getSize().height);
	g.setColor(bgcolor.brighter());
	g.fillRect(0,0,2,getSize().height-1);
	g.fillRect(0,0,getSize().width-2,2);
        
	g.setColor(Color.black);
	// Rule under the title, inset 10 px from each side.
	g.drawLine(10,35,this.getSize().width-10,35);

        g.setColor(Color.red);
	g.setFont(new Font("SanSerif", Font.BOLD, 12));
         // The prompt stays until Update clears need_update; any slider or arrow change sets it
         // again.
         if (state.need_update){
            g.setColor(Color.red);
            g.drawString("Click Update to recalculate values", 50, 50);
        }
        
    }

    /**
     * Dispatches on the event source. The arrow branches move the slider by one and recompute the
     * value themselves, because Scrollbar.setValue fires no AdjustmentEvent. setValue also clamps
     * to the slider's range, so pressing < at position 0 leaves the value unchanged.
     */
    public void actionPerformed(ActionEvent evt) {
        
        if (evt.getSource() == b2a){//distance -1
            
            slider1.setValue(slider1.getValue() -1);
            
            state.need_update = true;

            // Same linear mapping as adjustmentValueChanged: value = min +
            // (max-min)*position/ScrollMax. For example, the range 0.0..2.0 at position 2501 gives
            // 2.0*2501/10000 = 0.5002.
            state.antenna_distance_lambda = state.antenna_distance_minimum + (state.antenna_distance_maximum-state.antenna_distance_minimum)*slider1.getValue()/ScrollMax;
            // The field shows the value passed through MaestroA.rounder with 7, whereas the Update
            // clamp branches write the raw limit.
            text1.setText(""+MaestroA.rounder(state.antenna_distance_lambda,7));
            
            state.ignition();
            repaint();
            
        }
        else if (evt.getSource() == b2b){//distance +1
         
            slider1.setValue(slider1.getValue() + 1);
            
            state.need_update = true;

            state.antenna_distance_lambda = state.antenna_distance_minimum + (state.antenna_distance_maximum-state.antenna_distance_minimum)*slider1.getValue()/ScrollMax;
            text1.setText(""+MaestroA.rounder(state.antenna_distance_lambda,7));
            
            state.ignition();
            repaint();
            
        }
         // Each parameter has its own if/else pair; a given source matches at most one branch
         // across all of them.
         if (evt.getSource() == b3a){//delta -1
            
            slider2.setValue(slider2.getValue() -1);
            
            state.need_update = true;

            // The phase divides by ScrollMax2, so one step is (max-min)/3600.
            state.antenna_phase_degree = state.antenna_phase_minimum + (state.antenna_phase_maximum-state.antenna_phase_minimum)*slider2.getValue()/ScrollMax2;
            text2.setText(""+MaestroA.rounder(state.antenna_phase_degree,7));
            
            state.ignition();
            repaint();
            
        }
        else if (evt.getSource() == b3b){//delta +1
         
            slider2.setValue(slider2.getValue() + 1);
            
            state.need_update = true;

            state.antenna_phase_degree = state.antenna_phase_minimum + (state.antenna_phase_maximum-state.antenna_phase_minimum)*slider2.getValue()/ScrollMax2;
            text2.setText(""+MaestroA.rounder(state.antenna_phase_degree,7));
            
            state.ignition();
            repaint();
            
        }
          if (evt.getSource() == b4a){//A -1
            
            slider3.setValue(slider3.getValue() -1);
            
            state.need_update = true;

            // The A current uses the 0..ScrollMax mapping, like the distance.
            state.currentin = state.currentin_minimum + (state.currentin_maximum-state.currentin_minimum)*slider3.getValue()/ScrollMax;
            text3.setText(""+MaestroA.rounder(state.currentin,7));
            
            state.ignition();
            repaint();
            
        }
        else if (evt.getSource() == b4b){//A +1
         
            slider3.setValue(slider3.getValue() + 1);
            
            state.need_update = true;

            state.currentin = state.currentin_minimum + (state.currentin_maximum-state.currentin_minimum)*slider3.getValue()/ScrollMax;
            text3.setText(""+MaestroA.rounder(state.currentin,7));
            
            state.ignition();
            repaint();
            
        }
          if (evt.getSource() == b5a){//B -1
            
            slider4.setValue(slider4.getValue() -1);
            
            state.need_update = true;

            // The B current uses the same mapping, driven by slider4.
            state.currentin2 = state.currentin2_minimum + (state.currentin2_maximum-state.currentin2_minimum)*slider4.getValue()/ScrollMax;
            text4.setText(""+MaestroA.rounder(state.currentin2,7));
            
            state.ignition();
            repaint();
            
        }
        else if (evt.getSource() == b5b){//B +1
         
            slider4.setValue(slider4.getValue() + 1);
            
            state.need_update = true;

            state.currentin2 = state.currentin2_minimum + (state.currentin2_maximum-state.currentin2_minimum)*slider4.getValue()/ScrollMax;
            text4.setText(""+MaestroA.rounder(state.currentin2,7));
            
            state.ignition();
            repaint();
            
        }
        
        // need_update is cleared first. The four fields are then checked in separate try blocks,
        // so unparsable text in one field does not stop the others from being applied.
        if(evt.getSource() == bupdate) {//Update
            state.need_update = false;
            
            try{
                // In range: store the parsed value and move the slider to its position. Above the
                // maximum or below the minimum: store and display the limit, and pin the slider to
                // ScrollMax or 0. For example, with range 0.0..2.0, typing 3 stores 2.0 and puts
                // the slider at 10000.
                if (Double.valueOf(text1.getText()).doubleValue()<=state.antenna_distance_maximum && Double.valueOf(text1.getText()).doubleValue()>=state.antenna_distance_minimum){
                    state.antenna_distance_lambda = Double.valueOf(text1.getText()).doubleValue();
                    slider1.setValue((int) (ScrollMax*(state.antenna_distance_lambda-state.antenna_distance_minimum)/(state.antenna_distance_maximum-state.antenna_distance_minimum)));
                }
                 else if (Double.valueOf(text1.getText()).doubleValue()>state.antenna_distance_maximum){
                      state.antenna_distance_lambda = state.antenna_distance_maximum ;
                      text1.setText(""+state.antenna_distance_maximum );
                      slider1.setValue(ScrollMax);
                 }
                 else if (Double.valueOf(text1.getText()).doubleValue()<state.antenna_distance_minimum){
                      state.antenna_distance_lambda =state.antenna_distance_minimum;
                      text1.setText(""+state.antenna_distance_minimum);
                      slider1.setValue(0);
                 }
            }catch (NumberFormatException e){
                // Unparsable text keeps the value, and the field shows it again.
                text1.setText(""+state.antenna_distance_lambda);
            }
            
            
            try{
                // Same three-way check for the phase, with its slider scaled by ScrollMax2.
                if (Double.valueOf(text2.getText()).doubleValue()<=state.antenna_phase_maximum && Double.valueOf(text2.getText()).doubleValue()>=state.antenna_phase_minimum){
                    state.antenna_phase_degree = Double.valueOf(text2.getText()).doubleValue();
                    slider2.setValue((int) (ScrollMax2*(state.antenna_phase_degree-state.antenna_phase_minimum)/(state.antenna_phase_maximum-state.antenna_phase_minimum)));
                }
                 else if (Double.valueOf(text2.getText()).doubleValue()>state.antenna_phase_maximum){
                     state.antenna_phase_degree = state.antenna_phase_maximum;
                      text2.setText(""+state.antenna_phase_maximum);
                      slider2.setValue(ScrollMax2);
                 }
                 else if (Double.valueOf(text2.getText()).doubleValue()<state.antenna_phase_minimum){
                      state.antenna_phase_degree =state.antenna_phase_minimum;
                      text2.setText(""+state.antenna_phase_minimum);
                      slider2.setValue(0);
                 }
            }catch (NumberFormatException e){
                // The stored phase is written back into the field, as for the distance.
                text2.setText(""+state.antenna_phase_degree);
            }
           
            
            try{
                // Same check for the A current against currentin_minimum..currentin_maximum.
                if (Double.valueOf(text3.getText()).doubleValue()<=state.currentin_maximum && Double.valueOf(text3.getText()).doubleValue()>=state.currentin_minimum){
                    state.currentin = Double.valueOf(text3.getText()).doubleValue();
                    slider3.setValue((int) (ScrollMax*(state.currentin-state.currentin_minimum)/(state.currentin_maximum-state.currentin_minimum)));
                }
                 else if (Double.valueOf(text3.getText()).doubleValue()>state.currentin_maximum){
                      state.currentin = state.currentin_maximum ;
                      text3.setText(""+state.currentin_maximum );
                      slider3.setValue(ScrollMax);
                 }
                 else if (Double.valueOf(text3.getText()).doubleValue()<state.currentin_minimum){
                      state.currentin =state.currentin_minimum;
                      text3.setText(""+state.currentin_minimum);
                      slider3.setValue(0);
                 }
            }catch (NumberFormatException e){
                // The stored A value is written back over the text.
                text3.setText(""+state.currentin);
            }
            
            
            try{
                // Same check for the B current against currentin2_minimum..currentin2_maximum.
                if (Double.valueOf(text4.getText()).doubleValue()<=state.currentin2_maximum && Double.valueOf(text4.getText()).doubleValue()>=state.currentin2_minimum){
                    state.currentin2 = Double.valueOf(text4.getText()).doubleValue();
                    slider4.setValue((int) (ScrollMax*(state.currentin2-state.currentin2_minimum)/(state.currentin2_maximum-state.currentin2_minimum)));
                }
                 else if (Double.valueOf(text4.getText()).doubleValue()>state.currentin2_maximum){
                      state.currentin2 = state.currentin2_maximum ;
                      text4.setText(""+state.currentin2_maximum );
                      slider4.setValue(ScrollMax);
                 }
                 else if (Double.valueOf(text4.getText()).doubleValue()<state.currentin2_minimum){
                      state.currentin2 =state.currentin2_minimum;
                      text4.setText(""+state.currentin2_minimum);
                      slider4.setValue(0);
                 }
            }catch (NumberFormatException e){
                // The stored B value is written back over the text.
                text4.setText(""+state.currentin2);
            }
        }

        // Reached for every action, including the arrow branches, which therefore call
        // state.ignition() and repaint() a second time.
        state.ignition();
	repaint();
   }
    
    /**
     * Runs on any user move of a slider. It maps the new position to a value exactly as the arrow
     * buttons do, echoes the rounded value and marks the state as needing an update.
     */
    public void adjustmentValueChanged(AdjustmentEvent evt) {
        
        if (evt.getSource() == slider1){//distance
            state.need_update = true;
            
            // For example, range 0.0..2.0 at position 10000 gives 0.0 + 2.0*10000/10000 = 2.0, the
            // maximum.
            state.antenna_distance_lambda = state.antenna_distance_minimum + (state.antenna_distance_maximum-state.antenna_distance_minimum)*slider1.getValue()/ScrollMax;
            text1.setText(""+MaestroA.rounder(state.antenna_distance_lambda,7));
            state.ignition();
        	repaint();
      }
       else if (evt.getSource() == slider2){//delta
            state.need_update = true;
            
            // The phase uses ScrollMax2 as the divisor, matching the slider's 0..3600 positions.
            state.antenna_phase_degree = state.antenna_phase_minimum + (state.antenna_phase_maximum-state.antenna_phase_minimum)*slider2.getValue()/ScrollMax2;
            text2.setText(""+MaestroA.rounder(state.antenna_phase_degree,7));
            state.ignition();
        	repaint();
      }
       else if (evt.getSource() == slider3){//A
            state.need_update = true;
            
            state.currentin = state.currentin_minimum + (state.currentin_maximum-state.currentin_minimum)*slider3.getValue()/ScrollMax;
            text3.setText(""+MaestroA.rounder(state.currentin,7));
            state.ignition();
        	repaint();
      }
       else if (evt.getSource() == slider4){//B
            state.need_update = true;
            
            state.currentin2 = state.currentin2_minimum + (state.currentin2_maximum-state.currentin2_minimum)*slider4.getValue()/ScrollMax;
            text4.setText(""+MaestroA.rounder(state.currentin2,7));
            state.ignition();
        	repaint();
      }
      
   }
   
   /**
    * No-op, required by the ItemListener interface.
    */
   public void itemStateChanged(ItemEvent evt) {
	}

    
}
