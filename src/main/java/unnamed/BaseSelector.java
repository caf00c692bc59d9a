package unnamed;

/** Written from its caller (HasSelector): jsoup's StructuralEvaluator, a test made from an inner one. */
public abstract class BaseSelector extends s12 {
    public final s12 delegate;

    protected BaseSelector(s12 delegate) {
        this.delegate = delegate;
    }

    public abstract boolean matchUncached(JsoupElement root, HtmlNode node);

    @Override
    public void e() {
        delegate.e();
    }
}
