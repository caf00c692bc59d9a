/*
 * Switches the reader between scrolling and paginated modes: kind 0 picks scrolling and any other
 * kind picks paginated. a() copies the settings with the mode placed in the argument slot that
 * fits the format, passes the copy to listener.x, and returns Unit.
 */
package unnamed;

public final class ViewModeAction implements ah2 {
   public final BookFormat2 format;
   public final kh2 listener;
   public final EpubPreferences settings;
   public final int kind;

   /**
    * The argument order differs from the field order: settings comes before listener.
    */
   public ViewModeAction(BookFormat2 format, EpubPreferences settings, kh2 listener, int kind) {
      this.kind = kind;
      this.format = format;
      this.settings = settings;
      this.listener = listener;
   }

   @Override
   public final Object a() {
      BookFormat2 pdf = BookFormat2.PDF;
      kh2 listener;
      EpubPreferences settings;
      Unit unit;
      PageMode mode;
      switch (this.kind) {
         case 0:
            mode = PageMode.SCROLLING;
            settings = this.settings;
            listener = this.listener;
            unit = Unit.INSTANCE;
            // PDF documents keep the mode in a different slot than other formats.
            if (this.format == pdf) {
               // The two branches differ only in the slot that receives the mode and in the final
               // int; every other argument has the same value.
               listener.x(EpubPreferences.copy(settings, 0.0, null, null, null, mode, false, 0.0, 111));
            } else {
               listener.x(EpubPreferences.copy(settings, 0.0, null, null, mode, null, false, 0.0, 119));
            }

            return unit;
         default:
            mode = PageMode.PAGINATED;
            // Same steps as kind 0, with PAGINATED in place of SCROLLING.
            settings = this.settings;
            listener = this.listener;
            unit = Unit.INSTANCE;
            if (this.format == pdf) {
               listener.x(EpubPreferences.copy(settings, 0.0, null, null, null, mode, false, 0.0, 111));
            } else {
               listener.x(EpubPreferences.copy(settings, 0.0, null, null, mode, null, false, 0.0, 119));
            }

            return unit;
      }
   }
}
