package unnamed;

/**
 * Written from its callers: a mutable cell filled by the code it is handed to (kotlin Ref.ObjectRef
 * style). value holds a subscription or export result (ReadingStateMachine); page holds a loaded
 * page document (PageLoadTask).
 */
public final class ListState2 {
    public final int kind;
    public Object value;
    public Object page;

    public ListState2(int kind) {
        this.kind = kind;
    }
}
