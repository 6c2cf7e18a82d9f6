/*
 * Each test builds a real NewGuide window and works it the way a user would, dispatching button,
 * choice, checkbox, scrollbar and mouse events straight to the window's own components. Those
 * events run the panels' listeners and then the window's refresh. The test then reads the shared
 * NewGuide_State, the values the canvases and graphs were fed (private ones by reflection), or the
 * pixels one paint produces in an offscreen image. The window is disposed after every test.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/** Drives the window's own panels as a user does and reads the state and the views it feeds. */
public class NewGuideTest {
	/**
	 * JUnit 4 makes a new instance of this class for each test method, so every test starts from a
	 * fresh window and default state.
	 */
	private final NewGuide w = new NewGuide();
	/**
	 * This is the same object the window's panels write and refresh reads, so tests can set its
	 * fields directly or read what an event left there.
	 */
	private final NewGuide_State s = w.state;

	@After
	public void close() {
		w.dispose();
	}

	private static void fire(Button b) {
		// dispatchEvent runs the button's listeners on this thread before returning, without going
		// through the event queue, so the state can be checked on the next line.
		b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
	}

	private static void select(Choice c, int i) {
		// Choice.select fires no ItemEvent by itself, so the event the listeners expect is
		// dispatched by hand.
		c.select(i);
		c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getItem(i), ItemEvent.SELECTED));
	}

	private static void check(Checkbox c) {
		// setState alone does not notify item listeners, hence the hand-made ItemEvent.
		c.setState(true);
		c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getLabel(), ItemEvent.SELECTED));
	}

	private static void drag(Scrollbar b, int value) {
		// setValue notifies no listener, so the adjustment event carrying the new value is sent
		// explicitly.
		b.setValue(value);
		b.dispatchEvent(new AdjustmentEvent(b, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, value));
	}

	// a private field of one of the drawings
	private static Object field(Object canvas, String name) throws Exception {
		// getDeclaredField looks only at the runtime class's own fields, so name must be declared
		// by that exact class and not inherited; setAccessible opens private fields.
		java.lang.reflect.Field f = canvas.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(canvas);
	}

	private static double drawn(Object canvas, String name) throws Exception {
		// The field must hold a double, which get boxes; any other type fails the cast.
		return (Double) field(canvas, name);
	}

	private static int[] pixels(Component c) {
		return pixels(c, 260, 400);
	}

	// what one paint of c shows in its top left width x height pixels; painted on the event
	// thread, where the repaints that the window asks for draw into the same buffers
	private static int[] pixels(Component c, int width, int height) {
		BufferedImage im = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics g = im.getGraphics();
		g.fillRect(0, 0, width, height); // white under the black text
		try {
			// invokeAndWait blocks until paint has run on the event thread; an exception thrown by
			// paint comes back wrapped and becomes a test failure here.
			java.awt.EventQueue.invokeAndWait(() -> c.paint(g));
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		// Pixels come back row by row, so pixel (x, y) sits at index y*width + x, the indexing the
		// theta plot test uses.
		return im.getRGB(0, 0, width, height, null, 0, width);
	}

	// what one draw shows on a 296 x 296 canvas that is in no window
	private static int[] drawing(java.util.function.Consumer<Graphics> draw) {
		BufferedImage im = new BufferedImage(296, 296, BufferedImage.TYPE_INT_RGB);
		// This draw runs on the calling thread, with no event queue involved.
		draw.accept(im.getGraphics());
		return im.getRGB(0, 0, 296, 296, null, 0, 296);
	}

	private static boolean hasRed(Component c) {
		for (int p : pixels(c, c.getWidth(), c.getHeight())) {
			// Only exact opaque pure red counts; for TYPE_INT_RGB, getRGB reports alpha as FF.
			if (p == 0xFFFF0000) return true;
		}
		return false;
	}

	@Test
	public void startShowsTheAntennaView() {
		assertEquals(" Set Antenna Parameters", w.control.ch2.getSelectedItem());
		for (Component c : new Component[] {w.control, w.input1, w.canvas, w.output, w.directivity, w.resistance, w.reactance})
			assertTrue(c.isVisible());
		for (Component c : new Component[] {w.input2, w.input3, w.canvas2, w.currentData, w.currentA, w.thetaPlot, w.instructions})
			assertFalse(c.isVisible());
		// A delta of 0.0 demands the graph holds exactly the state's values.
		assertArrayEquals(s.DVector, w.directivity.y, 0.0);
	}

	@Test
	public void antennaParametersReachTheStateTheDrawingAndTheGraphs() throws Exception {
		w.input1.text1.setText("0.75");
		w.input1.text4.setText("2.0E9");
		fire(w.input1.bupdate);
		assertEquals(0.75, s.a, 0.0);
		// The wavelength is c/f, about 0.15 at 2 GHz, so the frequency reached the state.
		assertEquals(0.15, s.wavelength, 1e-3);
		// 1500 here and the 0.0005 step of b2b below both fit 2000 slider steps per wavelength,
		// counted from zero.
		assertEquals(1500, w.input1.slider1.getValue());
		assertEquals(0.75, drawn(w.canvas, "DipoleLength_lambda"), 0.0);
		assertEquals(2.0e9, drawn(w.canvas, "frequency"), 0.0);
		assertEquals(0.75, w.directivity.xRef, 0.0);

		drag(w.input1.slider3, 600); // length B
		// By the same scale, slider value 600 gives 0.3.
		assertEquals(0.3, s.a2, 1e-12);
		assertEquals(0.3, drawn(w.canvas, "DipoleLength2_lambda"), 1e-12);
		fire(w.input1.b2b); // one step up on length A
		assertEquals(0.7505, s.a, 1e-12);
		assertEquals(0.7505, w.resistance.xRef, 1e-12);
	}

	@Test
	public void antennaUpdateClampsAndHandlesBadText() {
		w.input1.text1.setText("9");
		w.input1.text3.setText("0.5");
		w.input1.text2.setText("two");
		fire(w.input1.bupdate);
		// The input 9 lies above the length maximum, shown as 5.0, so both the value and the
		// slider are pinned to the top.
		assertEquals(s.a_maximum, s.a, 0.0);
		assertEquals("5.0", w.input1.text1.getText());
		assertEquals(w.input1.ScrollMax, w.input1.slider1.getValue());
		// A permittivity of 0.5 comes back as 1.0.
		assertEquals(1.0, s.epsilon_r, 0.0);
		assertEquals(0.5, s.a2, 0.0); // bad text keeps the value and shows it again
		assertEquals("0.5", w.input1.text2.getText());
	}

	@Test
	public void permittivityRecomputesTheLengthSweeps() {
		double resistance = s.RVector[100];
		w.input1.text3.setText("4");
		fire(w.input1.bupdate);
		// R scales with the medium's impedance, which goes as 1/sqrt(epsilon_r); epsilon_r = 4
		// halves it at index 100, the half-wave length.
		assertEquals(resistance/2.0, s.RVector[100], 1e-6); // the medium's impedance halves
		assertArrayEquals(s.RVector, w.resistance.y2, 0.0);
		assertArrayEquals(s.XinVector, w.reactance.y, 0.0);
		// This holds because the window runs ignition after scan_coefficients, which leaves
		// TotalPower equal to TotalP.
		assertEquals(s.TotalP, s.TotalPower, 0.0);
	}

	@Test
	public void arrayParametersReachTheStateAndTheDrawing() throws Exception {
		select(w.control.ch2, 1);
		assertTrue(w.input3.isVisible());
		double broadside = s.Directivity;
		w.input3.text1.setText("0.25");
		w.input3.text2.setText("90");
		w.input3.text4.setText("2");
		fire(w.input3.bupdate);
		assertEquals(0.25, s.antenna_distance_lambda, 0.0);
		assertEquals(2.0, s.currentin2, 0.0);
		assertEquals(0.25, drawn(w.canvas, "antenna_distance_lambda"), 0.0);
		assertEquals(90.0, drawn(w.canvas, "antenna_phase_degree"), 0.0);
		// The assertion fails if the new directivity is within 0.1 of the broadside value, so
		// quarter-wave spacing with 90 degrees of phase must change it by more.
		assertNotEquals(broadside, s.Directivity, 0.1);
	}

	@Test
	public void scannedPointReachesTheStateAndTheSphereDrawing() throws Exception {
		select(w.control.ch2, 2);
		// View 2 shows the sphere drawing in place of the antenna drawing and keeps the output
		// panel.
		assertTrue(w.input2.isVisible() && w.canvas2.isVisible() && w.output.isVisible());
		assertFalse(w.canvas.isVisible());
		double field = s.etheta0;
		w.input2.text1.setText("60");
		w.input2.text2.setText("30");
		w.input2.text4.setText("20");
		fire(w.input2.bupdate);
		assertEquals(60.0, drawn(w.canvas2, "theta_angle"), 0.0);
		assertEquals(30.0, drawn(w.canvas2, "phi_angle"), 0.0);
		assertEquals(20.0, drawn(w.canvas2, "point_distance"), 0.0);
		assertNotEquals(field, s.etheta0, 1e-3);

		w.input2.text2.setText("east"); // bad text keeps the angle and shows it again
		fire(w.input2.bupdate);
		assertEquals(30.0, s.phi_angle, 0.0);
		assertEquals("30.0", w.input2.text2.getText());
	}

	@Test
	public void rangeSetsTheLimitsAndPutsTheValueBackInside() {
		w.input1.text1.setText("3");
		fire(w.input1.bupdate);
		// b1 is input1's first range button, index 0, which opens the length A range; text1 holds
		// the maximum and text2 the minimum.
		fire(w.input1.b1);
		assertTrue(w.range.isVisible());
		assertFalse(w.input1.isVisible());
		assertEquals("5.0", w.range.text1.getText());
		w.range.text1.setText("2");
		w.range.text2.setText("0.5");
		fire(w.range.b1);
		assertFalse(w.range.isVisible());
		assertTrue(w.input1.isVisible());
		assertEquals(0.5, s.a_minimum, 0.0);
		assertEquals(2.0, s.a_maximum, 0.0);
		// The length 3 now lies above the new maximum 2, so the replayed Update pulls it to 2 and
		// moves the slider to its top; the sweeps are rebuilt over 0.5 to 2.
		assertEquals(2.0, s.a, 0.0);
		assertEquals(w.input1.ScrollMax, w.input1.slider1.getValue());
		assertEquals(2.0, s.leng[s.leng.length - 1], 1e-12);
		assertEquals(0.5, w.directivity.x[0], 1e-12);
	}

	@Test
	public void rangeRebuildsAReversedRangeAboveTheMinimum() {
		// This panel stands alone; its own b1 listener parses the fields. The maximum -10 lies
		// below the minimum -5, and the panel must rebuild the range above the minimum.
		SetRangePanel range = new SetRangePanel("Dipoles Distance", "");
		range.text1.setText("-10");
		range.text2.setText("-5");
		fire(range.b1);
		assertEquals(-5.0, range.getMinimum(), 0.0);
		assertTrue(range.getMaximum() > range.getMinimum());
	}

	@Test
	public void lengthSweepsMarkTheLengthOnlyWhenAsked() {
		Component[] sweeps = {w.directivity, w.resistance, w.reactance};
		// The window's constructor turns the red reference mark on for all three sweeps.
		for (Component c : sweeps) assertTrue(hasRed(c));
		w.directivity.plotRefPoint(false);
		w.resistance.plotRefPoint(false);
		w.reactance.plotRefPoint(false);
		for (Component c : sweeps) assertFalse(hasRed(c));
	}

	@Test
	public void graphsPaintBeforeTheirLabelsAreSet() {
		for (Component c : new Component[] {new GraphCanvasB(), new GraphCanvasBNeg(), new GraphCanvasNeg()}) {
			// Each graph is added to the packed window, so it is displayable when painted.
			w.root.add(c);
			c.setBounds(0, 0, 297, 296);
			// There is no assertion; the test passes as long as paint does not throw.
			pixels(c, 297, 296); // throws while the z label is null
		}
	}

	@Test
	public void buffersFollowTheCanvasSize() throws Exception {
		for (Component c : new Component[] {w.resistance, w.canvas}) {
			// The first paint creates the buffer; after the resize, the second paint must replace
			// it with one of the new size.
			pixels(c, 10, 10);
			c.setSize(c.getWidth() + 20, c.getHeight() + 10);
			pixels(c, 10, 10);
			java.awt.Image im = (java.awt.Image) field(c, "im");
			assertEquals(c.getWidth(), im.getWidth(null));
			assertEquals(c.getHeight(), im.getHeight(null));
		}
	}

	@Test
	public void graphsLabelNewDataInTheirFirstDraw() {
		GraphCanvasC theta = new GraphCanvasC();
		GraphCanvasD phi = new GraphCanvasD();
		GraphCanvasNeg sweep = new GraphCanvasNeg();
		double[] ramp = new double[361], steeper = new double[361];
		for (int i = 0; i < ramp.length; i++) {
			ramp[i] = i;
			steeper[i] = 2*i;
		}
		theta.setSize(296, 296);
		phi.setSize(296, 296);
		sweep.setSize(296, 296);
		theta.plot(s.x_polar, ramp);
		phi.plot(s.x_polar, ramp);
		sweep.plot(s.leng, s.DVector, true);
		// This is the first draw of each graph with its initial data.
		drawing(theta::drawGraph);
		drawing(phi::drawGraph);
		drawing(sweep::drawGraph);
		theta.plot(s.x_polar, steeper);
		phi.plot(s.x_polar, steeper);
		// A wider length range changes leng and DVector, so the sweep receives different data.
		s.a_maximum = 2.0; // the length range of a Range Update
		s.ignition();
		s.scan_coefficients();
		sweep.plot(s.leng, s.DVector, true);
		// Each pair compares two draws of the same new data; they match only if the first draw
		// after a plot call already labels the new data the way later draws do.
		assertArrayEquals(drawing(theta::drawGraph), drawing(theta::drawGraph));
		assertArrayEquals(drawing(phi::drawGraph), drawing(phi::drawGraph));
		assertArrayEquals(drawing(sweep::drawGraph), drawing(sweep::drawGraph));
	}

	@Test
	public void thetaPlotMarksTheReferenceOnItsCurve() {
		GraphCanvasC plot = new GraphCanvasC();
		plot.setSize(296, 296);
		double[] ramp = new double[361];
		for (int i = 0; i < ramp.length; i++) ramp[i] = i;
		plot.plot(s.x_polar, ramp);
		plot.setRefPoint(90.0);
		plot.plotRefPoint(true);
		int[] im = drawing(plot::drawGraph);
		int top = -1, bottom = -1;
		for (int y = 0; y < 296; y++) {
			// This scans the pixel column of sample 90 for the red mark and records its top and
			// bottom rows; their midpoint must lie within 2 px of the curve's y there.
			if (im[296*y + plot.xx[90]] == 0xFFFF0000) {
				if (top < 0) top = y;
				bottom = y;
			}
		}
		assertEquals(plot.yy[90], (top + bottom)/2.0, 2.0); // the curve there shows the sample at 270
	}

	@Test
	public void fieldScannerClickSwitchesToHAndTheDrawingsArrows() {
		assertSame(w.output, w.output.c1.getParent());
		select(w.output.c1, 1);
		assertTrue(w.output.rwocField.isVisible());
		assertFalse(w.output.rwocA.isVisible());
		// A single click at (20, 20) on the field scanner switches it from E to H.
		w.output.rwocField.dispatchEvent(new MouseEvent(w.output.rwocField, MouseEvent.MOUSE_CLICKED, 0, 0, 20, 20, 1, false));
		assertFalse(s.IsEfield);
		assertFalse(w.canvas.IsEfield);
	}

	@Test
	public void currentViewPlotsBothDipolesAndListsTheChosenOne() {
		w.input1.text2.setText("0.3");
		fire(w.input1.bupdate);
		select(w.control.ch2, 3);
		assertTrue(w.currentA.isVisible() && w.currentB.isVisible() && w.currentData.isVisible() && w.input1.isVisible());
		assertFalse(w.directivity.isVisible() || w.output.isVisible());
		assertArrayEquals(s.currentMLarge2, w.currentB.y, 0.0);
		assertArrayEquals(s.zLambda2, w.currentB.x, 0.0);

		// Dipole A's listing is painted first, so it can be compared after switching to B and
		// back.
		int[] listingA = pixels(w.currentData.rwocW);
		check(w.currentData.ch2);
		assertFalse(s.IsA);
		assertFalse(Arrays.equals(listingA, pixels(w.currentData.rwocW)));
		check(w.currentData.ch1);
		assertArrayEquals(listingA, pixels(w.currentData.rwocW));
	}

	@Test
	public void fieldViewPlotsTheChosenComponentAndFollowsTheInputs() {
		select(w.control.ch2, 4);
		// fieldData[0] is shown because the field choice starts at index 0.
		assertTrue(w.thetaPlot.isVisible() && w.phiPlot.isVisible() && w.fieldData[0].isVisible());
		assertArrayEquals(s.ethetaM, w.thetaPlot.y, 0.0);
		assertTrue(s.EfieldMax > 0.0);

		// Index 5 maps to component 2 (H r), whose pattern type is 11; the phi plot gets sweep
		// 2*2+1, hphiradM, and the theta plot gets hradM.
		select(w.fieldChoice, 5); // |Hr| vs phi
		assertTrue(w.fieldData[5].isVisible());
		assertFalse(w.fieldData[0].isVisible());
		assertEquals(11, w.phiPlot.type);
		assertArrayEquals(s.hphiradM, w.phiPlot.y, 0.0);
		double[] before = w.thetaPlot.y.clone();
		w.input1.text1.setText("1.2");
		// In view 4, refresh calls scan3Dfield again, so the theta plot receives newly scanned
		// values.
		fire(w.input1.bupdate);
		assertFalse(Arrays.equals(before, w.thetaPlot.y));
		assertArrayEquals(s.hradM, w.thetaPlot.y, 0.0);

		select(w.polarChoice, 0);
		assertTrue(s.IsPolar);
	}

	@Test
	public void instructionsCloseReturnsToTheViewBefore() {
		select(w.control.ch2, 3);
		// Item 5 is Instructions, which covers the drawing and output slots and leaves the current
		// graphs of view 3 in place.
		select(w.control.ch2, 5);
		assertTrue(w.instructions.isVisible());
		assertFalse(w.canvas.isVisible() || w.currentData.isVisible());
		assertTrue(w.currentA.isVisible());
		// Close puts the Select bar back on view 3 and shows that view's drawing and data panel
		// again.
		fire(w.instructions.bupdate);
		assertEquals(3, w.control.ch2.getSelectedIndex());
		assertFalse(w.instructions.isVisible());
		assertTrue(w.canvas.isVisible() && w.currentData.isVisible());
	}
}
