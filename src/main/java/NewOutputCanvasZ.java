/**
 * The current listing of NewOutputCanvasW in polar form: magnitude and phase, the phase in radians,
 * or in degrees when state.microFlag12 is set.
 */
class NewOutputCanvasZ extends NewOutputCanvasW {

    public NewOutputCanvasZ(NewGuide_State state) {
       super(state);
    }

    String value(Complex c) {
	double phase = Complex.Arg2(c);
	String unit = " rad";
	if (state.microFlag12) {
	    phase = phase*180.0/Math.PI;
	    unit = "\u00B0";
	}
	return MaestroA.rounder(Complex.Magnitude(c),6) + "  [ A ]   \u2220 " + MaestroA.rounder(phase,4) + unit;
    }
}
