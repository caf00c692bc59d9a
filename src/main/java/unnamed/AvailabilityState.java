/*
 * Two availability states whose getLabel chooses text by ordinal and by
 * LocaleSettings.prefersEnglish(), giving either an English word or an escaped alternative string.
 */
package unnamed;

public enum AvailabilityState {
   AVAILABLE,
   REVISED;

   public final String getLabel() {
      int ordinal = this.ordinal();
      if (ordinal != 0) {
         if (ordinal == 1) {
            if (LocaleSettings.prefersEnglish()) {
               return "Revised";
            }

            return "\u5df2\u66f4\u65b0";
         }

         Crash.fail();
         return null;
      }

      if (LocaleSettings.prefersEnglish()) {
         return "Available";
      }

      return "\u5df2\u53ef\u9605\u8bfb";
   }
}
