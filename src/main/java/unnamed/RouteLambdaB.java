package unnamed;

/**
 * Written from its caller (RouteDispatcher): the second set of no-argument destination callbacks, by index: 0 and 9
 * open sign in (member content and the article page need an account), 10 opens search; the others go back.
 */
public final class RouteLambdaB implements ah2 {
    public final ReaderRepository host;
    public final int index;

    public RouteLambdaB(ReaderRepository host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    public Object a() {
        switch (index) {
            case 0:
            case 9:
                host.navigateWith("sign_in", null);
                break;
            case 10:
                host.navigateWith("pubmed", null);
                break;
            default: // 1, 2, 6, 8: back
                host.popBackStack();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
