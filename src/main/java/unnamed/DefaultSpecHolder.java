/*
 * Holds the single shared DefaultSpecHolder, a RegexMatcher subclass that adds no members.
 */
package unnamed;

public final class DefaultSpecHolder extends RegexMatcher {
    public static final DefaultSpecHolder INSTANCE = new DefaultSpecHolder();
}
