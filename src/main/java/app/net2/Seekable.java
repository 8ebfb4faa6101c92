/*
 * Callback interface whose implementers receive an integer id and an arbitrary Object.
 */
package app.net2;

public interface Seekable
{
    void accept(int id, Object time);

}
