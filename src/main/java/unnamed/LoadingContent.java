/*
 * Renders the placeholder content of a document reader and two of its toolbar icons through one
 * method, G, whose branch is fixed by the kind given at construction. Kinds 0 to 5 open an outer
 * layout node on the composer and draw a circular progress indicator in the renderer's progress
 * color. For kinds 0, 2, 3 and 4 that indicator sits in an inner column, followed by a spacer and
 * a status line in English or Chinese. Kind 6 shows a back arrow, and any other kind shows a
 * more-vert vector icon that is built once into a static cache. Every path, including the skipped
 * one, returns UnitValue.a.
 */
package unnamed;

import net.lorlavan.knee.localreader.LocalDocumentReaderActivity;

/**
 * Both fields are final and set only by the constructor, so a given instance always takes the same
 * branch of G.
 */
public final class LoadingContent implements nh2 {
   /**
    * Selects the branch of G: 0 reader, 1 and 5 spinner only, 2 EPUB, 3 PDF, 4 TXT, 6 back icon;
    * any other value, including negatives, falls to the more-vert icon rather than failing.
    */
   public final int kind;
   /**
    * Read inside G for progressColor, textColor and iconColor, so the colors come from this object
    * at each call.
    */
   public final PageRenderer renderer;

   /**
    * Takes the renderer first and the kind second, the reverse of the field order.
    */
   public LoadingContent(PageRenderer renderer, int kind) {
      this.kind = kind;
      this.renderer = renderer;
   }

   @Override
   public final Object G(Object composerValue, Object changedValue) {
      int kind = this.kind;
      // The alignment feeds js0.a for the inner column, and spacing serves both as the inner
      // column's modifier and as the base of the 12.0F spacer, in kinds 0, 2, 3 and 4.
      final SpacedArrangement horizontalAlignment = ColumnDefaults.CENTER;
      final bm4 spacing = bm4.b;
      UnitValue unit = UnitValue.a;
      PageRenderer renderer = this.renderer;
      boolean flag = false;
      switch (kind) {
         case 0:
            {
               bj2 composer = (bj2) composerValue;
               int changed = (Integer) changedValue;
               LocalReaderCompanion companion = LocalDocumentReaderActivity.Companion;
               // Passes the low bit of changed and whether its low two bits differ from 2; when S
               // returns false the branch calls V and returns without drawing. For example,
               // changed 2 gives S(0, false), while changed 3 gives S(1, true).
               if (!composer.S(changed & 1, (changed & 3) != 2)) {
                  composer.V();
                  return unit;
               }
               Equality equality = BookUtils.CENTER_ALIGN;
               Equality equalityValue = equality;
               final z72 shape = eu6.c;
               // The result becomes the outer node's SET_POLICY value, built from
               // BookUtils.CENTER_ALIGN with false as the second argument.
               yg4 configValue = w90.d(equalityValue, false);
               // Long.hashCode folds composer.T into an int as the high 32 bits XOR the low 32
               // bits; for example 0x100000002 becomes 3. It is stored on the node through
               // SET_HASH.
               int hash = Long.hashCode(composer.T);
               ComposeContext composeContext = composer.l();
               Modifier2 modifier = hz0.x(composer, shape);
               zx0 paintValue = ComposerKeys.NODE_FACTORY;
               // g0 opens the outer node, which must be closed by a matching p(true); here the
               // second p(true) at the end of the branch closes it.
               composer.g0();
               // With the S flag set the node is made through k with the NODE_FACTORY key;
               // otherwise p0 is called instead. The same choice is repeated for the inner column.
               if (composer.S) {
                  composer.k(paintValue);
               } else {
                  composer.p0();
               }

               // The five updates run in the same key order for the outer node here and for the
               // inner column below, where the same local keys are reused, so a change to one key
               // must be made in both places.
               qk keyFirst = ComposerKeys.SET_POLICY;
               ComposerUpdate.set(keyFirst, composer, configValue);
               qk keySecond = ComposerKeys.SET_CONTEXT;
               ComposerUpdate.set(keySecond, composer, composeContext);
               Integer boxedHash = hash;
               qk keyThird = ComposerKeys.SET_HASH;
               ComposerUpdate.set(keyThird, composer, boxedHash);
               ue keyFourth = ComposerKeys.HASH_MARKER;
               ComposerUpdate.update(composer, keyFourth);
               qk keyFifth = ComposerKeys.SET_MODIFIER;
               ComposerUpdate.set(keyFifth, composer, modifier);
               // columnScope, built from the alignment and ec0.z, replaces configValue as the
               // SET_POLICY value of the inner node.
               ks0 columnScope = js0.a(horizontalAlignment, ec0.z, composer, 48);
               // composer.T is read again after the outer node is opened instead of reusing hash,
               // so the inner node gets its own value.
               int hash2 = Long.hashCode(composer.T);
               ComposeContext composeContext2 = composer.l();
               // The inner column's modifier is built from spacing, while the outer node's came
               // from eu6.c.
               Modifier2 modifier2 = hz0.x(composer, spacing);
               composer.g0();
               if (composer.S) {
                  composer.k(paintValue);
               } else {
                  composer.p0();
               }

               ComposerUpdate.set(keyFirst, composer, columnScope);
               ComposerUpdate.set(keySecond, composer, composeContext2);
               // A single call taking hash2 with the SET_HASH and HASH_MARKER keys, in place of
               // the separate set and update used for the outer node.
               ComposerUpdate.setKeyHash(hash2, composer, keyThird, composer, keyFourth);
               ComposerUpdate.set(keyFifth, composer, modifier2);
               // Only the color varies with the renderer; every other argument is the same
               // constant set in all six loading branches.
               ProgressIndicators.circular(null, renderer.progressColor, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
               // Separates the spinner from the status line below it.
               Spacers.spacer(composer, eu6.e(spacing, 12.0F));
               // The English message is used when LocaleSettings.prefersEnglish returns true and
               // the Chinese one otherwise; the text color comes from the renderer.
               ComposeText.text(LocaleSettings.prefersEnglish() ? "Opening the reader…" : "正在打开阅读器…", null, renderer.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
               // The first p(true) closes the inner column and the second the outer node, matching
               // the two g0 calls in reverse order.
               composer.p(true);
               composer.p(true);
               return unit;
            }
         // Opens only the outer node with the spinner directly inside it, with no inner column,
         // spacer or text, so one p(true) closes it.
         case 1:
            {
               bj2 composer = (bj2) composerValue;
               int changed = (Integer) changedValue;
               if (!composer.S(changed & 1, (changed & 3) != 2)) {
                  composer.V();
                  return unit;
               }
               Equality equality = BookUtils.CENTER_ALIGN;
               Equality equalityValue = equality;
               final z72 shape = eu6.c;
               yg4 configValue = w90.d(equalityValue, false);
               int hash = Long.hashCode(composer.T);
               ComposeContext composeContext = composer.l();
               Modifier2 modifier = hz0.x(composer, shape);
               zx0 paintValue = ComposerKeys.NODE_FACTORY;
               composer.g0();
               if (composer.S) {
                  composer.k(paintValue);
               } else {
                  composer.p0();
               }

               ComposerUpdate.set(ComposerKeys.SET_POLICY, composer, configValue);
               ComposerUpdate.set(ComposerKeys.SET_CONTEXT, composer, composeContext);
               Integer boxedHash = hash;
               ComposerUpdate.set(ComposerKeys.SET_HASH, composer, boxedHash);
               ComposerUpdate.update(composer, ComposerKeys.HASH_MARKER);
               ComposerUpdate.set(ComposerKeys.SET_MODIFIER, composer, modifier);
               ProgressIndicators.circular(null, renderer.progressColor, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
               // Closes the single node opened by g0 above.
               composer.p(true);
               return unit;
            }
         // Same two-node layout as kind 0, with the EPUB loading message.
         case 2:
            {
               bj2 composer = (bj2) composerValue;
               int changed = (Integer) changedValue;
               if (!composer.S(changed & 1, (changed & 3) != 2)) {
                  composer.V();
                  return unit;
               }
               Equality equality = BookUtils.CENTER_ALIGN;
               Equality equalityValue = equality;
               final z72 shape = eu6.c;
               yg4 configValue = w90.d(equalityValue, false);
               int hash = Long.hashCode(composer.T);
               ComposeContext composeContext = composer.l();
               Modifier2 modifier = hz0.x(composer, shape);
               zx0 paintValue = ComposerKeys.NODE_FACTORY;
               composer.g0();
               if (composer.S) {
                  composer.k(paintValue);
               } else {
                  composer.p0();
               }

               qk keyFirst = ComposerKeys.SET_POLICY;
               ComposerUpdate.set(keyFirst, composer, configValue);
               qk keySecond = ComposerKeys.SET_CONTEXT;
               ComposerUpdate.set(keySecond, composer, composeContext);
               Integer boxedHash = hash;
               qk keyThird = ComposerKeys.SET_HASH;
               ComposerUpdate.set(keyThird, composer, boxedHash);
               ue keyFourth = ComposerKeys.HASH_MARKER;
               ComposerUpdate.update(composer, keyFourth);
               qk keyFifth = ComposerKeys.SET_MODIFIER;
               ComposerUpdate.set(keyFifth, composer, modifier);
               ks0 columnScope = js0.a(horizontalAlignment, ec0.z, composer, 48);
               int hash2 = Long.hashCode(composer.T);
               ComposeContext composeContext2 = composer.l();
               Modifier2 modifier2 = hz0.x(composer, spacing);
               composer.g0();
               if (composer.S) {
                  composer.k(paintValue);
               } else {
                  composer.p0();
               }

               ComposerUpdate.set(keyFirst, composer, columnScope);
               ComposerUpdate.set(keySecond, composer, composeContext2);
               ComposerUpdate.setKeyHash(hash2, composer, keyThird, composer, keyFourth);
               ComposerUpdate.set(keyFifth, composer, modifier2);
               ProgressIndicators.circular(null, renderer.progressColor, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
               Spacers.spacer(composer, eu6.e(spacing, 12.0F));
               ComposeText.text(LocaleSettings.prefersEnglish() ? "Verifying and loading EPUB chapters…" : "正在安全校验并加载 EPUB 章节…", null, renderer.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
               composer.p(true);
               composer.p(true);
               return unit;
            }
         // Same two-node layout as kind 0, with the PDF message.
         case 3:
            {
               bj2 composer = (bj2) composerValue;
               int changed = (Integer) changedValue;
               if (!composer.S(changed & 1, (changed & 3) != 2)) {
                  composer.V();
                  return unit;
               }
               Equality equality = BookUtils.CENTER_ALIGN;
               Equality equalityValue = equality;
               final z72 shape = eu6.c;
               yg4 configValue = w90.d(equalityValue, false);
               int hash = Long.hashCode(composer.T);
               ComposeContext composeContext = composer.l();
               Modifier2 modifier = hz0.x(composer, shape);
               zx0 paintValue = ComposerKeys.NODE_FACTORY;
               composer.g0();
               if (composer.S) {
                  composer.k(paintValue);
               } else {
                  composer.p0();
               }

               qk keyFirst = ComposerKeys.SET_POLICY;
               ComposerUpdate.set(keyFirst, composer, configValue);
               qk keySecond = ComposerKeys.SET_CONTEXT;
               ComposerUpdate.set(keySecond, composer, composeContext);
               Integer boxedHash = hash;
               qk keyThird = ComposerKeys.SET_HASH;
               ComposerUpdate.set(keyThird, composer, boxedHash);
               ue keyFourth = ComposerKeys.HASH_MARKER;
               ComposerUpdate.update(composer, keyFourth);
               qk keyFifth = ComposerKeys.SET_MODIFIER;
               ComposerUpdate.set(keyFifth, composer, modifier);
               ks0 columnScope = js0.a(horizontalAlignment, ec0.z, composer, 48);
               int hash2 = Long.hashCode(composer.T);
               ComposeContext composeContext2 = composer.l();
               Modifier2 modifier2 = hz0.x(composer, spacing);
               composer.g0();
               if (composer.S) {
                  composer.k(paintValue);
               } else {
                  composer.p0();
               }

               ComposerUpdate.set(keyFirst, composer, columnScope);
               ComposerUpdate.set(keySecond, composer, composeContext2);
               ComposerUpdate.setKeyHash(hash2, composer, keyThird, composer, keyFourth);
               ComposerUpdate.set(keyFifth, composer, modifier2);
               ProgressIndicators.circular(null, renderer.progressColor, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
               Spacers.spacer(composer, eu6.e(spacing, 12.0F));
               // Localizer.localized takes the Chinese text first and the English second, the
               // opposite order of the ternaries in the other branches.
               String text = Localizer.localized("正在加载 PDF 文档…", "Opening the PDF…");
               ComposeText.text(text, null, renderer.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
               composer.p(true);
               composer.p(true);
               return unit;
            }
         // Same two-node layout as kind 0, with the TXT decoding message.
         case 4:
            {
               bj2 composer = (bj2) composerValue;
               int changed = (Integer) changedValue;
               if (!composer.S(changed & 1, (changed & 3) != 2)) {
                  composer.V();
                  return unit;
               }
               Equality equality = BookUtils.CENTER_ALIGN;
               Equality equalityValue = equality;
               final z72 shape = eu6.c;
               yg4 configValue = w90.d(equalityValue, false);
               int hash = Long.hashCode(composer.T);
               ComposeContext composeContext = composer.l();
               Modifier2 modifier = hz0.x(composer, shape);
               zx0 paintValue = ComposerKeys.NODE_FACTORY;
               composer.g0();
               if (composer.S) {
                  composer.k(paintValue);
               } else {
                  composer.p0();
               }

               qk keyFirst = ComposerKeys.SET_POLICY;
               ComposerUpdate.set(keyFirst, composer, configValue);
               qk keySecond = ComposerKeys.SET_CONTEXT;
               ComposerUpdate.set(keySecond, composer, composeContext);
               Integer boxedHash = hash;
               qk keyThird = ComposerKeys.SET_HASH;
               ComposerUpdate.set(keyThird, composer, boxedHash);
               ue keyFourth = ComposerKeys.HASH_MARKER;
               ComposerUpdate.update(composer, keyFourth);
               qk keyFifth = ComposerKeys.SET_MODIFIER;
               ComposerUpdate.set(keyFifth, composer, modifier);
               ks0 columnScope = js0.a(horizontalAlignment, ec0.z, composer, 48);
               int hash2 = Long.hashCode(composer.T);
               ComposeContext composeContext2 = composer.l();
               Modifier2 modifier2 = hz0.x(composer, spacing);
               composer.g0();
               if (composer.S) {
                  composer.k(paintValue);
               } else {
                  composer.p0();
               }

               ComposerUpdate.set(keyFirst, composer, columnScope);
               ComposerUpdate.set(keySecond, composer, composeContext2);
               ComposerUpdate.setKeyHash(hash2, composer, keyThird, composer, keyFourth);
               ComposerUpdate.set(keyFifth, composer, modifier2);
               ProgressIndicators.circular(null, renderer.progressColor, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
               Spacers.spacer(composer, eu6.e(spacing, 12.0F));
               ComposeText.text(LocaleSettings.prefersEnglish() ? "Decoding TXT and building chapter index…" : "正在解码并构建 TXT 章节索引…", null, renderer.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
               composer.p(true);
               composer.p(true);
               return unit;
            }
         // Draws the same spinner-only content as kind 1.
         case 5:
            {
               bj2 composer = (bj2) composerValue;
               int changed = (Integer) changedValue;
               if (!composer.S(changed & 1, (changed & 3) != 2)) {
                  composer.V();
                  return unit;
               }
               Equality equality = BookUtils.CENTER_ALIGN;
               Equality equalityValue = equality;
               final z72 shape = eu6.c;
               yg4 configValue = w90.d(equalityValue, false);
               int hash = Long.hashCode(composer.T);
               ComposeContext composeContext = composer.l();
               Modifier2 modifier = hz0.x(composer, shape);
               zx0 paintValue = ComposerKeys.NODE_FACTORY;
               composer.g0();
               if (composer.S) {
                  composer.k(paintValue);
               } else {
                  composer.p0();
               }

               ComposerUpdate.set(ComposerKeys.SET_POLICY, composer, configValue);
               ComposerUpdate.set(ComposerKeys.SET_CONTEXT, composer, composeContext);
               Integer boxedHash = hash;
               ComposerUpdate.set(ComposerKeys.SET_HASH, composer, boxedHash);
               ComposerUpdate.update(composer, ComposerKeys.HASH_MARKER);
               ComposerUpdate.set(ComposerKeys.SET_MODIFIER, composer, modifier);
               ProgressIndicators.circular(null, renderer.progressColor, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
               composer.p(true);
               return unit;
            }
         // Opens no layout node, so unlike the loading branches it calls no g0 or p(true).
         case 6:
            {
               bj2 composer = (bj2) composerValue;
               int changed = (Integer) changedValue;
               // Since flag is false, the ternary reduces to the same (changed & 3) != 2 test as
               // the other branches.
               if (!composer.S(changed & 1, (changed & 3) != 2 ? true : flag)) {
                  composer.V();
                  return unit;
               }
               // The description passed with the icon follows the same English or Chinese choice
               // as the status messages.
               VectorIcon icon = NavigationIcons.back();
               String description = LocaleSettings.prefersEnglish() ? "Back" : "返回";
               Icon2.show(icon, description, null, renderer.iconColor, composer, 0, 4);
               return unit;
            }
         // Reached by every kind outside 0 to 6.
         default:
            {
               bj2 composer = (bj2) composerValue;
               int changed = (Integer) changedValue;
               if (!composer.S(changed & 1, (changed & 3) != 2)) {
                  composer.V();
                  return unit;
               }
               // The icon is built once and cached for later compositions.
               VectorIcon cachedIcon = MoreVertKt.moreVertIcon;
               // Only a call that finds the cache null builds the icon; later calls reuse the
               // stored MoreVertKt.moreVertIcon.
               if (cachedIcon == null) {
                  // The builder takes the name Filled.MoreVert and four 24.0F dimensions.
                  VectorIconBuilder builder = new VectorIconBuilder("Filled.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int color = VectorDefaults.fillType;
                  // The brush passed to addPath wraps HashUtil.DEFAULT_COLOR.
                  cy6 brush = new cy6(HashUtil.DEFAULT_COLOR);
                  // The path holds three subpaths, each begun by o at x 12.0F with y 8.0F, 10.0F
                  // and 16.0F and ended by g, and all three are added to the builder as one path.
                  ut path = new ut(2);
                  path.o(12.0F, 8.0F);
                  path.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                  path.r(-0.9F, -2.0F, -2.0F, -2.0F);
                  path.r(-2.0F, 0.9F, -2.0F, 2.0F);
                  path.r(0.9F, 2.0F, 2.0F, 2.0F);
                  path.g();
                  path.o(12.0F, 10.0F);
                  path.i(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                  path.r(0.9F, 2.0F, 2.0F, 2.0F);
                  path.r(2.0F, -0.9F, 2.0F, -2.0F);
                  path.r(-0.9F, -2.0F, -2.0F, -2.0F);
                  path.g();
                  path.o(12.0F, 16.0F);
                  path.i(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                  path.r(0.9F, 2.0F, 2.0F, 2.0F);
                  path.r(2.0F, -0.9F, 2.0F, -2.0F);
                  path.r(-0.9F, -2.0F, -2.0F, -2.0F);
                  path.g();
                  VectorIconBuilder.addPath(builder, path.a, 0, brush);
                  VectorIcon icon = builder.build();
                  // Writing the static field makes later compositions, of this or any other
                  // LoadingContent, skip the build.
                  MoreVertKt.moreVertIcon = icon;
                  cachedIcon = icon;
               }
               String description = LocaleSettings.prefersEnglish() ? "More" : "更多";
               // Shown with the renderer's iconColor, like the back arrow in kind 6.
               Icon2.show(cachedIcon, description, null, renderer.iconColor, composer, 0, 4);
               return unit;
            }
      }
   }
}
