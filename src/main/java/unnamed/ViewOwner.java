package unnamed;

/**
 * Written from its caller (MultiTask kind 26, where the first commit casts to SuspendBlock): the
 * text input of a view, whose InputMethodManager the task looks up from the view's context.
 */
public final class ViewOwner {
    public final Object view;

    public ViewOwner(Object view) {
        this.view = view;
    }
}
