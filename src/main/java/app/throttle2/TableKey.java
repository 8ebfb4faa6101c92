/*
 * Public-field record; the six-argument constructor turns a code 0 to 6 into a fixed account value
 * and copies the other arguments.
 */
package app.throttle2;

public final class TableKey {

	public int account;
	public int isTempUser;
	public int count;
	public String label;
	public boolean enabled;
	public int buffer;
	public int count2;
	
	public TableKey(){
		super();
	}
	
	public TableKey(int what, int karma, int ads, String title, int yes, boolean tooken) {
		super();
		// A what outside 0 to 6 leaves account at 0; what 3, for example, gives 643.
		switch(what) {
		case 0:
			this.account = 647;
			break;
		case 1:
			this.account = 1182;
			break;
		case 2:
			this.account = 1181;
			break;
		case 3:
			this.account = 643;
			break;
		case 4:
			this.account = 645;
			break;
		case 5:
			this.account = 676;
			break;
		case 6:
			this.account = 1119;
			break;
		}
		this.isTempUser = karma;
		this.count = ads;
		this.label = title;
		this.buffer = yes;
		this.enabled = tooken;
	}
	
}
