package unnamed;

/** The animations of a navigation (NavOptions anim builder); -1 means unset. */
public final class RouteOptionsData {
    public int enterAnim = -1;
    public int exitAnim = -1;
    public int popEnterAnim = -1;
    public int popExitAnim = -1;
}
