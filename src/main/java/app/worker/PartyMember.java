/*
 * Holds one party entry: a level code, label, account id and a link to a character record.
 * releaseTable and clear walk SlotRegistry.entries, casting each element to PartyMember, to
 * re-resolve or drop those links.
 */
package app.worker;

import app.net.Char;

public final class PartyMember {

  public boolean enabled;
  public Char table;
  public String label;
  public short count;
  public int account;
  public int isTempUser;
  public int count2;

  public PartyMember(int account, byte level, String label, boolean enableTable) {
    this.account = account;
    this.enabled = enableTable;
    // Levels 0 to 6 pick fixed codes; any other level leaves count at its default of 0.
    switch (level) {
    case 0: count = 0x0287; break;
    case 1: count = 0x049e; break;
    case 2: count = 0x049d; break;
    case 3: count = 0x0283; break;
    case 4: count = 0x0285; break;
    case 5: count = 0x02a4; break;
    case 6: count = 0x045f; break;
    default:
        break;
    }
    this.label = label;
    // The current account reuses the current record; others are looked up.
    if (account == Char.myChar().id) {
    	table = Char.myChar();
    }
    else {
    	table = SlotRegistry.lookupRecord(account);
    }
  }
  /**
   * This constructor sets no account, enabled or table; the account argument is stored in
   * isTempUser instead.
   */
  public PartyMember(byte level, int account, String label, int count) {
    switch (level) {
    case 0: this.count = 0x0287; break;
    case 1: this.count = 0x049e; break;
    case 2: this.count = 0x049d; break;
    case 3: this.count = 0x0283; break;
    case 4: this.count = 0x0285; break;
    case 5: this.count = 0x02a4; break;
    case 6: this.count = 0x045f; break;
    default:
        break;
    }
    this.label = label;
    isTempUser = account;
    count2 = count;
  }
  
  public static void releaseTable() {
    for (int i=0; i<SlotRegistry.entries.size(); i++) {
      PartyMember table;
      // The current character's entry is skipped, so its link stays on Char.myChar().
      if ((table=(PartyMember)SlotRegistry.entries.elementAt(i)).account
      != Char.myChar().id) {
        table.table=SlotRegistry.lookupRecord(table.account);
      }

    }
  }
  public static void clear(int account2) {
    for (int i=0; i<SlotRegistry.entries.size(); i++) {
      PartyMember entry;
      if ((entry=(PartyMember)SlotRegistry.entries.elementAt(i)).account==account2) {
        entry.table=null;
        // Stops at the first match, so later entries with the same account keep their link.
        return;
      }

    }

  }
}
