package unnamed;

/** Compose LinkAnnotation: the target a LinkClickSpan stands for in the laid-out text. */
public interface ClickTarget {
}
