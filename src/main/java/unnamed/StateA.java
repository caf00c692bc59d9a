package unnamed;

/** Written from its caller (TransitionTable): a Compose color space as its connector table keys it, by a name and an id below 64. */
public final class StateA {
    public final String name;
    public final int id;

    public StateA(String name, int id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public String toString() {
        return name + " (id=" + id + ")";
    }
}
