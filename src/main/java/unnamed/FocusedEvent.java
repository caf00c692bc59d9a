package unnamed;

/** Written from its caller (ComposeLambda2 kind 2): Compose's FocusInteraction.Focus, emitted to the interaction source while focused. */
public final class FocusedEvent implements DownloadTarget {
}
