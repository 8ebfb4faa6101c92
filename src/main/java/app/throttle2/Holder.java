package app.throttle2;

/** The effect base's list (EffectBase), under this package's name. */
class Holder extends java.util.Vector {
}
