package unnamed;

/** Written from its caller (OperationFunction kind 0): something that draws itself on a draw scope with a spec. */
public interface DrawDispatcher {
    void draw(DrawTransaction scope, Object spec);
}
