package unnamed;

/** Written from its one user (DefaultInstances.dispatcher; TaskDispatcher is a kind-switched action elsewhere): the shared dispatcher, of which nothing calls a member. */
public final class SharedDispatcher {
}
