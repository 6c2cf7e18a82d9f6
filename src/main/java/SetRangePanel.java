/*
 * Builds an AWT panel for editing a numeric range, with a title row, a maximum row and a minimum
 * row (each a text field plus unit label) and an Update button. Callers seed the fields with
 * setMaximum and setMinimum. The button handler parses both fields back into the stored maximum
 * and minimum, which getMinimum and getMaximum return. The bgcolor field drives the fill and
 * raised bevel drawn by paint, and setBackg spreads it to the child components.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class SetRangePanel extends Panel implements ActionListener {
    /**
     * Colour used by paint for the fill and for both bevel shades; setBackg replaces it.
     */
    protected Color bgcolor=new Color(180,147,112);
    /**
     * text1 edits the maximum and text2 the minimum; their text is read back only when Update is
     * pressed.
     */
    protected TextField text1,text2;
    protected Label lab1,lab2;
    private Label titlelabel,unitlabel1,unitlabel2;
    public Button b1;
    protected String titulo="Unknown Title";
    protected String unidade="Unknown Unit";
    /**
     * Last accepted range; typing into the fields changes nothing here until the Update handler
     * parses them.
     */
    private double minimum,maximum;
    protected static final Font labfont =  new Font("SanSerif", Font.PLAIN, 12);
	protected static final Font titlefont=new Font("SanSerif",Font.BOLD,16);
	private static final Font normalfont=new Font("SanSerif",Font.PLAIN,12);
	private static final Font symbolfont=new Font("Serif", Font.PLAIN, 12);
    /**
     * When true, paint draws a lambda at two fixed pixel positions.
     */
    private boolean setUnit=false;
    private boolean IsMilsOn = false;
	
    
	GridBagLayout gb = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    
    public SetRangePanel(String titulo, String unidade) {
        setLayout(gb);
        setBackground(bgcolor);
        
        titlelabel=new Label(titulo,Label.CENTER);
        titlelabel.setFont(titlefont);
        
        unitlabel1 = new Label(unidade,Label.CENTER);
        unitlabel1.setFont(labfont);
        unitlabel2 = new Label(unidade,Label.CENTER);
        unitlabel2.setFont(labfont);
        
        lab1=new Label("Maximum : ",Label.LEFT);
        lab1.setFont(labfont);
        lab2=new Label("Minimum : ",Label.LEFT);
        lab2.setFont(labfont);
        text1=new TextField("",8);
        text2=new TextField("",8);
        
        // Starting range 0 to 1, the same pair the Update handler falls back to on unparsable
        // input; the fields stay empty until a setter fills them.
        maximum=1.0;
        minimum=0.0;
        
        // Each placement has its own try, so a failure adding one component is printed and the
        // others are still added.
        try {
			// Grid: row 0 is the title across three columns; rows 1 and 2 hold label, field and
			// unit in columns 0, 1 and 2; row 3 is the button across three columns.
			MaestroG.addComponent(this, titlelabel, 0, 0, 3, 1,GridBagConstraints.BOTH,GridBagConstraints.CENTER);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
        try {
			MaestroG.addComponent(this, lab1,0, 1, 1, 1,GridBagConstraints.BOTH,GridBagConstraints.CENTER);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
        try {
			MaestroG.addComponent(this, lab2,0, 2, 1, 1,GridBagConstraints.BOTH,GridBagConstraints.CENTER);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
        try {
			MaestroG.addComponent(this, text1,1, 1, 1, 1,GridBagConstraints.BOTH,GridBagConstraints.CENTER);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
        try {
			MaestroG.addComponent(this, text2,1, 2, 1, 1,GridBagConstraints.BOTH,GridBagConstraints.CENTER);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
        try {
			MaestroG.addComponent(this, unitlabel1,2, 1, 1, 1,GridBagConstraints.BOTH,GridBagConstraints.CENTER);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
        try {
			MaestroG.addComponent(this, unitlabel2,2, 2, 1, 1,GridBagConstraints.BOTH,GridBagConstraints.CENTER);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
        
        b1=new Button("Update");
        try {
			MaestroG.addComponent(this, b1,0, 3, 3, 1,GridBagConstraints.BOTH,GridBagConstraints.CENTER);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
        b1.addActionListener(this);
        
    }
    
    public double getMinimum() {
        return minimum;
    }
    
    public double getMaximum() {
        return maximum;
    }
    
    /**
     * Mirrors the value into the minimum field by string concatenation, so 0.5 shows as 0.5 and 2
     * shows as 2.0.
     */
    public synchronized void setMinimum(double minimum) {
        this.minimum=minimum;
        text2.setText(""+minimum);
    }
    public synchronized void setUnit(boolean setUnit) {
        this.setUnit=setUnit;
    }
    public synchronized void setMils(boolean IsMilsOn) {
        this.IsMilsOn=IsMilsOn;
    }
    public synchronized void setMaximum(double maximum) {
        this.maximum=maximum;
        text1.setText(""+maximum);
    }
    
    /**
     * Fills with bgcolor, then draws 2-pixel strips, darker on the bottom and right and brighter
     * on the left and top, giving a raised bevel.
     */
    public void paint(Graphics g) {
        g.setColor(bgcolor);
        g.fillRect(0,0,getSize().width,getSize().height);
        
        g.setColor(bgcolor.darker());
        g.fillRect(0,getSize().height-2,getSize().width,2); //Bottom
        g.fillRect(getSize().width-2,0,2,getSize().height); //Right
        
        
        g.setColor(bgcolor.brighter());
        g.fillRect(0,0,2,getSize().height-1); //Left
        g.fillRect(0,0,getSize().width-2,2); //Up
        
        g.setColor(Color.black);
        
        g.setFont(symbolfont);
        String lambda="\u03BB";
        
        g.setFont(normalfont);
        
        if (setUnit) {
           g.drawString(""+lambda, 235,142);
           g.drawString(""+lambda, 235, 162);
        }
    }
    
    
    /**
     * The labels and button take the new colour while the text fields are set to white. The catch
     * skips the remaining calls if a component is null. repaint redraws the bevel in the new
     * colour.
     */
    public synchronized void setBackg(Color bgcolor) {
        
        this.bgcolor=bgcolor;
        
        try {
            b1.setBackground(bgcolor);
            lab1.setBackground(this.bgcolor);
            lab2.setBackground(this.bgcolor);
            
            text1.setBackground(Color.white);
            text2.setBackground(Color.white);
            
            titlelabel.setBackground(this.bgcolor);
            unitlabel1.setBackground(this.bgcolor);
            unitlabel2.setBackground(this.bgcolor);
        }
        catch (NullPointerException e) {};
        repaint();
    }
    
    /**
     * Only presses of b1 are handled; other sources are ignored.
     */
    public void actionPerformed(ActionEvent evt) {
        
        if (evt.getSource()==b1) {
            
            
            try{
                // Double.valueOf trims surrounding spaces but throws NumberFormatException on
                // empty or non-numeric text.
                maximum=Double.valueOf(text1.getText()).doubleValue();
                minimum=Double.valueOf(text2.getText()).doubleValue();
                // A reversed range is rebuilt from the minimum: max 3 and min 5 give max 11, and max
                // -10 and min -5 give max 11 too.
                if (maximum<minimum) maximum=2*Math.abs(minimum)+1;
            }
            catch (NumberFormatException e) {
                // If either field fails, both values go back to 1.0 and 0.0 and both fields are
                // rewritten, so max 5 with min abc ends as max 1.0 and min 0.0.
                maximum=1.0;
                minimum=0.0;
                
                text1.setText(""+maximum);
                text2.setText(""+minimum);
                
            }
        }
        
    }
    
    
}
