package unnamed;

/** Compose MeasureResult under its obfuscated name. */
public interface zg4 extends LayoutResult {
}
