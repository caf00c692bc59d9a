package unnamed;

/** Written from its caller (AssetPathConfig): what serves the reader's bundled assets (readium_assets) to its web views; the caller only stores it. */
public final class AssetLoader {
}
