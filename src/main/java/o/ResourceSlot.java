/*
 * Each ResourceSlot holds a label and a short code picked from a type byte, plus either two ints
 * or an account with a Char buffer. The second constructor resolves that buffer, and initRegistry
 * refreshes it for every slot in Registry.items. clearSlot drops the buffer for one account.
 */
package o;

import app.net.Char;

public final class ResourceSlot {
	public int account, isTempUser;
	public boolean enabled;
	public String label;
	public Char buffer;
	public short count;
	public int count2;

	public ResourceSlot(byte type, int i, String s, int j) {
		// Types outside 0 to 6 match no case and leave count at 0; for example, type 3 gives 643.
		switch(type) {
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
		label = s;
		isTempUser = i;
		count2 = j;
	}

	public ResourceSlot(int i, byte type, String s, boolean flag) {
		account = i;
		enabled = flag;
		switch(type) {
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
		label = s;
		// The current runner is used directly; any other account is looked up in the registry
		if(i == Char.myChar().id) {
			buffer = Char.myChar();
		} else {
			int x;
			x = i;
			buffer = Registry.findRunner(x);
		}
	}

	public static void initRegistry() {
		for(int i = 0; i < Registry.items.size(); i++) {
			ResourceSlot s;
			// The current Char's own slot is skipped, so it keeps the buffer the constructor set.
			if((s = (ResourceSlot)Registry.items.elementAt(i)).account != Char.myChar().id) {
				s.buffer = Registry.findRunner(s.account);
			}
		}
	}

	public static void clearSlot(int account) {
		for(int i = 0; i < Registry.items.size(); i++) {
			ResourceSlot s;
			if((s = (ResourceSlot)Registry.items.elementAt(i)).account == account) {
				s.buffer = null;
				// Only the first slot with that account is cleared; later duplicates keep their
				// buffer.
				break;
			}
		}
	}
}
