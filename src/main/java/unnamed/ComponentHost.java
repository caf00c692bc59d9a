package unnamed;

import android.os.Bundle;

/**
 * Stand-in for androidx FragmentActivity/AppCompatActivity over ComponentActivity: the base of
 * LocalDocumentReaderActivity. It keeps the host's own lifecycle state, which follows the activity
 * callbacks; the saved-state registry is ComponentActivity's (lu0).
 */
public class ComponentHost extends lu0 {
    /** The host's lifecycle (FragmentActivity's own registry): state is where the callbacks left it. */
    public static final class HostLifecycle {
        public LifecycleState state = LifecycleState.INITIALIZED;
    }

    public final HostLifecycle lifecycleRegistry = new HostLifecycle();

    /** androidx's FragmentController (fragmentController is its other name): its host callback, a FragmentStore. */
    public static final class Fragments {
        public final Object host;
        public final Object callbacks;

        public Fragments(Object host) {
            this.host = host;
            this.callbacks = host;
        }
    }

    public final Fragments fragments = new Fragments(new FragmentStore(this));
    public final Fragments fragmentController = fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.state = LifecycleState.CREATED;
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.state = LifecycleState.STARTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.state = LifecycleState.RESUMED;
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.state = LifecycleState.STARTED;
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.state = LifecycleState.CREATED;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.state = LifecycleState.DESTROYED;
        ((FragmentStore) fragments.host).manager.destroyed = true;
        super.onDestroy();
    }
}
