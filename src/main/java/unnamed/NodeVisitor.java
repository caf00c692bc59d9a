/*
 * Abstract visitor whose subclasses implement visit for each LinkedEntry node.
 */
package unnamed;

public abstract class NodeVisitor {
    public abstract void visit(LinkedEntry node);
}
