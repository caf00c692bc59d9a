package unnamed;

/** Written from its callers (kotlin-reflect's Named): a declaration with a name. */
public interface NamedDescriptor {
    Name getName();
}
