/*
 * Creates and disposes composition handles for a ComposeHost, choosing a backend by platform
 * level. On API 29 and up the view is prepared and a ModernComposition is used. Below that a
 * ReflectiveComposition is tried; once its construction throws, every later request uses a
 * FallbackComposition that draws into a container child view created once per factory. Creation
 * and disposal share one lock object. The constructor also registers component callbacks on the
 * application context when the host is already attached.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import net.lorlavan.knee.R;

public final class CompositionFactory implements CompositionProvider {
    /**
     * Shared by all factories, so the first failure of the reflective backend turns it off for the
     * rest of the process.
     */
    public static boolean preferNewFactory = true;
    public CompositionContainer containerView;
    public final ComposeHost view;
    public final Object lock;
    public final ComponentCallbacksHandler callbacks;
    public boolean callbacksRegistered;

    public CompositionFactory(ComposeHost view) {
        super();
        this.view = view;
        this.lock = new Object();
        this.callbacks = new ComponentCallbacksHandler();
        if(view.isAttachedToWindow()) {
            Context context = view.getContext();
            // The flag keeps the callbacks from being registered twice with the application
            // context.
            if(!this.callbacksRegistered) {
                context.getApplicationContext().registerComponentCallbacks(this.callbacks);
                this.callbacksRegistered = true;
            }
        }

        view.addOnAttachStateChangeListener(new ViewAttachListener(0, this));
    }

    @Override
    public final void disposeComposition(CompositionHandle composition) {
        // Checking and setting disposed under the lock makes dispose run at most once per handle,
        // even with concurrent callers.
        synchronized(this.lock) {
            if(!composition.disposed) {
                composition.disposed = true;
                composition.dispose();
            }
        }
    }

    @Override
    public final CompositionHandle createComposition() {
        CompositionHandle compositionHandle;
        synchronized(this.lock) {
            ComposeHost view = this.view;
            int sdkInt = Build.VERSION.SDK_INT;
            if(sdkInt >= 29) {
                ApiHelpers.prepareView(view);
            }

            CompositionBackend compositionImpl;
            if(sdkInt >= 29) {
                compositionImpl = new ModernComposition();
            }
            else if(CompositionFactory.preferNewFactory) {
                try {
                    compositionImpl = new ReflectiveComposition(this.view, new LayerCanvasHolder(), new LayerDrawScope());
                }
                catch(Throwable ignored) {
                    CompositionFactory.preferNewFactory = false;
                    compositionImpl = new FallbackComposition(this.getOrCreateContainer(this.view));
                }
            }
            else {
                compositionImpl = new FallbackComposition(this.getOrCreateContainer(this.view));
            }

            compositionHandle = new CompositionHandle(compositionImpl);
        }
        return compositionHandle;
    }

    /**
     * The container is created on the first call with clipping turned off, so children may draw
     * outside its bounds. It is tagged to be hidden in the inspector, added as the host's last
     * child and kept, so later calls return the same view. The method is not synchronized itself;
     * createComposition calls it while holding lock.
     */
    public final ViewBase getOrCreateContainer(ComposeHost composeHost) {
        CompositionContainer containerView = this.containerView;
        if (containerView == null) {
            Context context = composeHost.getContext();
            CompositionContainer container = new CompositionContainer(context);
            container.setClipChildren(false);
            container.setClipToPadding(false);
            container.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
            composeHost.addView(container, -1);
            this.containerView = container;
            return container;
        }
        return containerView;
    }
}
