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
            // Back or a touch outside only asks: the window closes when the dialog leaves the composition (release).
            dialog = new Dialog(context) {
                @Override
                public void cancel() {
                    if (onDismissRequest != null) onDismissRequest.invoke();
                }
            };
            view = new uw0(context);
            dialog.setContentView(view);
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

    /**
     * Material 3 AlertDialog as the compiled screens call it (the icon and tonal elevation the app
     * never sets are not among the parameters): a dialog whose surface (surfaceContainerHigh unless
     * a container colour is given) stacks the title, the text and a row of the dismiss and confirm
     * buttons, each in its content colour and text style. Defaults mask bit 0x80 leaves the container colour to the
     * scheme, 0x200 and 0x400 the title's and text's content colours.
     */
    public static void alertDialog(Function0 onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object title,
                                   Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
                                   long textContentColor, Object properties, ComposerHandle composer, int changed, int changed1, int defaults) {
        Function2 content = (c, ch) -> {
            ComposerHandle inner = (ComposerHandle) c;
            long background = (defaults & 0x80) != 0 || containerColor == ColorValue.UNSPECIFIED ? ColorPalette.current(inner).F : containerColor;
            Modifier2 surface = NodeLayout.modifier((defaults & 4) != 0 ? null : modifier)
                    .then(new SurfaceContainer.Background(background)).then(c48.U(Modifier2.EMPTY, 24f));
            // Title, text and buttons in their content colours (onSurface, onSurfaceVariant, primary unless given) and
            // type-scale styles (headlineSmall, bodyMedium, labelLarge).
            ColorPalette scheme = ColorPalette.current(inner);
            ep7 type = (ep7) inner.consume(gp7.a);
            long titleColor = (defaults & 0x200) != 0 || titleContentColor == ColorValue.UNSPECIFIED ? scheme.q : titleContentColor;
            long textColor = (defaults & 0x400) != 0 || textContentColor == ColorValue.UNSPECIFIED ? scheme.s : textContentColor;
            NodeLayout.emit(inner, surface, js0.a(tu.d(16f), null, inner, 0), () -> {
                if (title != null) ContentColors.provide(titleColor, inner, () -> ComposeText.styled(type.f, (Function2) title, inner, 0));
                if (text != null) ContentColors.provide(textColor, inner, () -> ComposeText.styled(type.k, (Function2) text, inner, 0));
                NodeLayout.emit(inner, eu6.a, zg6.a(tu.d(8f), null, inner, 0), () -> ContentColors.provide(scheme.a, inner,
                        () -> ComposeText.styled(type.m, (c2, ch2) -> {
                            if (dismissButton != null) ((Function2) dismissButton).invoke(inner, 0);
                            ((Function2) confirmButton).invoke(inner, 0);
                            return kotlin.Unit.INSTANCE;
                        }, inner, 0)));
            });
            return kotlin.Unit.INSTANCE;
        };
        dialog(onDismissRequest, properties, content, composer, changed, 0);
    }

    /**
     * Material 3 ModalBottomSheet as the compiled screens call it: the content (a column-scoped slot)
     * in a dialog window on the scheme's surfaceContainerLow; back or a touch outside asks
     * onDismissRequest to close it. The sheet state, sizes, colours and insets are the ones kept.
     */
    public static void bottomSheet(Function0 onDismissRequest, Object modifier, Object sheetState, float sheetMaxWidth,
                                   boolean gesturesEnabled, Object shape, long containerColor, long contentColor, long scrimColor,
                                   Object dragHandle, Object windowInsets, Object properties, Object content, ComposerHandle composer,
                                   int changed, int defaults) {
        Function2 sheet = (c, ch) -> {
            ComposerHandle inner = (ComposerHandle) c;
            Modifier2 surface = NodeLayout.modifier((defaults & 2) != 0 ? null : modifier).then(eu6.a)
                    .then(new SurfaceContainer.Background(ColorPalette.current(inner).H)).then(c48.V(Modifier2.EMPTY, 0f, 16f));
            ks0 column = js0.a(null, null, inner, 0);
            // The content colour: contentColorFor(surfaceContainerLow), onSurface.
            long onSheet = zr0.b(ColorPalette.current(inner).H, inner);
            NodeLayout.emit(inner, surface, column, () -> ContentColors.provide(onSheet, inner, () -> Buttons.content(content, column, inner)));
            return kotlin.Unit.INSTANCE;
        };
        dialog(onDismissRequest, properties, sheet, composer, changed, 0);
    }
}
