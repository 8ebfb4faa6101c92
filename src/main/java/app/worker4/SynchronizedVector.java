/*
 * Vector whose add, read, insert and remove methods lock on the vector itself, so QueueWorker's
 * adding threads and its run loop can share one instance.
 */
package app.worker4;

import java.util.Vector;

public final class SynchronizedVector extends Vector
{
	@Override
	public final synchronized void addElement(Object obj)
	{	super.addElement(obj);
	}
	
	@Override
	public final synchronized Object elementAt(int x)
 	{	return super.elementAt(x);
  	}
	
	@Override
	public final synchronized void removeAllElements()
	{	super.removeAllElements();
	}
	
	@Override
	public final synchronized boolean removeElement(Object obj)
	{	return super.removeElement(obj);
	}
	
	@Override
	public final synchronized void insertElementAt(Object obj, int i)
	{	super.insertElementAt(obj, i);
	}
	
	/**
	 * Later elements shift down, so index 0 then holds the next-oldest entry.
	 */
	@Override
	public final synchronized void removeElementAt(int x)
	{	super.removeElementAt(x);
	}
}
