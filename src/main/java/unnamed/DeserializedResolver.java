package unnamed;

/** Stand-in written from its callers: one of kotlin-reflect's Java resolver components (DeserializedResolver), passed around as a value only. */
public interface DeserializedResolver {
}
