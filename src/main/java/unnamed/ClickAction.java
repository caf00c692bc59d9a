package unnamed;

/** Written from its callers (ArticleShareAction, named Callback there): a click action run as a kotlin Function0. */
public interface ClickAction extends NoArgAction {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
