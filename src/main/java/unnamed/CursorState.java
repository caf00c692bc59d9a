package unnamed;

/** Written from its caller (DownloadTask, through DownloadTaskContinuation's frame): the packed velocity a settle step starts from. */
public final class CursorState {
    public final long velocity;

    public CursorState(long velocity) {
        this.velocity = velocity;
    }
}
