package unnamed;

/** Written from its caller (ComposeBlockLambda mode 2): kind 18 is the reference to ViewStateHolder.selectColumn (the column tabs). */
public final class MemberAction extends FunctionReference implements SuspendStep {
    private final int kind;

    public MemberAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int tag, int kind) {
        super(arity, receiver, owner, name, signature, flags, tag);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object column) {
        if (kind != 18) {
            throw new IllegalArgumentException("MemberAction kind " + kind);
        }
        ((ViewStateHolder) receiver).selectColumn((DownloadRequest) column);
        return kotlin.Unit.INSTANCE;
    }
}
