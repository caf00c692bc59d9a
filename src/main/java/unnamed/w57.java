package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Compose Modifier.pointerInput(key, handler) under its compiled name (a). */
public final class w57 {
    private w57() {
    }

    public static em4 a(Object modifier, Object key, PointerInputEventHandler handler) {
        return (em4) NodeLayout.modifier(modifier).then(new SuspendingPointerInputNode.Element(key, handler));
    }
}
