package app.worker4;

/** A record of this package's templates, kept by its id (isTempUser) in the package's registry. */
public class values {

    public short isTempUser;
}
