package unnamed;

public final class SourceWrapper extends AbstractSource {
   /**
    * Both constructors wrap source the same way; the charset argument has no effect here.
    */
   public SourceWrapper(Source source, Charset2 charset) {
      super(source);
   }

   public SourceWrapper(Source source) {
      super(source);
   }
}
