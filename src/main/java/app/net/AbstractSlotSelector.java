/*
 * Holds current values count and RetryState beside starting values isTempUser and limit2, and
 * derives per-step deltas from the gap between them; enabled marks a reset (2) or the short
 * constructor (1).
 */
package app.net;

public final class AbstractSlotSelector {

   public int account;

   public int isTempUser;

   public int count;

   public int limit2;

   public int lastCheckTime;

   public int MessageListener;

   public int RetryState;

   public byte enabled;

   public boolean closed = false;

   public long timeCode = 0L;

   public Entry label;

   public ItemInfo ItemInfo;

   public AbstractSlotSelector(short start, short end, int from, int to, int count, int limit) {
      this.account = start;
      this.label = DefinitionRegistry.find(end);
      this.isTempUser = count;
      this.count = count;
      this.limit2 = to;
      this.MessageListener = 5;
      this.RetryState = limit;
      // Shift binds looser than minus, so count 100 and from 20 give (100 - 20) >> 2 = 20.
      this.lastCheckTime = count - from >> 2;
   }

   public AbstractSlotSelector(short start, short end, int from, int to) {
      this.account = start;
      this.label = DefinitionRegistry.find(end);
      this.count = from;
      this.isTempUser = from;
      this.RetryState = to;
      this.limit2 = to;
      this.enabled = 1;
   }

    // Steps are a quarter of the distance from the starting values.
    public final void reset(int from, int to) {
      this.count = from;
      this.RetryState = to;
      this.lastCheckTime = from - this.isTempUser >> 2;
      this.MessageListener = to - this.limit2 >> 2;
      // Starting values are left untouched, so isTempUser 40 and from 60 give 5; negative gaps
      // round down, -3 becoming -1.
      this.enabled = 2;
   }

}
