/*
 * Value type holding a date pattern and its delimiter character. It also holds the same pattern
 * with that delimiter removed, which is derived once in the constructor. Equality and hashing use
 * only the two given fields.
 */
package unnamed;

public final class DateInputFormat {
   // The pattern with every delimiter character removed.
   public final String patternWithoutDelimiters;
   public final String patternWithDelimiters;
   public final char delimiter;

   public DateInputFormat(String patternWithDelimiters, char delimiter) {
      super();
      this.patternWithDelimiters = patternWithDelimiters;
      this.delimiter = delimiter;
      // Removes every occurrence, case-sensitively; for example "dd/MM/yyyy" with '/' gives
      // "ddMMyyyy".
      String stripped = kotlin.text.StringsKt.replace(this.patternWithDelimiters, String.valueOf(this.delimiter), "", false);
      this.patternWithoutDelimiters = stripped;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DateInputFormat)) {
         return false;
      } else {
         DateInputFormat format = (DateInputFormat)other;
         // The stripped pattern is left out of the comparison because it follows from the two
         // fields that are compared.
         if (!this.patternWithDelimiters.equals(format.patternWithDelimiters)) {
            return false;
         } else {
            return this.delimiter == format.delimiter;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.patternWithDelimiters.hashCode();
      // Standard 31-multiplier combination of the two fields that equals compares, so equal
      // objects always hash alike.
      return hash * 31 + Character.hashCode(this.delimiter);
   }

   @Override
   public final String toString() {
      return "DateInputFormat(patternWithDelimiters=" + this.patternWithDelimiters + ", delimiter=" + this.delimiter + ")";
   }
}
