/*
 * Focus-change callback for a toggle. When the incoming FocusTargetState's focus differs from the
 * stored hasFocus, it records the new value and then reacts. Gaining focus with autoSave on
 * persists the toggle; every other case calls g90.N. Gaining focus while a layoutResult is pending
 * launches a LivingReferenceCoroutine in the given scope. Losing focus also deselects through the
 * save scheduler. An event whose focus matches the stored value has no effect.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ToggleObserverAction implements ValueFunction {
    public final mr3 toggleState;
    public final boolean autoSave;
    public final qb7 store;
    public final lb7 session;
    public final yv2 sessionScope;
    public final l15 sessionTimer;
    public final bb7 saveScheduler;
    public final CoroutineScope coroutineScope;
    public final ja0 appContext;

    public ToggleObserverAction(mr3 toggleState, boolean autoSave, qb7 store,
            lb7 session, yv2 sessionScope, l15 sessionTimer,
            bb7 saveScheduler, CoroutineScope coroutineScope, ja0 appContext) {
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
        FocusTargetState toggleStateEvent = (FocusTargetState) event;
        mr3 toggleState = this.toggleState;

        boolean autoSave = this.autoSave;
        qb7 store = this.store;
        lb7 session = this.session;
        yv2 sessionScope = this.sessionScope;
        l15 sessionTimer = this.sessionTimer;
        bb7 saveScheduler = this.saveScheduler;
        CoroutineScope coroutineScope = this.coroutineScope;
        ja0 appContext = this.appContext;
        // Comparing first makes repeated events with unchanged focus skip every side effect below.
        if (toggleState.hasFocus != toggleStateEvent.isFocused()) {
            boolean checked = toggleStateEvent.isFocused();
            // hasFocus is updated before the branches, so persistToggle and g90.N receive a
            // toggleState that already holds the new value.
            toggleState.hasFocus = checked;

            // Losing focus always goes to g90.N. Gaining focus goes there too when autoSave is
            // false.
            if (toggleState.hasFocus && autoSave) {
                ButtonKt.persistToggle(store, toggleState, saveScheduler, sessionScope);
            } else {
                g90.N(toggleState);
            }

            if (toggleStateEvent.isFocused()) {
                dc7 pending = toggleState.layoutResult;
                // The launch happens only when a layoutResult exists. The coroutine gets the app
                // context, session, toggle state, that pending value and the session timer.
                if (pending != null) {
                    BlockingRunner.launch(coroutineScope, null, null, new LivingReferenceCoroutine(
                            appContext, session, toggleState, pending, sessionTimer, null, 3), 3);
                }
            }

            if (!toggleStateEvent.isFocused()) {
                // deselect(null) runs only on focus loss, after g90.N has been called.
                saveScheduler.deselect(null);
            }
        }
        return Unit.INSTANCE;
    }
}
