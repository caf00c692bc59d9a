/*
 * Builds MeasuredItem instances for a lazy list. createMeasuredItem looks up the item's key and
 * content type from the provider and measures its placeables in the child scope under the given
 * constraints. It then packs them with the padding, spacing, item size and content config captured
 * at construction.
 */
package unnamed;

import java.util.List;

public final class LazyItemMeasurer extends ItemMeasurerBase {
    public final MeasureScopeHolder childScope;
    public final ContentConfigHolder contentConfig;
    public final int contentPadding;
    public final int index;
    public final int itemSpacing;
    public final long itemSize;
    public final ItemProvider itemProvider;
    public final MeasureScopeHolder measureScope;

    public LazyItemMeasurer(ItemProvider itemProvider, MeasureScopeHolder measureScopeHolder, int i, ContentConfigHolder contentConfigHolder, int i2, int i3, long j) {
        super(3);
        this.measureScope = measureScopeHolder;
        this.contentConfig = contentConfigHolder;
        this.contentPadding = i2;
        this.itemSpacing = i3;
        this.itemSize = j;
        this.itemProvider = itemProvider;
        // childScope and measureScope are the same holder: placeables are measured through one,
        // and layout direction is read through the other.
        this.childScope = measureScopeHolder;
        this.index = i;
    }

    public final MeasuredItem createMeasuredItem(int i, int i2, int i3, int i4, long j) {
        ItemProvider itemProvider = this.itemProvider;
        Object key = itemProvider.getKey(i);
        Object contentType = itemProvider.intervalContent.getContentType(i);
        List placeables = getPlaceables(this.childScope, i, j);
        int crossAxisSize;
        // When the constraints are fixed in width, the cross-axis size comes from Constraints.j.
        // Otherwise they must be fixed in height and Constraints.i is used. ErrorHelper.fail is
        // called when neither dimension is fixed.
        if (Constraints.hasFixedWidth(j)) {
            crossAxisSize = Constraints.j(j);
        } else {
            if (!Constraints.hasFixedHeight(j)) {
                ErrorHelper.fail("does not have fixed height");
            }
            crossAxisSize = Constraints.i(j);
        }
        return new MeasuredItem(i, key, crossAxisSize, i4, this.measureScope.scope.getLayoutDirection(), this.contentPadding, this.itemSpacing, placeables, this.itemSize, contentType, this.contentConfig.config, j, i2, i3);
    }
}
