package app.worker;

/** A record of this package's templates, kept by its id (register) in the package's registry. */
public class Command {

    public short register;
}
