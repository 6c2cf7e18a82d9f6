import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NewGuideStateTest {

	private static void assertSameField(Complex expected, Complex actual, double relative) {
		double error = Complex.Magnitude(Complex.Subtract(actual, expected));
		assertEquals(0.0, error/Complex.Magnitude(expected), relative);
	}

	@Test
	public void fieldSummedSegmentBySegmentAgreesWithClosedFormFarField() {
		NewGuide_State s = new NewGuide_State();
		s.point_distance = 10.0;
		s.theta_angle = 90.0;
		s.ignition(); // equal dipoles: one pattern times the array factor
		assertSameField(s.EfarC, s.ethetaC, 0.03);

		s.a2 = 0.3;
		s.antenna_phase_degree = 90.0;
		s.ignition(); // unequal dipoles: each element's far field added as complex numbers
		// the closed form takes its phase at the array's centre, the sum at dipole A's feed
		assertEquals(1.0, Complex.Magnitude(s.ethetaC)/Complex.Magnitude(s.EfarC), 0.03);
	}

	@Test
	public void powerRadiatedByOneHalfWaveDipoleMatchesItsRadiationResistance() {
		NewGuide_State s = new NewGuide_State();
		s.currentin2 = 0.0;
		s.ignition();
		// P = I^2 R / 2 with I = 1 A; index 100 of the sweep is the length 0.5 wavelength
		assertEquals(0.5, s.leng[100], 1e-12);
		assertEquals(s.RVector[100]/2.0, s.TotalPower, 1e-6);
		assertEquals(73.1, s.RVector[100], 0.1);
	}
}
