package unnamed;

/**
 * Stand-in for Compose's ScopeUpdateScope, as endRestartGroup hands it out: the caller stores in
 * {@code block} (or {@code d}, {@code updateBlock}) the lambda (composer, changed) that re-runs its group.
 */
public abstract class Disposable {
    public Object block;
    public Object d;
    public Object updateBlock;

    /** updateScope under its short name. */
    public void e(Object block) {
        this.d = block;
    }

    /** The lambda last stored under either field name. */
    public Object restartBlock() {
        return d != null ? d : updateBlock != null ? updateBlock : block;
    }
}
