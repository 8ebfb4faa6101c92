package app.config3;

/** A record of this package's templates, kept by its id (kind) in the package's registry. */
public class Item {

    public short kind;
}
