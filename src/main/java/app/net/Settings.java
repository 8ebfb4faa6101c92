/*
 * Keeps each setting as UTF-8 text in record 1 of a record store named by its key, and the int
 * accessors convert through the string ones. Every call opens and closes its own store.
 */
package app.net;

import javax.microedition.rms.RecordStore;

/** The settings store: one record store per key, holding the value as text. */
public class Settings {

	public static String getString(String key) {
		RecordStore store = null;
		try {
			store = RecordStore.openRecordStore(key, false);
			byte[] data = store.getRecord(1);
			// A null record reads as empty text. A missing store or any other failure returns
			// null, which getInt turns into -1.
			return data == null ? "" : new String(data, "UTF-8");
		} catch (Exception e) {
			return null;
		} finally {
			close(store);
		}
	}

	/** The number saved under the key, or -1 when there is none. */
	public static int getInt(String key) {
		String value = getString(key);
		try {
			return value == null ? -1 : Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	public static void putString(String key, String value) {
		RecordStore store = null;
		try {
			byte[] data = value.getBytes("UTF-8");
			store = RecordStore.openRecordStore(key, true);
			// On a fresh store, addRecord gives the first record id 1, and later writes overwrite
			// record 1.
			if (store.getNumRecords() == 0)
				store.addRecord(data, 0, data.length);
			else
				store.setRecord(1, data, 0, data.length);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			close(store);
		}
	}

	public static void putInt(String key, int value) {
		putString(key, String.valueOf(value));
	}

	private static void close(RecordStore store) {
		try {
			if (store != null)
				store.closeRecordStore();
		} catch (Exception e) {
		}
	}
}
