package app.worker3;

/** A record of this package's templates, kept by its id (Content) in the package's registry. */
public class values {

    public short Content;
}
