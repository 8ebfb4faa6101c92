package app.net6;

/** A record of this package's templates, kept by its id (id) in the package's registry. */
public class Item {

    public short id;
}
