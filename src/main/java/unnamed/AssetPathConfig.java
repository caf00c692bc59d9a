/*
 * Holds the asset loader together with the fixed root path "/" and the asset directory name
 * "readium_assets" that are set when an instance is built.
 */
package unnamed;

public final class AssetPathConfig {
    public final AssetLoader assetLoader;
    public final String ROOT_PATH;
    public final String ASSETS_DIR;

    public AssetPathConfig(AssetLoader assetLoader) {
        if ("/".charAt(0) != '/') {
            Logger2.fail("Path should start with a slash '/'.");
            throw null;
        }
        this.ASSETS_DIR = "readium_assets";
        this.ROOT_PATH = "/";
        this.assetLoader = assetLoader;
    }
}
