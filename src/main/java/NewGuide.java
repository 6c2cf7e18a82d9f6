import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * The program's window. It creates one NewGuide_State and the panels, canvases and graphs, places
 * them in four slots (input at the left, drawing in the middle, output at the right, graphs at the
 * bottom) under the "Select:" bar, and listens to the input panels' buttons and sliders after the
 * panels' own listeners have written the state, so that every view follows.
 */
public class NewGuide extends Frame implements ActionListener, AdjustmentListener, ItemListener {
	private static final Color bgcolor = new Color(236,236,221);
	// Range buttons in order: length A, frequency, length B, spacing, current A, current B, R.
	// An empty unit means wavelengths, which SetRangePanel draws as a lambda.
	private static final String[] RANGE_TITLES = {"Dipole A - Length", "Frequency", "Dipole B - Length",
		"Dipoles Distance", "A - Current Max", "B - Current Max", "Radial Distance"};
	private static final String[] RANGE_UNITS = {"", "Hz", "", "", "A", "A", ""};
	// Field data panels in the field choice's order, the component each shows (0 E theta, 1 E phi,
	// 2 H r, 3 H theta, 4 H z) and the pattern canvases' type for each component.
	private static final String[] FIELD_ITEMS = {"|E\u03B8| vs \u03B8", "|E\u03C6| vs \u03B8", "|E\u03C6| vs \u03C6",
		"|Hr| vs \u03B8", "|H\u03B8| vs \u03B8", "|Hr| vs \u03C6", "|H\u03B8| vs \u03C6", "|Hz| vs \u03C6", "|Hz| vs \u03B8"};
	private static final int[] FIELD_COMPONENT = {0, 1, 1, 2, 3, 2, 3, 4, 4};
	private static final int[] COMPONENT_TYPE = {1, 10, 11, 12, 9};

	NewGuide_State state = new NewGuide_State();
	Panel root = new Panel(null);
	NewGuideControlPanel control = new NewGuideControlPanel();
	NewGuideInputPanel input1 = new NewGuideInputPanel(state);
	NewGuideInputPanel3 input3 = new NewGuideInputPanel3(state);
	NewGuideInputPanel2 input2 = new NewGuideInputPanel2(state);
	NewGuideCanvas canvas = new NewGuideCanvas();
	NewGuideCanvas2 canvas2 = new NewGuideCanvas2();
	NewGuideOutputPanel output = new NewGuideOutputPanel(state, canvas);
	NewGuideOutputPanel12 currentData = new NewGuideOutputPanel12(state);
	Panel[] fieldData = {new NewGuideOutputPanel2(state), new NewGuideOutputPanel4b(state), new NewGuideOutputPanel5b(state),
		new NewGuideOutputPanel13b(state), new NewGuideOutputPanel13c(state), new NewGuideOutputPanel14b(state),
		new NewGuideOutputPanel14c(state), new NewGuideOutputPanel19(state), new NewGuideOutputPanel20(state)};
	GraphCanvasNeg directivity = new GraphCanvasNeg();
	GraphCanvasB resistance = new GraphCanvasB();
	GraphCanvasBNeg reactance = new GraphCanvasBNeg();
	GraphCanvasQ currentA = new GraphCanvasQ(), currentB = new GraphCanvasQ();
	GraphCanvasC thetaPlot = new GraphCanvasC();
	GraphCanvasD phiPlot = new GraphCanvasD();
	Choice fieldChoice = new Choice(), polarChoice = new Choice();
	Instructions instructions = new Instructions();
	SetRangePanel range;
	int rangeIndex;

	// by the Select item: the input panels of the first three views, and the Update of each
	Panel[] inputs = {input1, input3, input2};
	Button[] updates = {input1.bupdate, input3.bupdate, input2.bupdate};
	Button[] rangeButtons = {input1.b1, input1.b2, input1.b3, input3.b1, input3.b2, input3.b3, input2.b2};
	// the graph slot's contents: length sweeps, current distributions, field patterns
	Component[][] graphs = {{directivity, resistance, reactance}, {currentA, currentB}, {thetaPlot, phiPlot, fieldChoice, polarChoice}};
	int view = 0;        // the Select item shown, Instructions aside
	int inputIndex = 0;  // the input panel shown, kept by the current and field views

	public NewGuide() {
		super("Two-Dipole Array");
		root.setBackground(bgcolor);
		root.setPreferredSize(new Dimension(895, 632));
		add(root);
		place(control, 0, 0, 300, 30);
		for (Panel p : inputs) place(p, 0, 30, 300, 300);
		place(canvas, 300, 30, 300, 300);
		place(canvas2, 300, 30, 300, 300);
		place(output, 600, 30, 295, 300);
		place(currentData, 600, 30, 295, 300);
		for (Panel p : fieldData) place(p, 600, 30, 295, 300);
		place(instructions, 300, 30, 595, 300);
		place(directivity, 0, 335, 297, 296);
		place(resistance, 299, 335, 297, 296);
		place(reactance, 598, 335, 297, 296);
		place(currentA, 0, 335, 446, 296);
		place(currentB, 449, 335, 446, 296);
		place(thetaPlot, 0, 335, 296, 296);
		place(phiPlot, 299, 335, 296, 296);
		place(fieldChoice, 610, 350, 160, 25);
		place(polarChoice, 610, 390, 160, 25);

		for (String s : FIELD_ITEMS) fieldChoice.addItem(s);
		polarChoice.addItem("Polar");
		polarChoice.addItem("Cartesian");
		polarChoice.select(state.IsPolar ? 0 : 1);
		directivity.setLabels("Directivity", "D", "Dipole Length", "");
		resistance.setLabels("Input Resistance", "R", "Dipole Length", "in");
		reactance.setLabels("Input Reactance", "X", "Dipole Length", "in");
		// the length sweeps mark the current length of dipole A
		directivity.plotRefPoint(true);
		resistance.plotRefPoint(true);
		reactance.plotRefPoint(true);
		currentA.setLabels("Current along Dipole A", "I", "z");
		currentB.setLabels("Current along Dipole B", "I", "z");
		thetaPlot.setLabels("\u03B8 scan", "", "\u03B8 [deg]");
		phiPlot.setLabels("\u03C6 scan", "", "\u03C6 [deg]");

		for (Panel p : inputs) {
			for (Component c : p.getComponents()) {
				if (c instanceof Button) ((Button) c).addActionListener(this);
				if (c instanceof Scrollbar) ((Scrollbar) c).addAdjustmentListener(this);
			}
		}
		instructions.bupdate.addActionListener(this);
		control.ch2.addItemListener(this);
		fieldChoice.addItemListener(this);
		polarChoice.addItemListener(this);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});
		pack();
		showView(control.ch2.getSelectedIndex());
	}

	private void place(Component c, int x, int y, int w, int h) {
		root.add(c);
		c.setBounds(x, y, w, h);
	}

	public static void main(String[] args) {
		new NewGuide().setVisible(true);
	}

	/**
	 * Shows the view of Select item v. Instructions covers the drawing and output slots and keeps
	 * the rest of the view before it; the current and field views keep the last input panel.
	 */
	void showView(int v) {
		boolean instr = v == 5;
		if (!instr) view = v;
		if (v < 3) inputIndex = v;
		for (int i = 0; i < inputs.length; i++) inputs[i].setVisible(i == inputIndex);
		if (range != null) range.setVisible(false);
		instructions.setVisible(instr);
		canvas.setVisible(!instr && view != 2);
		canvas2.setVisible(!instr && view == 2);
		output.setVisible(!instr && view < 3);
		currentData.setVisible(!instr && view == 3);
		for (int i = 0; i < fieldData.length; i++) fieldData[i].setVisible(!instr && view == 4 && i == fieldChoice.getSelectedIndex());
		for (int k = 0; k < graphs.length; k++) {
			for (Component c : graphs[k]) c.setVisible(k == Math.max(view - 2, 0));
		}
		refresh();
	}

	/** Feeds the state, as the panels left it, to every canvas and graph and repaints them. */
	void refresh() {
		canvas.setFrequency(state.frequency);
		canvas.setEpsilon(state.epsilon_r);
		canvas.setAntennaLength(state.a);
		canvas.setAntennaLength2(state.a2);
		canvas.setAntennaRadius(state.wire_radius);
		canvas.setAntennaDistance(state.antenna_distance_lambda);
		canvas.setAntennaPhase(state.antenna_phase_degree);
		canvas2.setFrequency(state.frequency);
		canvas2.setEpsilon(state.epsilon_r);
		canvas2.setTheta(state.theta_angle);
		canvas2.setPhi(state.phi_angle);
		canvas2.setDistance(state.point_distance);
		canvas2.setWavelength(state.wavelength);
		directivity.plot(state.leng, state.DVector, true);
		// RinVMax and XinVMax are the fixed plot ceilings; the input values grow without bound
		// at whole-wavelength lengths.
		resistance.setYRangeMax(state.RinVMax);
		resistance.plot(state.leng, state.RinVector, state.RVector, false);
		reactance.setYRange(state.XinVMax, state.XinVMin);
		reactance.plot(state.leng, state.XinVector, state.XVector, false);
		directivity.setRefPoint(state.a);
		resistance.setRefPoint(state.a);
		reactance.setRefPoint(state.a);
		currentA.plot(state.zLambda, state.currentMLarge, state.currentNormalization, state.currentMIN, state.currentin);
		currentB.plot(state.zLambda2, state.currentMLarge2, state.currentNormalization, state.currentMIN2, state.currentin2);
		if (view == 4) {
			state.scan3Dfield();
			double[][] sweeps = {state.ethetaM, state.ephiM, state.ephigenM, state.ephiphiM, state.hradM,
				state.hphiradM, state.hthetaM, state.hphithetaM, state.hz, state.hphiz};
			// the pair's shared maximum, which the polar plots scale to
			double[] maxima = {state.EfieldMax, state.EfieldphiMax, state.EfieldPhigenMax, state.EfieldphiPhiMax, state.HfieldRadMax,
				state.HfieldphiRadMax, state.HfieldThetaMax, state.HfieldphiThetaMax, state.HfieldCartzMax, state.HfieldCart2zMax};
			int c = FIELD_COMPONENT[fieldChoice.getSelectedIndex()];
			thetaPlot.setYRangeMax(maxima[2*c]);
			phiPlot.setYRangeMax(maxima[2*c + 1]);
			thetaPlot.setType(COMPONENT_TYPE[c]);
			phiPlot.setType(COMPONENT_TYPE[c]);
			thetaPlot.setPhiAngle(state.phi_angle);
			thetaPlot.setPolar(state.IsPolar);
			phiPlot.setPolar(state.IsPolar);
			thetaPlot.plot(state.x_polar, sweeps[2*c]);
			phiPlot.plot(state.x_polar, sweeps[2*c + 1]);
		}
		repaintAll(root);
	}

	private static void repaintAll(Container c) {
		for (Component k : c.getComponents()) {
			k.repaint();
			if (k instanceof Container) repaintAll((Container) k);
		}
	}

	public void actionPerformed(ActionEvent evt) {
		Object src = evt.getSource();
		for (int k = 0; k < rangeButtons.length; k++) {
			if (src == rangeButtons[k]) {
				showRange(k);
				return;
			}
		}
		if (range != null && src == range.b1) {
			// The range panel's own listener has parsed its fields by now.
			setLimits(rangeIndex, range.getMinimum(), range.getMaximum());
			range.setVisible(false);
			inputs[inputIndex].setVisible(true);
			// The panel's Update puts the quantity and its slider back inside the new range and
			// recomputes; this window follows it as after any Update.
			Button update = updates[inputIndex];
			update.dispatchEvent(new ActionEvent(update, ActionEvent.ACTION_PERFORMED, update.getLabel()));
			return;
		}
		if (src == instructions.bupdate) {
			control.ch2.select(view);
			showView(view);
			return;
		}
		if (src == input1.bupdate) {
			// the length sweeps depend on epsilon_r, the wire radius and the length range;
			// scan_coefficients() borrows TotalPower, so ignition() runs after it
			state.scan_coefficients();
			state.ignition();
		}
		refresh();
	}

	public void adjustmentValueChanged(AdjustmentEvent evt) {
		refresh();
	}

	public void itemStateChanged(ItemEvent evt) {
		if (evt.getSource() == polarChoice) state.IsPolar = polarChoice.getSelectedIndex() == 0;
		showView(control.ch2.getSelectedIndex());
	}

	private void showRange(int k) {
		if (range != null) root.remove(range);
		range = new SetRangePanel(RANGE_TITLES[k], RANGE_UNITS[k]);
		double[] limits = getLimits(k);
		range.setMinimum(limits[0]);
		range.setMaximum(limits[1]);
		range.setUnit(RANGE_UNITS[k].isEmpty());
		range.b1.addActionListener(this);
		rangeIndex = k;
		inputs[inputIndex].setVisible(false);
		place(range, 0, 30, 300, 300);
		range.validate();
	}

	// minimum and maximum of the quantity of Range button k
	private double[] getLimits(int k) {
		switch (k) {
			case 0: return new double[] {state.a_minimum, state.a_maximum};
			case 1: return new double[] {state.frequency_minimum, state.frequency_maximum};
			case 2: return new double[] {state.a2_minimum, state.a2_maximum};
			case 3: return new double[] {state.antenna_distance_minimum, state.antenna_distance_maximum};
			case 4: return new double[] {state.currentin_minimum, state.currentin_maximum};
			case 5: return new double[] {state.currentin2_minimum, state.currentin2_maximum};
			default: return new double[] {state.distance_minimum, state.distance_maximum};
		}
	}

	private void setLimits(int k, double min, double max) {
		switch (k) {
			case 0: state.a_minimum = min; state.a_maximum = max; break;
			case 1: state.frequency_minimum = min; state.frequency_maximum = max; break;
			case 2: state.a2_minimum = min; state.a2_maximum = max; break;
			case 3: state.antenna_distance_minimum = min; state.antenna_distance_maximum = max; break;
			case 4: state.currentin_minimum = min; state.currentin_maximum = max; break;
			case 5: state.currentin2_minimum = min; state.currentin2_maximum = max; break;
			default: state.distance_minimum = min; state.distance_maximum = max;
		}
	}
}
