/*
 * Holds entries of SlotRegistry.slots, each pairing a label with a code picked by a type byte,
 * plus either a slot and item id or an account whose Char is resolved on construction. refresh
 * re-resolves every non-local entry, and release clears the first entry for an account.
 */
package app.queue;

import app.net.Char;
import app.net.SlotRegistry;

public final class ResourceSlot
{
	public String label;
	public short count;
	public int isTempUser;
	public int account;
	public boolean enabled;
	public Char buffer;
	public int count2;

	public ResourceSlot(byte type,
				   int slot,
				   String value,
				   int iconItemId)
	{
		// Types 0 to 6 map to fixed codes; any other type leaves count at its default of 0.
		switch (type)
		{
		case 0:
			count = 647;
			break;
		case 1:
			count = 1182;
			break;
		case 2:
			count = 1181;
			break;
		case 3:
			count = 643;
			break;
		case 4:
			count = 645;
			break;
		case 5:
			count = 676;
			break;
		case 6:
			count = 1119;
			break;
		}

		this.label = value;
		isTempUser = slot;
		count2 = iconItemId;

	}

	public ResourceSlot(int account,
				   byte type,
				   String label,
				   boolean enabled)
	{
		this.account = account;
		this.enabled = enabled;
		switch (type)
		{
		case 0:
			count = 647;
			break;
		case 1:
			count = 1182;
			break;
		case 2:
			count = 1181;
			break;
		case 3:
			count = 643;
			break;
		case 4:
			count = 645;
			break;
		case 5:
			count = 676;
			break;
		case 6:
			count = 1119;
			break;
		}

		this.label = label;
		// The local character is used directly; other accounts are looked up in SlotRegistry,
		// which is why refresh skips the local id.
		if (account == Char.myChar().id)
			buffer = Char.myChar();
		else
			buffer = SlotRegistry.findChar(account);
	}

	public static void refresh()
	{
		for (int index = 0; index < SlotRegistry.slots.size(); ++index)
		{
			ResourceSlot slot;
			if ((slot = (ResourceSlot)SlotRegistry.slots.elementAt(index)).account != Char.myChar().id)
			{
				slot.buffer = SlotRegistry.findChar(slot.account);
			}
		}

	}

	public static void release(int accountId)
	{
		for (int index = 0; index < SlotRegistry.slots.size(); ++index)
		{
			ResourceSlot slot;
			if ((slot = (ResourceSlot)SlotRegistry.slots.elementAt(index)).account == accountId)
			{
				slot.buffer = null;
				// Only the first matching entry is cleared; later entries with the same account
				// keep their Char.
				break;
			}
		}

	}

}
