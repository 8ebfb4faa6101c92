/*
 * Vector whose add, insert, remove and elementAt overrides each delegate to Vector while holding
 * the instance lock; size and other inherited methods behave as Vector defines them.
 */
package app.net2;

import java.util.Vector;

public final class SynchronizedVector extends Vector {

    public final synchronized void addElement(Object obj)

    {
        super.addElement(obj);
    }

    public final synchronized Object elementAt(int i)
    {
        return super.elementAt(i);
    }

    public final synchronized void removeAllElements()
    {
        super.removeAllElements();
    }

    public final synchronized boolean removeElement(Object obj)
    {
        return super.removeElement(obj);
    }

    public final synchronized void insertElementAt(Object obj, int i)
    {
        super.insertElementAt(obj, i);
    }

    public final synchronized void removeElementAt(int i)
    {
        // Later elements shift down by one, so removing index 0 keeps arrival order.
        super.removeElementAt(i);
    }

    public SynchronizedVector()
    {
    }
}
