package app.queue;

/** A record of this package's templates, kept by its id (isTempUser) in the package's registry. */
public class ItemNode {

    public short isTempUser;
}
