package unnamed;

/** The graph destination the graph navigator makes (androidx NavGraph). */
public final class NavigationRoot extends NavigationGraph {
    public final GraphNavigator navigator;

    public NavigationRoot(GraphNavigator navigator) {
        this.navigator = navigator;
    }
}
