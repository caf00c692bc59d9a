/*
 * Draws one article entry: a title row with an optional action button, an optional summary, a
 * status line and an optional subtitle button. The title switches to titleCn, and the summary is
 * drawn only from summaryCn, when state reports a non-English locale and the field is non-null and
 * rejected by StringUtils.t0. The click and open actions are rebuilt only when their inputs change
 * or no earlier object exists, and are reused otherwise. When the gate on flags fails, only
 * composer.V runs and nothing is emitted.
 */
package unnamed;

import android.content.Context;

import net.lorlavan.knee.data.api.ArticleDto;

public final class ArticleItem implements oh2 {
   public final LocaleSettings state;
   public final ArticleDto article;
   /**
    * Used only through isMarked, which sets the marked flag on the status line.
    */
   public final ArticleListUiState callbacks;
   /**
    * Null hides the open button; otherwise it is handed to the open action together with context.
    */
   public final String subtitle;
   public final Context context;
   /**
    * Lifts the line limits: when true the title and summary get Integer.MAX_VALUE lines, otherwise
    * 3 and 2.
    */
   public final boolean isCompact;
   /**
    * Null means no button is drawn in the title row.
    */
   public final SuspendStep onClick;
   public final boolean isSelected;

   public ArticleItem(LocaleSettings state, ArticleDto article, ArticleListUiState callbacks, String subtitle, Context context, boolean isCompact, SuspendStep onClick, boolean isSelected) {
      this.state = state;
      this.article = article;
      this.callbacks = callbacks;
      this.subtitle = subtitle;
      this.context = context;
      this.isCompact = isCompact;
      this.onClick = onClick;
      this.isSelected = isSelected;
   }

   @Override
   public final Object v(Object scopeArg, Object composerArg, Object flagsArg) {
      bj2 composer = (bj2)composerArg;
      int flags = ((Number)flagsArg).intValue();
      ArticleDto article = this.article;
      String title = article.title;
      // Work runs only when composer.S accepts flags & 1 and the second test, which is false only
      // when bit 4 is set and bit 0 is clear: flags 16 fails it, while 17 or 0 pass.
      if(composer.S(flags & 1, (flags & 17) != 16)) {
         LocaleSettings state = this.state;
         // titleCn replaces the title only for a non-English state, and only if it is non-null and
         // StringUtils.t0 rejects it; a missing or accepted value keeps article.title.
         if(!state.isEnglish()) {
            String localized = article.titleCn;
            if(localized != null) {
               if(StringUtils.t0(localized)) {
                  localized = null;
               }

               if(localized != null) {
                  title = localized;
               }
            }
         }

         NodeMeasurePolicy rowPolicy = zg6.a(tu.a, ec0.v, composer, 48);
         int hashCode = Long.hashCode(composer.T);
         ComposeContext locals = composer.l();
         bm4 spacing = bm4.b;
         em4 modifier = hz0.x(composer, spacing);
         zx0 factory = ComposerKeys.CREATE;
         // Depending on the composer.S field, factory goes to composer.k or p0 runs; the policy,
         // locals, hash, update and modifier steps then follow in a fixed order.
         composer.g0();
         if(composer.S) {
            composer.k(factory);
         } else {
            composer.p0();
         }

         ComposerUpdate.set(ComposerKeys.SET_POLICY, composer, rowPolicy);
         ComposerUpdate.set(ComposerKeys.SET_LOCALS, composer, locals);
         Integer hash = hashCode;
         ComposerUpdate.set(ComposerKeys.SET_HASH, composer, hash);
         ComposerUpdate.update(composer, ComposerKeys.UPDATE);
         ComposerUpdate.set(ComposerKeys.SET_MODIFIER, composer, modifier);
         SpacerWeight weight = new SpacerWeight(1.0F, true);
         yc7 titleStyle = ((ep7) composer.j(gp7.a)).h;
         TextOverflowDefault fontStyle = TextOverflowDefault.DEFAULT;
         boolean isCompact = this.isCompact;
         int maxLines;
         if(isCompact) {
            maxLines = Integer.MAX_VALUE;
         } else {
            maxLines = 3;
         }

         ComposeText.text(title, weight, 0L, 0L, fontStyle, null, 0L, null, 0L, 2, false, maxLines, 0, titleStyle, composer, 1572864, 384, 110524);
         ComposerEmpty empty = ComposeDefaults.EMPTY;
         SuspendStep onClick = this.onClick;
         if(onClick != null) {
            composer.c0(346569985);
            // The action is rebuilt when onClick or article changed or composer.P yields the EMPTY
            // sentinel; otherwise the earlier ArticleDeliveryTask is reused, so the button keeps
            // the same callback object across passes.
            boolean changed = composer.f(onClick) | composer.h(article);
            Object clickAction = composer.P();
            if(changed || clickAction == empty) {
               clickAction = new ArticleDeliveryTask(onClick, article, 7);
               composer.m0(clickAction);
            }

            // The 36-unit button shows an icon built from isSelected.
            Buttons.button((ah2)clickAction, NotificationCallback.withSize(spacing, 36.0F), false, null, null, dm6.M(1929401968, new ArticleIconLambda(0, this.isSelected), composer), composer, 1572912, 60);
            composer.p(false);
         } else {
            composer.c0(347208089);
            composer.p(false);
         }

         // This call sits after the if/else, so it runs whether or not the button was drawn.
         composer.p(true);
         if(!state.isEnglish()) {
            composer.c0(-335187389);
            String summary = article.summaryCn;
            // A null or t0-accepted summaryCn draws nothing; maxLines reuses the title variable
            // and is set again here, to 2 when not compact.
            if(summary == null || StringUtils.t0(summary)) {
               summary = null;
            }

            if(summary == null) {
               composer.c0(-1800874466);
               composer.p(false);
            } else {
               composer.c0(-1800874465);
               yc7 bodyStyle = ((ep7) composer.j(gp7.a)).j;
               if(isCompact) {
                  maxLines = Integer.MAX_VALUE;
               } else {
                  maxLines = 2;
               }

               ComposeText.text(summary, null, ((ColorPalette) composer.j(zr0.a)).s, 0L, null, null, 0L, null, 0L, 2, false, maxLines, 0, bodyStyle, composer, 0, 384, 110586);
               composer.p(false);
            }

            composer.p(false);
         } else {
            composer.c0(-1800466443);
            composer.p(false);
         }

         // The marked flag is asked of callbacks on each pass, so the status line follows isMarked
         // without any state kept here.
         boolean marked = this.callbacks.isMarked(article);
         ArticleDto.Companion companion = ArticleDto.Companion;
         ErrorDialogs.articleStatus(article, marked, composer, 8);
         String subtitle = this.subtitle;
         if(subtitle != null) {
            composer.c0(-1800329082);
            Context context = this.context;
            boolean changed = composer.h(context) | composer.f(subtitle);
            Object openAction = composer.P();
            // Same reuse rule as the click action, keyed on context and subtitle; the open action
            // is a TaskRunner passed as a Supplier, and the button label is built from article and
            // state.
            if(changed || openAction == empty) {
               openAction = new TaskRunner(3, context, subtitle, false);
               composer.m0(openAction);
            }

            Buttons.button((Supplier)openAction, dm6.M(34196504, new ArticleLambda(0, article, state), composer), null, false, null, null, null, null, null, composer, 48, 2044);
            composer.p(false);
         } else {
            composer.c0(-1800099403);
            composer.p(false);
         }
      } else {
         composer.V();
      }

      return UnitValue.a;
   }
}
