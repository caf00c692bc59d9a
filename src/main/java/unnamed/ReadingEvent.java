package unnamed;

/** Compose's ComposeNodeLifecycleCallback: a node told when its group is deactivated or released. */
public interface ReadingEvent {
}
