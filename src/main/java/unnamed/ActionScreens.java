package unnamed;

/** Written from its caller (RouteDispatcher): the settings page under the name it calls, RouteScreens.settings. */
public final class ActionScreens {
    private ActionScreens() {
    }

    public static void Screen(ah2 onSignIn, ah2 onRegister, ah2 onChangePassword, ah2 onFeedback, ah2 onPrivacy, ah2 onLicenses,
                              ah2 onBack, Object viewModel, bj2 composer, int changed) {
        RouteScreens.settings(onSignIn, onRegister, onChangePassword, onFeedback, onPrivacy, onLicenses, onBack, composer);
    }
}
