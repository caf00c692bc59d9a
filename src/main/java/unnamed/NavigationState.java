package unnamed;

/** The navigation drawer's two resting states, as NavigationStateHolder moves between them. */
public enum NavigationState {
    Closed,
    Open
}
