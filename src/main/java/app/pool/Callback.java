/*
 * Contract for code that is handed DataStreamBuffer payloads and has start, cancel and finish
 * hooks.
 */
package app.pool;

public interface Callback {
	
	void process(final DataStreamBuffer buffer);
	
	void start();
	
	void cancel();
	
	void finish();

}
