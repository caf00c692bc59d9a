/*
 * Renders one of four filter sections of the reference search as rows of toggles, chosen by kind.
 * Kind 0 is date range, 1 is search scope followed by sort order, 2 is full-text availability, and
 * any other value is publication types. Each row's label comes from its enum ordinal, in English
 * or Chinese according to LocaleSettings.prefersEnglish(). Its selected state comes from the
 * current PubMedSearchUiState. Tapping a row runs a BatchAction built from the view model and that
 * enum value, with a fixed code per section from 14 to 18. The action is stored in the composer
 * and reused until a check reports a change.
 */
package unnamed;

public final class FilterOptionsListener implements oh2 {
    /**
     * Only 0, 1 and 2 are matched explicitly; every other value, including negative ones, falls to
     * the publication-type section.
     */
    public final int kind;
    public final PubMedSearchUiState uiState;
    public final ReferenceSearchViewModel viewModel;

    /**
     * The parameter order is state, view model, kind, while the fields are stored kind first.
     */
    public FilterOptionsListener(PubMedSearchUiState pubMedSearchUiState, ReferenceSearchViewModel referenceSearchViewModel, int i) {
        this.kind = i;
        this.uiState = pubMedSearchUiState;
        this.viewModel = referenceSearchViewModel;
    }

    @Override
    public final Object v(Object obj, Object obj2, Object obj3) {
        String label;
        switch (this.kind) {
            case 0:
                lb2 showFilterSection = (lb2) obj;
                bj2 composer = (bj2) obj2;
                int intValue = (Integer) obj3;
                // getClass() makes a null section scope fail at once with NullPointerException.
                showFilterSection.getClass();
                // The body runs only when S accepts bit 1 of the flags together with whether
                // (flags & 17) differs from 16. With flags 16 the second argument is false, and
                // with 0 or 17 it is true. When S declines, V() is called and no rows are emitted.
                if (composer.S(1 & intValue, (intValue & 17) != 16)) {
                    PubMedSearchUiState pubMedSearchUiState = this.uiState;
                    ReferenceSearchViewModel referenceSearchViewModel = this.viewModel;
                    // Each pass of the loop emits one toggle row, in ENTRIES order.
                    for (SearchMode searchMode : (Iterable<SearchMode>) SearchMode.ENTRIES) {
                        // Selection uses ==, so at most one date row is marked. If dateRange is
                        // null, no row is marked.
                        boolean selected = pubMedSearchUiState.dateRange == searchMode;
                        switch (searchMode.ordinal()) {
                            case 0:
                                label = LocaleSettings.prefersEnglish() ? "Any" : "不限";
                                break;
                            case 1:
                                label = LocaleSettings.prefersEnglish() ? "Past year" : "近1年";
                                break;
                            case 2:
                                label = LocaleSettings.prefersEnglish() ? "Past 5 years" : "近5年";
                                break;
                            case 3:
                                label = LocaleSettings.prefersEnglish() ? "Custom" : "自定义";
                                break;
                            // An ordinal without a label calls Crash.e() and returns null, so the
                            // remaining rows are not emitted.
                            default:
                                Crash.e();
                                return null;
                        }
                        // The | operator evaluates both the view-model check and the ordinal check
                        // for every row.
                        boolean changed = composer.h(referenceSearchViewModel) | composer.d(searchMode.ordinal());
                        Object action = composer.P();
                        if (changed || action == ComposeDefaults.a) {
                            // Code 14 marks a date-range choice. The BatchAction captures the view
                            // model and the exact mode that row stands for.
                            action = new BatchAction(14, referenceSearchViewModel, searchMode);
                            composer.m0(action);
                        }
                        // The row receives selected, label and the stored action, with 0 as its
                        // flag argument.
                        SearchUiKt.showToggleRow(selected, label, (ah2) action, composer, 0);
                    }
                } else {
                    composer.V();
                }
                return UnitValue.a;
            case 1:
                lb2 showFilterSection2 = (lb2) obj;
                bj2 composer2 = (bj2) obj2;
                int intValue2 = (Integer) obj3;
                showFilterSection2.getClass();
                if (composer2.S(1 & intValue2, (intValue2 & 17) != 16)) {
                    // c0 is paired with the p(false) after the scope loop. The sort-order loop
                    // runs after that pair but within the same section.
                    composer2.c0(-1780478948);
                    PubMedSearchUiState pubMedSearchUiState2 = this.uiState;
                    ReferenceSearchViewModel referenceSearchViewModel2 = this.viewModel;
                    for (SearchScope searchField : (Iterable<SearchScope>) SearchScope.ENTRIES) {
                        // Scope has two labelled ordinals: 0 is all fields and 1 is
                        // title/abstract. Any other ordinal reaches Crash.e().
                        boolean selected = pubMedSearchUiState2.scope == searchField;
                        int ordinal = searchField.ordinal();
                        if (ordinal == 0) {
                            label = LocaleSettings.prefersEnglish() ? "All fields" : "全部";
                        } else if (ordinal != 1) {
                            Crash.e();
                            return null;
                        } else {
                            label = LocaleSettings.prefersEnglish() ? "Title/Abstract" : "标题摘要";
                        }
                        boolean changed = composer2.h(referenceSearchViewModel2) | composer2.d(searchField.ordinal());
                        Object action = composer2.P();
                        if (changed || action == ComposeDefaults.a) {
                            // Code 15 is the scope choice.
                            action = new BatchAction(15, referenceSearchViewModel2, searchField);
                            composer2.m0(action);
                        }
                        SearchUiKt.showToggleRow(selected, label, (ah2) action, composer2, 0);
                    }
                    composer2.p(false);
                    PubMedSearchUiState pubMedSearchUiState3 = this.uiState;
                    ReferenceSearchViewModel referenceSearchViewModel3 = this.viewModel;
                    // Sort order shares the section with scope and uses the same
                    // selection-by-equality and action-reuse pattern, with code 16.
                    for (SortOrder sortOrder : (Iterable<SortOrder>) SortOrder.ENTRIES) {
                        boolean selected = pubMedSearchUiState3.sortOrder == sortOrder;
                        int ordinal2 = sortOrder.ordinal();
                        // Ordinal 0 is labelled most recent and ordinal 1 relevance.
                        if (ordinal2 == 0) {
                            label = LocaleSettings.prefersEnglish() ? "Most recent" : "最新";
                        } else if (ordinal2 != 1) {
                            Crash.e();
                            return null;
                        } else {
                            label = LocaleSettings.prefersEnglish() ? "Relevance" : "相关";
                        }
                        boolean changed = composer2.h(referenceSearchViewModel3) | composer2.d(sortOrder.ordinal());
                        Object action = composer2.P();
                        if (changed || action == ComposeDefaults.a) {
                            action = new BatchAction(16, referenceSearchViewModel3, sortOrder);
                            composer2.m0(action);
                        }
                        SearchUiKt.showToggleRow(selected, label, (ah2) action, composer2, 0);
                    }
                } else {
                    composer2.V();
                }
                return UnitValue.a;
            case 2:
                lb2 showFilterSection3 = (lb2) obj;
                bj2 composer3 = (bj2) obj2;
                int intValue3 = (Integer) obj3;
                showFilterSection3.getClass();
                if (composer3.S(1 & intValue3, (intValue3 & 17) != 16)) {
                    PubMedSearchUiState pubMedSearchUiState4 = this.uiState;
                    ReferenceSearchViewModel referenceSearchViewModel4 = this.viewModel;
                    for (FullTextFilter availability : (Iterable<FullTextFilter>) FullTextFilter.ENTRIES) {
                        // Availability is compared by equality, like the date range, so at most
                        // one of the three rows is marked.
                        boolean selected = pubMedSearchUiState4.fullTextFilter == availability;
                        int ordinal3 = availability.ordinal();
                        if (ordinal3 == 0) {
                            label = LocaleSettings.prefersEnglish() ? "Any" : "不限";
                        } else if (ordinal3 == 1) {
                            // "Free" and "PMC" are the same in both languages; only ordinal 0
                            // changes with the locale.
                            label = "Free";
                        } else if (ordinal3 != 2) {
                            Crash.e();
                            return null;
                        } else {
                            label = "PMC";
                        }
                        boolean changed = composer3.h(referenceSearchViewModel4) | composer3.d(availability.ordinal());
                        Object action = composer3.P();
                        if (changed || action == ComposeDefaults.a) {
                            // Code 17 is the availability choice.
                            action = new BatchAction(17, referenceSearchViewModel4, availability);
                            composer3.m0(action);
                        }
                        SearchUiKt.showToggleRow(selected, label, (ah2) action, composer3, 0);
                    }
                } else {
                    composer3.V();
                }
                return UnitValue.a;
            default:
                lb2 showFilterSection4 = (lb2) obj;
                bj2 composer4 = (bj2) obj2;
                int intValue4 = (Integer) obj3;
                showFilterSection4.getClass();
                if (composer4.S(1 & intValue4, (intValue4 & 17) != 16)) {
                    PubMedSearchUiState pubMedSearchUiState5 = this.uiState;
                    ReferenceSearchViewModel referenceSearchViewModel5 = this.viewModel;
                    for (ArticleType articleType : (Iterable<ArticleType>) ArticleType.ENTRIES) {
                        // Publication types are multi-select: contains on the state's collection
                        // lets any number of rows be marked at once. For example, the RCT and
                        // review rows can both show as selected.
                        boolean contains = pubMedSearchUiState5.publicationTypes.contains(articleType);
                        // Thirteen ordinals, 0 through 12, have labels. RCT is the one label not
                        // translated.
                        switch (articleType.ordinal()) {
                            case 0:
                                label = "RCT";
                                break;
                            case 1:
                                label = LocaleSettings.prefersEnglish() ? "Clinical trial" : "临床试验";
                                break;
                            case 2:
                                label = LocaleSettings.prefersEnglish() ? "Meta-analysis" : "Meta 分析";
                                break;
                            case 3:
                                label = LocaleSettings.prefersEnglish() ? "Systematic review" : "系统综述";
                                break;
                            case 4:
                                label = LocaleSettings.prefersEnglish() ? "Review" : "综述";
                                break;
                            case 5:
                                label = LocaleSettings.prefersEnglish() ? "Guideline" : "指南";
                                break;
                            case 6:
                                label = LocaleSettings.prefersEnglish() ? "Practice guideline" : "实践指南";
                                break;
                            case 7:
                                label = LocaleSettings.prefersEnglish() ? "Comparative study" : "比较研究";
                                break;
                            case 8:
                                label = LocaleSettings.prefersEnglish() ? "Observational study" : "观察性研究";
                                break;
                            case 9:
                                label = LocaleSettings.prefersEnglish() ? "Multicenter" : "多中心";
                                break;
                            case 10:
                                label = LocaleSettings.prefersEnglish() ? "Validation study" : "验证研究";
                                break;
                            case 11:
                                label = LocaleSettings.prefersEnglish() ? "Evaluation study" : "评价研究";
                                break;
                            case 12:
                                label = LocaleSettings.prefersEnglish() ? "Case reports" : "病例报告";
                                break;
                            default:
                                Crash.e();
                                return null;
                        }
                        boolean changed = composer4.h(referenceSearchViewModel5) | composer4.d(articleType.ordinal());
                        Object action = composer4.P();
                        if (changed || action == ComposeDefaults.a) {
                            // Code 18 carries the article type, so tapping a row passes that
                            // single type to the view model.
                            action = new BatchAction(18, referenceSearchViewModel5, articleType);
                            composer4.m0(action);
                        }
                        SearchUiKt.showToggleRow(contains, label, (ah2) action, composer4, 0);
                    }
                } else {
                    composer4.V();
                }
                return UnitValue.a;
        }
    }
}
