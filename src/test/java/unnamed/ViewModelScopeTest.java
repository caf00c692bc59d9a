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
    static final class Model extends BaseViewModel {
        boolean cleared;

        @Override
        protected void onCleared() {
            cleared = true;
        }
    }

    @Test
    public void storeClearCancelsTheScope() {
        Model model = new Model();
        CoroutineScopeHolder scope = ViewModelScopes.viewModelScope(model);
        assertSame(scope, ViewModelScopes.viewModelScope(model));
        Job job = BuildersKt.launch(scope, scope.getCoroutineContext(), CoroutineStart.LAZY, (s, c) -> kotlin.Unit.INSTANCE);
        ResourceRegistry store = new ResourceRegistry();
        store.entries.put("home", model);
        store.clearAll();
        assertTrue(job.isCancelled());
        assertFalse(JobKt.isActive(scope.getCoroutineContext()));
        assertTrue(model.cleared);
        assertTrue(store.entries.isEmpty());
    }
}
