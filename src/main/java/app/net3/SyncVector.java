/*
 * Extends Vector and makes six of its methods (add, read, insert, remove by index, remove by
 * value, remove all) synchronized finals that hand straight to the superclass.
 */
package app.net3;

import java.util.Vector;

final public class SyncVector extends Vector {
  @Override
  public final synchronized void addElement(Object obj) {
    super.addElement(obj);
  }

  @Override
  public synchronized final Object elementAt(int index) {
    return super.elementAt(index);
  }

  @Override
  public final synchronized void removeAllElements() {
    super.removeAllElements();
  }

  @Override
  public final synchronized boolean removeElement(Object obj) {
    return super.removeElement(obj);
  }

  @Override
  public final synchronized void insertElementAt(Object obj, int index) {
    super.insertElementAt(obj, index);
  }

  @Override
  public final synchronized void removeElementAt(int i) {
    super.removeElementAt(i);
  }
}
