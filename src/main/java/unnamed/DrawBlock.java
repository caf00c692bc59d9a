package unnamed;

/** Written from its caller (VectorComponentLambda): what a vector's root group draws into a draw scope. */
public interface DrawBlock {
    void draw(Visitor2 scope);
}
