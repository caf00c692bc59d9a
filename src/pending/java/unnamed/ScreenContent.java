package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.lorlavan.knee.MainActivity;

/**
 * MainActivity's root content (LambdaDispatcher3 case 21 builds it as kind 7, inside
 * ThemeOverride): nothing while the stored privacy consent is still being read (the splash screen
 * covers the window until then), the privacy consent gate while it is not given, and then the
 * tabbed screens of KneeNavigation, which open the activity's pending reading link and consume it.
 * Written here, beside the gate's labels (IntroScreenContent, ConfirmDialogAction,
 * ActionLabelLambda) and KneeNavigation, until they compile.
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
        Boolean consented = (Boolean) consentState.getValue();
        composer.startReplaceGroup(consented == null ? 0 : consented ? 1 : 2);
        if (Boolean.FALSE.equals(consented)) {
            privacyGate(composer);
        } else if (Boolean.TRUE.equals(consented)) {
            ParcelableSnapshotState link = activity.pendingReadingLink;
            KneeNavigation.ReferenceTabContent((String) link.getValue(), () -> {
                link.setValue(null);
                return kotlin.Unit.INSTANCE;
            }, null, composer, 0);
        }
        composer.endGroup(false);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The consent dialog: the privacy title and intro (with the link to the full policy), Agree
     * (ServiceFactory2 case 27 stores the consent) and Disagree, which asks again: Back returns to
     * the dialog, Exit closes the app. The dialog can't be dismissed otherwise.
     */
    private void privacyGate(ComposerHandle composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeDefaults.EMPTY) {
            remembered = NullIfBlankUtil.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        ParcelableSnapshotState reconfirm = (ParcelableSnapshotState) remembered;
        Function0 keepOpen = () -> kotlin.Unit.INSTANCE;
        Dialogs.dialog(keepOpen, null, (Function2<Object, Object, Object>) (c, ch) -> {
            ComposerHandle dialog = (ComposerHandle) c;
            boolean again = (Boolean) reconfirm.getValue();
            NodeLayout.emit(dialog, null, js0.a(null, null, dialog, 0), () -> {
                new ActionLabelLambda(again ? 4 : 6).invoke(dialog, 0);
                if (again) {
                    new ActionLabelLambda(5).invoke(dialog, 0);
                } else {
                    new IntroScreenContent(activity, 0).invoke(dialog, 0);
                }
                NodeLayout.emit(dialog, null, zg6.a(null, null, dialog, 0), () -> {
                    if (again) {
                        Buttons.button(() -> {
                            reconfirm.setValue(Boolean.FALSE);
                            return kotlin.Unit.INSTANCE;
                        }, null, true, new ConfirmDialogAction(11), dialog, 0);
                        Buttons.button(() -> {
                            activity.finish();
                            return kotlin.Unit.INSTANCE;
                        }, null, true, new ConfirmDialogAction(10), dialog, 0);
                    } else {
                        Buttons.button(() -> {
                            reconfirm.setValue(Boolean.TRUE);
                            return kotlin.Unit.INSTANCE;
                        }, null, true, new ConfirmDialogAction(13), dialog, 0);
                        Buttons.button(new ServiceFactory2(container, 27), null, true, new ConfirmDialogAction(12), dialog, 0);
                    }
                });
            });
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
