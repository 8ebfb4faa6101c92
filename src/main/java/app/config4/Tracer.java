/*
 * Offers a static trace hook taking a class number; its body is empty, so calls have no effect.
 */
package app.config4;

public class Tracer {

	public static void trace(int classNumber) {
	}

}
