/*
 * Holds key settings as public fields; the full constructor turns a type index into a fixed
 * account number and copies the other arguments unchanged.
 */
package app.scheduler2;

public final class TableKey {
   
   public int account,
              isTempUser,
              count,
              buffer,
              count2;
   
   public boolean enabled;
   
   public String label;

   
   public TableKey() {}
   
   
   public TableKey(int type, int isTemp, int count, String label, int buf, boolean enabled) {
      // Type 3 gives account 643; a type outside 0 to 6 leaves account at 0, and count2 stays 0.
      switch (type) {
         case 0:  this.account   = 647;   break;
         case 1:  this.account   = 1182;  break;
         case 2:  this.account   = 1181;  break;
         case 3:  this.account   = 643;   break;
         case 4:  this.account   = 645;   break;
         case 5:  this.account   = 676;   break;
         case 6:  this.account   = 1119;  break;
      }
      this.isTempUser = isTemp;
      this.count      = count;
      this.label      = label;
      this.buffer     = buf;
      this.enabled    = enabled;
   }

}
