package unnamed;

/** Written from its caller (ReaderContentLambda, kind 6): deletes a note of the saved article (GuideActions.deleteNote). */
public final class sg1 implements ah2 {
    private final w52 viewModel;
    private final wz note;

    public sg1(int kind, w52 viewModel, wz note) {
        this.viewModel = viewModel;
        this.note = note;
    }

    @Override
    public Object a() {
        GuideActions.deleteNote((ViewModelRef) viewModel, (ArticleNote) note);
        return kotlin.Unit.INSTANCE;
    }
}
