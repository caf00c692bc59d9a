/*
 * Provider that also exposes a SourceRef through getSource.
 */
package unnamed;

public interface ResultProvider extends Provider {
   public SourceRef getSource();
}
