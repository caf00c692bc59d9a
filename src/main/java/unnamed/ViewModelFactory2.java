package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for androidx.window's WindowInfoTracker, which no registry serves (written from its caller,
 * ComposeContentLambda kind 1: the local reader follows its window's layout). get gives the window's
 * layout as a flow of ReadingNoteValue (WindowLayoutInfo); the devices the app runs on have no
 * folding features, so the list of display features is empty.
 */
public final class ViewModelFactory2 {
    private final Context context;

    private ViewModelFactory2(Context context) {
        this.context = context;
    }

    /** WindowInfoTracker.getOrCreate. */
    public static ViewModelFactory2 getFactory(Context context) {
        return new ViewModelFactory2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /** windowLayoutInfo(activity). */
    public Flow get(Activity activity) {
        return StateFlowKt.MutableStateFlow(new ReadingNoteValue(Collections.emptyList()));
    }
}
