package app.config;

/** A record of this package's templates, kept by its id (id) in the package's registry. */
public class RegionNode {

    public short id;
}
