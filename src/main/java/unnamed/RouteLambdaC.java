package unnamed;

/**
 * Written from its caller (RouteDispatcher): the two-argument destination callbacks. 2 (the article list) opens an
 * article by id; 0 and 1 (the article page) open the note editor for the article at a note (the second argument), or a new one.
 */
public final class RouteLambdaC implements nh2 {
    public final ReaderRepository host;
    public final int index;

    public RouteLambdaC(ReaderRepository host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (index == 2) {
            host.navigateWith("article/" + first, null);
        } else {
            host.navigateWith("note/" + first + (second != null ? "?noteId=" + second : ""), null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
