/*
 * Holds a style id plus settings in public fields; the six-argument constructor maps a type index
 * 0 to 6 onto a style constant and copies the rest.
 */
package app.pool;

public final class AutoHang {

	public static final int COMBAT_STYLE_ACCURATE = 643;
	public static final int COMBAT_STYLE_AUTO = 645;
	public static final int COMBAT_STYLE_RAPID = 676;
	public static final int COMBAT_STYLE_LONGRANGE = 1119;
	public static final int COMBAT_STYLE_BLOCK = 647;
	public static final int COMBAT_STYLE_STRENGTH = 1182;
	public static final int COMBAT_STYLE_CRUSH = 1181;

	public int account;
	public int isTempUser;
	public int count;
	public String label;
	public boolean enabled;

	public int offset;
	public int buffer;

	public AutoHang() {
	}

	/**
	 * Index order differs from constant order: 0 yields 647, 3 yields 643; offset is never
	 * assigned here and stays 0.
	 */
	public AutoHang(int type, int isTempUser, int count,
			String label, int buffer, boolean enabled) {

		// Map the type index to its style id; unknown types leave it unset
		switch (type) {
			case 0:
				this.account = COMBAT_STYLE_BLOCK;
				break;
			case 1:
				this.account = COMBAT_STYLE_STRENGTH;
				break;
			case 2:
				this.account = COMBAT_STYLE_CRUSH;
				break;
			case 3:
				this.account = COMBAT_STYLE_ACCURATE;
				break;
			case 4:
				this.account = COMBAT_STYLE_AUTO;
				break;
			case 5:
				this.account = COMBAT_STYLE_RAPID;
				break;
			case 6:
				this.account = COMBAT_STYLE_LONGRANGE;
				break;
		}

		this.isTempUser = isTempUser;
		this.count = count;
		this.label = label;
		this.buffer = buffer;
		this.enabled = enabled;
	}

  /**
   * A negative millis or an interrupt makes sleep throw; both are caught, so pause just returns
   * early.
   */
  public static void pause(long millis) {
    try {
      Thread.sleep(millis);
    } catch (Exception exception) {}
  }
}
