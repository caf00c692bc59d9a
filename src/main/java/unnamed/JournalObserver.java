package unnamed;

/** Written from its caller (BatchAction kind 21): an observer a journal repository notifies until it is removed. */
public interface JournalObserver {
}
