/*
 * Vector whose add, read, insert and remove overrides each lock the instance, so one thread can
 * append while another reads and removes.
 */
package app.search;

import java.util.Vector;

public final class SyncVector extends Vector {


@Override
public final synchronized void addElement(Object unsettings) {
        super.addElement (unsettings);
}

@Override
public final synchronized Object elementAt(int load) {
        return super.elementAt (load);
}

@Override
public final synchronized void removeAllElements()
{
        super.removeAllElements ();
}

@Override
public final synchronized boolean removeElement(Object unsettings) {
        return super.removeElement (unsettings);
}

@Override
public final synchronized void insertElementAt(Object unsettings, int load) {
        super.insertElementAt (unsettings,load);
}

@Override
public final synchronized void removeElementAt(int load) {
        // Later elements shift down one index, so removing index 0 leaves the next-oldest element
        // at the head.
        super.removeElementAt (load);
}

}
