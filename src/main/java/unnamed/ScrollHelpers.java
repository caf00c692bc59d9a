package unnamed;

/**
 * Written from its caller (LibraryScreenContent: the tab row and the files pane): Compose's scroll modifier with its
 * axis, scroll(modifier, state, vertical) (verticalScroll or horizontalScroll over a ScrollNode), and the remembered
 * scroll state.
 */
public final class ScrollHelpers {
    private ScrollHelpers() {
    }

    public static cl6 rememberState(ComposerHandle composer) {
        return m90.T(composer);
    }

    public static em4 scroll(Object modifier, cl6 state, boolean vertical) {
        ScrollNode.Element element = new ScrollNode.Element(state, true);
        element.horizontal = !vertical;
        return (em4) NodeLayout.modifier(modifier).then(element);
    }
}
