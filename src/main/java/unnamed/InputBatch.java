package unnamed;

import java.util.List;

/** Written from its caller (ReaderWrapper.buildDiff; Compose's PointerInputEvent): the pointers (RawPointer) of one input event. */
public final class InputBatch {
    public final long uptime;
    public final List pointers;

    public InputBatch(long uptime, List pointers) {
        this.uptime = uptime;
        this.pointers = pointers;
    }
}
