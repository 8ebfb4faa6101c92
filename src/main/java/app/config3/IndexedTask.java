package app.config3;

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

         // If the item list is empty, j becomes -1 and currentIndex receives it; any exception is
         // only printed, so the cleanup below still runs.
         if (j >= TemplateRegistry.items.size()) {
            j = TemplateRegistry.items.size() - 1;
         }
         TemplateRegistry.currentIndex(j);
      } catch (Exception localException) {
         localException.printStackTrace();
      }
      System.gc();
      if (Settings.getInstance().enabled) {
         AbstractEventQueue.getInstance().payloadText();
      }
      // TaskState.finish runs before busy is cleared, whatever the selection outcome.
      TaskState.finish();
      TaskState.busy = false;
   }
}
