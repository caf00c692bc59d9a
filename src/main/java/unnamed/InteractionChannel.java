package unnamed;

/** Written from its caller (SliderLayouts): Compose's MutableInteractionSource as the slider remembers one (a DownloadSource). */
public final class InteractionChannel extends DownloadSource {
}
