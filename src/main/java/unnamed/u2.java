package unnamed;

/**
 * Written from AppHelpers (collectAndPost, appendChar): kotlinx-datetime's
 * AbstractDateTimeFormatBuilder, the builder that records what it is given into its appender.
 */
public interface u2 extends eb1 {
    /** createEmpty: a new builder of the same kind with nothing recorded. */
    u2 h();

    /** actualBuilder: where this builder's structures are recorded. */
    FormatAppender b();
}
