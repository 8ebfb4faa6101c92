/*
 * Holds one slot record with a count derived from kind, a label, and either temp-user data or an
 * account with a resolved Char in buffer. The static methods walk SlotRegistry.slots and cast each
 * element to ResourceSlot, so that list must hold only this type.
 */
package app.config2;

import app.net.Char;
import app.net.SlotRegistry;

public final class ResourceSlot {
   public int account;
   public int isTempUser;
   public short count;
   public String label;
   public boolean enabled;
   public Char buffer;
   public int count2;

   /**
    * Leaves account, enabled and buffer at their defaults, and count stays 0 for any kind outside
    * 0 to 6.
    */
   public ResourceSlot(byte kind, int tempUser, String label, int secondCount) {
      // Each kind maps to a fixed count value; unknown kinds leave it unset
      switch(kind) {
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
      }

      this.label = label;
      this.isTempUser = tempUser;
      this.count2 = secondCount;
   }

   public ResourceSlot(int account, byte kind, String label, boolean enabled) {
      this.account = account;
      this.enabled = enabled;
      switch(kind) {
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
      }

      this.label = label;
      // The local character is used directly rather than looked up in the registry.
      if(account == Char.myChar().id) {
         this.buffer = Char.myChar();
      } else {
         this.buffer = SlotRegistry.findChar(account);
      }

   }

   public static void refreshAll() {
      for(int i = 0; i < SlotRegistry.slots.size(); ++i) {
         ResourceSlot slot;
         // The local character's slots keep their buffer, and every other slot looks its Char up
         // again.
         if((slot = (ResourceSlot)SlotRegistry.slots.elementAt(i)).account != Char.myChar().id) {
            slot.buffer = SlotRegistry.findChar(slot.account);
         }
      }

   }

   public static void removeByAccount(int account) {
      for(int i = 0; i < SlotRegistry.slots.size(); ++i) {
         ResourceSlot slot;
         if((slot = (ResourceSlot)SlotRegistry.slots.elementAt(i)).account == account) {
            slot.buffer = null;
            // Stops at the first match, so later slots with the same account keep their buffer,
            // and the slot stays in the list.
            return;
         }
      }

   }
}
