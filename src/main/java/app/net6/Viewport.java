package app.net6;

/** This package's name for the camera (app.net.Camera). */
class Viewport extends app.net.Camera {
}
