package unnamed;

/** ActionReference under the name LivingReferenceContent makes its no-argument references (FeedViewModel.refresh/loadMore, HomeViewModel.loadMoreSelectedTopic). */
public final class MethodReference extends ActionReference {
    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags, unused, kind);
    }
}
