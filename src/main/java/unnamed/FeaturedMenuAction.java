package unnamed;

/**
 * Written from its caller (ChapterOverflowMenu, an overflow-menu item): "Read Chinese/English Edition": opens the counterpart edition (variantId) through the screen's open action. */
public final class FeaturedMenuAction implements Supplier {
    private final CacheOptions webHolder;
    private final MutableState2 menu;
    private final SuspendStep openEdition;
    private final String variantId;

    public FeaturedMenuAction(CacheOptions webHolder, MutableState2 menu, SuspendStep openEdition, String variantId, int kind) {
        this.webHolder = webHolder;
        this.menu = menu;
        this.openEdition = openEdition;
        this.variantId = variantId;
    }

    @Override
    public Object invoke() {
        LivingReferenceMenuActions.close(menu);
        openEdition.invoke(variantId);
        return UnitObject.INSTANCE;
    }
}
