package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Written from its caller (BatchAction kind 21): a repository holding the observers it notifies. */
public final class JournalRepository {
    public final Set<JournalObserver> observers = new CopyOnWriteArraySet<>();
}
