/*
 * Packs three unrelated callbacks into one class, chosen by variant. Variant 0 draws a row of text
 * runs onto a DrawScope, and variant 1 starts opening a local document in the background. Any
 * other value registers a shared-preference listener on a session's observer registry. The six
 * captured objects are stored untyped and cast in invoke according to the variant, so each
 * constructor call must pass them in the order that branch expects.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import net.lorlavan.knee.localreader.LocalDocumentReaderActivity;

public final class ReaderLaunchLambda implements SuspendStep {
    public final int variant;
    public final Object $itemId;
    public final Object $listState;
    public final Object $scope;
    public final Object density;
    public final Object lazyState;
    public final Object $context;

    /**
     * Arguments map to fields one to one; what each slot holds depends on i.
     */
    public ReaderLaunchLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.variant = i;
        this.$itemId = obj;
        this.$listState = obj2;
        this.$scope = obj3;
        this.density = obj4;
        this.lazyState = obj5;
        this.$context = obj6;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        UnitObject unit = UnitObject.INSTANCE;
        Object obj2 = this.lazyState;
        Object obj3 = this.$context;
        Object obj4 = this.$scope;
        Object obj5 = this.$listState;
        Object obj6 = this.$itemId;
        Object obj7 = this.density;
        switch (i) {
            case 0: {
                RunMetrics[] runMetricsArr = (RunMetrics[]) obj6;
                List list = (List) obj5;
                LayoutDirectionProvider session = (Session) obj4;
                LayoutOptions layoutOptions = (LayoutOptions) obj7;
                LayoutOptions layoutOptions2 = (LayoutOptions) obj2;
                ReaderDrawState readerDrawState = (ReaderDrawState) obj3;
                DrawScope drawScope = (DrawScope) obj;
                int length = runMetricsArr.length;
                int i2 = 0;
                int i3 = 0;
                // i2 and i3 advance together, so run k is drawn with the Options at index k. The
                // list must be at least as long as the array, or list.get throws
                // IndexOutOfBoundsException.
                while (i2 < length) {
                    RunMetrics runMetrics = runMetricsArr[i2];
                    runMetrics.getClass();
                    // The layout direction is read from the session for every run, while the two
                    // LayoutOptions values and the draw state are read from their holders at that
                    // moment.
                    ReaderDrawer.drawMetrics(drawScope, runMetrics, (Measurable) list.get(i3), session.getLayoutDirection(), layoutOptions.value, layoutOptions2.value, readerDrawState.value);
                    i2++;
                    i3++;
                }
                return unit;
            }
            case 1: {
                LocalDocument localDocument = (LocalDocument) obj6;
                CoroutineScope coroutineScope = (CoroutineScope) obj5;
                LocalLibrary bookmarkRepository = (LocalLibrary) obj4;
                NoteStore noteStore = (NoteStore) obj7;
                Integer num = (Integer) obj2;
                LocalDocumentReaderActivity localDocumentReaderActivity = (LocalDocumentReaderActivity) obj3;
                ReadingPosition readingPosition = (ReadingPosition) obj;
                readingPosition.getClass();
                // A null document does nothing; otherwise OpenDocumentTask runs in the background
                // context with the repository, the note store, the position, the optional number
                // and the activity.
                if (localDocument != null) {
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    BlockingRunner.launch(coroutineScope, Dispatchers.getIO(), null, new OpenDocumentTask(bookmarkRepository, localDocument, noteStore, readingPosition, num, localDocumentReaderActivity, null), 2);
                }
                return unit;
            }
            default: {
                SessionOwner sessionOwner = (SessionOwner) obj6;
                SharedPreferences sharedPreferences = (SharedPreferences) obj5;
                CoroutineScope coroutineScope2 = (CoroutineScope) obj4;
                MutableState2 tpVar = (MutableState2) obj7;
                MutableState2 tpVar2 = (MutableState2) obj2;
                Context context = (Context) obj3;
                ((ScopeGuard) obj).getClass();
                PreferenceChangeListener listener = new PreferenceChangeListener(sharedPreferences, coroutineScope2, tpVar, tpVar2, context);
                // The returned PreferenceSyncer receives the same owner and listener objects that
                // were just registered.
                sessionOwner.getObserverRegistry().addObserver(listener);
                return new PreferenceSyncer(sessionOwner, listener, sharedPreferences, coroutineScope2, tpVar, tpVar2, context);
            }
        }
    }
}
