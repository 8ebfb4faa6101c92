/*
 * Mutable span record; the six-argument constructor turns a selector into a fixed code in account
 * and copies the other arguments.
 */
package app.worker;

public final class TextSpan {

	public int account;
	public int isTempUser;
	public int count;
	public int count2;
	public int offset;
	public boolean enabled;
	public String label;

	public TextSpan() {
	}

	public TextSpan(int i, int j, int k, String s, int l, boolean flag) {
		// Only selectors 0 to 6 set account; any other value, such as 7, leaves it at 0.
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
		offset = l;
		enabled = flag;
	}
}
