/*
 * Each draw call runs a new DrawPass over this host and the given traverser.
 */
package unnamed;

public final class SubcomposeDrawer extends ReaderHostBase {
   @Override
   public final void draw(Traverser traverser) {
      new DrawPass(this, traverser).execute();
   }

   public SubcomposeDrawer(HostContext context) {
      super(context);
   }
}
