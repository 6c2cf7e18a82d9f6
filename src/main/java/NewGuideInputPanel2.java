/*
 * Builds an AWT panel with a null layout where the user sets a polar angle θ, an azimuthal angle φ
 * and a radial distance R, all kept in a shared NewGuide_State. Each angle has a coarse scrollbar
 * that spans its minimum-to-maximum range, plus a fine scrollbar that adds up to one more unit in
 * thousandths. R has a single scrollbar, and a pair of arrow buttons steps each scrollbar by one.
 * Moving a scrollbar writes the new value straight into the state, shows it in a text field and
 * sets need_update, so paint draws a red reminder. Clicking Update reads the three text fields,
 * clamps them to their ranges, moves the scrollbars to match and clears need_update; every button
 * press then ends by calling state.ignition().
 */
import java.awt.Button;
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

/**
 * The panel is its own listener, so all event handling sits in actionPerformed and
 * adjustmentValueChanged, which tell sources apart by comparing evt.getSource() with the fields.
 */
public class  NewGuideInputPanel2 extends Panel implements ActionListener, AdjustmentListener, ItemListener {

      /**
       * Shared with the caller. The handlers write theta_angle, phi_angle and point_distance into
       * it and read each range's minimum and maximum, and every scrollbar mapping divides by
       * maximum minus minimum.
       */
      private NewGuide_State state;
      private final static Color bgcolor=new Color(236,236,221);
      private final static Font labfont=new Font("SanSerif",Font.PLAIN,12);
      private final static Font normalfont=new Font("SanSerif",Font.PLAIN,14);
      private final static Font labelfont=new Font("Serif",Font.PLAIN,14);

      /**
       * Scrollbar resolutions: ScrollMax steps across R, ScrollMax1 across θ, ScrollMax2 across φ,
       * and ScrollMax3 thousandths for the fine θ and φ bars. Each bar is built with maximum
       * ScrollMaxN+1 and visible amount 1, so the values it can reach are 0 to ScrollMaxN.
       */
      public int ScrollMax=10000,ScrollMax1=180,ScrollMax2=360,ScrollMax3=1000;
      /**
       * Pushes every row down from 40, leaving room under the title rule for the red reminder that
       * paint draws at y=50.
       */
      public int offset=20;

      private Label  titlelabel,lab1,lab3,lab3b,lab3c,lab4,lab2,ulab1,ulab2,ulab4;

      public TextField text1, text2, text4;
      public Scrollbar slider1, slider2, slider3, slider10, slider30;
      public Button b1,b2,b3,bupdate,b2a,b2b,b3a,b3b,b4a,b4b,b5a,b5b,b6a,b6b;
      public Panel ps1,ps2;

      public NewGuideInputPanel2(NewGuide_State state) {
        super();
        setLayout(null);
        setBackground(bgcolor);

        this.state=state;

        titlelabel=new Label("Scan Fields and Power",Label.CENTER);
        titlelabel.setFont(new Font("SanSerif",Font.BOLD,16));

        lab1=new Label("Polar Angle  \u03b8 = ",Label.RIGHT);
        lab1.setFont(labelfont);
        lab2=new Label("Azimuthal Angle  \u03c6 = ",Label.RIGHT);
        lab2.setFont(labelfont);
        lab4=new Label("Radial Distance   R  =  ",Label.RIGHT);
        lab4.setFont(labelfont);
        // The fields start from the state's current values. Until Update is clicked the handlers
        // only overwrite them and never read them.
        text1=new TextField(""+state.theta_angle,8);
        text2=new TextField(""+state.phi_angle,8);
        text4=new TextField(""+state.point_distance,8);
        ulab1=new Label(" deg",Label.LEFT);
        ulab4=new Label(" \u03bb",Label.LEFT);
        ulab2=new Label(" deg",Label.LEFT);

        // slider10 and slider30 add the fractional part to the coarse angle sliders
        slider1=new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,ScrollMax1+1);
        // R's bar has 10000 steps, so each step is one ten-thousandth of the distance range.
        slider2=new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,ScrollMax+1);
        slider3=new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,ScrollMax2+1);
        slider10=new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,ScrollMax3+1);
        slider30=new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,ScrollMax3+1);

        slider1.setBackground(Color.white);
        slider2.setBackground(Color.white);
        slider3.setBackground(Color.white);
        slider10.setBackground(Color.white);
        slider30.setBackground(Color.white);

        // Inverse of the handlers' mapping: position = ScrollMaxN·(x − min)/(max − min), truncated
        // by the int cast. With a θ range of 0 to 180 and θ = 45.25, slider1 gets 45.
        slider1.setValue((int)((state.theta_angle-state.theta_minimum)*ScrollMax1/(state.theta_maximum-state.theta_minimum)));
        slider2.setValue((int)((state.point_distance-state.distance_minimum)*ScrollMax/(state.distance_maximum-state.distance_minimum)));

        slider3.setValue((int)((state.phi_angle-state.phi_minimum)*ScrollMax2/(state.phi_maximum-state.phi_minimum)));
        // The fine bars take the fractional part times 1000: θ = 45.25 gives 250, and 45 +
        // 250/1000 rebuilds 45.25. The (int) cast truncates toward zero, so a negative angle gives
        // a negative fraction, which setValue clamps to the bar's minimum of 0.
        slider10.setValue((int)((state.theta_angle-(int)state.theta_angle)*ScrollMax3));
        slider30.setValue((int)((state.phi_angle-(int)state.phi_angle)*ScrollMax3));


        // Five pairs of < and > buttons, one pair per scrollbar. They are added before the
        // scrollbars, and AWT paints lower-index children on top, so each pair stays visible over
        // the ends of its bar.
        b2a=new Button("<");
        b2a.setBackground(bgcolor);
        b2b=new Button(">");
        b2b.setBackground(bgcolor);
        b3a=new Button("<");
        b3a.setBackground(bgcolor);
        b3b=new Button(">");
        b3b.setBackground(bgcolor);
        b4a=new Button("<");
        b4a.setBackground(bgcolor);
        b4b=new Button(">");
        b4b.setBackground(bgcolor);
        b5a=new Button("<");
        b5a.setBackground(bgcolor);
        b5b=new Button(">");
        b5b.setBackground(bgcolor);
        b6a=new Button("<");
        b6a.setBackground(bgcolor);
        b6b=new Button(">");
        b6b.setBackground(bgcolor);
        add(b2a);
        add(b2b);
        add(b3a);
        add(b3b);
        add(b4a);
        add(b4b);
        add(b5a);
        add(b5b);
        add(b6a);
        add(b6b);
        b2=new Button("Range");
        b2.setBackground(Color.white);
        bupdate=new Button("Update");
        bupdate.setBackground(Color.white);
        add(titlelabel);
        add(lab1);
        add(lab2);
        add(lab4);
        add(text1);
        add(text2);
        add(text4);
        add(ulab4);
        add(ulab2);
        add(ulab1);
        add(slider1);
        add(slider10);
        add(slider2);
        add(slider3);
        add(slider30);
        add(b2);
        add(bupdate);

        // Manual layout. Each angle takes a label row, a coarse bar and a fine bar. vPos starts at
        // 60 and advances 20 after a label row, 18 after a coarse bar, and 18+14−4 = 28 after a
        // fine bar before the next label.
        int dvPos=7;
        int vPosInit=40+offset,vHeight=18,vSlider=15,vPos=vPosInit;
        titlelabel.setBounds(10, 10,280,18);

        lab1.setBounds(20,vPos-3,150,vHeight);
        text1.setBounds(170,vPos-3,80,vHeight);
        ulab1.setBounds(250,vPos-3,35,vHeight);
        vPos+=vHeight+2;
        // The arrows sit at x=80 and x=262, and 262+14 = 276 = 80+196, so they cover exactly the
        // two ends of the 196-wide bar.
        b2a.setBounds(80,vPos+2,14,15);
        b2b.setBounds(262,vPos+2,14,15);
        slider1.setBounds(80,vPos+2,196,vSlider);
        // A cyan panel 1 px larger on each side and a black panel 2 px larger are both added after
        // the bar, so they lie underneath it and frame it in a two-colour border. The same pattern
        // repeats for every bar and for the Update button.
        Panel ps9=new Panel();
        ps9.setBackground(Color.cyan);
        add(ps9);
        ps9.setBounds(79,vPos+1,198,vSlider+2);
        Panel ps10=new Panel();
        ps10.setBackground(Color.black);
        add(ps10);
        ps10.setBounds(78,vPos,200,vSlider+4);

        vPos+=vHeight;
        b3a.setBounds(80,vPos+2,14,15);
        b3b.setBounds(262,vPos+2,14,15);
        slider10.setBounds(80,vPos+2,196,vSlider);
        Panel pb9=new Panel();
        pb9.setBackground(Color.cyan);
        add(pb9);
        pb9.setBounds(79,vPos+1,198,vSlider+2);
        Panel pb10=new Panel();
        pb10.setBackground(Color.black);
        add(pb10);
        pb10.setBounds(78,vPos,200,vSlider+4);
        vPos+=vHeight+2*dvPos-4;

        lab2.setBounds(20,vPos-3,150,vHeight);
        text2.setBounds(170,vPos-3,80,vHeight);
        ulab2.setBounds(250,vPos-3,35,vHeight);
        vPos+=vHeight+2;
        b4a.setBounds(80,vPos+2,14,15);
        b4b.setBounds(262,vPos+2,14,15);
        slider3.setBounds(80,vPos+2,196,vSlider);
        Panel ps19=new Panel();
        ps19.setBackground(Color.cyan);
        add(ps19);
        ps19.setBounds(79,vPos+1,198,vSlider+2);
        Panel ps110=new Panel();
        ps110.setBackground(Color.black);
        add(ps110);
        ps110.setBounds(78,vPos,200,vSlider+4);
        vPos+=vHeight;
        b5a.setBounds(80,vPos+2,14,15);
        b5b.setBounds(262,vPos+2,14,15);
        slider30.setBounds(80,vPos+2,196,vSlider);
        Panel pb19=new Panel();
        pb19.setBackground(Color.cyan);
        add(pb19);
        pb19.setBounds(79,vPos+1,198,vSlider+2);
        Panel pb110=new Panel();
        pb110.setBackground(Color.black);
        add(pb110);
        pb110.setBounds(78,vPos,200,vSlider+4);
        vPos+=vHeight+2*dvPos -4;

        lab4.setBounds(20,vPos-3,150,vHeight);
        text4.setBounds(170,vPos-3,80,vHeight);
        ulab4.setBounds(250,vPos-3,35,vHeight);
        vPos+=vHeight+2;
        b6a.setBounds(80,vPos+2,14,15);
        b6b.setBounds(262,vPos+2,14,15);
        slider2.setBounds(80,vPos+2,196,vSlider);
        Panel ps5=new Panel();
        ps5.setBackground(Color.cyan);
        add(ps5);
        ps5.setBounds(79,vPos+1,198,vSlider+2);
        Panel ps6=new Panel();
        ps6.setBackground(Color.black);
        add(ps6);
        ps6.setBounds(78,vPos,200,vSlider+4);
        b2.setBounds(15,vPos,55,vHeight+2);
        // Advances 18+7+11 = 36 past the R row, leaving a gap above the Update button.
        vPos+=vHeight+dvPos + 11;

        bupdate.setBounds(35,vPos+4,225,vHeight+3);
        Panel ps7=new Panel();
        ps7.setBackground(Color.cyan);
        add(ps7);
        ps7.setBounds(34,vPos+3,227,vHeight+6);
        Panel ps8=new Panel();
        ps8.setBackground(Color.black);
        add(ps8);
        ps8.setBounds(33,vPos+2,229,vHeight+8);

        bupdate.addActionListener(this);
        b2a.addActionListener(this);
        b2b.addActionListener(this);
        b3a.addActionListener(this);
        b3b.addActionListener(this);
        b4a.addActionListener(this);
        b4b.addActionListener(this);
        b5a.addActionListener(this);
        b5b.addActionListener(this);
        b6a.addActionListener(this);
        b6b.addActionListener(this);


        // Only user moves reach adjustmentValueChanged. The setValue calls elsewhere in the class
        // fire no AdjustmentEvent.
        slider1.addAdjustmentListener(this);
        slider2.addAdjustmentListener(this);
        slider3.addAdjustmentListener(this);
        slider10.addAdjustmentListener(this);
        slider30.addAdjustmentListener(this);

      }

      /**
       * Draws a 2-pixel bevel (darker bottom and right edges, lighter top and left), a rule under
       * the title at y=35, and, while state.need_update is set, a red reminder in the gap above
       * the first row.
       */
      public void paint(Graphics g) {

        g.setColor(bgcolor.darker());
        g.fillRect(0,getSize().height-2,getSize().width,2);
        g.fillRect(getSize().width-2,0,2,getSize().height);
        g.setColor(bgcolor.brighter());
        g.fillRect(0,0,2,getSize().height-1);
        g.fillRect(0,0,getSize().width-2,2);

        g.setColor(Color.black);
        g.drawLine(10,35,getSize().width-10,35);
        g.setColor(Color.red);
        g.setFont(new Font("SanSerif",Font.BOLD,12));

        if(state.need_update){
          g.setColor(Color.red);
          g.drawString("Click Update to recalculate values",50,50);
        }

        g.setColor(Color.black);
        g.setFont(new Font("Serif",Font.PLAIN,14));

      }


      /**
       * An arrow button moves one bar by one step and rebuilds the affected value with the same
       * formula the adjustment handler uses; Update instead takes its values from the text fields.
       * Whatever the source, the method ends with state.ignition() and repaint(), which sit
       * outside the Update branch.
       */
      public void actionPerformed(ActionEvent evt) {

        if (evt.getSource() == b2a) {
          // Scrollbar.setValue fires no AdjustmentEvent, so the state and text field are refreshed
          // here directly. At 0 the decrement is clamped back to 0, which leaves θ unchanged.
          slider1.setValue(slider1.getValue()-1);
          state.need_update=true;
          // θ = min + (max − min)·coarse/180 + fine/1000. With a range of 0 to 180, coarse 45 and
          // fine 250, this gives 45 + 0.25 = 45.25. The field shows the value after
          // MaestroA.rounder with 7.
          state.theta_angle=state.theta_minimum+(state.theta_maximum-state.theta_minimum)*slider1.getValue()/ScrollMax1 + (double)slider10.getValue()/ScrollMax3;
          text1.setText(""+MaestroA.rounder(state.theta_angle,7));
          repaint();
        }
        else if (evt.getSource()==b2b) {
          slider1.setValue(slider1.getValue()+1);
          state.need_update=true;
          state.theta_angle=state.theta_minimum+(state.theta_maximum-state.theta_minimum)*slider1.getValue()/ScrollMax1 + (double)slider10.getValue()/ScrollMax3;
          text1.setText(""+MaestroA.rounder(state.theta_angle,7));
          repaint();
        }
        else if (evt.getSource() == b3a) {
          // Because ScrollMax3 is 1000, each click on the fine θ arrows changes θ by 0.001.
          slider10.setValue(slider10.getValue()-1);
          state.need_update=true;
          state.theta_angle=state.theta_minimum+(state.theta_maximum-state.theta_minimum)*slider1.getValue()/ScrollMax1 + (double) slider10.getValue()/ScrollMax3;
          text1.setText(""+MaestroA.rounder(state.theta_angle,7));
          repaint();
        }
        else if (evt.getSource()==b3b) {
          slider10.setValue(slider10.getValue()+1);
          state.need_update=true;
          state.theta_angle=state.theta_minimum+(state.theta_maximum-state.theta_minimum)*slider1.getValue()/ScrollMax1 + (double)slider10.getValue()/ScrollMax3;
          text1.setText(""+MaestroA.rounder(state.theta_angle,7));
          repaint();
        }
        else if (evt.getSource() == b4a) {
          // φ uses the same scheme with ScrollMax2 = 360 coarse steps. With a range of 0 to 360,
          // each coarse click moves φ by 1.
          slider3.setValue(slider3.getValue()-1);
          state.need_update=true;
          state.phi_angle=state.phi_minimum+(state.phi_maximum-state.phi_minimum)*slider3.getValue()/ScrollMax2 + (double)slider30.getValue()/ScrollMax3;
          text2.setText(""+MaestroA.rounder(state.phi_angle,7));
          repaint();
        }
        else if (evt.getSource()==b4b) {
          slider3.setValue(slider3.getValue()+1);
          state.need_update=true;
          state.phi_angle=state.phi_minimum+(state.phi_maximum-state.phi_minimum)*slider3.getValue()/ScrollMax2 + (double)slider30.getValue()/ScrollMax3;
          text2.setText(""+MaestroA.rounder(state.phi_angle,7));
          repaint();
        }
        else if (evt.getSource() == b5a) {
          slider30.setValue(slider30.getValue()-1);
          state.need_update=true;
          state.phi_angle=state.phi_minimum+(state.phi_maximum-state.phi_minimum)*slider3.getValue()/ScrollMax2 + (double) slider30.getValue()/ScrollMax3;
          text2.setText(""+MaestroA.rounder(state.phi_angle,7));
          repaint();
        }
        else if (evt.getSource()==b5b) {
          slider30.setValue(slider30.getValue()+1);
          state.need_update=true;
          state.phi_angle=state.phi_minimum+(state.phi_maximum-state.phi_minimum)*slider3.getValue()/ScrollMax2 + (double)slider30.getValue()/ScrollMax3;
          text2.setText(""+MaestroA.rounder(state.phi_angle,7));
          repaint();
        }
        else if (evt.getSource() == b6a) {
          // R has one bar: with a range of 0 to 10, position 2500 gives 2.5. The field shows the
          // raw double, without rounding.
          slider2.setValue(slider2.getValue()-1);
          state.need_update=true;
          state.point_distance=state.distance_minimum+(state.distance_maximum-state.distance_minimum)*slider2.getValue()/ScrollMax;
          text4.setText(""+state.point_distance);
          repaint();
        }
        else if (evt.getSource()==b6b) {
          slider2.setValue(slider2.getValue()+1);
          state.need_update=true;
          state.point_distance=state.distance_minimum+(state.distance_maximum-state.distance_minimum)*slider2.getValue()/ScrollMax;
          text4.setText(""+state.point_distance);
          repaint();
        }

        // Update clears the reminder first, then checks each text field against its range in a
        // separate try, so a field that fails to parse does not stop the fields after it from
        // being applied.
        if(evt.getSource() == bupdate){
          state.need_update=false;
          try {
                // In range: θ takes the typed value and both θ bars are placed from it. With a
                // range of 0 to 180, 30.75 puts slider1 at 30 and slider10 at 750.
                if (Double.valueOf(text1.getText()).doubleValue() <= state.theta_maximum && Double.valueOf(text1.getText()).doubleValue() >= state.theta_minimum ) {
                  state.theta_angle = Double.valueOf(text1.getText()).doubleValue();
                  slider1.setValue((int)(ScrollMax1*(state.theta_angle-state.theta_minimum)/(state.theta_maximum-state.theta_minimum) ));
                  slider10.setValue((int)(ScrollMax3*( state.theta_angle-(int)state.theta_angle) ));
                }
                else if(Double.valueOf(text1.getText()).doubleValue() > state.theta_maximum) {
                     state.theta_angle = state.theta_maximum;
                     text1.setText(""+state.theta_maximum );
                     slider1.setValue(ScrollMax1);
                     slider10.setValue(0);
                }
                else if(Double.valueOf(text1.getText()).doubleValue() < state.theta_minimum) {
                     state.theta_angle = state.theta_minimum;
                     text1.setText(""+state.theta_minimum );
                     slider1.setValue(0);
                     slider10.setValue(0);
                }
              }
              catch (NumberFormatException e) {
                // For text that does not parse, θ keeps its value, and the field shows it again, as
                // the sliders do.
                text1.setText(""+state.theta_angle);
              }


          // R follows the same three cases, but it has only one bar to place.
          try {
                if (Double.valueOf(text4.getText()).doubleValue() <= state.distance_maximum && Double.valueOf(text4.getText()).doubleValue() >= state.distance_minimum ) {
                  state.point_distance = Double.valueOf(text4.getText()).doubleValue();
                  slider2.setValue((int)(ScrollMax*(state.point_distance-state.distance_minimum)/(state.distance_maximum-state.distance_minimum) ));
                }
                else if(Double.valueOf(text4.getText()).doubleValue() > state.distance_maximum) {
                     state.point_distance = state.distance_maximum;
                     text4.setText(""+state.distance_maximum );
                     slider2.setValue(ScrollMax);
                }
                else if(Double.valueOf(text4.getText()).doubleValue() < state.distance_minimum) {
                     state.point_distance = state.distance_minimum;
                     text4.setText(""+state.distance_minimum );
                     slider2.setValue(0);
                }
              }
              catch (NumberFormatException e) {
                // For text that does not parse, R keeps its value, and the field shows it again.
                text4.setText(""+state.point_distance);
              }

          try {
               // φ is reconciled last, with its coarse bar scaled by ScrollMax2 and its fine bar
               // taking the fractional part, as for θ.
               if (Double.valueOf(text2.getText()).doubleValue() <= state.phi_maximum && Double.valueOf(text2.getText()).doubleValue() >= state.phi_minimum ) {
                  state.phi_angle = Double.valueOf(text2.getText()).doubleValue();
                  slider3.setValue((int)(ScrollMax2*(state.phi_angle-state.phi_minimum)/(state.phi_maximum-state.phi_minimum)));
                  slider30.setValue((int)(ScrollMax3*( state.phi_angle-(int)state.phi_angle) ));
               }
               else if(Double.valueOf(text2.getText()).doubleValue() > state.phi_maximum) {
                   state.phi_angle = state.phi_maximum;
                   text2.setText(""+state.phi_maximum );
                   slider3.setValue(ScrollMax2);
                   slider30.setValue(0);
               }
               else if(Double.valueOf(text2.getText()).doubleValue() < state.phi_minimum) {
                   state.phi_angle = state.phi_minimum;
                   text2.setText(""+state.phi_minimum );
                   slider3.setValue(0);
                   slider30.setValue(0);
               }
          }
          catch (NumberFormatException e) {
                // Text that does not parse is replaced by the current φ; the φ bars keep their
                // positions.
                text2.setText(""+state.phi_angle);
          }
        }

          // Reached for every action event, arrow steps included, after the state fields are
          // written. Only the Update branch clears need_update, so after an arrow step the
          // reminder stays up.
          state.ignition();

          repaint();

      }

  /**
   * Dragging any slider recomputes its value from both the coarse and the fine position, no higher
   * than the maximum, and sets need_update, so the reminder appears until Update is clicked.
   */
  public void adjustmentValueChanged(AdjustmentEvent evt) {

    // R needs no cap: its position is at most 10000, so min + (max − min)·position/10000 never
    // exceeds the maximum.
    if (evt.getSource() == slider2) {
      state.need_update=true;
      state.point_distance=state.distance_minimum+(state.distance_maximum-state.distance_minimum)*slider2.getValue()/ScrollMax;
      text4.setText(""+state.point_distance);
      repaint();
    }
    else if (evt.getSource() == slider10) {
      state.need_update=true;
      // The cap matters when both bars are high. With a range of 0 to 180, coarse 180 plus fine
      // 500 sums to 180.5, which Math.min brings back to 180.
      state.theta_angle=Math.min(state.theta_maximum, state.theta_minimum+(state.theta_maximum-state.theta_minimum)*slider1.getValue()/ScrollMax1 + (double)slider10.getValue()/ScrollMax3);
      text1.setText(""+MaestroA.rounder(state.theta_angle,7));
      repaint();
    }
    else if (evt.getSource() == slider30) {
      state.need_update=true;
      // The same cap for φ: with a range of 0 to 360, coarse 360 plus fine 1 gives 360.001, which
      // becomes 360.
      state.phi_angle=Math.min(state.phi_maximum, state.phi_minimum+(state.phi_maximum-state.phi_minimum)*slider3.getValue()/ScrollMax2 + (double)slider30.getValue()/ScrollMax3);
      text2.setText(""+MaestroA.rounder(state.phi_angle,7));

      repaint();
    }
    else if (evt.getSource() == slider1) {
      // Moving the coarse bar reads the fine bar's current position too, so the two bars always
      // combine into one θ, whichever of them moved.
      state.need_update=true;
      state.theta_angle=Math.min(state.theta_maximum, state.theta_minimum+(state.theta_maximum-state.theta_minimum)*slider1.getValue()/ScrollMax1 + (double)slider10.getValue()/ScrollMax3);
      text1.setText(""+MaestroA.rounder(state.theta_angle,7));
      repaint();
    }
    else if (evt.getSource() == slider3) {
      // Likewise, moving the coarse φ bar keeps the fine φ bar's thousandths in the sum.
      state.need_update=true;
      state.phi_angle=Math.min(state.phi_maximum, state.phi_minimum+(state.phi_maximum-state.phi_minimum)*slider3.getValue()/ScrollMax2 + (double)slider30.getValue()/ScrollMax3);
      text2.setText(""+MaestroA.rounder(state.phi_angle,7));
      repaint();
    }
  }

  /**
   * Required by ItemListener; the body is empty, so item events have no effect.
   */
  public void itemStateChanged(ItemEvent evt) {
  }


}
