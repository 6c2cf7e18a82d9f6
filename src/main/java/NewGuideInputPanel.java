/*
 * Builds an input panel that edits two dipole lengths, the frequency, the relative permittivity
 * and the wire radius held in a shared NewGuide_State. Lengths and frequency each have a text
 * field and a slider whose 0..ScrollMax position maps linearly onto the minimum..maximum range
 * stored in the state. Dragging a slider or pressing its arrow buttons writes the new value into
 * the state at once and sets need_update. Pressing Update reads every text field, clamps or resets
 * bad values, moves the sliders to match and clears the flag. Every change then calls
 * state.ignition() and repaints, and the red prompt drawn in paint tracks need_update.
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

public class NewGuideInputPanel extends Panel implements ActionListener,AdjustmentListener,ItemListener {
	/**
	 * Shared model read by the constructor to seed fields and sliders and written by every handler
	 * below; other views are expected to read the same object.
	 */
	private NewGuide_State state;
	private static final Color bgcolor = new Color(236,236,221);
	private static final Font labfont=new Font("SanSerif",Font.PLAIN,12);
	private static final Font labfont2=new Font("Serif",Font.PLAIN,12);
	private static final Font normalfont=new Font("SanSerif",Font.PLAIN,14);
	private static final Font labelfont=new Font("Serif",Font.PLAIN,14);
	/**
	 * Slider resolution: each scrollbar runs from 0 to ScrollMax+1 with a visible amount of 1, so
	 * its highest reachable value is exactly ScrollMax.
	 */
	public int ScrollMax=10000;
	/**
	 * Moves the first input row down; with 20 the length row starts at y = 50 + 20 = 70.
	 */
	public int offset=20;
	private Label titlelabel, lab0, lab1, lab3,lab3b,lab3c, lab4,lab6a,lab6b,lab6c;
	private Label lab2, ulab2, ulab4, ulab3;
 	public TextField text1, text2, text3, text4,text5,text6;
 	public Scrollbar  slider1, slider2, slider3, slider5;
 	public Button b1,b2,b3,bupdate, b2a, b2b,b3a,b3b,b4a,b4b;
 	public Panel ps1, ps2;
 	Choice ch1,ch2;
	// Constructor
	public NewGuideInputPanel(NewGuide_State state) {
		super();
		setLayout(null);
		setBackground(bgcolor);
		this.state = state;
		// Initialize components

		titlelabel=new Label("Set Antenna Parameters",Label.CENTER);
		titlelabel.setFont(new Font("SanSerif",Font.BOLD,16));
		lab0 = new Label("Plot:",Label.RIGHT);
		lab0.setFont(new Font("SanSerif",Font.BOLD,12));
		ch2=new Choice();
		ch2.addItem(" Directivity");
		ch2.addItem(" Radiation Resistance");
		ch2.addItem(" Self Reactance");
		ch2.addItem(" Input Resistance");
		ch2.addItem(" Input Reactance");
		lab1 = new Label("Dipole A - Length =  ",Label.RIGHT);
		lab1.setFont(labelfont);
		lab2 = new Label("Dipole B - Length =  ",Label.RIGHT);
		lab2.setFont(labelfont);
		lab3 = new Label("\u03B5", Label.RIGHT);
		lab3.setFont(labelfont);
		lab3b = new Label("r", Label.LEFT);lab3b.setFont(labelfont);
		lab3.setForeground(Color.black);
		lab3b.setForeground(Color.black);
		lab3c = new Label("=", Label.LEFT);lab3c.setFont(labelfont);
		lab3c.setForeground(Color.black); 
		lab4 = new Label("Frequency =  ",Label.RIGHT);
		lab4.setFont(labelfont);
		lab6a = new Label("Wire", Label.CENTER);lab6a.setFont(labfont2);
		lab6b = new Label("Radius", Label.CENTER);lab6b.setFont(labfont2);
		lab6c = new Label(" = ",Label.RIGHT);
		lab6c.setFont(labelfont);
		//=============================
		text1 = new TextField(""+(state.a), 8);
		text2 = new TextField(""+state.a2, 8);
		text3 = new TextField(""+state.epsilon_r, 8);
		text4 = new TextField(""+state.frequency, 8);
		text5 = new TextField(""+state.distance, 8);
		text6 = new TextField(""+state.wire_radius, 8);
		ulab4 = new Label(" [Hz]", Label.LEFT);
		ulab2 = new Label(" \u03BB", Label.LEFT);
		ulab3 = new Label(" \u03BB", Label.LEFT);
		slider1 = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, ScrollMax+1);
		slider2 = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, ScrollMax+1);
		slider3 = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, ScrollMax+1);
		slider1.setBackground(Color.white);
		slider2.setBackground(Color.white);
		slider3.setBackground(Color.white);
		// Places each slider at its value's fraction of the range, truncated; a value halfway
		// between minimum and maximum gives 5000 when ScrollMax is 10000. The range is assumed to
		// have maximum different from minimum.
		slider1.setValue( (int) ((state.a - state.a_minimum)*ScrollMax/(state.a_maximum - state.a_minimum)) );
		slider2.setValue( (int) ((state.frequency - state.frequency_minimum)*ScrollMax/(state.frequency_maximum - state.frequency_minimum)) );
		slider3.setValue( (int) ((state.a2 - state.a2_minimum)*ScrollMax/(state.a2_maximum - state.a2_minimum)) );
		// Arrow buttons are laid over the two ends of their slider, at x 80 and 262, each 14
		// pixels wide, so together they span the slider's 196-pixel width.
		b2a=new Button("<");b2a.setBackground(bgcolor);
		b2b=new Button(">");b2b.setBackground(bgcolor);
		b3a=new Button("<");b3a.setBackground(bgcolor);
		b3b=new Button(">");b3b.setBackground(bgcolor);
		b4a=new Button("<");b4a.setBackground(bgcolor);
		b4b=new Button(">");b4b.setBackground(bgcolor);
		add(b2a);
		add(b2b);
		add(b3a);
		add(b3b);
		add(b4a);
		add(b4b);
		//---------------------
		b1 = new Button("Range");
		b2 = new Button("Range");
		b3 = new Button("Range");
		b1.setBackground(Color.white);
		b2.setBackground(Color.white);
		b3.setBackground(Color.white);
		//---------------------------------------------------------
		bupdate = new Button("Update");
		bupdate.setBackground(Color.white);
 		// Add components
		add(titlelabel);
		add(lab1); add(lab2); add(lab3); 
		add(lab3b); 
		add(lab3c);
		add(lab4);
		add(lab6a);
		add(lab6b);
		add(lab6c);
		add(text1); add(text2);
		add(text3); add(text4);
		add(text6);
		add(ulab4);
		add(ulab2);
		add(ulab3);
		add(slider1); add(slider2); add(slider3);
		add(b1); add(b2); add(b3);add(bupdate);
 		// Bounds
		titlelabel.setBounds(10,10,280,18);
		lab0.setBounds(58,42,30,20); ch2.setBounds(93,42,150,20);
		// Hand layout for the null layout manager: vPos walks down the panel, and each field row
		// plus slider row advances it by 2*vHeight+2+2*dvPos.
		int vPosInit=50+offset;
		int dvPos=7;
		int vHeight=18;
		int vSlider=15;
		int vPos=vPosInit;
		// Label, field and unit sit 3 pixels above vPos so their text lines up with the slider row
		// placed just below.
		lab1.setBounds(20,vPos-3,150,vHeight); text1.setBounds(170,vPos-3,80,vHeight); ulab3.setBounds(250,vPos-3,35,vHeight);
		vPos+=vHeight+2;
		b2a.setBounds(80,vPos+2,14,vSlider); b2b.setBounds(262,vPos+2,14,vSlider);

		slider1.setBounds(80,vPos+2,196,vSlider);
		// Cyan and black panels behind the slider form its frame
		Panel ps9=new Panel();ps9.setBackground(Color.cyan);add(ps9);
		// The cyan panel is one pixel larger than the slider on every side and the black one two
		// pixels larger, giving a two-tone border.
		ps9.setBounds(80-1,vPos+1,198,vSlider+2);
		Panel ps10=new Panel();ps10.setBackground(Color.black);add(ps10);
		ps10.setBounds(80-2,vPos,200,vSlider+4);
		b1.setBounds(15,vPos,55,vHeight+2);

		// Skips the text row height plus twice dvPos, 18 + 14 = 32 pixels, to start the next
		// parameter.
		vPos+=vHeight+2*dvPos;
		lab2.setBounds(20,vPos-3,150,vHeight); text2.setBounds(170,vPos-3,80,vHeight);ulab2.setBounds(250,vPos-3,35,vHeight);
		vPos+=vHeight+2;
		b4a.setBounds(80,vPos+2,14,vSlider); b4b.setBounds(262,vPos+2,14,vSlider);
		slider3.setBounds(80,vPos+2,196,vSlider);
		Panel ps19=new Panel();ps19.setBackground(Color.cyan);add(ps19);
		ps19.setBounds(80-1,vPos+1,198,vSlider+2);
		Panel ps110=new Panel();ps110.setBackground(Color.black);add(ps110);
		ps110.setBounds(80-2,vPos,200,vSlider+4);
		b3.setBounds(15,vPos,55,vHeight+2);
		vPos+=vHeight+2*dvPos;


		lab4.setBounds(20,vPos-3,150,vHeight); text4.setBounds(170,vPos-3,80,vHeight);ulab4.setBounds(250,vPos-3,40,vHeight);
		vPos+=vHeight+2;
		b3a.setBounds(80,vPos+2,14,vSlider); b3b.setBounds(262,vPos+2,14,vSlider);
		slider2.setBounds(80,vPos+2,196,vSlider);

		Panel ps5=new Panel();ps5.setBackground(Color.cyan);add(ps5);
		ps5.setBounds(80-1,vPos+1,198,vSlider+2);
		Panel ps6=new Panel();ps6.setBackground(Color.black);add(ps6);
		ps6.setBounds(80-2,vPos,200,vSlider+4);
		b2.setBounds(15,vPos,55,vHeight+2);
		vPos+=vHeight+2*dvPos;


		// Permittivity row: the "r" label sits 6 pixels lower than the epsilon label so it reads
		// as a subscript, followed by "=" and the field.
		text3.setBounds(80,vPos+5,80,vHeight); lab3.setBounds(25,vPos+5,25,vHeight);
		lab3b.setBounds(52,vPos+11,10,vHeight);
		lab3c.setBounds(65,vPos+5,10,vHeight);
		// Wire radius on the same row, its two-line label right of the permittivity field.
		lab6a.setBounds(158,vPos-4,48,16); lab6b.setBounds(158,vPos+11,48,16);
		lab6c.setBounds(206,vPos+5,18,vHeight); text6.setBounds(224,vPos+5,62,vHeight);
		// Two pixels less than the other row steps, so the Update button sits closer to the last
		// row.
		vPos+=vHeight+2*dvPos-2;
		// The Update button gets the same cyan-over-black frame as the sliders, sized around its
		// own bounds.
		bupdate.setBounds(35,vPos+4,225,vHeight+4);
		Panel ps7=new Panel();ps7.setBackground(Color.cyan);add(ps7);
		ps7.setBounds(35-1,vPos+3,227,vHeight+6);
		Panel ps8=new Panel();ps8.setBackground(Color.black);add(ps8);
		ps8.setBounds(35-2,vPos+2,229,vHeight+8);


 		// Register listeners
		bupdate.addActionListener(this);
		b2a.addActionListener(this);
		b2b.addActionListener(this);
		b3a.addActionListener(this);
		b3b.addActionListener(this);
		b4a.addActionListener(this);
		b4b.addActionListener(this);
		slider1.addAdjustmentListener(this);
		slider2.addAdjustmentListener(this);
		slider3.addAdjustmentListener(this);
	} // NewGuideInputPanel

	/**
	 * Edge painting matches the control panel, except that the bright left strip stops one pixel
	 * from the bottom instead of two.
	 */
	public void paint(Graphics g) {
		// Draw 3D edge
		g.setColor(bgcolor.darker());
	        g.fillRect(0, getSize().height-2,getSize().width, 2);
	        g.fillRect(getSize().width-2, 0,2, getSize().height);
	        g.setColor(bgcolor.brighter());
	        g.fillRect(0,0,2,getSize().height-1);
	        g.fillRect(0,0,getSize().width-2,2);
		// Panel specific graphics

		// Draw line
		g.setColor(Color.black);
		// Divider just under the title at y = 35, inset 10 pixels from each side.
		g.drawLine(10,35,getSize().width-10,35);
		g.setColor(Color.red);
		g.setFont(new Font("SanSerif",Font.PLAIN,12));
		g.setColor(Color.black);
		g.setFont(new Font("SanSerif",Font.BOLD,12));

		// Red prompt shown while a slider or arrow has changed values that Update has not yet
		// confirmed.
		if(state.need_update) {
			g.setColor(Color.red);
			g.drawString("Click Update to recalculate values",50,50);
		}
    } // paint()

	// ActionListener
	public void actionPerformed(ActionEvent evt) {
		// Scrollbar.setValue fires no AdjustmentEvent, so each arrow branch repeats the slider
		// handler's work itself. A step of one unit is (max - min)/ScrollMax; with a range width
		// of 2 and ScrollMax 10000 that is 0.0002. setValue keeps the value within the scrollbar's
		// range, so pressing at an end leaves it unchanged, and the state value is recomputed from
		// the slider so it stays on the slider's grid.
		if(evt.getSource()==b2a) {
			slider1.setValue(slider1.getValue()-1);
			state.need_update=true;

			state.a = state.a_minimum + (state.a_maximum - state.a_minimum) * slider1.getValue() / ScrollMax;
			text1.setText("" + MaestroA.rounder(state.a,7) );

			state.ignition();
			repaint();
		}
		else if(evt.getSource()==b2b) {
			slider1.setValue(slider1.getValue()+1);
			state.need_update=true;
			state.a = state.a_minimum + (state.a_maximum - state.a_minimum) * slider1.getValue() / ScrollMax;
			text1.setText("" + MaestroA.rounder(state.a,7) );

			state.ignition();
			repaint();
		}
		else if(evt.getSource()==b3a) {
			slider2.setValue(slider2.getValue()-1);
			state.need_update=true;

			state.frequency = state.frequency_minimum + (state.frequency_maximum - state.frequency_minimum) * slider2.getValue() / ScrollMax;
			// Frequency is shown in plain Double form, unlike the two lengths.
			text4.setText("" + state.frequency );

			state.ignition();
			repaint();
		}
		else if(evt.getSource()==b3b) {
			slider2.setValue(slider2.getValue()+1);
			state.need_update=true;
			state.frequency = state.frequency_minimum + (state.frequency_maximum - state.frequency_minimum) * slider2.getValue() / ScrollMax;
			text4.setText("" + state.frequency );
			state.ignition();
			repaint();
		}
		else if(evt.getSource()==b4a) {
			slider3.setValue(slider3.getValue()-1);
			state.need_update=true;

			state.a2 = state.a2_minimum + (state.a2_maximum - state.a2_minimum) * slider3.getValue() / ScrollMax;
			text2.setText("" + MaestroA.rounder(state.a2,7) );
			state.ignition();
			repaint();
		}
		else if(evt.getSource()==b4b) {
			slider3.setValue(slider3.getValue()+1);
			state.need_update=true;

			state.a2 = state.a2_minimum + (state.a2_maximum - state.a2_minimum) * slider3.getValue() / ScrollMax;
			text2.setText("" + MaestroA.rounder(state.a2,7) );
			state.ignition();
			repaint();
        }
		// Update reads the fields in a fixed order: length A, permittivity, wire radius,
		// frequency, then length B. Each field is handled independently, so a bad entry in one
		// does not stop the others.
		if(evt.getSource()==bupdate) {

			state.need_update=false;

			try {
				// An in-range value is taken as typed and the slider moved to match; above the
				// maximum both state and field become the maximum with the slider at ScrollMax,
				// and below the minimum they become the minimum with the slider at 0. Text "NaN"
				// parses but fails every comparison, so nothing changes for it.
				if( Double.valueOf(text1.getText()).doubleValue() <= state.a_maximum && Double.valueOf(text1.getText()).doubleValue() >= state.a_minimum) {
					state.a = Double.valueOf(text1.getText()).doubleValue();
					slider1.setValue( (int) (ScrollMax * (state.a - state.a_minimum) / (state.a_maximum - state.a_minimum)) );
				}
				else if( Double.valueOf(text1.getText()).doubleValue() > state.a_maximum) {
					state.a = state.a_maximum;
					text1.setText("" + state.a_maximum );
					slider1.setValue(ScrollMax);
				}
				else  if( Double.valueOf(text1.getText()).doubleValue() < state.a_minimum) {
					state.a = state.a_minimum;
					text1.setText("" + state.a_minimum );
					slider1.setValue(0);
				}
			}
			catch (NumberFormatException e) {
					// Unparsable text keeps the value, and the field shows it again, as the slider
					// does.
					text1.setText("" + state.a);
			}

			try {
				// Values below 1.0 are replaced by 1.0 and the field is rewritten. Unparsable text
				// also sets 1.0, but the field keeps the typed text.
				if( Double.valueOf(text3.getText()).doubleValue() >= 1.0) {
					state.epsilon_r = Double.valueOf(text3.getText()).doubleValue();
				}
				else {
					state.epsilon_r = 1.0;
					text3.setText("" + state.epsilon_r );
				}
			}
			catch (NumberFormatException e) {
					state.epsilon_r = 1.0;
			}

			try {
				// Zero and positive radii are taken as typed; a negative radius becomes 0.00001
				// and the field shows it. Unparsable text sets 0.00001 without rewriting the
				// field.
				if( Double.valueOf(text6.getText()).doubleValue() >= 0.0) {
					state.wire_radius = Double.valueOf(text6.getText()).doubleValue();
				}
				else if( Double.valueOf(text6.getText()).doubleValue() < 0.0) {
					state.wire_radius = 0.00001;
					text6.setText("" + state.wire_radius );
				}
			}
			catch (NumberFormatException e) {
					state.wire_radius = 0.00001;
			}

			// Same clamping as length A, against the frequency limits and slider2.
			try {
				if( Double.valueOf(text4.getText()).doubleValue() <= state.frequency_maximum && Double.valueOf(text4.getText()).doubleValue() >= state.frequency_minimum) {
					state.frequency = Double.valueOf(text4.getText()).doubleValue();
					slider2.setValue( (int) (ScrollMax * (state.frequency - state.frequency_minimum) / (state.frequency_maximum - state.frequency_minimum)) );
				}
				else if( Double.valueOf(text4.getText()).doubleValue() > state.frequency_maximum) {
					state.frequency = state.frequency_maximum;
					text4.setText("" + state.frequency_maximum );
					slider2.setValue(ScrollMax);
				}
				else  if( Double.valueOf(text4.getText()).doubleValue() < state.frequency_minimum) {
					state.frequency = state.frequency_minimum;
					text4.setText("" + state.frequency_minimum );
					slider2.setValue(0);
				}
			}
			catch (NumberFormatException e) {
					text4.setText("" + state.frequency);
			}

			// Same clamping as length A, against the Dipole B limits and slider3.
			try {
				if( Double.valueOf(text2.getText()).doubleValue() <= state.a2_maximum && Double.valueOf(text2.getText()).doubleValue() >= state.a2_minimum) {
					state.a2 = Double.valueOf(text2.getText()).doubleValue();
					slider3.setValue( (int) (ScrollMax * (state.a2 - state.a2_minimum) / (state.a2_maximum - state.a2_minimum)) );
				}
				else if( Double.valueOf(text2.getText()).doubleValue() > state.a2_maximum) {
					state.a2 = state.a2_maximum;
					text2.setText("" + state.a2_maximum );
					slider3.setValue(ScrollMax);
				}
				else  if( Double.valueOf(text2.getText()).doubleValue() < state.a2_minimum) {
					state.a2 = state.a2_minimum;
					text2.setText("" + state.a2_minimum );
					slider3.setValue(0);
				}
			}
			catch (NumberFormatException e) {
					text2.setText("" + state.a2);
			}


		}
		// Runs after every action event, whichever branch handled it, so Update also recomputes
		// the state and repaints the prompt away.
		state.ignition();
		repaint();
	} // actionPerformed

		// AdjustmentListener
	public void adjustmentValueChanged(AdjustmentEvent evt) {
		// Slider values map linearly into the range: with ScrollMax 10000, a value of 2500 gives
		// minimum + 0.25*(maximum - minimum). Each move sets need_update so the red prompt stays
		// until Update is pressed.
		if(evt.getSource()==slider2 ) {
			state.need_update=true;


			state.frequency = state.frequency_minimum + (state.frequency_maximum - state.frequency_minimum) * slider2.getValue() / ScrollMax;
			text4.setText("" + state.frequency );

			state.ignition();
			repaint();
		}
		else if(evt.getSource() == slider1) {
			state.need_update=true;
			// Length A is written straight into the state while dragging; its field shows the
			// value passed through MaestroA.rounder with 7.
			state.a = state.a_minimum + (state.a_maximum - state.a_minimum) * slider1.getValue() / ScrollMax;
			text1.setText("" + MaestroA.rounder(state.a,7) );
			state.ignition();
			repaint();
		}
		else if(evt.getSource() == slider3) {
			state.need_update=true;
			// Dipole B mirrors slider1, writing a2 and refreshing text2.
			state.a2 = state.a2_minimum + (state.a2_maximum - state.a2_minimum) * slider3.getValue() / ScrollMax;
			text2.setText("" + MaestroA.rounder(state.a2,7) );
			state.ignition();
			repaint();
		}
	} // adjustmentValueChanged()
	// ItemListener
	public void itemStateChanged(ItemEvent evt) {
    } // itemStateChanged()

} // NewGuideInputPanel
