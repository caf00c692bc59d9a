/*
 * Provides two shared DefaultFloat instances, PRIMARY and SECONDARY, created once when the class
 * loads.
 */
package unnamed;

public final class ThemeDefaults extends DefaultFloat {
   public static final ThemeDefaults PRIMARY = new ThemeDefaults();
   public static final ThemeDefaults SECONDARY = new ThemeDefaults();
}
