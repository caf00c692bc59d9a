/*
 * Holds a name with two MaxLimit values; for name speed they are named speed and speed maximum.
 * toString returns the name.
 */
package unnamed;

public final class NamedLimit implements NamedValue {
    public final String name;
    public final MaxLimit limit;
    public final MaxLimit maximumLimit;

    public NamedLimit(String name) {
        this.name = name;
        this.limit = new MaxLimit(name);
        String maximumName = name.concat(" maximum");
        this.maximumLimit = new MaxLimit(maximumName);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
