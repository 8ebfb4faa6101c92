/*
 * Callback contract that receives an integer event code with an untyped payload.
 */
package app.throttle;

public interface ChunkListener {
	void onEvent(int event, Object data);
}
