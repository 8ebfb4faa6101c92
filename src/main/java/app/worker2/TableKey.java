/*
 * The six-argument constructor maps a small selector to a fixed code and copies the other
 * arguments; count2 is never set there.
 */
package app.worker2;

public final class TableKey {

	public int account;

	public int isTempUser;

	public int count;

	public String label;

	public int count2;

	public int buffer;

	public boolean enabled;

	public TableKey() {
	}

	public TableKey(int i, int j, int k, String s, int l, boolean flag) {

		// Selectors 0 to 6 each pick one code (3 gives 643); any other value leaves account at 0.
		switch (i) {
			case 0:
				account = 647;
				break;

			case 1:
				account = 1182;
				break;

			case 2:
				account = 1181;
				break;

			case 3:
				account = 643;
				break;

			case 4:
				account = 645;
				break;

			case 5:
				account = 676;
				break;

			case 6:
				account = 1119;
				break;
		}
		isTempUser = j;
		count = k;
		label = s;
		buffer = l;
		enabled = flag;
	}
}
