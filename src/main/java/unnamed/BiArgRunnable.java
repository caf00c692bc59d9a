package unnamed;

/** Written from its caller (NoteCallback): a posted action on two captured values, by kind. Kind 7: the bridge's note tap listener gets the tapped note's id. */
public final class BiArgRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public BiArgRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: {
                SuspendStep listener = ((NotesWebBridge) first).onNoteTap;
                if (listener != null) {
                    listener.invoke(second);
                }
                return;
            }
            default:
                throw new IllegalStateException("BiArgRunnable kind " + kind);
        }
    }
}
