package unnamed;

/** Written from its callers (ComposeContentLambda kind 2, DispatchProducer kind 18): the input a button hands its launcher. */
public final class PreferenceTarget {
    public final Object value;

    public PreferenceTarget(Object value) {
        this.value = value;
    }
}
