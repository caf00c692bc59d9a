package unnamed;

/** Written from its callers: a named limit (NamedLimit). */
public final class MaxLimit {
    public final String name;

    public MaxLimit(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
