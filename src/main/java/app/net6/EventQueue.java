/*
 * A Vector whose add, read and remove methods are final and synchronized on the queue itself, so
 * callers can also lock the queue to make a read of the head and its removal one step.
 */
package app.net6;

import java.util.Vector;

final public class EventQueue extends Vector {

	public final synchronized void addElement(Object obj) {

		super.addElement(obj);
	}

	/**
	 * Callers reading index 0 then removing it hold the queue's lock across both calls.
	 */
	public final synchronized Object elementAt(int i) {

		return super.elementAt(i);
	}

	public final synchronized void removeAllElements() {

		super.removeAllElements();
	}

	public final synchronized boolean removeElement(Object obj) {

		return super.removeElement(obj);
	}

	public final synchronized void insertElementAt(Object obj, int i) {

		super.insertElementAt(obj, i);
	}

	/**
	 * Removing index 0 shifts later elements down, so the next head is again at index 0.
	 */
	public final synchronized void removeElementAt(int i) {

		super.removeElementAt(i);
	}
}
