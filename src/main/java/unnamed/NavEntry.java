package unnamed;

/** Written from its caller (MultiStepLambda kind 12; androidx navigation's back stack entry): an entry and the destination it shows. */
public final class NavEntry {
    public final Object destination;
    public final String id;

    public NavEntry(Object destination, String id) {
        this.destination = destination;
        this.id = id;
    }
}
