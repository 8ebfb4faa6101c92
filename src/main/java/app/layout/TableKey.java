/*
 * Public record whose main constructor maps a type code to a fixed account number.
 */
package app.layout;

public final class TableKey
{
	public int account;
	public int isTempUser;
	public int count;
	public int count2;
	public String label;
	public int buffer;
	public boolean enabled;

	public TableKey(int type, int isTempUser, int count, String label, int buffer, boolean enabled)
	{
		// Types 0 to 6 each pick one fixed account; any other type, such as 7, leaves account at
		// 0.
		switch (type)
		{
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
		default:
			break;
		}
		this.isTempUser = isTempUser;
		this.count = count;
		this.label = label;
		this.buffer = buffer;
		this.enabled = enabled;
	}

	/**
	 * Leaves every field at its Java default: zeros, null label, false enabled.
	 */
	public TableKey()
	{
	}
}
