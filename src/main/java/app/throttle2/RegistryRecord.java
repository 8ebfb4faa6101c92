package app.throttle2;

/** A record of this package's templates, kept by its id (id) in the package's registry. */
public class RegistryRecord {

    public short id;
}
