/*
 * Mutable holder of codec parameters. It is filled either field by field after the empty
 * constructor or in one step by the parameterised constructor.
 */
package app.state;

public final class CodecParams {
	public int code;
	public int isTempUser;
	public int count;
	public String label;
	public int buffer;
	public int count2;
	public boolean enabled;

	public CodecParams() {
	}

	/**
	 * Sets every field except count2, which stays 0. For example, kind 3 gives code 643.
	 */
	public CodecParams(int kind,
					   int isTempUser, int count, String label, int buffer, boolean enabled) {
		// Maps the kind index to its fixed code; unknown kinds leave code at 0
		switch (kind) {
			case 0:
				code = 647;
				break;
			case 1:
				code = 1182;
				break;
			case 2:
				code = 1181;
				break;
			case 3:
				code = 643;
				break;
			case 4:
				code = 645;
				break;
			case 5:
				code = 676;
				break;
			case 6:
				code = 1119;
				break;
		}
		this.isTempUser = isTempUser;
		this.count = count;
		this.label = label;
		this.buffer = buffer;
		this.enabled = enabled;
	}
}
