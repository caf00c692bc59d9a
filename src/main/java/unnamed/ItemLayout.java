package unnamed;

import java.util.List;

/** Written from its caller (ReaderWrapper.createLoaders): a layout and, by item id, the (loader id, PackedSize) pairs it depends on. */
public final class ItemLayout {
    public interface Dependencies {
        List lookup(int id);
    }

    public final Dependencies dependencies;

    public ItemLayout(Dependencies dependencies) {
        this.dependencies = dependencies;
    }
}
