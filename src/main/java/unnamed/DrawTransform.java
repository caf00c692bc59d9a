package unnamed;

/** Written from its caller (OperationFunction kind 0): Compose's DrawTransform.scale(scaleX, scaleY, pivot). */
public interface DrawTransform {
    void applyRange(float scaleX, float scaleY, long pivot);
}
