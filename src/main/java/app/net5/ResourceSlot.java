/*
 * Holds a slot's type code, label and account, with a Char reference resolved from that account.
 * The second constructor resolves that reference at once: the local Char if the ids match,
 * otherwise a lookup through SlotRegistry. The static methods walk SlotRegistry.slots, either
 * refreshing these references or clearing one of them.
 */
package app.net5;

import app.net.Char;
import app.net.SlotRegistry;

public final class ResourceSlot
{
	public int count2;
	public int isTempUser;
	public boolean enabled;
	public String label;
	public Char buffer;
	public short count;
	public int account;
	
	/**
	 * Sets isTempUser and count2 but leaves account at 0, buffer null and enabled false; a type
	 * byte outside 0 to 6 leaves count at 0.
	 */
	public ResourceSlot(byte b, int key, String label, int i1) {
		
		// map the type index to its code
		switch(b) {
		case 0: this.count = 647; break;
		case 1: this.count = 1182; break;
		case 2: this.count = 1181; break;
		case 3: this.count = 643; break;
		case 4: this.count = 645; break;
		case 5: this.count = 676; break;
		case 6: this.count = 1119; break;
		}
	
		this.label	   = label;
		this.isTempUser = key;
		this.count2	   = i1;
	}
	
	public ResourceSlot(int key, byte count, String label, boolean x)
	{
	
		this.account = key;
		this.enabled = x;

		// map the type index to its code
		switch(count) {
		case 0: this.count = 647; break;
		case 1: this.count = 1182; break;
		case 2: this.count = 1181; break;
		case 3: this.count = 643; break;
		case 4: this.count = 645; break;
		case 5: this.count = 676; break;
		case 6: this.count = 1119; break;
		}
	
		this.label = label;
	
		if(key == Char.myChar().id) {
			this.buffer = Char.myChar();
		} else {
			this.buffer = SlotRegistry.findChar(key);
		}
	}
	
	public static void releaseAll()
	{
		// Every slot not owned by the local Char has buffer looked up again from its account; the
		// local slot keeps its existing reference.
		for (int i = 0; i < SlotRegistry.slots.size(); i++)
		{
			ResourceSlot il;
			if ((il = (ResourceSlot)SlotRegistry.slots.elementAt(i)).account != Char.myChar().id)
				il.buffer = SlotRegistry.findChar(il.account);
		}
	}
	
	public static void releaseSlot(int i)
	{
		for (int i1 = 0; i1 < SlotRegistry.slots.size(); i1++)
		{
			ResourceSlot il;
		 	// Only the first slot with this account is cleared, because of the return; later slots
		 	// with the same account keep their buffer.
		 	if ((il = (ResourceSlot)SlotRegistry.slots.elementAt(i1)).account == i)
			{
				il.buffer = null;
				return;
			}
		}
	
	}

}
