package unnamed;

/** Stand-in for androidx OnBackPressedDispatcherOwner: b() is its OnBackPressedDispatcher. */
public interface BackOwner {
    OnBackCallbackRegistry b();
}
