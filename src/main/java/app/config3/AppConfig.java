/*
 * Holds server and node address strings in static fields that are filled during class
 * initialization and can be cleared back to null. The static initializer registers the class, then
 * initClass traces and calls initAddresses, which builds each string from a char array.
 * resetAddresses and clears both null every field, and the fields stay null until initAddresses
 * runs again.
 */
package app.config3;

import app.config2.Tracer;
import app.net.Static;

public final class AppConfig {
   public static String serverIp;
   public static String altServerIp;
   /**
    * Holds the same text as altServerIp, but as a separate String object because each field is
    * built with its own new String.
    */
   public static String altServerIpCopy;
   public static String nodeIpFirst;
   public static String nodeIpSecond;
   public static String nodeIpThird;
   public static String extraServerIp;
   public static String serverDomain;

   public static void resetAddresses() {
      serverIp = null;
      altServerIp = null;
      altServerIpCopy = null;
      nodeIpFirst = null;
      nodeIpSecond = null;
      nodeIpThird = null;
      extraServerIp = null;
      serverDomain = null;
   }

   static {
      // Registration runs before initClass so the class is registered before any address field is
      // assigned during class initialization.
      Static.regClass(24);
      initClass();
   }

   public static void initAddresses() {
      // Each new String copies its char array, so every field gets its own instance even where the
      // contents match.
      serverIp = new String(new char[]{'2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '1'});
      altServerIp = new String(new char[]{'2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '2'});
      altServerIpCopy = new String(new char[]{'2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '2'});
      nodeIpFirst = new String(new char[]{'2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '3'});
      nodeIpSecond = new String(new char[]{'2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '4'});
      nodeIpThird = new String(new char[]{'2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '5'});
      extraServerIp = new String(new char[]{'2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '6'});
      serverDomain = new String(new char[]{'s', 'e', 'r', 'v', 'e', 'r', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'});
   }

   public static void initClass() {
      Tracer.trace(48);
      // Must run after Tracer.trace so the setup step precedes filling the fields.
      initAddresses();
   }

   /**
    * Does exactly what resetAddresses does, so either one can be called.
    */
   public static void clears() {
      serverIp = null;
      altServerIp = null;
      altServerIpCopy = null;
      nodeIpFirst = null;
      nodeIpSecond = null;
      nodeIpThird = null;
      extraServerIp = null;
      serverDomain = null;
   }
}
