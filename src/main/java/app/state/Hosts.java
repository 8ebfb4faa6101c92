/*
 * Holds eight shared static string fields that the static initializer fills once when the class
 * first loads: it registers the class through Static.regClass, then initClass traces and calls
 * initValues. The fields are plain public statics read and written directly by other code.
 * resetValues and clears both set every field back to null, and nothing refills them until
 * initValues is called again.
 */
package app.state;

import app.config2.Tracer;
import app.net.Static;

public final class Hosts {
    public static String account;
    public static String password;
    public static String count;
    public static String label;
    public static String DataBlock;
    public static String TypeRegistry;
    public static String count2;
    public static String offset;

    public static void initValues()
    {
        // Each value is built with new String from a char array, so every field gets its own
        // String object rather than a shared interned literal.
        account = new String(new char[] {
            '2', '0', '3', '.', '0', '.', '1', '1', '3', '.',
            '1'
        });
        // password and count are given the same character sequence, so they compare equal with
        // equals but are distinct objects.
        password = new String(new char[] {
            '2', '0', '3', '.', '0', '.', '1', '1', '3', '.',
            '2'
        });
        count = new String(new char[] {
            '2', '0', '3', '.', '0', '.', '1', '1', '3', '.',
            '2'
        });
        label = new String(new char[] {
            '2', '0', '3', '.', '0', '.', '1', '1', '3', '.',
            '3'
        });
        // The first seven fields share one prefix and differ only in their last character.
        DataBlock = new String(new char[] {
            '2', '0', '3', '.', '0', '.', '1', '1', '3', '.',
            '4'
        });
        TypeRegistry = new String(new char[] {
            '2', '0', '3', '.', '0', '.', '1', '1', '3', '.',
            '5'
        });
        count2 = new String(new char[] {
            '2', '0', '3', '.', '0', '.', '1', '1', '3', '.',
            '6'
        });
        // offset is the only field whose characters follow a different pattern from the other
        // seven.
        offset = new String(new char[] {
            'g', 'a', 'm', 'e', 'h', 'o', 's', 't', '.', 'e',
            'x', 'a', 'm', 'p', 'l', 'e'
        });
    }

    /**
     * Nulls the same eight fields that clears nulls, so either method leaves any reader seeing
     * null until initValues runs again.
     */
    public static void resetValues()
    {
        account = null;
        password = null;
        count = null;
        label = null;
        DataBlock = null;
        TypeRegistry = null;
        count2 = null;
        offset = null;
    }

    /**
     * Calls Tracer.trace(48) before initValues, so values are only set after the preload
     * step.
     */
    public static void initClass()
    {
        Tracer.trace(48);
        initValues();
    }

    public static void clears()
    {
        account = null;
        password = null;
        count = null;
        label = null;
        DataBlock = null;
        TypeRegistry = null;
        count2 = null;
        offset = null;
    }

    static {
        // Registers the class before initClass runs, so registration comes before the fields are
        // filled.
        Static.regClass(24);
        // A static initializer runs once per class loader, so this automatic fill happens only on
        // first use.
        initClass();
    }
}
