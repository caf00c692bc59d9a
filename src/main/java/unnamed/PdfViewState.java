/*
 * Holds a PDF view's mutable settings: two page sinks, an enabled flag, a size spec and eight
 * gesture listener slots. The contract setters cover the sinks, the flag and the size spec.
 */
package unnamed;

public final class PdfViewState implements PdfViewContract {

   public PageSink primarySink;

   public PageSink secondarySink;

   public boolean enabled;

   public RectBox sizeSpec;

   public GestureListener dragListener;

   public GestureListener startListener;

   public GestureListener stopListener;

   public GestureListener scrollListener;

   public GestureListener zoomListener;

   public GestureListener tapListener;

   public GestureListener flingListener;

   public GestureListener longPressListener;

   public PdfViewState() {
   }

   /**
    * Setters take DefaultPageSink but store it in PageSink fields, so readers see only the wider
    * type.
    */
   @Override
   public final void setSecondarySink(DefaultPageSink secondarySink) {
      this.secondarySink = secondarySink;
   }

   @Override
   public final boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public final void setPrimarySink(DefaultPageSink primarySink) {
      this.primarySink = primarySink;
   }

   @Override
   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final void setSizeSpec(RectBox sizeSpec) {
      this.sizeSpec = sizeSpec;
   }
}
