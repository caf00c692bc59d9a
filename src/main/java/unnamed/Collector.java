package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Written from its callers (DispatchLambda case 7, HandleImpl): a value source its observers attach to and detach from. */
public class Collector {
    private final CopyOnWriteArrayList<Observer2> observers = new CopyOnWriteArrayList<>();

    public void attach(Observer2 observer) {
        observers.addIfAbsent(observer);
    }

    public void detach(Observer2 observer) {
        observers.remove(observer);
    }

    /** Tells every attached observer of value. */
    public void emit(Object value) {
        for (Observer2 observer : observers) {
            observer.onChanged(value);
        }
    }
}
