package app.layout;

/** A record of this package's templates, kept by its id (internalName) in the package's registry. */
public class ExternalClass {

    public short internalName;
}
