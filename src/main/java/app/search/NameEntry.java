/*
 * Plain holder of an int and two strings, all public.
 */
package app.search;

public final class NameEntry {

		public int account;
        public String isTempUser;
        public String count;

}
