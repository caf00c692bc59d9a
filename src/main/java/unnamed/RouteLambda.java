package unnamed;

/**
 * Written from its caller (RouteDispatcher, the NavHost's destinations): the no-argument callbacks a destination hands
 * its screen, by index. Each goes back (pops the host's back stack) or navigates the host to a route.
 */
public final class RouteLambda implements ah2 {
    public final ReaderRepository host;
    public final int index;

    public RouteLambda(ReaderRepository host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    public Object a() {
        switch (index) {
            case 0: // the article list's settings button
                host.navigateWith("settings", null);
                break;
            case 2: // settings: sign in
                host.navigateWith("sign_in", null);
                break;
            case 3: // settings: create an account
            case 14: // sign in's "create an account" link
                host.navigateWith("register", null);
                break;
            case 4:
                host.navigateWith("change_password", null);
                break;
            case 5:
                host.navigateWith("feedback", null);
                break;
            case 6:
                host.navigateWith("privacy", null);
                break;
            case 7:
                host.navigateWith("licenses", null);
                break;
            case 16: // a search that needs an account
            case 22: // registered: sign in with the new account
            case 24: // a member deep read's preview: sign in to read it whole
            case 26: // the article page's save needs an account
                host.navigateWith("sign_in", null);
                break;
            default: // 8, 13, 15, 17-21, 23, 25, 27, 29: back
                host.popBackStack();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
