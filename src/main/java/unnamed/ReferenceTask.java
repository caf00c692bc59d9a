/*
 * Holds values captured at construction and replays them into ClearCacheActions.render each time G
 * is invoked with a composer. The stored fields are final and set once, so every call renders with
 * the same arguments and only the composer differs.
 */
package unnamed;

import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;

public final class ReferenceTask implements nh2 {
   public final String path;
   public final LivingReferenceRepository store;
   public final ah2 source;
   public final kh2 handle;
   public final Modifier2 config;
   public final kh2 cancelHandle;
   public final String label;
   public final kh2 token;
   public final String tag;
   public final long timeoutMillis;

   public ReferenceTask(String path, LivingReferenceRepository store, ah2 source, kh2 handle, Modifier2 config, kh2 cancelHandle, String label, kh2 token, String tag, long timeoutMillis, int flags) {
      this.path = path;
      this.store = store;
      this.source = source;
      this.handle = handle;
      this.config = config;
      this.cancelHandle = cancelHandle;
      this.label = label;
      this.token = token;
      this.tag = tag;
      this.timeoutMillis = timeoutMillis;
   }

   @Override
   public final Object G(Object composer, Object changed) {
      bj2 currentComposer = (bj2) composer;
      // The incoming changed argument is ignored; the flags passed are always ChangedFlags.update(65).
      int updatedFlags = ChangedFlags.update(65);
      ClearCacheActions.render(this.path, this.store, this.source, this.handle, this.config, this.cancelHandle, this.label, this.token, this.tag, this.timeoutMillis, currentComposer, updatedFlags);
      return UnitValue.a;
   }
}
