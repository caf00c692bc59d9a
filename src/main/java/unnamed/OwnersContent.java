package unnamed;

/**
 * Written from its caller (JsonEncoder.ReaderContent; Navigation's LocalOwnersProvider): the content
 * under the entry's owners, kept by the saveable state holder under the entry's id (ViewModelHost).
 */
public final class OwnersContent implements ContentLambda {
    private final SaveableStateHolder holder;
    private final Cleanup content;

    public OwnersContent(SaveableStateHolder holder, Cleanup content) {
        this.holder = holder;
        this.content = content;
    }

    @Override
    public Object call(Object composer, Object changed) {
        ComposerHandle handle = (ComposerHandle) composer;
        if (handle.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            JsonEncoder.ViewModelHost(holder, content, (Composer) composer, 0);
        } else {
            handle.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
