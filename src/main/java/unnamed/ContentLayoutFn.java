/*
 * A composable content lambda. Unless the composer skips it, it builds a modifier chain from the
 * stored modifier, style, timing, radius and click settings, then emits one layout node that
 * carries that chain and a measure policy, and runs the ripple lambda inside that node. All values
 * are captured at construction and only read on each invocation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentLayoutFn implements Function2 {
   public final Modifier2 modifier;
   public final BorderStrokeValue style;
   public final long timeMillis;
   public final float fraction;
   public final qq6 dims;
   public final DownloadSource insets;
   public final boolean enabled;
   public final Supplier content;
   public final float radius;
   public final Cleanup ripple;

   public ContentLayoutFn(
      Modifier2 modifier,
      BorderStrokeValue style,
      long timeMillis,
      float fraction,
      qq6 dims,
      DownloadSource insets,
      boolean enabled,
      Supplier content,
      float radius,
      Cleanup ripple
   ) {
      this.modifier = modifier;
      this.style = style;
      this.timeMillis = timeMillis;
      this.fraction = fraction;
      this.dims = dims;
      this.insets = insets;
      this.enabled = enabled;
      this.content = content;
      this.radius = radius;
      this.ripple = ripple;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      int changed = ((Number) changedArg).intValue();
      // Execution depends on changed & 1 and on whether the low two bits of changed differ from 2.
      // When shouldExecute returns false, the whole group is skipped and its earlier output is
      // kept.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         Modifier2 companion = Modifier2.EMPTY;
         z72 fill = z72.MAX_SIZE;
         Modifier2 filled = modifier.then(fill);
         long duration = ModifierHelper.computeDuration(timeMillis, this.fraction, composer);
         Object density = composer.consume(LocalKeys.DENSITY);
         float radius = this.radius;
         // The radius is converted through the density consumed from the composition, so
         // applyStyle receives a pixel value.
         float radiusPx = ((gi1) density).toPx(radius);
         Modifier2 styled = ModifierHelper.applyStyle(filled, style, duration, dims, radiusPx);
         Ripples.Ripple rippleConfig = Ripples.a(0.0F, 7, 0L, false);
         Supplier content = this.content;
         Modifier2 wrapped = MinimumTouchTarget.wrap(Clickables.clickable(styled, insets, rippleConfig, enabled, null, content, 24));
         NodeMeasurePolicy policy = w90.d(ec0.m, true);
         int keyHash = KeyHashes.current(composer);
         LocalMap localMap = composer.currentLocalMap();
         Modifier2 materialized = hz0.x(composer, wrapped);
         zx0 factory = ComposerKeys.CONSTRUCTOR;
         // Node emission is bracketed by startReusableNode here and end(true) below. A new node is
         // built from the factory while inserting; otherwise the existing node is reused.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposerUpdate.set(ComposerKeys.SET_MEASURE_POLICY, composer, policy);
         ComposerUpdate.set(ComposerKeys.SET_LOCAL_MAP, composer, localMap);
         qk setKeyHash = ComposerKeys.SET_KEY_HASH;
         // The key hash is written only on insert, or when it differs from the remembered value,
         // which avoids a redundant update on recomposition.
         if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), keyHash)) {
            ComposerUpdate.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
         }

         ComposerUpdate.set(ComposerKeys.SET_MODIFIER, composer, materialized);
         // The ripple lambda runs after every node property has been set, so anything it emits
         // lands inside this node before end closes it.
         ripple.invoke(composer, 0); composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      return UnitObject.INSTANCE;
   }
}
