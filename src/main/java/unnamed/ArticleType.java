/*
 * Enumerates the publication-type filters, and each constant carries the lowercase id that is sent
 * for it. ENTRIES lists them in declaration order, from RCT to CASE_REPORTS.
 */
package unnamed;

import java.util.List;

/** The PubMed publication-type filters (labels in FilterOptionsListener); id is the API filter value. */
public enum ArticleType {
    RCT("rct"),
    CLINICAL_TRIAL("clinical_trial"),
    META_ANALYSIS("meta_analysis"),
    SYSTEMATIC_REVIEW("systematic_review"),
    REVIEW("review"),
    GUIDELINE("guideline"),
    PRACTICE_GUIDELINE("practice_guideline"),
    COMPARATIVE_STUDY("comparative_study"),
    OBSERVATIONAL_STUDY("observational_study"),
    MULTICENTER("multicenter"),
    VALIDATION_STUDY("validation_study"),
    EVALUATION_STUDY("evaluation_study"),
    CASE_REPORTS("case_reports");

    /**
     * Built once from values(), which returns a new array on each call. List.of makes the list
     * unmodifiable.
     */
    public static final List<ArticleType> ENTRIES = List.of(values());

    public final String id;

    ArticleType(String id) {
        this.id = id;
    }
}
