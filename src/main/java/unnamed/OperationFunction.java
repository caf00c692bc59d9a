/*
 * One-argument step whose kind picks among four unrelated behaviours, reading first, second, third
 * and flag differently in each. Kind 0 draws through a content session when a predicate allows it.
 * Kind 1 rebuilds a backup preview state. Kind 2 builds a BottomSheetState. Any other kind records
 * an error code and may end an async trace section. The list-and-set constructor fixes kind 1 and
 * the supplier constructor fixes kind 2; the general constructor takes kind directly, and its
 * arguments must match the casts in invoke.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.Set;

public final class OperationFunction implements SuspendStep {
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;

    public OperationFunction(List first, Set second, boolean flag, List third) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    public OperationFunction(Object first, boolean flag, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    public OperationFunction(boolean flag, Supplier first, Supplier second, SuspendStep third) {
        this.kind = 2;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ContentDrawSession session = (ContentDrawSession) obj;
                Supplier predicate = (Supplier) this.first;
                DrawDispatcher drawDispatcher = (DrawDispatcher) this.second;
                Object spec = this.third;
                session.begin();
                DrawTransaction transaction = session.transaction;
                // A false predicate skips drawing; both paths return Unit.
                if (((Boolean) predicate.get()).booleanValue()) {
                    // With flag set, the buffer state is saved and its lock entered, the target
                    // gets range -1 to 1 at the current time, and the finally block restores the
                    // saved value even when dispatch throws.
                    if (this.flag) {
                        long currentTime = transaction.currentTime();
                        BufferState bufferState = transaction.bufferState;
                        long save = bufferState.save();
                        bufferState.lock().enter();
                        try {
                            ((DrawTransform) bufferState.target).applyRange(-1.0f, 1.0f, currentTime);
                            transaction.dispatch(drawDispatcher, spec);
                        } finally {
                            MiscUtils.resetAndSet(bufferState, save);
                        }
                    } else {
                        transaction.dispatch(drawDispatcher, spec);
                    }
                    return UnitObject.INSTANCE;
                }
                return UnitObject.INSTANCE;
            case 1:
                List list = (List) this.first;
                Set missingOriginalIds = (Set) this.second;
                List pendingList = (List) this.third;
                BackupPreviewState state = (BackupPreviewState) obj;
                state.getClass();
                ImportSessionCompanion importSessionCompanion = NoteBackupManager.Companion;
                importSessionCompanion.getClass();
                // The visible list is recomputed from the full list using the state's query,
                // format filter and sort category.
                List filterAndSort = ImportSessionCompanion.filterAndSort(list, state.query, state.formatFilter, state.sortCategory);
                // The first record waiting for confirmation becomes firstBook, or null when none
                // waits.
                return BackupPreviewState.copy(state, list, filterAndSort, missingOriginalIds, null, null, null, null, false, this.flag, null, null, (BookRecord) CollectionUtils.firstOrNull(pendingList), pendingList, null, 20024);
            case 2:
                Supplier supplier = (Supplier) this.first;
                Supplier supplier2 = (Supplier) this.second;
                SuspendStep suspendStep = (SuspendStep) this.third;
                SheetPosition sheetValue = (SheetPosition) obj;
                // flag, both suppliers, the incoming sheet position and the step pass straight
                // into the new state.
                return new BottomSheetState(this.flag, supplier, supplier2, sheetValue, suspendStep);
            default:
                ErrorTracker errorTracker = (ErrorTracker) this.first;
                String str = (String) this.second;
                StateMachine stateMachine = (StateMachine) this.third;
                Throwable th = (Throwable) obj;
                if (th instanceof ErrorWithCode) {
                    // compareAndSet succeeds only while errorCode still holds -256, so the first
                    // coded error wins. Example: errors with codes 5 and then 7 leave errorCode at
                    // 5.
                    errorTracker.errorCode.compareAndSet(-256, ((ErrorWithCode) th).code);
                }
                // The trace section is ended only when flag is set and a name is present; the
                // state machine id's hash code serves as the cookie.
                if (this.flag && str != null) {
                    Localizer localizer = stateMachine.context.localizer;
                    int hashCode = stateMachine.id.hashCode();
                    localizer.getClass();
                    // API 29 and later call AsyncTrace.endAsyncTrace. Older releases reach
                    // Trace.asyncTraceEnd through reflection, cache the Method in
                    // AppUtils.traceTagMethodAlt after the first lookup, and log a failed lookup
                    // or call instead of throwing.
                    if (Build.VERSION.SDK_INT >= 29) {
                        AsyncTrace.endAsyncTrace(AppUtils.truncateTo127(str), hashCode);
                    } else {
                        String truncateTo127 = AppUtils.truncateTo127(str);
                        try {
                            if (AppUtils.traceTagMethodAlt == null) {
                                AppUtils.traceTagMethodAlt = Trace.class.getMethod("asyncTraceEnd", Long.TYPE, String.class, Integer.TYPE);
                            }
                            AppUtils.traceTagMethodAlt.invoke(null, Long.valueOf(AppUtils.traceTagAppValue), truncateTo127, Integer.valueOf(hashCode));
                        } catch (Exception e) {
                            AppUtils.logReflectionError("asyncTraceEnd", e);
                        }
                    }
                }
                return UnitObject.INSTANCE;
        }
    }
}
