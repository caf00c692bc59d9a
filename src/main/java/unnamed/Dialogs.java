package unnamed;

import android.app.Dialog;
import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Compose's Dialog: while it is in the composition its content is shown in a platform dialog
 * window (a ComposeView of its own, under the caller's composition locals); back or a touch
 * outside asks onDismissRequest to close it, and leaving the composition dismisses the window.
 */
public final class Dialogs {
    private Dialogs() {
    }

    static final class Window implements LifecycleHook {
        final Dialog dialog;
        final uw0 view;
        Function0 onDismissRequest;

        Window(Context context) {
            dialog = new Dialog(context);
            view = new uw0(context);
            dialog.setContentView(view);
            dialog.setOnCancelListener(d -> {
                if (onDismissRequest != null) onDismissRequest.invoke();
            });
        }

        @Override
        public void prepare() {
        }

        @Override
        public void acquire() {
            dialog.show();
        }

        @Override
        public void release() {
            view.disposeComposition();
            dialog.dismiss();
        }
    }

    public static void dialog(Function0 onDismissRequest, Object properties, Function2 content, ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(-2032877254);
        Object remembered = composer.rememberedValue();
        Window window;
        if (remembered instanceof Window) {
            window = (Window) remembered;
        } else {
            window = new Window(ViewContexts.context(composer));
            composer.updateRememberedValue(window);
        }
        window.onDismissRequest = onDismissRequest;
        window.view.setParentCompositionContext(composer.getCompositionContext());
        window.view.setContent(content);
        composer.endGroup(false);
    }
}
