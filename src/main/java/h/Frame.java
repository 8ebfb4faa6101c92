package h;

import app.config.Collector;

/** A frame of a skill effect: its two layers of sprites. */
final class Frame {

    Collector bottomList;

    Collector topList;

    Frame(Collector bottomList, Collector topList) {
        this.bottomList = bottomList;
        this.topList = topList;
    }
}
