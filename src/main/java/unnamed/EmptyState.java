/*
 * An immutable vw2 that holds only an active flag: b() returns it, d() always returns null, and
 * toString labels it Active or New.
 */
package unnamed;

public final class EmptyState implements vw2 {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean b() {
        return this.active;
    }

    @Override
    public final NodeList d() {
        return null;
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndBuild(new StringBuilder("Empty{"), this.active ? "Active" : "New", '}');
    }
}
