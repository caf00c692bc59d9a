package unnamed;

import android.view.View;

/**
 * Written from its caller (CompositionFactory, kind 0): registers the factory's component callbacks on the application
 * while its host view is attached to a window, and unregisters them when it leaves.
 */
public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final CompositionFactory factory;

    public ViewAttachListener(int kind, CompositionFactory factory) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        if (!factory.callbacksRegistered) {
            view.getContext().getApplicationContext().registerComponentCallbacks(factory.callbacks);
            factory.callbacksRegistered = true;
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        if (factory.callbacksRegistered) {
            view.getContext().getApplicationContext().unregisterComponentCallbacks(factory.callbacks);
            factory.callbacksRegistered = false;
        }
    }
}
