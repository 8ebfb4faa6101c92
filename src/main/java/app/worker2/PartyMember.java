/*
 * Holds party member records that turn a type byte into a fixed count code and link each member to
 * a Char, either the local player's own or one looked up in SlotRegistry. The static methods walk
 * SlotRegistry.slots, casting each element to PartyMember, to re-resolve or clear those Char
 * links.
 */
package app.worker2;

import app.net.Char;
import app.net.SlotRegistry;

/**
 * A member of the party: a label, a mapped count and a resolved Entry buffer; instances are read
 * from SlotRegistry.slots as PartyMember.
 */
public final class PartyMember
{
  public int isTempUser;
  public int account;
  public Char buffer;
  public boolean enabled;
  public String label;
  public short count;
  public int count2;

  public PartyMember(byte b, int entryId, String name, int day)
  {
    // Types 0 to 6 each get a fixed code, and any other byte leaves count at its default 0.
    switch (b)
    {
    case 6: // '\006'
      count = 1119;
      break;
    case 5: // '\005'
      count = 676;
      break;
    case 4: // '\004'
      count = 645;
      break;
    case 3: // '\003'
      count = 643;
      break;
    case 2: // '\002'
      count = 1181;
      break;
    case 1: // '\001'
      count = 1182;
      break;
    case 0: // '\0'
      count = 647;
      break;
    }
    this.label = name;
    account = entryId;
    count2 = day;
  }

  public PartyMember(int count, byte packType, String name, boolean local)
  {
    this.isTempUser = count;
    enabled = local;
    switch (packType)
    {
    case 6: // '\006'
      this.count = 1119;
      break;
    case 5: // '\005'
      this.count = 676;
      break;
    case 4: // '\004'
      this.count = 645;
      break;
    case 3: // '\003'
      this.count = 643;
      break;
    case 2: // '\002'
      this.count = 1181;
      break;
    case 1: // '\001'
      this.count = 1182;
      break;
    case 0: // '\0'
      this.count = 647;
      break;
    }
    label = name;
    // The local player is taken from Char.myChar() directly, not looked up in the registry.
    if (count == Char.myChar().id)
      buffer = Char.myChar();
    else
      buffer = SlotRegistry.findChar(count);
  }

  public static void removeStale() {
    for (int i = 0; i < SlotRegistry.slots.size(); i++)
    {
      PartyMember buf;
      // Skips the local player and re-resolves every other member's buffer by its id.
      if ((buf = (PartyMember)SlotRegistry.slots.elementAt(i)).isTempUser != Char.myChar().id) {
        buf.buffer = SlotRegistry.findChar(buf.isTempUser);
      }
    }
  }

  public static void removeEntry(int entryId)
  {
    for (int i = 0; i < SlotRegistry.slots.size(); i++)
    {
      PartyMember buf;
      if ((buf = (PartyMember)SlotRegistry.slots.elementAt(i)).isTempUser == entryId)
      {
        buf.buffer = null;
        // Stops at the first match, so a later slot with the same id keeps its buffer.
        return;
      }
    }
  }
}
