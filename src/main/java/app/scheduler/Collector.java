/*
 * A Vector whose add, read, insert and remove methods are declared synchronized, so each single
 * call holds the collector's lock; QueueWorker uses it as a FIFO queue, adding at the end and
 * taking from index zero.
 */
package app.scheduler;

import java.util.Vector;

/**
 * Thread-safe Vector used as a queue.
 */
public final class Collector extends Vector {


    @Override
    public final synchronized void addElement(Object o) {
        super.addElement(o);
    }


    @Override
    public final synchronized Object elementAt(int i) {
        return super.elementAt(i);
    }


    @Override
    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }


    @Override
    public final synchronized boolean removeElement(Object o) {
        return super.removeElement(o);
    }

    @Override
    public final synchronized void insertElementAt(Object o, int i) {
        super.insertElementAt(o, i);
    }

    @Override
    public final synchronized void removeElementAt(int i) {
        super.removeElementAt(i);
    }
}
