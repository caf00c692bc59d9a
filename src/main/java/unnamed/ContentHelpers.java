package unnamed;

/** Written from its caller (RouteDispatcher): the change-password page under the name it calls, RouteScreens.changePassword. */
public final class ContentHelpers {
    private ContentHelpers() {
    }

    public static void Screen(ah2 onBack, Object viewModel, bj2 composer, int changed) {
        RouteScreens.changePassword(onBack, viewModel, composer);
    }
}
