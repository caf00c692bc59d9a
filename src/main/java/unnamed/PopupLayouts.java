package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (CommonUtils.handlePopup): Compose's Popup as the selection handles use
 * it. While it is in the composition its content is shown in a PopupWindow of its own (a ComposeView
 * under the caller's composition), placed by the position provider against the hosting view's
 * top-left; a dismissal asks onDismissRequest, and leaving the composition dismisses the window.
 */
public final class PopupLayouts {
    private PopupLayouts() {
    }

    static final class Window implements LifecycleHook {
        final View anchor;
        final uw0 view;
        final PopupWindow popup;
        Function0 onDismissRequest;

        Window(View anchor) {
            this.anchor = anchor;
            view = new uw0(anchor.getContext());
            popup = new PopupWindow(view, -2, -2);
            popup.setOnDismissListener(() -> {
                if (onDismissRequest != null) onDismissRequest.invoke();
            });
        }

        /** Measures the content and shows the window where the provider puts it, or moves it there. */
        void place(HandlePositionProvider positionProvider) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();
            long position = positionProvider.calculatePosition(
                    ((long) location[0] << 32) | (location[1] & 0xffffffffL),
                    anchor.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr,
                    PackedRange.pack(width, height));
            int x = (int) (position >> 32);
            int y = (int) position;
            if (popup.isShowing()) {
                popup.update(x, y, width, height);
            } else if (anchor.getWindowToken() != null) {
                popup.showAtLocation(anchor, Gravity.TOP | Gravity.START, x, y);
            }
        }

        @Override
        public void prepare() {
        }

        @Override
        public void acquire() {
        }

        @Override
        public void release() {
            onDismissRequest = null;
            view.disposeComposition();
            popup.dismiss();
        }
    }

    /** defaults bit 2: no onDismissRequest given. */
    public static void popup(HandlePositionProvider positionProvider, Function0 onDismissRequest, PopupSettings properties,
                             Object content, ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(-830247068);
        Object remembered = composer.rememberedValue();
        Window window;
        if (remembered instanceof Window) {
            window = (Window) remembered;
        } else {
            window = new Window(hostView(composer));
            composer.updateRememberedValue(window);
        }
        window.onDismissRequest = (defaults & 2) != 0 ? null : onDismissRequest;
        window.popup.setFocusable(properties.focusable);
        window.popup.setClippingEnabled(properties.clippingEnabled);
        window.view.setParentCompositionContext(composer.getCompositionContext());
        window.view.setContent(content);
        window.place(positionProvider);
        composer.endGroup(false);
    }

    private static View hostView(ComposerHandle composer) {
        Object node = composer.getCurrentNode();
        LayoutTreeNode n = node instanceof LayoutTreeNode ? (LayoutTreeNode) node : null;
        while (n != null && !(n.owner instanceof View)) n = n.parent;
        if (n == null) throw new IllegalStateException("The composition is not hosted in a view");
        return (View) n.owner;
    }
}
