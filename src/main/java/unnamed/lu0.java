package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx ComponentActivity: the activity base the compose host is installed into.
 * It is its own view-tree owner (ComposeViewInstaller tags the decor view with it): its lifecycle
 * follows the activity callbacks, its view model store lives until a destroy that is not a
 * configuration change, and back presses go to the latest enabled back callback.
 */
public class lu0 extends Activity implements SessionOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory, BackOwner, SavedStateOwner {
    /** androidx SavedStateRegistryController: registry is the StateRegistry. */
    public static final class SavedStateController {
        public final Object registry = new StateRegistry();
    }

    /** Restored in onCreate, saved in onSaveInstanceState. */
    public final SavedStateController savedStateController = new SavedStateController();

    /** ComponentActivity's activityResultRegistry (BundleProvider kind 0 saves its keys and codes). */
    public final ResultRegistry s = ActivityResults.of(this);

    @Override
    public StateRegistry getSavedStateRegistry() {
        return (StateRegistry) savedStateController.registry;
    }
    /** androidx ContextAwareHelper: b is the context once the activity has one (ComponentActivityObserver clears it on destroy). */
    public static final class ContextHelper {
        public android.content.Context b;
    }

    public final ContextHelper m = new ContextHelper();
    /** ReportFullyDrawnExecutor (ComponentActivityObserver takes it off the decor view on destroy). */
    public final ReportFullyDrawnExecutor q = new ReportFullyDrawnExecutor(this);

    /** The view model store under the name ComponentActivityObserver calls. */
    public ResourceRegistry f() {
        return getViewModelStore();
    }
    private final LifecycleHolder lifecycle = new LifecycleHolder(this);
    private final ResourceRegistry viewModelStore = new ResourceRegistry();
    private final List<BackCallback> backCallbacks = new ArrayList<>();
    private AndroidViewModelFactory defaultFactory;
    private final List<OnContextAvailableListener> contextListeners = new ArrayList<>();
    private boolean contextAvailable;

    /** androidx OnContextAvailableListener: told once the activity has its context, before onCreate's work. */
    public interface OnContextAvailableListener {
        void onContextAvailable(android.content.Context context);
    }

    /** Adds a listener; one added after the context came is told at once. */
    public void addOnContextAvailableListener(OnContextAvailableListener listener) {
        contextListeners.add(listener);
        if (contextAvailable) listener.onContextAvailable(this);
    }

    @Override
    public LifecycleHolder getLifecycle() {
        return lifecycle;
    }

    @Override
    public ResourceRegistry getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public yx7 getDefaultViewModelProviderFactory() {
        if (defaultFactory == null) defaultFactory = new AndroidViewModelFactory(getApplication());
        return defaultFactory;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return EmptyCreationExtras.INSTANCE;
    }

    /** ComponentActivity hands a result to its ActivityResultRegistry (ActivityResults): the launcher that started it gets it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        if (!ActivityResults.dispatch(this, requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data);
    }

    /** Registers a back callback (OnBackPressedDispatcher.addCallback); the last one added is asked first. */
    public void addBackCallback(BackCallback callback) {
        backCallbacks.remove(callback);
        backCallbacks.add(callback);
    }

    private OnBackCallbackRegistry backRegistry;

    /** The OnBackPressedDispatcher (BackOwner) compose back handlers find through the context; its fallback is the activity's own back. */
    @Override
    public OnBackCallbackRegistry b() {
        if (backRegistry == null) {
            backRegistry = new OnBackCallbackRegistry(new HostLambda(6, this));
            // As ComponentActivity does from API 33: the framework's back reaches the dispatcher too.
            if (android.os.Build.VERSION.SDK_INT >= 33) backRegistry.register(getOnBackInvokedDispatcher());
        }
        return backRegistry;
    }

    /** Activity.onBackPressed itself, what the dispatcher falls back to. */
    void activityBack() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        for (int i = backCallbacks.size() - 1; i >= 0; i--) {
            BackCallback callback = backCallbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (backRegistry != null) {
            backRegistry.state().onBackPressed();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        contextAvailable = true;
        m.b = this;
        ((StateRegistry) savedStateController.registry).performRestore(savedInstanceState);
        for (OnContextAvailableListener listener : new ArrayList<>(contextListeners)) listener.onContextAvailable(this);
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ((StateRegistry) savedStateController.registry).performSave(outState);
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        contextAvailable = false;
        if (!isChangingConfigurations()) viewModelStore.clearAll();
        super.onDestroy();
    }
}
