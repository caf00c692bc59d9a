/*
 * Remembers one Observer per lifecycle owner and refreshes the event and callback it waits for on
 * each call; acquire and release add it to and remove it from the owner's lifecycle, where l runs
 * the callback on the matching event.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * LifecycleEventEffect (lifecycle-runtime-compose): while in the composition, the latest onEvent
 * runs each time the owner's lifecycle reaches the event. ON_DESTROY cannot be listened for, since
 * the composition is disposed before it.
 */
public final class LifecycleEffects {
    private LifecycleEffects() {
    }

    public static void onEvent(LifecycleEvent event, SessionOwner owner, Function0 onEvent, ComposerHandle composer, int changed) {
        if (event == LifecycleEvent.ON_DESTROY) {
            throw new IllegalStateException("LifecycleEventEffect cannot be used to listen for Lifecycle.Event.ON_DESTROY, since Compose disposes of the composition before ON_DESTROY observers are invoked.");
        }
        composer.startReplaceGroup(-709389590);
        Object remembered = composer.rememberedValue();
        Observer observer;
        // Reused only for the same owner; another owner gets a fresh observer as the remembered
        // value.
        if (remembered instanceof Observer && ((Observer) remembered).owner == owner) {
            observer = (Observer) remembered;
        } else {
            observer = new Observer(owner);
            composer.updateRememberedValue(observer);
        }
        // Refreshed on each call, so l uses the latest event and callback without registering
        // again.
        observer.event = event;
        observer.onEvent = onEvent;
        composer.endGroup(false);
    }

    static final class Observer implements LifecycleHook, ou3 {
        final SessionOwner owner;
        LifecycleEvent event;
        Function0 onEvent;

        Observer(SessionOwner owner) {
            this.owner = owner;
        }

        @Override
        public void prepare() {
        }

        @Override
        public void acquire() {
            // addObserver replays events from INITIALIZED: with the owner RESUMED and event
            // ON_START, onEvent runs once during registration.
            owner.getLifecycle().addObserver(this);
        }

        @Override
        public void release() {
            owner.getLifecycle().removeObserver(this);
        }

        @Override
        public void l(SessionOwner source, LifecycleEvent e) {
            if (e == event && onEvent != null) onEvent.invoke();
        }
    }
}
