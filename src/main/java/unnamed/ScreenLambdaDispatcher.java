/*
 * Runs one of many small UI or layout bodies through a single three-argument entry point, v, with
 * the branch fixed by the index given at construction. Most branches cast p2 to a bj2 composer and
 * p3 to an Integer flag word, test those flags through composer.S, and then either emit text, rows
 * and boxes or only call composer.V(). Cases 8 to 10 instead treat the three arguments as a
 * measure scope, a measurable and constraints, and return whatever the scope's layout call
 * returns. Labels choose between an English and another string on every call, through
 * LocaleUtils.isEnglish or rb0.W0, so they follow the current locale setting each time a body
 * runs.
 */
package unnamed;

import net.lorlavan.knee.R;

/**
 * Composable lambda bodies shared by several screens; the index passed to the
 * constructor selects which body {@link #v} runs.
 */
public final class ScreenLambdaDispatcher implements oh2 {
   /**
    * Fixed for the life of the instance and read once per call of v: 0 to 23 run inline branches,
    * 24 to 28 hand off to the private helpers, and any other value, negative ones included, takes
    * the default branch.
    */
   public final int caseIndex;

   /**
    * Accepts any int without a range check, so an unknown index only shows its effect when v falls
    * through to the default branch.
    */
   public ScreenLambdaDispatcher(int caseIndex) {
      this.caseIndex = caseIndex;
   }

   /**
    * Body for case 24. Like the other text helpers it reads p1 as bh6, p2 as the composer and p3
    * as the Integer flag word, and it always returns xq7.a so v can pass that value straight back.
    */
   private final Object doneButton(Object p1, Object p2, Object p3) {
      bh6 scope = (bh6)p1;
      bj2 composer = (bj2)p2;
      int changed = (Integer)p3;
      // The getClass() result is discarded, but the call dereferences scope, so a null p1 throws
      // NullPointerException before anything is emitted. A null p3 fails earlier, when it is
      // unboxed.
      scope.getClass();
      // Text is emitted only when composer.S returns true. The second argument is false only when
      // bit 0x10 of changed is set and bit 0x01 is clear. For example, changed = 16 gives 16 &
      // 0x11 = 16, so it is false, while changed = 17 gives 17, so it is true.
      if(composer.S(changed & 1, (changed & 0x11) != 16)) {
         // The label is picked on every call from LocaleUtils.isEnglish, so a locale change
         // appears the next time this body runs. The 262142 mask and the zero flags are shared by
         // every locale-picked label here.
         ComposeText.text(LocaleSettings.prefersEnglish() ? "Done" : "\u5b8c\u6210", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
               null, composer, 0, 0, 262142);
      } else {
         // On this path only this call is made, and no text is emitted.
         composer.V();
      }

      return UnitValue.a;
   }

   /**
    * Body for case 25. Unlike the fixed PubMed and DOI labels, its text depends on
    * LocaleUtils.isEnglish.
    */
   private final Object openLocalPdfButton(Object p1, Object p2, Object p3) {
      bh6 scope = (bh6)p1;
      bj2 composer = (bj2)p2;
      int changed = (Integer)p3;
      scope.getClass();
      if(composer.S(changed & 1, (changed & 0x11) != 16)) {
         ComposeText.text(LocaleSettings.prefersEnglish() ? "Open Local PDF" : "\u6253\u5f00\u672c\u5730 PDF", null, 0L, 0L, null, null, 0L,
               null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
      } else {
         composer.V();
      }

      return UnitValue.a;
   }

   /**
    * Body for case 26. The label is the fixed string "PubMed" in every locale.
    */
   private final Object pubMedButton(Object p1, Object p2, Object p3) {
      bh6 scope = (bh6)p1;
      bj2 composer = (bj2)p2;
      int changed = (Integer)p3;
      scope.getClass();
      if(composer.S(changed & 1, (changed & 0x11) != 16)) {
         // Fixed-text labels pass 6 in the same argument position where the locale-picked labels
         // pass 0.
         ComposeText.text("PubMed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
      } else {
         composer.V();
      }

      return UnitValue.a;
   }

   /**
    * Body for case 27. It shows the same text as the default branch of v, so index 27 and any
    * out-of-range index render the same label.
    */
   private final Object doiButton(Object p1, Object p2, Object p3) {
      bh6 scope = (bh6)p1;
      bj2 composer = (bj2)p2;
      int changed = (Integer)p3;
      scope.getClass();
      if(composer.S(changed & 1, (changed & 0x11) != 16)) {
         ComposeText.text("DOI", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
      } else {
         composer.V();
      }

      return UnitValue.a;
   }

   /**
    * Has the same body and output as pubMedButton. Case 28 reaches this method and case 26 reaches
    * the other, so editing one label leaves the other unchanged.
    */
   private final Object pubMedSourceButton(Object p1, Object p2, Object p3) {
      bh6 scope = (bh6)p1;
      bj2 composer = (bj2)p2;
      int changed = (Integer)p3;
      scope.getClass();
      if(composer.S(changed & 1, (changed & 0x11) != 16)) {
         ComposeText.text("PubMed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
      } else {
         composer.V();
      }

      return UnitValue.a;
   }

   @Override
   public final Object v(Object p1, Object p2, Object p3) {
      // These shared values are read once before the switch. noAlignmentLines serves cases 8 and
      // 9; modifier serves cases 0, 1 and 4; arrangement serves cases 2, 3, 5 and 6; unchangedBits
      // serves case 4; and unit is what every UI branch returns.
      fw1 noAlignmentLines = fw1.l;
      bm4 modifier = bm4.b;
      l47 arrangement = tu.e;
      int unchangedBits = 2;
      UnitValue unit = UnitValue.a;
      switch(this.caseIndex) {
      case 0: {
         // Header: launcher icon, decorative quote and sparkle, tagline and app name.
         ms0 scope = (ms0)p1;
         bj2 composer = (bj2)p2;
         int changed = (Integer)p3;
         scope.getClass();
         if(composer.S(changed & 1, (changed & 0x11) != 16)) {
            // The outer box gets its modifier from eu6.g with 260.0F, wrapped by c48.V with 24.0F
            // twice. Each child below is then placed with boxScope.a and its own ec0 alignment.
            em4 headerModifier = c48.V(eu6.g(eu6.a, 260.0F, 0.0F, 2), 24.0F, 24.0F);
            s60 boxAlignment = ec0.m;
            yg4 headerPolicy = w90.d(boxAlignment, false);
            // Every node in this case follows the same order. First the hash, locals and
            // materialized modifier are read. Then composer.g0() is called, and the boolean field
            // composer.S chooses between composer.k(nodeFactory) and composer.p0(). Finally the
            // policy, locals, hash and modifier are written with ao3.H, in that order.
            int headerHash = Long.hashCode(composer.T);
            ck5 headerLocals = composer.l();
            em4 headerMaterialized = hz0.x(composer, headerModifier);
            tw0.e.getClass();
            zx0 nodeFactory = sw0.b;
            // This case has six composer.g0() calls, matched by six composer.p(true) calls in
            // reverse order. Any child added between them has to keep that bracket-like nesting.
            composer.g0();
            if(composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.p0();
            }

            qk setMeasurePolicy = sw0.f;
            ao3.H(setMeasurePolicy, composer, headerPolicy);
            qk setLocalMap = sw0.e;
            ao3.H(setLocalMap, composer, headerLocals);
            // The later nodes hand their raw int hash, with this same setter and applier, to
            // LocaleUtils.updateCompositeHash instead of spelling out these steps.
            Integer headerHashValue = headerHash;
            qk setCompositeHash = sw0.g;
            ao3.H(setCompositeHash, composer, headerHashValue);
            ue applyCompositeHash = sw0.h;
            ao3.D(composer, applyCompositeHash);
            qk setModifier = sw0.d;
            ao3.H(setModifier, composer, headerMaterialized);
            // The launcher mipmap uses alignment ec0.u, with 34.0F and 28.0F through ab6.P and
            // 156.0F through eu6.l. The 0.055F and -8.0F values go to rn7.G and rn7.d0, which wrap
            // that chain.
            wd5 launcherIcon = mp3.A(R.mipmap.ic_launcher, composer);
            s60 iconAlignment = ec0.u;
            ba0 boxScope = ba0.a;
            pg4.e(launcherIcon, null,
                  rn7.d0(rn7.G(eu6.l(ab6.P(boxScope.a(modifier, iconAlignment), 34.0F, 28.0F), 156.0F), 0.055F), 0.0F, -8.0F, null,
                        524031), null, null, 0.0F, composer, 56, 120);
            long quoteSize = co3.D(82);
            long quoteLineHeight = co3.D(82);
            je2 titleWeight = je2.q;
            // The quote and sparkle colours both come from ColorPalette.current(composer).a, at 0.12F and 0.45F
            // through pr0.b, so changing that theme colour recolours both.
            long quoteColor = pr0.b(0.12F, ColorPalette.current(composer).a);
            ComposeText.text("\u201c", ab6.P(boxScope.a(modifier, boxAlignment), -4.0F, -14.0F), quoteColor, quoteSize, titleWeight, null, 0L, null,
                  quoteLineHeight, 0, false, 0, 0, null, composer, 1597446, 48, 260008);
            yc7 sparkleStyle = no3.n(composer).g;
            long sparkleColor = pr0.b(0.45F, ColorPalette.current(composer).a);
            ComposeText.text("\u2726", boxScope.a(modifier, ec0.o), sparkleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, sparkleStyle, composer,
                  6, 0, 131064);
            em4 columnModifier = c48.Y(boxScope.a(modifier, boxAlignment), 0.0F, 48.0F, 0.0F, 0.0F, 13);
            // The outer column uses 18.0F spacing, while the inner column and the row below use
            // 10.0F. All three ru instances share the de(23) argument and startAlignment or
            // verticalAlignment.
            ru columnSpacing = new ru(18.0F, true, new de(23));
            q60 startAlignment = ec0.y;
            ks0 columnPolicy = js0.a(columnSpacing, startAlignment, composer, 6);
            int columnHash = Long.hashCode(composer.T);
            ck5 columnLocals = composer.l();
            em4 columnMaterialized = hz0.x(composer, columnModifier);
            composer.g0();
            if(composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.p0();
            }

            ao3.H(setMeasurePolicy, composer, columnPolicy);
            ao3.H(setLocalMap, composer, columnLocals);
            ComposerUpdate.setKeyHash(columnHash, composer, setCompositeHash, composer, applyCompositeHash);
            ao3.H(setModifier, composer, columnMaterialized);
            ks0 innerColumnPolicy = js0.a(new ru(10.0F, true, new de(23)), startAlignment, composer, 6);
            int innerColumnHash = Long.hashCode(composer.T);
            ck5 innerColumnLocals = composer.l();
            em4 innerColumnMaterialized = hz0.x(composer, modifier);
            composer.g0();
            if(composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.p0();
            }

            ao3.H(setMeasurePolicy, composer, innerColumnPolicy);
            ao3.H(setLocalMap, composer, innerColumnLocals);
            ComposerUpdate.setKeyHash(innerColumnHash, composer, setCompositeHash, composer, applyCompositeHash);
            ao3.H(setModifier, composer, innerColumnMaterialized);
            // Both the English tagline and the other string contain a \n, so each is split into
            // two lines by the text itself.
            String tagline = LocaleSettings.prefersEnglish() ? "Knee Surgery Evidence,\nContinuously Updated"
                  : "\u819d\u5173\u8282\u8bca\u7597\u8bc1\u636e\uff0c\n\u4e0e\u65f6\u4ff1\u8fdb";
            yc7 taglineStyle = yc7.a(no3.n(composer).f, 0L, 0L, titleWeight, null, 0L, 0L, null, 16777211);
            ComposeText.text(tagline, null, ColorPalette.current(composer).q, 0L, null, null, 0L, null, co3.D(34), 0, false, 0, 0, taglineStyle, composer, 0, 48,
                  129018);
            // The accent bar box nests inside the inner column and holds a single c48.c call
            // tinted from ColorPalette.current(composer).a. Its group closes before the inner column's does.
            em4 accentBarModifier = rn7.G(eu6.e(eu6.p(modifier, 42.0F), 3.0F), 0.45F);
            yg4 accentBarPolicy = w90.d(boxAlignment, false);
            int accentBarHash = Long.hashCode(composer.T);
            ck5 accentBarLocals = composer.l();
            em4 accentBarMaterialized = hz0.x(composer, accentBarModifier);
            composer.g0();
            if(composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.p0();
            }

            ao3.H(setMeasurePolicy, composer, accentBarPolicy);
            ao3.H(setLocalMap, composer, accentBarLocals);
            ComposerUpdate.setKeyHash(accentBarHash, composer, setCompositeHash, composer, applyCompositeHash);
            ao3.H(setModifier, composer, accentBarMaterialized);
            z72 fillModifier = eu6.c;
            // The two c48.c calls share fillModifier, rg6.a() and tu7.J(62). They differ only in
            // colour (.a for the bar, .s for the dot) and in rn7.u versus rn7.v.
            Cards.card(fillModifier, rg6.a(), Cards.colors(ColorPalette.current(composer).a, composer, 0), tu7.J(62), rn7.u, composer, 196614, 16);
            // The first call closes the accent bar box and the second closes the inner column. The
            // row that follows is therefore a sibling of the inner column inside the outer column.
            composer.p(true);
            composer.p(true);
            r60 verticalAlignment = ec0.w;
            // The row holds the dot box and the app name, spaced 10.0F apart and aligned with
            // ec0.w.
            ah6 rowPolicy = zg6.a(new ru(10.0F, true, new de(23)), verticalAlignment, composer, 54);
            int rowHash = Long.hashCode(composer.T);
            ck5 rowLocals = composer.l();
            em4 rowMaterialized = hz0.x(composer, modifier);
            composer.g0();
            if(composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.p0();
            }

            ao3.H(setMeasurePolicy, composer, rowPolicy);
            ao3.H(setLocalMap, composer, rowLocals);
            ComposerUpdate.setKeyHash(rowHash, composer, setCompositeHash, composer, applyCompositeHash);
            ao3.H(setModifier, composer, rowMaterialized);
            em4 dotModifier = rn7.G(eu6.e(eu6.p(modifier, 24.0F), 1.0F), 0.28F);
            yg4 dotPolicy = w90.d(boxAlignment, false);
            int dotHash = Long.hashCode(composer.T);
            ck5 dotLocals = composer.l();
            em4 dotMaterialized = hz0.x(composer, dotModifier);
            composer.g0();
            if(composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.p0();
            }

            ao3.H(setMeasurePolicy, composer, dotPolicy);
            ao3.H(setLocalMap, composer, dotLocals);
            ComposerUpdate.setKeyHash(dotHash, composer, setCompositeHash, composer, applyCompositeHash);
            ao3.H(setModifier, composer, dotMaterialized);
            Cards.card(fillModifier, rg6.a(), Cards.colors(ColorPalette.current(composer).s, composer, 0), tu7.J(62), rn7.v, composer, 196614, 16);
            // This closes the dot box, so the app name below becomes the row's second child rather
            // than a child of the dot.
            composer.p(true);
            // The app name uses style k with weight je2.p, while the tagline used style f with
            // je2.q. The name takes colour .s, the same as the dot.
            yc7 nameStyle = yc7.a(no3.n(composer).k, 0L, 0L, je2.p, null, 0L, 0L, null, 16777211);
            ComposeText.text("KneeDaily", null, ColorPalette.current(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 6,
                  0, 131066);
            // These three calls close the row, the outer column and the outer box, in that order.
            composer.p(true);
            composer.p(true);
            composer.p(true);
         } else {
            composer.V();
         }

         return unit;
      }
      case 1: {
         // Member columns entry row: icon, title with subtitle, and an "open" label.
         ms0 scope = (ms0)p1;
         bj2 composer = (bj2)p2;
         int changed = (Integer)p3;
         scope.getClass();
         if(composer.S(changed & 1, (changed & 0x11) != 16)) {
            z72 fillWidth = eu6.a;
            r60 verticalAlignment = ec0.w;
            // The row fills eu6.a and spaces its three children 12.0F apart: the icon, the text
            // column and the open label.
            ah6 rowPolicy = zg6.a(new ru(12.0F, true, new de(23)), verticalAlignment, composer, 54);
            int rowHash = Long.hashCode(composer.T);
            ck5 rowLocals = composer.l();
            em4 rowMaterialized = hz0.x(composer, fillWidth);
            tw0.e.getClass();
            zx0 nodeFactory = sw0.b;
            composer.g0();
            if(composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.p0();
            }

            qk setMeasurePolicy = sw0.f;
            ao3.H(setMeasurePolicy, composer, rowPolicy);
            qk setLocalMap = sw0.e;
            ao3.H(setLocalMap, composer, rowLocals);
            Integer rowHashValue = rowHash;
            qk setCompositeHash = sw0.g;
            ao3.H(setCompositeHash, composer, rowHashValue);
            ue applyCompositeHash = sw0.h;
            ao3.D(composer, applyCompositeHash);
            qk setModifier = sw0.d;
            ao3.H(setModifier, composer, rowMaterialized);
            // The icon tint is read from the colour local zr0.a and cast to xr0. The labels below
            // read the same local, plus the typography local gp7.a cast to ep7.
            VectorIcon icon = lo3.u();
            o17 colorsLocal = zr0.a;
            long iconTint = ((ColorPalette)composer.j(colorsLocal)).a;
            // The icon gets a fixed 22.0F through eu6.l on the shared modifier.
            Icon2.a(icon, null, eu6.l(modifier, 22.0F), iconTint, composer, 432, 0);
            // Only the middle column takes this SpacerWeight(1.0F, true) as its modifier. The icon has its
            // fixed size, and the open label has no size modifier.
            SpacerWeight weight = new SpacerWeight(1.0F, true);
            ks0 columnPolicy = js0.a(new ru(2.0F, true, new de(23)), ec0.y, composer, 6);
            int columnHash = Long.hashCode(composer.T);
            ck5 columnLocals = composer.l();
            em4 columnMaterialized = hz0.x(composer, weight);
            composer.g0();
            if(composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.p0();
            }

            ao3.H(setMeasurePolicy, composer, columnPolicy);
            ao3.H(setLocalMap, composer, columnLocals);
            ComposerUpdate.setKeyHash(columnHash, composer, setCompositeHash, composer, applyCompositeHash);
            ao3.H(setModifier, composer, columnMaterialized);
            // rb0.W0 takes the non-English string first and the English string second, the reverse
            // of the ternary order used in the other branches.
            String title = Localizer.localized("\u4f1a\u5458\u4e13\u533a", "Member Columns");
            o17 typographyLocal = gp7.a;
            yc7 titleStyle = ((ep7)composer.j(typographyLocal)).i;
            ComposeText.text(title, null, 0L, 0L, je2.p, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
            String subtitle = Localizer.localized("\u64a4\u7a3f\u89c2\u5bdf \u00b7 \u6307\u5357\u5171\u8bc6 \u00b7 RCT \u00b7 Meta \u518d\u5206\u6790 \u00b7 \u6280\u672f\u8fdb\u5c55",
                  "Member columns");
            yc7 subtitleStyle = ((ep7)composer.j(typographyLocal)).l;
            // The subtitle passes 2 and 1 in integer slots where the other labels pass 0, together
            // with the 24960 and 110586 masks, and it is coloured from .s.
            ComposeText.text(subtitle, null, ((ColorPalette)composer.j(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 0,
                  24960, 110586);
            // The middle column is closed before the open label is emitted, so the label becomes
            // the row's third child rather than a line in the column.
            composer.p(true);
            String openLabel = Localizer.localized("\u8fdb\u5165 \u2192", "Open \u2192");
            yc7 openStyle = ((ep7)composer.j(typographyLocal)).m;
            ComposeText.text(openLabel, null, ((ColorPalette)composer.j(colorsLocal)).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, openStyle, composer, 0, 0,
                  131066);
            // Closes the row opened at the top of this case.
            composer.p(true);
         } else {
            composer.V();
         }

         return unit;
      }
      case 2: {
         // Cases 2 and 3 run identical code. Each builds a row on eu6.a padded 16.0F through c48.U
         // and laid out with tu.e and ec0.v, and the row holds one ProgressIndicators.circular call with 63 as its last
         // argument.
         nm3 scope = (nm3)p1;
         bj2 composer = (bj2)p2;
         int changed = (Integer)p3;
         scope.getClass();
         if(composer.S(changed & 1, (changed & 0x11) != 16)) {
            em4 paddedModifier = c48.U(eu6.a, 16.0F);
            ah6 rowPolicy = zg6.a(arrangement, ec0.v, composer, 6);
            int rowHash = Long.hashCode(composer.T);
            ck5 rowLocals = composer.l();
            em4 rowMaterialized = hz0.x(composer, paddedModifier);
            tw0.e.getClass();
            zx0 nodeFactory = sw0.b;
            composer.g0();
            if(composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.p0();
            }

            ao3.H(sw0.f, composer, rowPolicy);
            ao3.H(sw0.e, composer, rowLocals);
            Integer rowHashValue = rowHash;
            ao3.H(sw0.g, composer, rowHashValue);
            ao3.D(composer, sw0.h);
            ao3.H(sw0.d, composer, rowMaterialized);
            ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
            composer.p(true);
         } else {
            composer.V();
         }

         return unit;
      }
      case 3: {
         // Same body as case 2, so changing one of these two leaves the other as it was.
         nm3 scope = (nm3)p1;
         bj2 composer = (bj2)p2;
         int changed = (Integer)p3;
         scope.getClass();
         if(composer.S(changed & 1, (changed & 0x11) != 16)) {
            em4 paddedModifier = c48.U(eu6.a, 16.0F);
            ah6 rowPolicy = zg6.a(arrangement, ec0.v, composer, 6);
            int rowHash = Long.hashCode(composer.T);
            ck5 rowLocals = composer.l();
            em4 rowMaterialized = hz0.x(composer, paddedModifier);
            tw0.e.getClass();
            zx0 nodeFactory = sw0.b;
            composer.g0();
            if(composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.p0();
            }

            ao3.H(sw0.f, composer, rowPolicy);
            ao3.H(sw0.e, composer, rowLocals);
            Integer rowHashValue = rowHash;
            ao3.H(sw0.g, composer, rowHashValue);
            ao3.D(composer, sw0.h);
            ao3.H(sw0.d, composer, rowMaterialized);
            ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
            composer.p(true);
         } else {
            composer.V();
         }

         return unit;
      }
      case 4: {
         // The first argument is not dereferenced up front here. It is passed to composer.f, and
         // its field c is read only when drawing.
         e31 item = (e31)p1;
         bj2 composer = (bj2)p2;
         int changed = (Integer)p3;
         // composer.f(item) is consulted only when bits 0x2 and 0x4 of changed are both clear. It
         // then ORs in 4 when f returns true, or unchangedBits (2) when it returns false, so
         // changed = 0 becomes either 4 or 2.
         if((changed & 6) == 0) {
            changed |= composer.f(item) ? 4 : unchangedBits;
         }

         // The mask adds bit 0x2, which the step above may set. Drawing is skipped only when
         // changed & 0x13 equals 18, for example with 18, or with 22, since 22 & 0x13 = 18. Values
         // of 4 (giving 0) and 2 (giving 2) both pass.
         if(composer.S(changed & 1, (changed & 0x13) != 18)) {
            // The w90.a box's modifier chain uses g31.g as padding and g31.f through eu6.e, then
            // passes the item's c value with cp7.H to vj0.h.
            w90.a(vj0.h(eu6.e(c48.W(modifier, 0.0F, g31.g, 1).d(eu6.a), g31.f), item.c, cp7.H), composer, 0);
         } else {
            composer.V();
         }

         return unit;
      }
      case 5: {
         // Cases 5 and 6 differ from case 2 only in their padding: c48.W with 0.0F, 16.0F and 1
         // replaces c48.U with 16.0F.
         nm3 scope = (nm3)p1;
         bj2 composer = (bj2)p2;
         int changed = (Integer)p3;
         scope.getClass();
         if(composer.S(changed & 1, (changed & 0x11) != 16)) {
            em4 paddedModifier = c48.W(eu6.a, 0.0F, 16.0F, 1);
            ah6 rowPolicy = zg6.a(arrangement, ec0.v, composer, 6);
            int rowHash = Long.hashCode(composer.T);
            ck5 rowLocals = composer.l();
            em4 rowMaterialized = hz0.x(composer, paddedModifier);
            tw0.e.getClass();
            zx0 nodeFactory = sw0.b;
            composer.g0();
            if(composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.p0();
            }

            ao3.H(sw0.f, composer, rowPolicy);
            ao3.H(sw0.e, composer, rowLocals);
            Integer rowHashValue = rowHash;
            ao3.H(sw0.g, composer, rowHashValue);
            ao3.D(composer, sw0.h);
            ao3.H(sw0.d, composer, rowMaterialized);
            ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
            composer.p(true);
         } else {
            composer.V();
         }

         return unit;
      }
      case 6: {
         // Same body as case 5.
         nm3 scope = (nm3)p1;
         bj2 composer = (bj2)p2;
         int changed = (Integer)p3;
         scope.getClass();
         if(composer.S(changed & 1, (changed & 0x11) != 16)) {
            em4 paddedModifier = c48.W(eu6.a, 0.0F, 16.0F, 1);
            ah6 rowPolicy = zg6.a(arrangement, ec0.v, composer, 6);
            int rowHash = Long.hashCode(composer.T);
            ck5 rowLocals = composer.l();
            em4 rowMaterialized = hz0.x(composer, paddedModifier);
            tw0.e.getClass();
            zx0 nodeFactory = sw0.b;
            composer.g0();
            if(composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.p0();
            }

            ao3.H(sw0.f, composer, rowPolicy);
            ao3.H(sw0.e, composer, rowLocals);
            Integer rowHashValue = rowHash;
            ao3.H(sw0.g, composer, rowHashValue);
            ao3.D(composer, sw0.h);
            ao3.H(sw0.d, composer, rowMaterialized);
            ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
            composer.p(true);
         } else {
            composer.V();
         }

         return unit;
      }
      case 7: {
         nm3 scope = (nm3)p1;
         bj2 composer = (bj2)p2;
         int changed = (Integer)p3;
         scope.getClass();
         if(composer.S(changed & 1, (changed & 0x11) != 16)) {
            // This branch emits only an fg6.i call on eu6.a, with 72.0F applied through eu6.e.
            fg6.i(eu6.e(eu6.a, 72.0F), composer, 6, 0);
         } else {
            composer.V();
         }

         return unit;
      }
      case 8: {
         // Measures with a horizontal offset of twice a 10dp inset and reports the width without it.
         ah4 measureScope = (ah4)p1;
         tg4 measurable = (tg4)p2;
         v01 constraints = (v01)p3;
         // Worked example: if q0 returns 25, doubleInset is 50. x01.i then receives 50 as its
         // first argument and 0 as its second along with the incoming constraints, and a placeable
         // with l = 300 and m = 120 is reported as 250 by 120.
         int inset = measureScope.q0(10.0F);
         long constraintsValue = constraints.a;
         int doubleInset = inset * 2;
         sl5 placeable = measurable.x(x01.i(doubleInset, 0, constraintsValue));
         int height = placeable.m;
         // a6 receives the single inset rather than the doubled one, together with 1 where case 9
         // passes 0.
         return measureScope.z0(placeable.l - doubleInset, height, noAlignmentLines, new a6(inset, 1, placeable));
      }
      case 9: {
         // Measures with a vertical offset of twice a 10dp inset and reports the height without it.
         ah4 measureScope = (ah4)p1;
         tg4 measurable = (tg4)p2;
         v01 constraints = (v01)p3;
         int inset = measureScope.q0(10.0F);
         long constraintsValue = constraints.a;
         int doubleInset = inset * 2;
         // Mirrors case 8: the doubled inset goes in as the second x01.i argument and is
         // subtracted from placeable.m instead. With an inset of 25, a placeable of l = 300 and m
         // = 120 is reported as 300 by 70.
         sl5 placeable = measurable.x(x01.i(0, doubleInset, constraintsValue));
         int height = placeable.m - doubleInset;
         return measureScope.z0(placeable.l, height, noAlignmentLines, new a6(inset, 0, placeable));
      }
      case 10: {
         ah4 measureScope = (ah4)p1;
         // Measures with the incoming constraints unchanged and reports the placeable's own l and
         // m. Unlike cases 8 and 9, it calls p0 with an a1(19) and a p2 that wraps the placeable
         // with index 2.
         sl5 placeable = ((tg4)p2).x(((v01)p3).a);
         int width = placeable.l;
         int height = placeable.m;
         a1 layerBlock = new a1(19);
         p2 placementBlock = new p2(placeable, 2);
         return measureScope.p0(width, height, fw1.l, layerBlock, placementBlock);
      }
      case 11: {
         // Cases 11, 15 and 18 each render the same Cancel label in separate branches, so editing
         // one label leaves the others unchanged.
         bh6 scope = (bh6)p1;
         bj2 composer = (bj2)p2;
         int changed = (Integer)p3;
         scope.getClass();
         if(composer.S(changed & 1, (changed & 0x11) != 16)) {
            ComposeText.text(LocaleSettings.prefersEnglish() ? "Cancel" : "\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L,
                  0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.V();
         }

         return unit;
      }
      case 12: {
         ms0 scope = (ms0)p1;
         bj2 composer = (bj2)p2;
         int changed = (Integer)p3;
         scope.getClass();
         if(!composer.S(changed & 1, (changed & 0x11) != 16)) {
            composer.V();
         }

         return unit;
      }
      case 13: {
         bh6 scope = (bh6)p1;
         bj2 composer = (bj2)p2;
         int changed = (Integer)p3;
         scope.getClass();
         if(composer.S(changed & 1, (changed & 0x11) != 16)) {
            // This is the only label in the class with an explicit colour, field w of the xr0 read
            // from zr0.a. Its mask is 262138 where the uncoloured labels use 262142.
            ComposeText.text(LocaleSettings.prefersEnglish() ? "Delete Permanently" : "\u6c38\u4e45\u5220\u9664", null,
                  ((ColorPalette)composer.j(zr0.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                  262138);
         } else {
            composer.V();
         }

         return unit;
      }
      case 14: {
         ms0 scope = (ms0)p1;
         bj2 composer = (bj2)p2;
         int changed = (Integer)p3;
         scope.getClass();
         if(!composer.S(changed & 1, (changed & 0x11) != 16)) {
            composer.V();
         }

         return unit;
      }
      case 15: {
         bh6 scope = (bh6)p1;
         bj2 composer = (bj2)p2;
         int changed = (Integer)p3;
         scope.getClass();
         if(composer.S(changed & 1, (changed & 0x11) != 16)) {
            ComposeText.text(LocaleSettings.prefersEnglish() ? "Cancel" : "\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L,
                  0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.V();
         }

         return unit;
      }
      case 16: {
         bh6 scope = (bh6)p1;
         bj2 composer = (bj2)p2;
         int changed = (Integer)p3;
         scope.getClass();
         if(composer.S(changed & 1, (changed & 0x11) != 16)) {
            // The label is picked from LocaleUtils.isEnglish on each call, like the other bh6
            // buttons.
            ComposeText.text(LocaleSettings.prefersEnglish() ? "Back Up Bookshelf & Notes"
                  : "\u5907\u4efd\u4e66\u67b6\u4e0e\u7b14\u8bb0", null, 0L, 0L, null, null, 0L, null, 0L,
                  0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.V();
         }

         return unit;
      }
      case 17: {
         bh6 scope = (bh6)p1;
         bj2 composer = (bj2)p2;
         int changed = (Integer)p3;
         scope.getClass();
         if(composer.S(changed & 1, (changed & 0x11) != 16)) {
            ComposeText.text(LocaleSettings.prefersEnglish() ? "Clear Cache" : "\u6e05\u7406\u7f13\u5b58", null, 0L, 0L, null,
                  null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.V();
         }

         return unit;
      }
      case 18: {
         bh6 scope = (bh6)p1;
         bj2 composer = (bj2)p2;
         int changed = (Integer)p3;
         scope.getClass();
         if(composer.S(changed & 1, (changed & 0x11) != 16)) {
            ComposeText.text(LocaleSettings.prefersEnglish() ? "Cancel" : "\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L,
                  0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.V();
         }

         return unit;
      }
      case 19: {
         // Cases 19 to 22 render the identical OK label, and callers tell them apart only by
         // index.
         bh6 scope = (bh6)p1;
         bj2 composer = (bj2)p2;
         int changed = (Integer)p3;
         scope.getClass();
         if(composer.S(changed & 1, (changed & 0x11) != 16)) {
            ComposeText.text(LocaleSettings.prefersEnglish() ? "OK" : "\u597d\u7684", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                  false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.V();
         }

         return unit;
      }
      case 20: {
         bh6 scope = (bh6)p1;
         bj2 composer = (bj2)p2;
         int changed = (Integer)p3;
         scope.getClass();
         if(composer.S(changed & 1, (changed & 0x11) != 16)) {
            ComposeText.text(LocaleSettings.prefersEnglish() ? "OK" : "\u597d\u7684", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                  false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.V();
         }

         return unit;
      }
      case 21: {
         bh6 scope = (bh6)p1;
         bj2 composer = (bj2)p2;
         int changed = (Integer)p3;
         scope.getClass();
         if(composer.S(changed & 1, (changed & 0x11) != 16)) {
            ComposeText.text(LocaleSettings.prefersEnglish() ? "OK" : "\u597d\u7684", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                  false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.V();
         }

         return unit;
      }
      case 22: {
         bh6 scope = (bh6)p1;
         bj2 composer = (bj2)p2;
         int changed = (Integer)p3;
         scope.getClass();
         if(composer.S(changed & 1, (changed & 0x11) != 16)) {
            ComposeText.text(LocaleSettings.prefersEnglish() ? "OK" : "\u597d\u7684", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                  false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.V();
         }

         return unit;
      }
      case 23: {
         bh6 scope = (bh6)p1;
         bj2 composer = (bj2)p2;
         int changed = (Integer)p3;
         scope.getClass();
         if(composer.S(changed & 1, (changed & 0x11) != 16)) {
            // The Undo label follows the same locale check and flag test as the other bh6 buttons.
            ComposeText.text(LocaleSettings.prefersEnglish() ? "Undo" : "\u64a4\u9500", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                  false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.V();
         }

         return unit;
      }
      // Indexes 24 to 28 hand off to the private helpers, which return the same xq7.a as the
      // inline branches.
      case 24:
         return this.doneButton(p1, p2, p3);
      case 25:
         return this.openLocalPdfButton(p1, p2, p3);
      case 26:
         return this.pubMedButton(p1, p2, p3);
      case 27:
         return this.doiButton(p1, p2, p3);
      case 28:
         return this.pubMedSourceButton(p1, p2, p3);
      // Any index outside 0 to 28, negative ones included, lands here and renders the fixed DOI
      // label, the same output as case 27.
      default: {
         bh6 scope = (bh6)p1;
         bj2 composer = (bj2)p2;
         int changed = (Integer)p3;
         scope.getClass();
         if(composer.S(changed & 1, (changed & 0x11) != 16)) {
            ComposeText.text("DOI", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.V();
         }

         return unit;
      }
      }
   }
}
