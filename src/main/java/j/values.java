package j;

/** A record of this package's templates, kept by its id (key) in the package's registry. */
public class values {

    public short key;
}
