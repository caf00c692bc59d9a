/*
 * Coroutine context element that routes kotlin's CoroutineContext methods to its own overloads
 * that take TaskContext, ElementKey and Action2. LayoutKt does the lookup, removal and combining.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface Keyed extends CoroutineContext.Element {
    CoroutineContext.Key getKey();

    // The element's calls under the names StateContextElement overrides, and kotlin's calls handed to them.
    default TaskContext minusKey(ElementKey key) {
        return LayoutKt.minusKey(this, key);
    }

    default TaskContext plus(TaskContext context) {
        return LayoutKt.plus(this, context);
    }

    default Keyed get(ElementKey key) {
        return LayoutKt.get(this, key);
    }

    default Object fold(Action2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        // A key of any other type never matches, so the result is null.
        return key instanceof ElementKey ? (E) get((ElementKey) key) : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    default <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // Kotlin's operation is adapted to an Action2, so the result is a single call on initial
        // and this element.
        return (R) fold((Action2) (acc, element) -> operation.invoke((R) acc, (CoroutineContext.Element) element), initial);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        // Removing a key of another type leaves this element unchanged.
        return key instanceof ElementKey ? minusKey((ElementKey) key) : this;
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        // A context that is not already a TaskContext is wrapped in one before combining.
        return plus(context instanceof TaskContext ? (TaskContext) context : new TaskContext(context));
    }
}
