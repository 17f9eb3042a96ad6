package org.zenritec.sdk.toolkit.util.lang;

// ----------------------------------------------------------------------------

/**
 * Holds only static helpers for numbers.
 */
public abstract class NumUtil {

	protected NumUtil() {
	}

	// ------------------------------------------------------------------------

	/**
	 * Compares two numbers by value: -1, 0 or 1. Floating point values compare as doubles, all
	 * others as longs.
	 */
	public static int compare(Number x, Number y) {
		if (x instanceof Double || x instanceof Float || y instanceof Double || y instanceof Float) {
			return (int) Math.signum(Double.compare(x.doubleValue(), y.doubleValue()));
		}
		return Long.compare(x.longValue(), y.longValue());
	}
}
