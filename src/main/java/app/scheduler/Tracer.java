/*
 * Offers a static trace hook whose empty body makes calls no-ops.
 */
package app.scheduler;

public class Tracer {

	public static void trace(int classID) {
	}
	
}
