package app.net4;

/** The effect base's list (ResourceBase), under this package's name. */
class Resource extends java.util.Vector {
}
