package app.search;

/** A record of this package's templates, kept by its id (isTempUser) in the package's registry. */
public class TableEntry {

    public short isTempUser;
}
