/*
 * Holds one ChainEndNode, fixed at construction.
 */
package unnamed;

public final class SourceHolder {

    public final ChainEndNode delegate;

    public SourceHolder(ChainEndNode chainEndNode) {
        this.delegate = chainEndNode;
    }
}
