/*
 * After begin, parses a fixed record of fourteen ints from the reader, keeps only the first one,
 * and marks the reader as parsed.
 */
package unnamed;

public final class StreamMessageReader extends MessageReaderBase {
   public int firstValue;

   public StreamMessageReader(FontSource input) {
      super(input);
   }

   @Override
   public final void parse(FontSource input, StreamReader reader) {
      reader.begin();
      this.firstValue = reader.readInt();
      // The remaining thirteen reads are discarded but still move the reader past the whole
      // record.
      reader.readInt();
      reader.readInt();
      reader.readInt();
      reader.readInt();
      reader.readInt();
      reader.readInt();
      reader.readInt();
      reader.readInt();
      reader.readInt();
      reader.readInt();
      reader.readInt();
      reader.readInt();
      reader.readInt();
      this.parsed = true;
   }
}
