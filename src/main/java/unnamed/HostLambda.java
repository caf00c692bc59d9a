package unnamed;

/** A host's action by kind: 6 is the activity's own back (Activity.onBackPressed past its dispatcher). */
public final class HostLambda implements Runnable {
    public final int kind;
    public final Object host;

    public HostLambda(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                ((lu0) host).activityBack();
                return;
            default:
                throw new IllegalArgumentException("HostLambda kind " + kind);
        }
    }
}
