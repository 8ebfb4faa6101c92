package app.throttle;

/** A record of this package's templates, kept by its id (index) in the package's registry. */
public class TableEntry {

    public short index;
}
