package app.layout;

import java.util.Hashtable;

import app.net.Static;

/**
 * Method area class
 */
public final class Registry {
	static private Hashtable registry;
	static { Static.regClass(21); initClass(); }
	/** Init method area, makes possible wright in loaded in method area  */
	static public void initClass()  {
		Tracer.trace(44); init();
	}

	static public void init() {
		registry = new Hashtable();
	}
	/**
	 * Add loaded external class internal representation into method area as readable/writeable object
	 */
	static public void register( ExternalClass loaded ) {
		// Keyed by a boxed Short of the internal name, so registering a second class with the same
		// name replaces the first.
		registry.put(new Short(loaded.internalName), loaded);
	}

	/**
	 * Find loaded external class, initiated external class or remembered external class by short internal name in method area
	 *
	 * @param	valid 	short representaion	of internal name
	 * @return	Internal representation of found external class	or null
	 */
	static public ExternalClass find( short valid ) {
		// Returns null when nothing is registered under that name, and fails if called after
		// release or clears.
		return (ExternalClass)registry.get(new Short(valid));
	}
	/** Make useless method area */
	static public void release() {
		// Any register or find after this fails until init runs again.
		registry = null;
	}
	static public void clears() {
      registry = null;
   }
}
