package unnamed;

/** Stand-in: the key type a LinkedEntry is built with (its callers use only equals and hashCode). */
public interface MapKey {
}
