package app.worker2;

/** A record of this package's templates, kept by its id (code) in the package's registry. */
public class Instruction {

    public short code;
}
