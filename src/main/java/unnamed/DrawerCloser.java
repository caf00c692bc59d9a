package unnamed;

/** Written from its caller (BackAction; NavigationStateHolder's close): something that closes as a suspend call (Continuation-passing). */
public interface DrawerCloser {
    Object close(kotlin.coroutines.Continuation continuation);
}
