package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Written from its callers (LambdaDispatcher2 cases 9 and 20): a source that hands each value it emits to its subscribers. */
public class ArrayEmitter {
    private final CopyOnWriteArrayList<kotlin.jvm.functions.Function1> subscribers = new CopyOnWriteArrayList<>();

    public void subscribe(kotlin.jvm.functions.Function1 subscriber) {
        subscribers.addIfAbsent(subscriber);
    }

    public void unsubscribe(kotlin.jvm.functions.Function1 subscriber) {
        subscribers.remove(subscriber);
    }

    public void emit(Object value) {
        for (kotlin.jvm.functions.Function1 subscriber : subscribers) subscriber.invoke(value);
    }
}
