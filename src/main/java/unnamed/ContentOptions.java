package unnamed;

/**
 * Stand-in written from its callers (LivingReferenceScreen3, LivingReferenceScreenContent): the chapter
 * screen's content options, handed on unchanged to the chapter pane; none of its members is called there.
 */
public final class ContentOptions {
}
