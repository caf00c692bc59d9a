package unnamed;

/**
 * Written from its caller (ComposeUiHelpers.LivingReferenceScreen, kind 27): the initializer of the
 * library screen's saved tab state (LibraryScreenContent's tabStateFlow), which starts on the papers tab.
 */
public final class EmptyLambda implements NoArgAction {
    private final int kind;

    public EmptyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 27) throw new IllegalArgumentException("EmptyLambda kind " + kind);
        return DefaultValueFactory.y(LibraryTab.PAPERS);
    }
}
