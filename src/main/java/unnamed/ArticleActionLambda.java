/*
 * Renders the trailing icon for one of two article actions. Variant 0 shows the save icon and any
 * other variant shows the read-later icon, and both branches have the same shape. The article held
 * in the state object is matched by its PMID or DOI key against the state's saved or queued sets.
 * When no key matches, the captured article's own flag decides. The label text follows the
 * language preference, with English when preferred and the Chinese label otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import net.lorlavan.knee.data.api.PubMedSearchArticle;

public final class ArticleActionLambda implements Function2 {
    public final int variant;
    public final PubMedSearchArticle article;
    public final MutableState2 stateHolder;

    public ArticleActionLambda(PubMedSearchArticle pubMedSearchArticle, MutableState2 mutableState2, int i) {
        this.variant = i;
        this.article = pubMedSearchArticle;
        this.stateHolder = mutableState2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Becomes true only when the state's article has a key found in the relevant set;
        // otherwise it stays false and the captured article decides.
        boolean z = false;
        UnitObject unitObject = UnitObject.INSTANCE;
        MutableState2 mutableState2 = this.stateHolder;
        PubMedSearchArticle pubMedSearchArticle = this.article;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // shouldExecute receives bit 0 of the changed flags and whether the low two bits
                // differ from 2; for flags 2 it receives (0, false). On false the group is skipped
                // and nothing is rendered.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    SearchResultState readingState = (SearchResultState) mutableState2.getValue();
                    PubMedSearchArticle pubMedSearchArticle2 = readingState.article;
                    if (pubMedSearchArticle2 != null) {
                        String pmidKey = ArticleKeys.pmidOf(pubMedSearchArticle2.pmid);
                        String doiKey = ArticleKeys.doiOf(pubMedSearchArticle2.doi);
                        // && binds tighter than ||, so a PMID hit or a DOI hit is enough on its
                        // own, and a null key never matches. For example, a PMID key found in
                        // savedPmids sets z even when the DOI is absent.
                        if (pmidKey != null && readingState.savedPmids.contains(pmidKey) || (doiKey != null && readingState.savedDois.contains(doiKey))) {
                            z = true;
                        }
                    }
                    VectorIcon saveIcon;
                    if (z) {
                        saveIcon = ArticleIcons.bookmark();
                    } else if (pubMedSearchArticle == null || !pubMedSearchArticle.isSaved) {
                        saveIcon = NavigationIcons.bookmarkBorder();
                    } else {
                        saveIcon = ArticleIcons.bookmark();
                    }
                    Icon2.render(saveIcon, LocaleSettings.prefersEnglish() ? "Save" : "收藏", null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitObject;
            // Read-later branch: the same steps, checked against queuedPmids, queuedDois and
            // isInReadingQueue.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    SearchResultState readingState2 = (SearchResultState) mutableState2.getValue();
                    PubMedSearchArticle pubMedSearchArticle3 = readingState2.article;
                    if (pubMedSearchArticle3 != null) {
                        String pmidKey2 = ArticleKeys.pmidOf(pubMedSearchArticle3.pmid);
                        String doiKey2 = ArticleKeys.doiOf(pubMedSearchArticle3.doi);
                        if (pmidKey2 != null && readingState2.queuedPmids.contains(pmidKey2) || (doiKey2 != null && readingState2.queuedDois.contains(doiKey2))) {
                            z = true;
                        }
                    }
                    VectorIcon queueIcon;
                    if (z) {
                        queueIcon = ArticleIcons.bookmark();
                    } else if (pubMedSearchArticle == null || !pubMedSearchArticle.isInReadingQueue) {
                        queueIcon = NavigationIcons.bookmarkBorder();
                    } else {
                        queueIcon = ArticleIcons.bookmark();
                    }
                    Icon2.render(queueIcon, LocaleSettings.prefersEnglish() ? "Read later" : "稍后读", null, 0L, composer2, 0, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitObject;
        }
    }
}
