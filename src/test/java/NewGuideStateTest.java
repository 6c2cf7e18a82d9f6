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
	public void currentProfileTakesTheWavelengthOfThisStep() {
		NewGuide_State s = new NewGuide_State();
		// half-wave dipole: the current at the feed, sample 250 of 501, is the input current
		assertEquals(s.currentin, s.currentMLarge[250], 1e-9);
		s.frequency = 2.0e9;
		s.ignition();
		assertEquals(s.currentin, s.currentMLarge[250], 1e-9);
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

	@Test
	public void reactanceLooksUpTheRightSineAndCosineIntegrals() {
		NewGuide_State s = new NewGuide_State();
		// Expected from the exact Si and Ci at 2 pi L, 4 pi L and 4 pi a^2/L; these lengths
		// interpolate Si(0.56), Si(0.57), Si(9.1), Ci(0.34), Ci(0.35) and, at 1.45, use the
		// rational approximation above argument 10.
		double[][] lengthAndReactance = {{0.045, -112.42958}, {0.055, -140.56224}, {0.09, -237.98759}, {1.45, -140.71537}};
		for (double[] c : lengthAndReactance) {
			int i = (int) Math.round(c[0]/s.DeltaLength);
			assertEquals(c[0], s.leng[i], 1e-9);
			assertEquals("X at " + c[0], c[1], s.XVector[i], 0.01);
		}
	}
}
