/*
 * Holds a single shared default, ComposeContext.DEFAULT, as a static constant.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final ComposeContext defaultValue = ComposeContext.DEFAULT;
}
