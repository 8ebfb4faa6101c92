package app.config3;

import app.net.MainCanvas;
import app.net.Recorder;
import app.net.Trace;

public final class IndexedTask implements Runnable {
   private final int index;

   IndexedTask(int i) {
      this.index = i;
   }

   @Override
   public final void run() {
      try {
         // Clamp the index into the bounds of the registry's item list
         int j = index >= 0 ? index : 0;

         // If the item list is empty, j becomes -1 and select receives it; any exception is
         // only printed, so the cleanup below still runs.
         if (j >= MainCanvas.menu.items.size()) {
            j = MainCanvas.menu.items.size() - 1;
         }
         MainCanvas.menu.select(j);
      } catch (Exception localException) {
         localException.printStackTrace();
      }
      System.gc();
      if (Trace.getInstance().enabled) {
         Recorder.getInstance().stop();
      }
      // The menu is reset before it is closed, whatever the selection outcome.
      MainCanvas.menu.reset();
      MainCanvas.menu.showing = false;
   }
}
