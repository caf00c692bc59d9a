/*
 * Compose UI for a guide screen. GuideContent resolves a view model, watches the signed-in
 * account, launches loading and message effects and lays out a scaffold; GuideCard draws a tinted
 * card and GuideLabel a styled text. Each function builds a dirty bitmask recording which
 * arguments changed, decides from it whether to run or skip its body, and registers a restart
 * lambda that re-invokes it with the same arguments. Values that must survive recomposition go
 * through rememberedValue and updateRememberedValue and are recreated only when their keys change.
 * CATEGORIES holds five categories, each labelled in Chinese and English.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import java.util.List;

public abstract class GuideComposables {

   public static final List CATEGORIES;

   public static final void GuideContent(int index, Function0 onBack, SuspendStep onOpen, ViewModelRef viewModel, Composer composer, int flags) {
      onBack.getClass();
      onOpen.getClass();
      composer.startRestartGroup(1225714733);
      // Each parameter gets a bit slot: 4, 32 and 256 when the composer reports a change, 2, 16
      // and 128 when it reports none. 1024 is always set for the view model slot, which is never
      // compared.
      int dirty = flags | (composer.changed(index) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onOpen) ? 256 : 128) | 1024;
      ViewModelRef finalViewModel;
      // The second argument is false only when the masked bits equal 1170 (2|16|128|1024), meaning
      // every compared parameter is unchanged and bit 0 of flags is clear.
      if (composer.S(dirty & 1, (dirty & 1171) != 1170)) {
         composer.startDefaults();
         int maskedFlags;
         ViewModelRef resolvedViewModel;
         // With bit 0 of flags set and defaults still valid, the caller's view model is kept.
         // Otherwise one is obtained from the current ViewModelStoreOwner.
         if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            // -7169 is ~7168 (1024|2048|4096), so this clears the view model's slot once its value
            // is settled.
            maskedFlags = dirty & -7169;
            resolvedViewModel = viewModel;
         } else {
            ViewModelStoreOwner owner = ViewModelOwners.current(composer);
            if (owner == null) {
               Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            // Owners that supply default creation extras pass them to the factory; all others get
            // the empty extras.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            resolvedViewModel = (ViewModelRef)ViewModelProviders.viewModel(Reflection.getOrCreateKotlinClass(ViewModelRef.class), owner, null, extras, composer);
            maskedFlags = dirty & -7169;
         }

         composer.endDefaults();
         StateValue accountState = ReaderHelpers2.rememberStateValue(resolvedViewModel.accountState, composer);
         LocaleSettings localeSettings = (LocaleSettings)composer.consume(Scaffold.local);
         // A slot value of 4 means the index changed, which forces the remembered account id to be
         // captured again.
         int indexFlags = maskedFlags & 14;
         boolean indexChanged;
         if (indexFlags == 4) {
            indexChanged = true;
         } else {
            indexChanged = false;
         }
         // The account id read at first composition, or at the last index change, is kept, so that
         // a later account switch can be detected against it.
         Object remembered = composer.rememberedValue();
         ComposerEmpty empty = ComposeDefaults.EMPTY;
         if (indexChanged || remembered == empty) {
            remembered = resolvedViewModel.accounts.currentAccountId();
            composer.updateRememberedValue(remembered);
         }

         String rememberedAccountId = (String)remembered;
         AccountState currentState = (AccountState)accountState.getValue();
         SignedInState signedIn;
         if (currentState instanceof SignedInState) {
            signedIn = (SignedInState)currentState;
         } else {
            signedIn = null;
         }

         String currentAccountId;
         if (signedIn != null) {
            currentAccountId = signedIn.accountId;
         } else {
            currentAccountId = null;
         }

         // If an account was remembered and the signed-in id now differs, including null after
         // signing out, only an effect built with onBack is launched. The function then returns
         // without drawing content.
         if (rememberedAccountId != null && !Intrinsics.areEqual(currentAccountId, rememberedAccountId)) {
            composer.c0(-543869424);
            AccountState changedState = (AccountState)accountState.getValue();
            // A value of 32 in bits 4–6 means onBack changed, so the effect is rebuilt to capture
            // the new callback.
            boolean backChanged = (maskedFlags & 112) == 32;
            Object accountEffect = composer.rememberedValue();
            if (backChanged || accountEffect == empty) {
               accountEffect = new AccountChangeEffect(onBack, null, 0);
               composer.updateRememberedValue(accountEffect);
            }

            // The effect is keyed on the account state, so it relaunches whenever that state
            // changes.
            Effects.launchedEffect((Function2)accountEffect, composer, changedState);
            composer.p(false);
            RestartScope restartScope = composer.endRestartGroup();
            if (restartScope != null) {
               restartScope.block = new BodyLambda(index, onBack, onOpen, resolvedViewModel, flags, 0);
            }
            return;
         }

         composer.c0(-543803115);
         composer.p(false);
         Integer indexKey = index;
         // The load effect is rebuilt when the view model instance or the index changes. Because
         // the index is its key, it also relaunches on every index change.
         boolean loadChanged = composer.changedInstance(resolvedViewModel) | indexFlags == 4;
         Object loadEffect = composer.rememberedValue();
         if (loadChanged || loadEffect == empty) {
            loadEffect = new IndexEffectLambda(resolvedViewModel, index, null, 8);
            composer.updateRememberedValue(loadEffect);
         }

         Effects.launchedEffect((Function2)loadEffect, composer, indexKey);
         MutableStateValue uiState = ReaderHelpers2.rememberStateValue(resolvedViewModel.uiState, composer);
         Context context = (Context)composer.consume(rf.b);
         Object scopeValue = composer.rememberedValue();
         // The coroutine scope and ThemeColors are created once and then reused for as long as
         // this composition slot lives.
         if (scopeValue == empty) {
            scopeValue = Effects.rememberCoroutineScope(composer);
            composer.updateRememberedValue(scopeValue);
         }

         CoroutineScope coroutineScope = (CoroutineScope)scopeValue;
         Object colorsValue = composer.rememberedValue();
         if (colorsValue == empty) {
            colorsValue = new ThemeColors();
            composer.updateRememberedValue(colorsValue);
         }

         ThemeColors themeColors = (ThemeColors)colorsValue;
         ResultContract contract = new ResultContract(0);
         boolean dependenciesChanged = composer.changedInstance(resolvedViewModel) | composer.changedInstance(context);
         boolean accountChanged = composer.changed(rememberedAccountId);
         Object callback = composer.rememberedValue();
         // The launcher's callback captures the view model, the context and the remembered account
         // id, so a change to any of them rebuilds it.
         if (dependenciesChanged || accountChanged || callback == empty) {
            callback = new LambdaDispatcher2(resolvedViewModel, context, rememberedAccountId, 14);
            composer.updateRememberedValue(callback);
         }

         CacheSettings launcher = BlockingRunner.rememberLauncher(contract, (SuspendStep)callback, composer);
         String message = ((GuideUiState)uiState.getValue()).message;
         boolean stateChanged = composer.changed(uiState);
         stateChanged |= composer.changedInstance(resolvedViewModel);
         Object messageEffect = composer.rememberedValue();
         if (stateChanged || messageEffect == empty) {
            messageEffect = new GlanceWidgetTask(uiState, themeColors, resolvedViewModel, null, 12);
            composer.updateRememberedValue(messageEffect);
         }

         // Keyed on the current message text, so the message effect relaunches each time the text
         // changes.
         Effects.launchedEffect((Function2)messageEffect, composer, message);
         Scaffolds.scaffold(
            null,
            ComposableLambdas.rememberLambda(
               -865100303, new GuideTopBar(onBack, resolvedViewModel, uiState, context, localeSettings, 2), composer
            ),
            null,
            ComposableLambdas.rememberLambda(581480563, new HostSlotLambda(themeColors, 3), composer),
            null,
            0,
            0L,
            0L,
            null,
            ComposableLambdas.rememberLambda(
               1533868156,
               new ReaderContentLambda(uiState, localeSettings, context, resolvedViewModel, launcher, onOpen, coroutineScope, themeColors),
               composer
            ),
            composer,
            805309488,
            501
         );
         finalViewModel = resolvedViewModel;
      } else {
         // When the body is skipped, the caller's view model is passed to the restart lambda
         // unchanged.
         composer.skipToGroupEnd();
         finalViewModel = viewModel;
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda replays the call with the original flags and the view model in
         // effect at that point.
         scope.block = new BodyLambda(index, onBack, onOpen, finalViewModel, flags, 1);
      }
   }

   /**
    * Draws a card whose container color is a fixed ARGB color with its alpha set to 0.1. The
    * card's content lambda captures the note and both click callbacks.
    */
   public static final void GuideCard(ArticleNote note, Function0 onClick, Function0 onSecondaryClick, Composer composer, int flags) {
      composer.startRestartGroup(-751916105);
      int dirty = flags | (composer.changedInstance(note) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changedInstance(onSecondaryClick) ? 256 : 128);
      // 146 is 2|16|128, the pattern in which no parameter changed and bit 0 of flags is clear.
      if (composer.S(dirty & 1, (dirty & 147) != 146)) {
         Cards.card(
            Modifier2.EMPTY,
            null,
            Cards.colors(HashUtil.copyWithAlpha(0.1F, ColorValue.fromArgb((int) 4294939904L)), composer, 6),
            null,
            ComposableLambdas.rememberLambda(1051969193, new ComposeContentLambda2(note, onClick, onSecondaryClick, 1), composer),
            composer,
            196614,
            26
         );
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposableLambda2(note, onClick, onSecondaryClick, flags, 12);
      }
   }

   public static final void GuideLabel(String label, Composer composer, int flags) {
      composer.startRestartGroup(-1188988857);
      int dirty = flags | (composer.changed(label) ? 4 : 2);
      if (composer.S(dirty & 1, (dirty & 3) != 2)) {
         // The text style and the color both come from composition locals rather than from
         // parameters.
         yc7 style = ((ep7) composer.consume(gp7.a)).m;
         long color = ((ColorPalette) composer.consume(zr0.a)).s;
         // dirty & 14 passes the label's change bits on to the text call.
         ComposeText.text(
            label,
            c48.Y(bm4.b, 0.0F, 0.0F, 0.0F, 6.0F, 7),
            color,
            0L,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            style,
            composer,
            dirty & 14 | 48,
            0,
            131064
         );
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new LabelRestartLambda(label, flags, 7);
      }
   }

   static {
      GuideCategory rehab = new GuideCategory("康复", "Rehab");
      GuideCategory technique = new GuideCategory("术式", "Technique");
      GuideCategory guideline = new GuideCategory("指南", "Guideline");
      GuideCategory teaching = new GuideCategory("教学", "Teaching");
      GuideCategory writing = new GuideCategory("写作", "Writing");
      // Five entries, kept in the order given, each pairing a Chinese label with an English one.
      List categories = ListFactory.listOf(new GuideCategory[]{rehab, technique, guideline, teaching, writing});
      CATEGORIES = categories;
   }
}
