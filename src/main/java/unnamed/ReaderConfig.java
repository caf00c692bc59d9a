package unnamed;

/**
 * Written from its callers (LivingReferenceContent4, LivingReferenceScreen3): the chapter reader's
 * page configuration as the screen hands it to the reader page.
 */
public final class ReaderConfig {
}
