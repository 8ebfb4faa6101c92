/*
 * Bare holder pairing a numeric code with two strings, all unset by default.
 */
package app.net2;

public final class FrameLabel {
    public int code;
    public String text;
    public String title;
}
