package unnamed;

/** Written from its caller (ReaderContentLambda, kind 0): takes the local PDF off the saved article (GuideActions.removePdf). */
public final class m52 implements ah2 {
    private final w52 viewModel;

    public m52(w52 viewModel, int kind) {
        this.viewModel = viewModel;
    }

    @Override
    public Object a() {
        GuideActions.removePdf((ViewModelRef) viewModel);
        return kotlin.Unit.INSTANCE;
    }
}
