package app.throttle;

/** A frame of a skill effect: its two layers of sprites. */
final class EffectFrame {

    Sys bottomParts;

    Sys topParts;

    EffectFrame(Sys bottomParts, Sys topParts) {
        this.bottomParts = bottomParts;
        this.topParts = topParts;
    }
}
