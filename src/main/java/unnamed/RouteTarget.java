package unnamed;

/** Stand-in written from its callers (NavigationPair.first: the route a navigation pair leads to). */
public class RouteTarget {
}
