/**
 * A complex number. The static methods return new values; the instance Add and Multiply change
 * this number itself, which getHfield() in NewGuide_State relies on.
 */
public class Complex {
	private double re, im;

	public Complex(double re, double im) {
		this.re = re;
		this.im = im;
	}

	public static Complex Add(Complex a, Complex b) {
		return new Complex(a.re + b.re, a.im + b.im);
	}

	public static Complex Add(double a, Complex b) {
		return new Complex(a + b.re, b.im);
	}

	public static Complex Subtract(Complex a, Complex b) {
		return new Complex(a.re - b.re, a.im - b.im);
	}

	public static Complex Subtract(Complex a, double b) {
		return new Complex(a.re - b, a.im);
	}

	public static Complex Multiply(Complex a, Complex b) {
		return new Complex(a.re*b.re - a.im*b.im, a.re*b.im + a.im*b.re);
	}

	public static Complex Multiply(double a, Complex b) {
		return new Complex(a*b.re, a*b.im);
	}

	public static Complex Multiply(Complex a, double b) {
		return new Complex(a.re*b, a.im*b);
	}

	// e^(x+jy) = e^x (cos y + j sin y)
	public static Complex Exp(Complex a) {
		double m = Math.exp(a.re);
		return new Complex(m*Math.cos(a.im), m*Math.sin(a.im));
	}

	public static double Magnitude(Complex a) {
		return Math.hypot(a.re, a.im);
	}

	public static double Real(Complex a) {
		return a.re;
	}

	public static double Imaginary(Complex a) {
		return a.im;
	}

	// phase in radians, -pi..pi
	public static double Arg2(Complex a) {
		return Math.atan2(a.im, a.re);
	}

	public double Magnitude() {
		return Magnitude(this);
	}

	public void Multiply(double b) {
		re *= b;
		im *= b;
	}

	public void Add(Complex b) {
		re += b.re;
		im += b.im;
	}
}
