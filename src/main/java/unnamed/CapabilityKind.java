package unnamed;

/** Stand-in: the known capability kinds, looked up by name; no kind is known yet, so fromName gives null. */
public enum CapabilityKind {
    ;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Object fromName(String name) {
            for (CapabilityKind kind : values()) {
                if (kind.name().equalsIgnoreCase(name)) return kind;
            }
            return null;
        }
    }
}
