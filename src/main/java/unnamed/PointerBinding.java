/*
 * Base class for a pointer input handler that belongs to a BindingGroup. Detaching removes the
 * handler from the group and clears any focus or pending entry the group's dispatcher holds for
 * it. Changing the active flag asks the dispatcher to invalidate.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class PointerBinding {
    public BindingGroup group;
    public boolean active;
    public BindingOwner owner;

    public final void detach() {
        BindingGroup group = this.group;
        // Cleanup runs only for a binding still in the member set, so a second detach does
        // nothing.
        if (group != null && ((LinkedHashSet) group.members).remove(this)) {
            PointerDispatcher dispatcher = (PointerDispatcher) group.dispatcher;
            dispatcher.getClass();
            if (equals(dispatcher.focused)) {
                // When the dispatcher has this binding focused with focusState -1, onStart runs
                // before focus resets to no binding and state 0.
                if (dispatcher.focusState == -1) {
                    onStart();
                }
                dispatcher.focused = null;
                dispatcher.focusState = 0;
                dispatcher.focusData = null;
            }
            dispatcher.activeBindings.remove(this);
            dispatcher.waitingBindings.remove(this);
            this.group = null;
            dispatcher.invalidate();
        }
    }

    public abstract void onInputDown(InputChanges changes);

    public abstract void onInputUp(InputChanges changes);

    public abstract void onStart();

    public abstract void onStop();

    public final void setActive(boolean value) {
        // Invalidation happens only on a real change and only while attached to a group that has a
        // dispatcher.
        if (this.active != value) {
            this.active = value;
            BindingGroup group = this.group;
            if (group != null) {
                PointerDispatcher dispatcher = (PointerDispatcher) group.dispatcher;
                if (dispatcher != null) {
                    dispatcher.invalidate();
                }
            }
        }
    }
}
