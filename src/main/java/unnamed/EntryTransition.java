package unnamed;

/**
 * Written from its caller (ReaderCoroutine kind 7; Compose's Transition as the navigation host runs it between
 * back-stack entries): the entry the transition starts from (source's current item) and the one it goes to.
 */
public final class EntryTransition {
    public interface Source {
        Object currentItem();
    }

    public final Source source;
    public final x07 selected;

    public EntryTransition(Source source, x07 selected) {
        this.source = source;
        this.selected = selected;
    }
}
