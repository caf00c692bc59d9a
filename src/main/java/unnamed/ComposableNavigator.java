package unnamed;

/**
 * The navigator of composable destinations (navigation-compose ComposeNavigator), registered as
 * "composable" on every navigation host; the destinations it makes show their content when their
 * entry is on top of the host's back stack (NavHosts.navHost).
 */
@NavigatorName("composable")
public final class ComposableNavigator {
}
