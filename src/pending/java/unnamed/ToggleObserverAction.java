package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Keeps a ToggleHolder in line with incoming ToggleEvents. All side effects happen only when the
 * event's checked value differs from the current state, so repeating the same value does nothing.
 */
public final class ToggleObserverAction implements ValueFunction {
    public final ToggleHolder toggleState;
    public final boolean autoSave;
    public final ToggleStore store;
    public final ReadingSession session;
    public final SessionScope sessionScope;
    public final IndexMapper sessionTimer;
    public final SectionHost saveScheduler;
    public final CoroutineScope coroutineScope;
    public final AppContext appContext;

    public ToggleObserverAction(ToggleHolder toggleState, boolean autoSave, ToggleStore store,
            ReadingSession session, SessionScope sessionScope, IndexMapper sessionTimer,
            SectionHost saveScheduler, CoroutineScope coroutineScope, AppContext appContext) {
        this.toggleState = toggleState;
        this.autoSave = autoSave;
        this.store = store;
        this.session = session;
        this.sessionScope = sessionScope;
        this.sessionTimer = sessionTimer;
        this.saveScheduler = saveScheduler;
        this.coroutineScope = coroutineScope;
        this.appContext = appContext;
    }

    @Override
    public Object run(Object event) {
        ToggleEvent toggleStateEvent = (ToggleEvent) event;
        ToggleHolder toggleState = this.toggleState;

        boolean autoSave = this.autoSave;
        ToggleStore store = this.store;
        ReadingSession session = this.session;
        SessionScope sessionScope = this.sessionScope;
        IndexMapper sessionTimer = this.sessionTimer;
        SectionHost saveScheduler = this.saveScheduler;
        CoroutineScope coroutineScope = this.coroutineScope;
        AppContext appContext = this.appContext;
        if (toggleState.isOn() != toggleStateEvent.isChecked()) {
            boolean checked = toggleStateEvent.isChecked();
            toggleState.state.setValue(checked);

            // Persisting needs both the new state on and autoSave. Turning off, or turning on
            // without autoSave, clears the toggle instead.
            if (toggleState.isOn() && autoSave) {
                ButtonKt.persistToggle(store, toggleState, session, sessionScope, sessionTimer);
            } else {
                ButtonKt.clearToggle(toggleState);
            }

            // A pending change is resumed in a coroutine only when checking. If there is no
            // pending change, nothing is launched.
            if (toggleStateEvent.isChecked()) {
                PendingChange pending = toggleState.pendingChange();
                if (pending != null) {
                    BlockingRunner.launch(coroutineScope, null, null, new LivingReferenceCoroutine(
                            appContext, session, toggleState, pending, sessionTimer, null, 3), 3);
                }
            }

            // Unchecking also asks saveScheduler to schedule, after clearToggle has already run.
            if (!toggleStateEvent.isChecked()) {
                saveScheduler.schedule(null);
            }
        }
        return Unit.INSTANCE;
    }
}
