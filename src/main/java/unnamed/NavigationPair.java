/*
 * An immutable pair of a route target and a char sink.
 */
package unnamed;

public final class NavigationPair {
    public final RouteTarget first;

    public final CharSink second;

    public NavigationPair(final RouteTarget item, final CharSink item2) {
        this.first = item;
        this.second = item2;
    }

}
