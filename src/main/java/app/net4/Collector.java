/*
 * A Vector whose add, read, insert and remove methods are final and synchronized on the instance,
 * each passing its arguments unchanged to the Vector implementation.
 */
package app.net4;

import java.util.Vector;

public final class Collector extends Vector
{
	public final synchronized void addElement(Object x)
	{
		super.addElement(x);
	}

	public final synchronized Object elementAt(int x)
	{
		return super.elementAt(x);
	}

	public final synchronized void removeAllElements()
	{
		super.removeAllElements();
	}

	public final synchronized boolean removeElement(Object x)
	{
		return super.removeElement(x);
	}

	/**
	 * Element comes before index, as in Vector; an index above the current size throws.
	 */
	public final synchronized void insertElementAt(Object x, int y)
	{
		super.insertElementAt(x,y);
	}

	public final synchronized void removeElementAt(int idx)
	{
		super.removeElementAt(idx);
	}
}
