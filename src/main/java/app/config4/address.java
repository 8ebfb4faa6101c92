/*
 * Holds a static init hook that takes a class number and has an empty body.
 */
package app.config4;

public class address {

	public static void init(int classNumber) {
	}

}
