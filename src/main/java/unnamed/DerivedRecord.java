package unnamed;

/** Written from its caller (DerivedStateReader): Compose's Transition.Segment, the state a transition comes from (parameter) and goes to (key). */
public interface DerivedRecord {
    Object getKey();

    Object getParameter();
}
