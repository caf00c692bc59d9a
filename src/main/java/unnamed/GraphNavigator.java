package unnamed;

/** The navigator of nested graphs (androidx NavGraphNavigator): makes the graph destinations. */
public abstract class GraphNavigator {
    public final NavigatorRegistry registry;

    protected GraphNavigator(NavigatorRegistry registry) {
        this.registry = registry;
    }

    public abstract NavigationGraph createNavigator();

    public abstract NavigationDestination createDestination();
}
