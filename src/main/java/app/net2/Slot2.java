package app.net2;

/** A record of this package's templates, kept by its id (isTempUser) in the package's registry. */
public class Slot2 {

    public short isTempUser;
}
