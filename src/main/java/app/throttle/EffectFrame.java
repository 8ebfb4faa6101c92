package app.throttle;

import java.util.Vector;

/** A frame of a skill effect: its two layers of sprites. */
final class EffectFrame {

    Vector bottomParts;

    Vector topParts;

    EffectFrame(Vector bottomParts, Vector topParts) {
        this.bottomParts = bottomParts;
        this.topParts = topParts;
    }
}
