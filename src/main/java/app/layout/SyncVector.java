/*
 * Wraps Vector so that adding, reading, inserting and removing elements each run as final
 * synchronized methods that lock on the vector itself and then hand off to Vector's own method.
 */
package app.layout;

import java.util.Vector;

public final class SyncVector extends Vector 
{
 public final synchronized  void addElement (final Object obj)
 {
  super.addElement (obj) ;
 }

 public final synchronized  Object  elementAt (final int i)
 {
  return super.elementAt (i) ;
 }

 public final synchronized void removeAllElements ()
 {
  super.removeAllElements () ;
 }

 public final synchronized  boolean removeElement (final Object obj)
 {
  return super.removeElement (obj) ;
 }

 public final synchronized void insertElementAt (final Object obj, final int index)
 {
  super.insertElementAt (obj, index) ;
 }

 public final synchronized void removeElementAt (final int index)
 {
  // Later elements shift down one place, so after removing index 0 the next element is at index 0.
  super.removeElementAt (index) ;
 }

}//eof
