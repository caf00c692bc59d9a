/*
 * Builds one shared CompatConverter, when the class loads, from the webkit converter that the
 * provider factory supplies.
 */
package unnamed;

public abstract class WebkitConverters {
   public static final CompatConverter compatConverter = new CompatConverter(WebViewGlue.providerFactory.getWebkitToCompatConverter());
}
