package unnamed;

/** Stand-in for Compose's RecomposeScope under the name some callers of endRestartGroup use. */
public abstract class RestartScope extends Disposable {
    /** Marks the scope to be composed again. */
    public abstract void invalidate();
}
