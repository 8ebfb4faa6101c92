/*
 * Pairs a label and a count with a GameFont; the one-argument constructor fills in defaults, and
 * the no-argument one leaves every field unset.
 */
package app.config4;

import app.net.GameFont;

public final class Tag {
    public String label;
    public int count;
    GameFont parent;
    public Tag(){}
    public Tag(String name, GameFont parent, int count){
        this.parent = parent;
        this.label = name;
        this.count = count;
    }

    /**
     * Defaults to GameFont.normalFont with a count of 20.
     */
    public Tag(String name){
        this.parent = GameFont.normalFont;
        this.label = name;
        this.count = 20;
    }
}
