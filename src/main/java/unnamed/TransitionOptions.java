package unnamed;

/** The animation spec a drawer moves between its states with (Compose FiniteAnimationSpec<Float>). */
public interface TransitionOptions extends t92 {
}
