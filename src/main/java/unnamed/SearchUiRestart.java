/*
 * Holds a composable's kind, its changed flags and its arguments as given, and replays them
 * whenever invoke is called with a composer. Each call casts the composer, works out the flags
 * once, then switches on kind to call one SearchUiKt composable, casting each args slot in order
 * to that composable's parameter type. The object keeps no other state.
 */
package unnamed;

import java.time.LocalDate;

import kotlin.jvm.functions.Function2;

import net.lorlavan.knee.data.api.PubMedSearchArticle;

/**
 * Written from its callers (SearchUiKt's composables, whose restart blocks the compiled code names lt, qx5, gl5, c94,
 * hb, hz3, z84, b1, ae1, ix5, n0, rx5 and vx): when a composable's group is recomposed on its own, this runs the
 * composable again with the arguments it was given and the caller's changed flags, bit 0 set. kind picks the
 * composable.
 */
public final class SearchUiRestart implements Function2 {
    /**
     * Values 0 to 12 each pick one composable; any other value falls to the default branch.
     */
    public final int kind;
    public final int changed;
    /**
     * Positional: slot i must match parameter i of the composable that kind picks. A wrong count
     * or type fails with ClassCastException or ArrayIndexOutOfBoundsException only when invoke
     * runs.
     */
    public final Object[] args;

    public SearchUiRestart(int kind, int changed, Object... args) {
        this.kind = kind;
        this.changed = changed;
        this.args = args;
    }

    @Override
    public Object invoke(Object composerObject, Object flagsObject) {
        ((Integer) flagsObject).getClass();
        bj2 composer = (bj2) composerObject;
        // The stored flags, with 1 ORed in, pass through ChangedFlags.update, so every replay of
        // one instance gets the same result.
        int flags = ChangedFlags.update(changed | 1);
        Object[] a = args;
        switch (kind) {
            case 0:
                SearchUiKt.showSearchScreen((String) a[0], (ah2) a[1], (ah2) a[2], (SiteSearchViewModel) a[3], composer, flags);
                break;
            case 1:
                SearchUiKt.showArticleCard((PubMedSearchArticle) a[0], (Boolean) a[1], (Boolean) a[2], (Boolean) a[3], (ah2) a[4], (ah2) a[5], (ah2) a[6], composer, flags);
                break;
            case 2:
                SearchUiKt.showArticleMeta((PubMedSearchArticle) a[0], composer, flags);
                break;
            case 3:
                SearchUiKt.showSearchFilters((kh2) a[0], (ah2) a[1], (oh2) a[2], (kh2) a[3], (kh2) a[4], (kh2) a[5], (ReferenceSearchViewModel) a[6], composer, flags);
                break;
            case 4:
                SearchUiKt.showLabeledCard((String) a[0], (String) a[1], (String) a[2], (ah2) a[3], composer, flags);
                break;
            case 5:
                SearchUiKt.showResultCard((ResultEntry) a[0], (ah2) a[1], composer, flags);
                break;
            case 6:
                SearchUiKt.showDateField((String) a[0], (LocalDate) a[1], (kh2) a[2], composer, flags);
                break;
            case 7:
                SearchUiKt.showFilterPanel((PubMedSearchUiState) a[0], (ReferenceSearchViewModel) a[1], composer, flags);
                break;
            case 8:
                SearchUiKt.showToggleRow((Boolean) a[0], (String) a[1], (ah2) a[2], composer, flags);
                break;
            case 9:
                SearchUiKt.showSearchResultItem((SearchResultItem) a[0], (ah2) a[1], composer, flags);
                break;
            case 10:
                SearchUiKt.showSearchHome((kh2) a[0], composer, flags);
                break;
            case 11:
                SearchUiKt.showSectionHeader((String) a[0], composer, flags);
                break;
            case 12:
                SearchUiKt.showTitleWithSubtitle((String) a[0], (String) a[1], composer, flags);
                break;
            // Any kind other than 0 to 12 lands here, so a new composable needs its own case
            // above.
            default:
                SearchUiKt.showHintRow((VectorIcon) a[0], (String) a[1], composer, flags);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
