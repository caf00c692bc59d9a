package unnamed;

/**
 * Written from its caller (RouteDispatcher): the two-argument destination callbacks. 2 (the article list) opens an
 * article by id (or the route the second argument names, deep_read); 0 and 1 (the article page) open the note editor for the article at a note (the second argument), or a new one.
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
            // The list's second argument names another destination of that id (the Today stand-in's deep reads).
            host.navigateWith((second instanceof String ? second : "article") + "/" + first, null);
        } else {
            host.navigateWith("note/" + first + (second != null ? "?noteId=" + second : ""), null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
