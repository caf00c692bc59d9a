package unnamed;

/**
 * Written from its caller (ChapterCatalogContent, a Card's content): Compose's ColumnScope, the receiver a
 * Column's content gets. Cards.card and the columns pass their ks0 (ColumnMeasurePolicy) as that scope.
 */
public interface ms0 {
}
