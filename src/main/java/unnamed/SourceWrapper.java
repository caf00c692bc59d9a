/*
 * Thin SourceAdapter subclass. The two-argument constructor ignores its charset argument.
 */
package unnamed;

public final class SourceWrapper extends SourceAdapter {
   public SourceWrapper(NodeSource source, Object charset) {
      super(source);
   }

   public SourceWrapper(NodeSource source) {
      super(source);
   }
}
