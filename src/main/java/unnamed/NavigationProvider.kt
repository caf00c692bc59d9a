/*
 * Navigator registered under the name "navigation", which builds a NavigationRoot both as its
 * navigator and as each destination.
 */
package unnamed

@NavigatorName("navigation")
class NavigationProvider(
    lt: NavigatorRegistry,
) : GraphNavigator(lt) {
    override fun createNavigator(): NavigationGraph = NavigationRoot(this)

    override fun createDestination(): NavigationDestination = NavigationRoot(this)
}
