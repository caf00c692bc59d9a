package unnamed;

/** Written from its caller (RouteDispatcher): the open-source licenses page under the name it calls, RouteScreens.licenses. */
public final class BasicScreens {
    private BasicScreens() {
    }

    public static void Screen(int changed, ah2 onBack, bj2 composer) {
        RouteScreens.licenses(onBack, composer);
    }
}
