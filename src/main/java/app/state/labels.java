package app.state;

/** The effect data holder's list (CodecState), under this package's name. */
class labels extends java.util.Vector {
}
