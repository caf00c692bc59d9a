package unnamed;

/** Compose DrawModifierNode: draws in its coordinator's bounds, calling drawContent for the rest. */
public interface DrawNode {
    void draw(DrawingScope scope);
}
