package unnamed;

/**
 * Written from its caller (ReadingStateMachine kind 7, the library's saved-papers list): the key of a list item,
 * by kind; 24 keys a saved paper (SavedArticleItem) by its article id, so a row keeps its state while the list
 * changes around it.
 */
public final class LazyKeyFactory implements SuspendStep {
    public final int kind;

    public LazyKeyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((SavedArticleItem) item).a.articleId;
    }
}
