package unnamed;

/** Written from its caller (ItemHandler): the event an item sink receives, itself a format (ItemHandler passes it on to process). */
public interface ItemEvent extends FormatSource {
}
