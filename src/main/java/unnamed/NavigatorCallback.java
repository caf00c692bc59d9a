package unnamed;

/**
 * Written from its caller (SearchScreen, the combined search): the search screen's two text actions over its focus
 * manager and view model. Kind 0 (a topic of the start panel): the topic becomes the query and is searched; kind 1
 * (the keyboard's search key): the query as typed is searched. Both close the keyboard first (clear the focus).
 */
public final class NavigatorCallback implements kh2 {
    private final zb2 focus;
    private final ReferenceSearchViewModel viewModel;
    private final int kind;

    public NavigatorCallback(zb2 focus, ReferenceSearchViewModel viewModel, int kind) {
        this.focus = focus;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object x(Object value) {
        if (kind == 0) {
            viewModel.updateQuery((String) value);
        }
        zb2.a(focus);
        viewModel.search(true);
        return kotlin.Unit.INSTANCE;
    }
}
