package unnamed;

/** Written from its caller (MultiStepLambda kind 10): tells the callback, once posted, that the container has no fragment yet. */
public final class MissingFragmentCall implements Runnable {
    public final SuspendStep onMissing;
    public final FragmentContainer container;

    public MissingFragmentCall(SuspendStep onMissing, FragmentContainer container) {
        this.onMissing = onMissing;
        this.container = container;
    }

    @Override
    public void run() {
        onMissing.invoke(container);
    }
}
