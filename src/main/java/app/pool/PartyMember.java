package app.pool;

import app.net.Char;

public final class PartyMember {

	public int account;
	public int isTempUser;
	public String label;
	public boolean enabled;
	public Char buffer;
	public int count2;
	public short count;

	public PartyMember(byte count, int account, String name, int damagePerHit) {
		// Codes 0..6 each pick a fixed count; any other code leaves count at 0, and the same table
		// is repeated in the other constructor, so both must change together.
		switch (count) {
		case 0:
			this.count = 647;
			break;
		case 1:
			this.count = 1182;
			break;
		case 2:
			this.count = 1181;
			break;
		case 3:
			this.count = 643;
			break;
		case 4:
			this.count = 645;
			break;
		case 5:
			this.count = 676;
			break;
		case 6:
			this.count = 1119;
			break;
		}
		this.label = name;
		// Here the account argument goes to isTempUser, not account, so account stays 0 and buffer
		// stays null.
		this.isTempUser = account;
		this.count2 = damagePerHit;
	}

	public PartyMember(int account, byte count, String name, boolean flag) {
		this.account = account;
		enabled = flag;
		switch (count) {
		case 0:
			this.count = 647;
			break;
		case 1:
			this.count = 1182;
			break;
		case 2:
			this.count = 1181;
			break;
		case 3:
			this.count = 643;
			break;
		case 4:
			this.count = 645;
			break;
		case 5:
			this.count = 676;
			break;
		case 6:
			this.count = 1119;
			break;
		}
		label = name;
		// the sentinel's own account uses the sentinel itself, others are looked up
		if (account == Char.myChar().id) {
			buffer = Char.myChar();
		} else {
			buffer = MessageBuffers.lookup(account);
		}
	}

	public static void refreshSlots() {
		PartyMember slot;
		// Elements are cast to Slot, so the vector must hold only Slot objects or the cast throws.
		for (int k = 0; k < MessageBuffers.slots.size(); k++) {
			if ((slot = (PartyMember) MessageBuffers.slots.elementAt(k)).account != Char.myChar().id) {
				slot.buffer = MessageBuffers.lookup(slot.account);
			}
		}

	}

	public static void release(int account) {
		PartyMember slot;
		for (int i = 0; i < MessageBuffers.slots.size(); i++) {
			// Only the first slot with a matching account is cleared; later duplicates keep their
			// buffer.
			if ((slot = (PartyMember) MessageBuffers.slots.elementAt(i)).account == account) {
				slot.buffer = null;
				return;
			}
		}
	}
}
