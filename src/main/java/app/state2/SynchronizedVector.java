/*
 * A Vector whose add, read, insert and remove methods override the inherited ones as synchronized
 * calls on the vector's own monitor. Each call holds that lock only while it runs, and size and
 * other members are inherited unchanged.
 */
package app.state2;

import java.util.Vector;

public final class SynchronizedVector extends Vector {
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
