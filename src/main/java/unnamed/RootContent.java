package unnamed;

/**
 * Written from its caller (ReaderFactoryStep3 kind 16, which the decompiled code names zb1.f): MainActivity's root
 * content, as ScreenContent shows it: nothing while the stored consent is still read, the privacy gate while it is
 * not given (agree stores it; exit is le4 kind 0, whose activity the gate uses), then the tabbed screens, which open
 * the pending reading link and consume it.
 */
public final class RootContent {
    private RootContent() {
    }

    public static void f(Boolean consented, ah2 onAgree, ah2 onExit, String link, ah2 onLinkConsumed, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(consented == null ? 0 : consented ? 1 : 2);
        if (Boolean.FALSE.equals(consented)) {
            PrivacyGate.show(onAgree, ((le4) onExit).activity, composer);
        } else if (Boolean.TRUE.equals(consented)) {
            KneeNavigation.ReferenceTabContent(link, onLinkConsumed, null, composer, 0);
        }
        composer.endGroup(false);
    }
}
