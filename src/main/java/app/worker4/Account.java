/*
 * Public mutable account record; the six-argument constructor turns a type index into a numeric
 * account code and copies the other arguments, while the empty constructor leaves every field at
 * its default.
 */
package app.worker4;

public final class Account {
	public int account;
	public int isTempUser;
	public int count;
	public String label;
	public int buffer;
	/**
	 * Neither constructor assigns count2, so it stays 0 until set directly.
	 */
	public int count2;
	public boolean enabled;
	
	public Account() {
	}
	
		public Account(final int type, final int isTempUser, final int count, final String label,
				final int buffer, final boolean enabled) {
			// maps the type index to its numeric code; unknown types leave it at 0
			switch (type) {
			case 0:
				account =647;break;
			case 1:
				account =1182;break;
			case 2:
				account =1181;break;
			case 3:
				account =643;break;
			case 4:
				account =645;break;
			case 5:
				account =676;break;
			case 6:
				account =1119;break;
			default:
				break;
			}
			this.isTempUser=isTempUser;
			this.count=count;
			this.label=label;
			this.buffer=buffer;
			this.enabled=enabled;
		}
	
}
