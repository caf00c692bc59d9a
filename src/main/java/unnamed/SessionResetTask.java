/*
 * A disposable that runs one of two cleanup routines, chosen by which constructor built it. Mode 0
 * closes a data source, cancels a running job, removes a tagged fragment, clears state and may
 * launch an import. Mode 1 submits a request to a session and then resets through
 * ClearCacheActions. The Object fields hold different types in each mode, so each branch casts
 * them back to what its constructor stored.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScope;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionResetTask implements Disposable2 {
    /**
     * Set to 0 by the first constructor and 1 by the second; dispose's default branch handles 1
     * and any other value.
     */
    public final int mode;
    public final Object scope;
    public final Object request;
    public final Object result;
    public final MutableState2 future;
    public final Object cancelled;
    public final Object holder;
    public final Object config;
    public final Object query;

    @Override
    public final void dispose() {
        int mode = this.mode;
        MutableState2 future = this.future;
        Object query = this.query;
        Object config = this.config;
        Object holder = this.holder;
        Object cancelled = this.cancelled;
        Object result = this.result;
        Object request = this.request;
        Object scope = this.scope;
        switch (mode) {
            case 0:
                MutableState2 holderState = (MutableState2) holder;
                ((DataSource) scope).close(null);
                // The job state may be empty; when it holds a Job, that job is cancelled with no
                // cause.
                Job value = (Job) future.getValue();
                if (value != null) {
                    value.cancel(null);
                }
                try {
                    ExecutionContextStore store = ((FragmentStore) ((ComponentHost) config).fragments.host).manager;
                    // Removal is attempted only when the store reports that its state is not
                    // saved. Any exception is swallowed so the remaining cleanup still runs.
                    if (!store.isStateSaved()) {
                        TaggedEntry entry = store.findByTag((String) query);
                        if (entry != null) {
                            FragmentTransaction transaction = new FragmentTransaction(store);
                            transaction.remove(entry);
                            transaction.commit();
                        }
                    }
                } catch (Throwable ignored) {
                }
                ((MutableState2) cancelled).setValue(null);
                // The registry comes from the holder's value first, then from the state holder.
                // The state holder is cleared either way, and an import launches on the task scope
                // only if a registry was found.
                ProviderRegistry registry = (ProviderRegistry) ((CursorHolder) request).value;
                if (registry == null) {
                    registry = (ProviderRegistry) holderState.getValue();
                }
                holderState.setValue(null);
                if (registry != null) {
                    BlockingRunner.launch((CoroutineScope) result, ComposeHelpers.plusContext(ContextElement.INSTANCE, ContextPart.INSTANCE), null, new EpubImporter(registry, null, 19), 2);
                    return;
                }
                return;
            default:
                ((SessionOwner) scope).session().submit((Request) request);
                ClearCacheActions.resetSession((AtomicReference) result, (AtomicBoolean) cancelled, (AtomicReference) holder, (ReadingNote) config, (NoteStore) query, future);
                return;
        }
    }

    /**
     * Mode 0 mapping: dataSource to scope, valueRef to request, taskScope to result, mutableState2
     * to future, componentHost to config and str to query. mutableState3 becomes cancelled and
     * mutableState4 becomes holder; effectScope is not stored.
     */
    public SessionResetTask(DataSource dataSource, EffectScope effectScope, CursorHolder valueRef, CoroutineScope taskScope, MutableState2 mutableState2, ComponentHost componentHost, String str, MutableState2 mutableState3, MutableState2 mutableState4) {
        mode = 0;
        this.scope = dataSource;
        this.request = valueRef;
        this.result = taskScope;
        this.future = mutableState2;
        this.config = componentHost;
        this.query = str;
        this.cancelled = mutableState3;
        this.holder = mutableState4;
    }

    /**
     * Mode 1 mapping: sessionOwner to scope, the atomics to result, cancelled and holder,
     * noteEntry to config, noteStore to query and mutableState to future.
     */
    public SessionResetTask(SessionOwner sessionOwner, Request request, AtomicReference atomicReference, AtomicBoolean atomicBoolean, AtomicReference atomicReference2, ReadingNote noteEntry, NoteStore noteStore, MutableState2 mutableState) {
        mode = 1;
        this.scope = sessionOwner;
        this.request = request;
        this.result = atomicReference;
        this.cancelled = atomicBoolean;
        this.holder = atomicReference2;
        this.config = noteEntry;
        this.query = noteStore;
        this.future = mutableState;
    }
}
