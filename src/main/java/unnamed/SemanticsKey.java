package unnamed;

/**
 * Stand-in for Compose's SemanticsPropertyKey: the name a semantics property is stored under in a
 * SemanticsReceiver.
 */
public final class SemanticsKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SemanticsKey: " + name;
    }
}
