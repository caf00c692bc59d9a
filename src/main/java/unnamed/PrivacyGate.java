package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The privacy consent dialog that MainActivity's root content (ScreenContent) shows until the
 * consent is stored: the privacy title and intro (IntroScreenContent kind 0, with the way to the
 * full policy), Disagree and Agree (ConfirmDialogAction 13 and 12). Disagree asks again (the
 * reconfirm title and body of ActionLabelLambda 4 and 5): Back (11) returns to the dialog, Exit
 * (10) closes the activity. The dialog can't be dismissed otherwise. Written here, beside its
 * labels, until they compile.
 */
public final class PrivacyGate {
    private PrivacyGate() {
    }

    public static void show(Function0 onAgree, Activity activity, ComposerHandle composer) {
        composer.startReplaceGroup(-1416257395);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeDefaults.EMPTY) {
            remembered = NullIfBlankUtil.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        ParcelableSnapshotState reconfirm = (ParcelableSnapshotState) remembered;
        Function0 keepOpen = () -> kotlin.Unit.INSTANCE;
        Dialogs.dialog(keepOpen, null, (Function2<Object, Object, Object>) (c, changed) -> {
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
                        Buttons.button(onAgree, null, true, new ConfirmDialogAction(12), dialog, 0);
                    }
                });
            });
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
        composer.endGroup(false);
    }
}
