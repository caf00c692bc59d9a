package unnamed;

/** The action function of a semantics AccessibilityAction (a kotlin Function the callers only hold). */
public interface ActionHandle extends kotlin.Function<Object> {
}
