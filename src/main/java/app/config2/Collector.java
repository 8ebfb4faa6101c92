package app.config2;

import java.util.Vector;

/**
 * A vector that is safe for access from multiple threads. Used by the
 * queue drainer to queue packets.
 */
public final class Collector extends Vector {

   /**
    * Add an element to the vector in a thread-safe manner.
    *
    * @param o The object to be added.
    */
   public final synchronized void addElement(Object o) {
      // Each override locks the vector, so one call is atomic; a sequence of calls, such as
      // reading then removing, is not atomic as a whole.
      super.addElement(o);
   }

   /**
    * Get an element from a vector in a thread-safe manner.
    *
    * @param i The index.
    *
    * @return The object at index i.
    */
   public final synchronized Object elementAt(int i) {
      // An index outside the vector throws ArrayIndexOutOfBoundsException.
      return super.elementAt(i);
   }

   /**
    * Removes all elements from the vector in a thread-safe manner.
    */
   public final synchronized void removeAllElements() {
      super.removeAllElements();
   }

   /**
    * Removes the first occurrence of the specified object from the vector in
    * a thread-safe manner.
    *
    * @param o The object to remove.
    * @return Returns true if the object was found and removed.
    */
	public final synchronized boolean removeElement(Object o) {
		// Elements are compared with equals, and only the first match is removed; returns false
		// when nothing matches.
		return super.removeElement(o);
	}

   /**
    * Inserts an object into the vector at a specified index in a thread-safe
    * manner.
    *
    * @param o The object to insert.
    * @param i The index of the object.
    */
   public final synchronized void insertElementAt(Object o, int i) {
      super.insertElementAt(o, i);
   }

   /**
    * Removes an object from the vector in a thread-safe manner.
    *
    * @param i The index of the object to remove.
    */
   public final synchronized void removeElementAt(int i) {
      // Later elements shift down by one, so index 0 is always the next oldest.
      super.removeElementAt(i);
   }
}
