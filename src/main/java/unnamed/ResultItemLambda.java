/*
 * Draws one result card for the item at a given index in one of two kinds of list. Variant 0 reads
 * items as SearchResult entries, and any other variant reads them as SavedPaperHit entries. Each
 * branch folds parameter changes into a dirty mask and skips when nothing changed. Otherwise it
 * picks a title by language, builds a badge and a dot-joined evidence line, and remembers a click
 * action keyed on the handler and the item. All four are passed to resultCard inside a replace
 * group.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

import java.util.List;

import net.lorlavan.knee.data.api.ArticleDto;

public final class ResultItemLambda implements Function4 {

    // 0 -> SearchResult item, otherwise SavedPaperHit item
    public final int variant;
    public final List items;
    public final LocaleSettings locale;
    /**
     * Wrapped, together with the clicked item, by each remembered PaperClickLambda.
     */
    public final SuspendStep onPaperClick;

    /**
     * switchField is stored as variant.
     */
    public ResultItemLambda(List list, LocaleSettings localizer, SuspendStep wrappedOnPaperClick, int switchField) {
        this.variant = switchField;
        this.items = list;
        this.locale = localizer;
        this.onPaperClick = wrappedOnPaperClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.variant;
        UnitObject result = UnitObject.INSTANCE;
        ComposerEmpty emptyValue = ComposeDefaults.EMPTY;
        LocaleSettings localeSettings = this.locale;
        List list = this.items;
        int unchangedBits = 2;
        String noValue = null;
        SuspendStep clickHandler = this.onPaperClick;
        switch (i) {
            // 论文检索结果分支
            case 0: {
                SearchState scope = (SearchState) obj;
                int itemIndex = ((Number) obj2).intValue();
                UiComposer composer = (UiComposer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                // When the caller's bits under mask 6 are clear, the scope check sets 4 (changed)
                // or 2 (unchanged); bits under 0x30 are filled the same way for the index with 32
                // or 16.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : unchangedBits);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changedInt(itemIndex) ? 32 : 16;
                }

                // 参数未变化时跳过
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    // list.get throws IndexOutOfBoundsException for an index outside the list.
                    SearchResult currentHit = (SearchResult) list.get(itemIndex);
                    composer.startReplaceGroup(1894737056);

                    // 根据本地化配置显示对应语言标题
                    String primaryText;
                    if (localeSettings.isEnglish()) {
                        primaryText = currentHit.article.title;
                    } else {
                        // 非英文环境：优先使用中文标题，为空时回退
                        primaryText = currentHit.article.titleCn;
                        // A blank Chinese title counts as missing: titleCn " " becomes null and
                        // the English title is shown.
                        if (primaryText != null) {
                            if (StringUtils.isBlank(primaryText)) {
                                primaryText = null;
                            }
                            if (primaryText == null) {
                                primaryText = currentHit.article.title;
                            }
                        } else {
                            primaryText = currentHit.article.title;
                        }
                    }

                    boolean isExactMatch = currentHit.exactMatch;
                    ArticleDto article = currentHit.article;
                    // The badge language follows the static prefersEnglish, not the instance
                    // isEnglish used for the title.
                    String exactBadge = isExactMatch
                            ? LocaleSettings.prefersEnglish() ? "Exact match · KneeDaily paper"
                            : "精准匹配 · KneeDaily 文献"
                            : LocaleSettings.prefersEnglish() ? "KneeDaily paper" : "KneeDaily 文献";

                    // 证据行：期刊 · 日期 · PMID，跳过空值
                    String journalName = article.journal;
                    String journal = journalName == null || StringUtils.isBlank(journalName) ? null : journalName;
                    String paperDate = article.pubDate;
                    // listOfNotNull drops absent parts, the date is cut to its first 10
                    // characters, and the PMID part is built with concat without a blank test;
                    // journal A with PMID 12 and no date gives "A · PMID 12".
                    String evidenceLine = CollectionUtils.joinToString(ArrayUtil.listOfNotNull(new String[]{journal,
                            paperDate != null ? StringUtils.take(paperDate, 10) : noValue,
                            StringHelper.concat("PMID ", article.pmid)}),
                            " · ", null, null, null, 62);

                    // Uses | rather than || so both change checks always run.
                    boolean shouldRebuild = composer.changed(clickHandler) | composer.changedInstance(currentHit);
                    Object nextAction = composer.rememberedValue();
                    if (shouldRebuild || nextAction == emptyValue) {
                        // Variant 6 of PaperClickLambda is used here, and 7 in the library branch.
                        nextAction = new PaperClickLambda(6, clickHandler, currentHit);
                        composer.updateRememberedValue(nextAction);
                    }

                    SearchUiKt.resultCard(exactBadge, primaryText, evidenceLine, (Supplier) nextAction, composer, 0);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            // 文献库分支
            default: {
                SearchState scope = (SearchState) obj;
                int itemIndex = ((Number) obj2).intValue();
                UiComposer composer = (UiComposer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : unchangedBits);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changedInt(itemIndex) ? 32 : 16;
                }

                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    SavedPaperHit currentHit = (SavedPaperHit) list.get(itemIndex);
                    composer.startReplaceGroup(934921949);

                    // 标题多语言态提取
                    String primaryText;
                    if (localeSettings.isEnglish()) {
                        primaryText = currentHit.article.title;
                    } else {
                        primaryText = currentHit.article.titleCn;
                        if (primaryText != null) {
                            if (StringUtils.isBlank(primaryText)) {
                                primaryText = null;
                            }
                            if (primaryText == null) {
                                primaryText = currentHit.article.title;
                            }
                        } else {
                            primaryText = currentHit.article.title;
                        }
                    }

                    boolean isExactMatch = currentHit.exactMatch;
                    LibraryPaper article = currentHit.article;
                    // exactMatch takes precedence over matchedNote: exactMatch false and
                    // matchedNote true in English gives "Library · Note match".
                    String exactBadge = isExactMatch
                            ? LocaleSettings.prefersEnglish() ? "Exact match · Saved in Library"
                            : "精准匹配 · 已保存文献"
                            : currentHit.matchedNote
                            ? LocaleSettings.prefersEnglish() ? "Library · Note match"
                            : "资料库 · 含笔记匹配"
                            : LocaleSettings.prefersEnglish() ? "Library · Saved paper"
                            : "资料库 · 已保存文献";

                    // The library evidence line has only the journal and the PMID, with no date,
                    // and a blank value drops its part.
                    String journalName = article.journal;
                    if (journalName == null || StringUtils.isBlank(journalName)) {
                        journalName = null;
                    }
                    String paperPmid = article.pmid;
                    if (StringUtils.isBlank(paperPmid)) {
                        paperPmid = null;
                    }
                    String evidenceLine = CollectionUtils.joinToString(ArrayUtil.listOfNotNull(new String[]{journalName,
                            paperPmid != null ? "PMID ".concat(paperPmid) : noValue}), " · ", null,
                            null, null, 62);

                    boolean shouldRebuild = composer.changed(clickHandler) | composer.changedInstance(currentHit);
                    Object nextAction = composer.rememberedValue();
                    if (shouldRebuild || nextAction == emptyValue) {
                        // Variant 7 of PaperClickLambda marks the saved-library click.
                        nextAction = new PaperClickLambda(7, clickHandler, currentHit);
                        composer.updateRememberedValue(nextAction);
                    }

                    SearchUiKt.resultCard(exactBadge, primaryText, evidenceLine, (Supplier) nextAction, composer, 0);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
