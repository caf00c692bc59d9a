/*
 * Unlike Room, observers hear synchronously on the writing thread, view and shadow-table maps are
 * ignored, and unknown table names are not rejected.
 */
package androidx.room;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Room's InvalidationTracker: observers of some tables are told when a write
 * touched one of them.
 */
public class InvalidationTracker {
    public final RoomDatabase database;
    public final Set<String> tableNames;
    private final List<Observer> observers = new CopyOnWriteArrayList<>();

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap,
            Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = new HashSet<>(Arrays.asList(tableNames));
    }

    public abstract static class Observer {
        public final String[] tables;

        protected Observer(String... tables) {
            this.tables = tables;
        }

        public abstract void onInvalidated(Set<String> tables);
    }

    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    public void notifyChanged(String... tables) {
        for (Observer observer : observers) {
            Set<String> hit = new HashSet<>(Arrays.asList(observer.tables));
            hit.retainAll(Arrays.asList(tables));
            if (!hit.isEmpty()) {
                observer.onInvalidated(hit);
            }
        }
    }
}
