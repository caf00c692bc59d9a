package unnamed;

/**
 * Written from its caller (DispatchLambda case 27, a DisposableEffect): the sessions registered with a scope (store) and
 * whether one is (flag); HandleImpl kind 5 undoes a registration.
 */
public final class ScopeRegistration {
    public final Registry store = new Registry();
    public final MutableState2 flag = DefaultValueFactory.mutableStateOf(Boolean.FALSE);

    /** The registered sessions, in registration order. */
    public static final class Registry {
        public final java.util.List<Object> sessions = new java.util.ArrayList<>();

        public void register(Object session) {
            sessions.add(session);
        }

        public void remove(Object session) {
            sessions.remove(session);
        }
    }
}
