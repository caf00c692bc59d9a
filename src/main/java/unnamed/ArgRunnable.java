package unnamed;

/** Written from its caller (NoteCallback): a posted action on one captured value, by kind. Kind 12: the navigator's background tap. */
public final class ArgRunnable implements Runnable {
    public final int kind;
    public final Object arg;

    public ArgRunnable(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                if (arg != null) {
                    ((NoteNavigator) arg).onBackgroundTap();
                }
                return;
            default:
                throw new IllegalStateException("ArgRunnable kind " + kind);
        }
    }
}
