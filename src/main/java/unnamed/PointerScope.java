package unnamed;

/** Compose PointerInputScope: the receiver of a pointerInput modifier's handler. */
public interface PointerScope extends gi1 {
}
