/*
 * Holds four shared static Collector slots and abstract refresh and handle hooks for subclasses.
 * Loading the class registers it through Static.regClass(40), then initClass calls
 * Placeholder.account(61) before init fills the slots. Both reset and clears set every slot back
 * to null.
 */
package app.state2;

import app.config.Collector;
import app.net.Static;

public abstract class Effect {
   public static Collector count;
   public static Collector label;
   public static Collector enabled;
   public static Collector buffer;

   /**
    * Replaces all four collectors with fresh instances, dropping anything gathered before; runs
    * once from the static initializer after Placeholder.account(61).
    */
   public static void init() {
      Effect.count = new Collector();
      Effect.label = new Collector();
      Effect.enabled = new Collector();
      Effect.buffer = new Collector();
   }

   public abstract void refresh();

   public abstract void handle(Entry entry);

   /**
    * Nulls all four slots; any code reading them afterwards sees null until init runs again.
    */
   public static void reset() {
      Effect.count = null;
      Effect.label = null;
      Effect.enabled = null;
      Effect.buffer = null;
   }

   /**
    * Has the same effect as reset.
    */
   public static void clears() {
      Effect.count = null;
      Effect.label = null;
      Effect.enabled = null;
      Effect.buffer = null;
   }

   public static void initClass() {
      Placeholder.account(61);
      init();
   }

   static {
      Static.regClass(40);
      initClass();
   }
}
