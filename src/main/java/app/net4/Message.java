/*
 * Plain data record whose six-argument constructor copies five values into fields and maps a code
 * from 0 to 6 onto a fixed account number.
 */
package app.net4;

public final class Message {

	public Message(int code,int i, int k, String group, int c, boolean flag) {
        position = i;
        count = k;
        label = group;
		buffer = c;
		enabled = flag;
        // code selects the account id; unknown codes leave it unset
        switch(code) {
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
	}

	/**
	 * Leaves every field at its default: account and ints 0, label null, enabled false.
	 */
	public Message() {
	}

	public int account;
	public int position;
	public int count;
	public String label;
	public boolean enabled;
	public int buffer;
	/**
	 * count2 is set by neither constructor.
	 */
	public int count2;
}
