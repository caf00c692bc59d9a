package unnamed;

/** Written from its caller (LivingReferenceScreenContent): Compose's WindowInfo, as UiLocals.windowInfo provides it. */
public interface ScreenInfo {
}
