/*
 * Exposes one shared DefaultOptions instance created with argument 0.
 */
package unnamed;

public abstract class AppConstants {
    public static final DefaultOptions DEFAULT_OPTIONS = new DefaultOptions(0);
}
