/*
 * Holds a numeric code together with a name and a title.
 */
package app.scheduler2;

public final class NameEntry {
   
   public int    code;
   
   public String name,
                 title;

}
