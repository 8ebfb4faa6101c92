/*
 * Data holder for a name, an integer kind and a value, all unset at first.
 */
package app.config3;

public final class Template {
    public String name;
    public int kind;
    public String value;

    public Template() {
    }
}
