package app.net;

/** A list of the sprites of one frame layer of a skill effect. */
public class SpriteList extends java.util.Vector {
}
