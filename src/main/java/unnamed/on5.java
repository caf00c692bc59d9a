package unnamed;

import java.util.List;

/** Written from its caller (GestureSelector.x): Compose's PointerEvent, its changes (vn5) in a. */
public final class on5 {
    public final List<vn5> a;

    public on5(List<vn5> changes) {
        this.a = changes;
    }
}
