package unnamed;

/** Written from its callers (LambdaDispatcher case 13): holds a reader's current location. */
public final class LocationState {
    private volatile Object location;

    public LocationState(Object location) {
        this.location = location;
    }

    public Object current() {
        return location;
    }

    public void set(Object location) {
        this.location = location;
    }
}
