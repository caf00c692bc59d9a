/*
 * Tests how view models are made, kept and ended through the app's provider, composition and store
 * classes. The first test builds providers with SourceKey.createProvider from owners that all
 * return one captured ResourceRegistry, so a later provider gets the model an earlier one made.
 * The second installs a composition that reads a state and asks viewModel for a model on each
 * pass, then writes the state to force a second pass. The third puts a model whose scope holds a
 * lazily started job into a store and clears the store, then checks the job, the scope, onCleared
 * and the emptied entries.
 */
package unnamed;

import static org.junit.Assert.*;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A view model's scope lives as long as the model: one scope per model, cancelled when its store clears it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ViewModelScopeTest {
    /**
     * Records onCleared, so the last test can see that clearing the store reaches the model
     * itself.
     */
    static final class Model extends BaseViewModel {
        boolean cleared;

        @Override
        protected void onCleared() {
            cleared = true;
        }
    }

    /**
     * Takes the Application in its constructor, so the tests can check that the owner's factory
     * handed in the running application.
     */
    public static final class AppModel extends ApplicationViewModel {
        public AppModel(android.app.Application application) {
            super(application);
        }
    }

    /** The provider an owner gives (SourceKey.createProvider with the owner's AndroidViewModelFactory) makes a model once. */
    @Test
    public void ownersFactoryMakesTheModelOnceWithTheApplication() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        ResourceRegistry store = new ResourceRegistry();
        // Each Owner made from this local class returns the same captured store, so a model is
        // kept beyond the Owner instance that first asked for it.
        class Owner implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            public ResourceRegistry getViewModelStore() { return store; }
            public yx7 getDefaultViewModelProviderFactory() { return new AndroidViewModelFactory(app); }
            public CreationExtras getDefaultViewModelCreationExtras() { return EmptyCreationExtras.INSTANCE; }
        }
        AppModel first = (AppModel) SourceKey.createProvider(new Owner(), null, 2).get(AppModel.class);
        assertSame(app, first.application);
        // A fresh Owner and provider still give the very same instance, so the model was not made
        // a second time.
        assertSame(first, SourceKey.createProvider(new Owner(), null, 2).get(AppModel.class));
        // Model has only a no-argument constructor, yet the same factory still makes it.
        assertTrue(SourceKey.createProvider(new Owner(), null, 2).get(Model.class) instanceof Model);
    }

    /** viewModel() in a composition gives the same model on every recomposition. */
    @Test
    public void modelOutlivesRecomposition() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        ResourceRegistry store = new ResourceRegistry();
        class Owner implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            public ResourceRegistry getViewModelStore() { return store; }
            public yx7 getDefaultViewModelProviderFactory() { return new AndroidViewModelFactory(app); }
            public CreationExtras getDefaultViewModelCreationExtras() { return EmptyCreationExtras.INSTANCE; }
        }
        Owner owner = new Owner();
        lu0 activity = org.robolectric.Robolectric.buildActivity(lu0.class).setup().get();
        MutableState2 tick = new SnapshotMutableState(0, PolicyHolder.STRUCTURAL);
        java.util.List<Object> seen = new java.util.ArrayList<>();
        ComposeViewInstaller.installCompose(activity, new Cleanup(1, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
            ComposerHandle composer = (ComposerHandle) c;
            composer.startProviders(new ProvidedEntry[]{new ProvidedEntry(ViewModelOwners.LOCAL, owner, false, null, true)});
            // Reading tick inside the content is what makes the later setValue schedule another
            // pass of this block.
            tick.getValue();
            seen.add(ViewModelProviders.viewModel(AppModel.class, ViewModelOwners.current(composer), null, EmptyCreationExtras.INSTANCE, composer));
            composer.endProviders();
            return kotlin.Unit.INSTANCE;
        }, true));
        tick.setValue(1);
        // Idling the main looper runs that pass, so seen holds one model from the first
        // composition and one from the second: 2 entries.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, seen.size());
        assertSame(seen.get(0), seen.get(1));
        assertSame(app, ((AppModel) seen.get(0)).application);
    }

    @Test
    public void storeClearCancelsTheScope() {
        Model model = new Model();
        CoroutineScopeHolder scope = ViewModelScopes.viewModelScope(model);
        assertSame(scope, ViewModelScopes.viewModelScope(model));
        // LAZY keeps the job from running its empty body, so it is still unfinished and can only
        // end by the cancellation that clearing the store brings.
        Job job = BuildersKt.launch(scope, scope.getCoroutineContext(), CoroutineStart.LAZY, (s, c) -> kotlin.Unit.INSTANCE);
        ResourceRegistry store = new ResourceRegistry();
        // The model goes into entries directly under the key "home", without a provider.
        store.entries.put("home", model);
        store.clearAll();
        assertTrue(job.isCancelled());
        assertFalse(JobKt.isActive(scope.getCoroutineContext()));
        assertTrue(model.cleared);
        assertTrue(store.entries.isEmpty());
    }
}
