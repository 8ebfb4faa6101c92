package app.throttle;

import java.util.Vector;

/**
 * Each overridden method locks the queue, so adds from other threads do not interleave with the
 * worker's removals.
 */
public final class TaskQueue extends Vector
{
	// The task queue needs to be synchronized.
	// Remap existing Vector methods that can cause conflict to synchronized methods
	public final synchronized void addElement (Object obj)
	{
		super.addElement(obj);
	}

	public final synchronized Object elementAt(int index)
	{
		return super.elementAt(index);
	}

	public final synchronized void removeAllElements()
	{
		super.removeAllElements();
	}

	public final synchronized boolean removeElement(Object obj)
	{
		return super.removeElement(obj);
	}

	public final synchronized void insertElementAt(Object obj, int index)
	{
		super.insertElementAt(obj, index);
	}

	public final synchronized void removeElementAt(int index)
	{
		super.removeElementAt(index);
	}
}
