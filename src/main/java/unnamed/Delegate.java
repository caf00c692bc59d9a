package unnamed;

/** Written from its callers: base interface of delegate implementations (AbstractDelegate); no members are called. */
public interface Delegate {
}
