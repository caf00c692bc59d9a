package unnamed;

/** Written from its callers (kotlin-reflect's Name): a declaration's simple name; special names are in angle brackets. */
public final class Name implements Comparable<Name> {
    public final String name;
    public final boolean special;

    public Name(String name, boolean special) {
        this.name = name;
        this.special = special;
    }

    public static Name identifier(String name) {
        return new Name(name, false);
    }

    /** Name.identifier under the name its callers use (AppUtils' SimpleName.of). */
    public static Name of(String name) {
        return identifier(name);
    }

    /** Name.guessByFirstCharacter: special when it starts with '<'. */
    public static Name guess(String name) {
        return name.startsWith("<") ? new Name(name, true) : identifier(name);
    }

    public String asString() {
        return name;
    }

    @Override
    public int compareTo(Name other) {
        return name.compareTo(other.name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Name && ((Name) other).special == special && ((Name) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + (special ? 1 : 0);
    }

    @Override
    public String toString() {
        return name;
    }
}
