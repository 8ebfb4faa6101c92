package app.worker3;

/** A record of this package's templates, kept by its id in the package's registry. */
public class TableEntry {

    public short id;
}
