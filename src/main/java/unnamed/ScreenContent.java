package unnamed;

import kotlin.jvm.functions.Function2;

import net.lorlavan.knee.MainActivity;

/**
 * MainActivity's root content (LambdaDispatcher3 case 21 builds it as kind 7, inside
 * ThemeOverride), in the colours of the chosen appearance (ThemeHost): nothing while the stored privacy consent is still being read (the splash screen
 * covers the window until then), the privacy consent gate while it is not given, and then the
 * tabbed screens of KneeNavigation (with the update check and its offer, RouteScreens.updateOffer), which open the activity's pending reading link and consume it; a book
 * imported alone from a delivery is opened in the local reader.
 * Written here, beside KneeNavigation and ServiceFactory2, until they compile.
 */
public final class ScreenContent implements Function2<Object, Object, Object> {
    public final StateHolder layoutState;
    public final StateHolder appearanceState;
    public final AppContainer2 container;
    public final MainActivity activity;
    public final StateHolder consentState;
    public final int kind;

    public ScreenContent(StateHolder layoutState, StateHolder appearanceState, AppContainer2 container, MainActivity activity,
                         StateHolder consentState, int kind) {
        this.layoutState = layoutState;
        this.appearanceState = appearanceState;
        this.container = container;
        this.activity = activity;
        this.consentState = consentState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        ComposerHandle composer = (ComposerHandle) first;
        int changed = (Integer) second;
        if (!composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            composer.skipRemaining();
            return kotlin.Unit.INSTANCE;
        }
        // Under the chosen appearance (the "appearance" store's scheme, as LambdaDispatcher3 collects it).
        ThemeHost.apply((AppearanceState) appearanceState.getValue(), (Function2<Object, Object, Object>) (c, ch) -> {
            content((ComposerHandle) c);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
        return kotlin.Unit.INSTANCE;
    }

    private void content(ComposerHandle composer) {
        Boolean consented = (Boolean) consentState.getValue();
        composer.startReplaceGroup(consented == null ? 0 : consented ? 1 : 2);
        if (Boolean.FALSE.equals(consented)) {
            // Agree is ServiceFactory2 case 27, which stores the consent.
            PrivacyGate.show(new ServiceFactory2(container, 27), activity, composer);
        } else if (Boolean.TRUE.equals(consented)) {
            // A single book imported from a delivery opens in the local reader (ReaderActionLambda 9 starts it and
            // clears the import manager's event); the manager's notice of any other delivery shows over the app.
            CollectedState opened = ReaderHelpers2.z(container.<BookImportManager>bookImportManager().getSingleBookOpened(), composer);
            ComposeEffects.g(new ReaderActionLambda(activity, container, opened, (State) appearanceState, null), composer, opened.getValue());
            ParcelableSnapshotState link = activity.pendingReadingLink;
            KneeNavigation.ReferenceTabContent((String) link.getValue(), () -> {
                link.setValue(null);
                return kotlin.Unit.INSTANCE;
            }, null, composer, 0);
            RouteScreens.updateOffer(activity, composer);
            DeliveryNotice.show(container.bookImportManager(), composer);
        }
        composer.endGroup(false);
    }
}
