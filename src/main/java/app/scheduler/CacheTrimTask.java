/*
 * Traces a histogram position clamped into range, forces garbage collection, begins the engine
 * when histogram debugging is enabled, then refreshes the loader and clears its busy flag.
 */
package app.scheduler;

public final class CacheTrimTask
implements Runnable
{
    private final int account;

    CacheTrimTask(int n) {
        this.account = n;
    }

    @Override
    public final void run() {
        try {
            // keep the index inside the list's bounds
            int n = this.account >= 0 ? this.account : 0;
            // Example: account 9 with a 5-entry histogram traces 4; a negative account traces 0.
            int clamped = n >= ConstantHolder2.histogram.size() ? ConstantHolder2.histogram.size() - 1 : n;
            ConstantHolder2.trace(clamped);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        System.gc();
        if (Debugger.histogramEnabled().enabled) {
            Engine.getInstance().begin();
        }
        Loader.refresh();
        Loader.busy = false;
    }
}
