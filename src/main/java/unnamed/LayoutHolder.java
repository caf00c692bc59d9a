package unnamed;

/**
 * Written from its caller (ReaderWrapper.createLoaders): the current item layout (a state), the layout kept while
 * frozen, and the factory of dependency loaders.
 */
public class LayoutHolder {
    public static final LayoutCompanion Companion = new LayoutCompanion();

    public final x07 layout;
    public final LoaderFactory loaderFactory;
    public boolean frozen;
    public ItemLayout frozenLayout;

    public LayoutHolder(x07 layout, LoaderFactory loaderFactory) {
        this.layout = layout;
        this.loaderFactory = loaderFactory;
    }

}
