/*
 * One listener class does three jobs, picked by the constructor through kind. Kind 0 updates a
 * fragment's state on attach and then completes the pending effects of its parent container. Kind
 * 1 hands an activity's window token to a WindowTokenListener once, on attach. Kind 2 unregisters
 * and disposes a composition on detach. Each kind reacts to only one of the two callbacks and
 * ignores the other.
 */
package unnamed;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Set once by the constructor: 0 for the fragment pair, 1 for the window token pair, 2 for the
     * view and composition pair. It decides how target and holder are cast.
     */
    public final int kind;
    public final Object target;
    public final Object holder;

    /**
     * listener.getClass() throws at once on a null listener. The activity is held through a
     * WeakReference, so this listener does not keep it reachable.
     */
    public AttachStateListener(WindowTokenListener listener, Activity activity) {
        kind = 1;
        listener.getClass();
        this.target = listener;
        this.holder = new WeakReference<>(activity);
    }

    private final void onAttach(View v) {}

    private final void onDetach(View v) {}

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (kind) {
            case 0:
                {
                    FragmentStateHolder state = (FragmentStateHolder) target;
                    FragmentNode fragment = state.fragment;
                    // The state is updated before the effects of the fragment root's parent
                    // container are completed.
                    state.updateState();
                    EffectsController.forContainer((ViewGroup) fragment.rootView.getParent(),
                            ((FragmentAttachment) holder).manager).completeAll();
                    return;
                }
            case 1:
                {
                    view.getClass();
                    // Removing itself first means the token hand-off runs at most once for each
                    // listener.
                    view.removeOnAttachStateChangeListener(this);
                    Activity activity = (Activity) ((WeakReference) holder).get();
                    IBinder token = null;
                    Window window = activity == null ? null : activity.getWindow();
                    WindowManager.LayoutParams attributes = window == null ? null : window.getAttributes();
                    if (attributes != null) {
                        token = attributes.token;
                    }
                    // The callback is skipped if the activity has been collected or its window
                    // attributes carry no token yet.
                    if (activity != null && token != null) {
                        ((WindowTokenListener) target).onToken(token, activity);
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (kind) {
            case 0:
                break;
            case 1:
                {
                    view.getClass();
                    break;
                }
            // Only kind 2 reaches this branch. It unregisters from the stored view before
            // disposing the composition, so a later detach does not dispose it again.
            default:
                ((View) target).removeOnAttachStateChangeListener(this);
                ((CompositionHandle) holder).dispose();
                return;
        }
    }

    public AttachStateListener(FragmentAttachment attachment, FragmentStateHolder state) {
        kind = 0;
        this.holder = attachment;
        this.target = state;
    }

    public AttachStateListener(View view, CompositionHandle composition) {
        kind = 2;
        this.target = view;
        this.holder = composition;
    }
}
