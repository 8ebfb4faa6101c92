/*
 * Plain record of frame settings; the second constructor derives account from a type code and
 * copies the other five arguments as given.
 */
package app.worker3;

public final class FrameSpec {

	public int account;
	public int isTempUser;
	public int count;
	public String label;
	public int buffer;
	public boolean enabled;
	public int count2;

	public FrameSpec() {}

	/**
	 * The type argument itself is not stored and only chooses account, so type 3 yields 643 and
	 * type 9 leaves account at 0.
	 */
	public FrameSpec(int type, int isTempUser, int count, String label, int buffer, boolean enabled) {
		// Only types 0 to 6 have a fixed id; others leave it unset
		switch (type) {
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
			default:
				break;
		}
		this.isTempUser = isTempUser;
		this.count = count;
		this.label = label;
		this.buffer = buffer;
		this.enabled = enabled;
	}
}
