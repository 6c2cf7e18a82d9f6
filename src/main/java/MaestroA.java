/**
 * Number helpers for the plots and data panels.
 */
public class MaestroA {

	// v rounded to n decimals
	public static double rounder(double v, int n) {
		double p = Math.pow(10.0, n);
		return Math.rint(v*p)/p;
	}

	// Linear map of v: max goes to pixel pixAtMax and min to pixAtMin.
	public static double mapper(double v, double pixAtMax, double pixAtMin, double max, double min) {
		return pixAtMin + (v - min)*(pixAtMax - pixAtMin)/(max - min);
	}

	// Clamps every entry of a into min..max, in place.
	public static void confiner(double[] a, double max, double min) {
		for (int i = 0; i < a.length; i++) {
			if (a[i] > max) a[i] = max;
			if (a[i] < min) a[i] = min;
		}
	}

	public static double getMax(double[] a) {
		double m = a[0];
		for (int i = 1; i < a.length; i++) if (a[i] > m) m = a[i];
		return m;
	}

	public static double getMin(double[] a) {
		double m = a[0];
		for (int i = 1; i < a.length; i++) if (a[i] < m) m = a[i];
		return m;
	}
}
