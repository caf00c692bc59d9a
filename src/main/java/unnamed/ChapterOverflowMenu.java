/*
 * Composes the reader's overflow menu items inside a group the composer may skip. Each item pairs
 * a label with an action object that is remembered in the composer and rebuilt only when the
 * inputs checked for it change; every action is also given readerState. The bookmark label and
 * icon follow the current reading state on each run. The featured, acl and link items sit in keyed
 * replace groups, so the remembered slots of the later items stay aligned whichever of them show.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.util.List;

import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;
import net.lorlavan.knee.data.livingreference.LivingReferenceReadingState;
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;

/**
 * Builds the reader's menu in a fixed order: contents, bookmark, then featured or acl or nothing,
 * then link if a share URL exists, then entry action, share and bookmarks.
 */
public final class ChapterOverflowMenu implements TriFunction {
   /**
    * The entry whose actions the menu offers; its instance change rebuilds the contents, acl,
    * link, entry, share and bookmarks actions that hold it.
    */
   public final LivingReferenceEntry entry;
   public final MutableState2 pageState;
   public final List sections;
   public final LocaleSetting navigator;
   public final MutableState2 fontState;
   /**
    * Passed to every action the menu builds, but never checked for change, so a new readerState
    * instance reaches an action only when that action is rebuilt for another reason.
    */
   public final MutableState2 readerState;
   public final NotesWebBridge listState;
   /**
    * Read on every run to decide whether the current reference is bookmarked.
    */
   public final MutableState2 readingStateHolder;
   public final MutableState2 bundleState;
   /**
    * Checked with changedLong, so only the bookmark action is rebuilt when it changes.
    */
   public final long timestamp;
   public final MutableState2 colorState;
   public final ThemeColors analytics;
   public final LivingReferenceRepository bookmark;
   public final SuspendStep footerAction;
   /**
    * The CoroutineScope handed to the contents, link, entry, share and bookmarks actions.
    */
   public final CoroutineScope theme;
   public final String shareTitle;
   public final CacheOptions dialogState;
   /**
    * Holds the state whose isEnabled decides whether the featured item can show.
    */
   public final MutableState2 featureState;
   public final String locale;
   public final LivingReferenceBundle bundle;
   /**
    * When null, the link item is left out; share still receives it.
    */
   public final String shareUrl;
   public final MutableState2 sessionState;
   public final String referenceId;
   public final Integer fontSize;
   public final Context context;
   public final String shareText;

   /**
    * The parameters come in a different order from the fields, so callers must follow this order
    * rather than the field list.
    */
   public ChapterOverflowMenu(MutableState2 sessionState, LivingReferenceEntry entry, LivingReferenceBundle bundle, MutableState2 bundleState, NotesWebBridge listState, LocaleSetting navigator, List sections, String locale, Integer fontSize, CoroutineScope theme, String referenceId
                                           , LivingReferenceRepository bookmark, long timestamp, SuspendStep footerAction, CacheOptions dialogState, Context context, String shareUrl, String shareTitle, String shareText, MutableState2 readerState, MutableState2 pageState, MutableState2 fontState, MutableState2 colorState, MutableState2 readingStateHolder, MutableState2 featureState, ThemeColors analytics) {
      super();
      this.sessionState = sessionState;
      this.entry = entry;
      this.bundle = bundle;
      this.bundleState = bundleState;
      this.listState = listState;
      this.navigator = navigator;
      this.sections = sections;
      this.locale = locale;
      this.fontSize = fontSize;
      this.theme = theme;
      this.referenceId = referenceId;
      this.bookmark = bookmark;
      this.timestamp = timestamp;
      this.footerAction = footerAction;
      this.dialogState = dialogState;
      this.context = context;
      this.shareUrl = shareUrl;
      this.shareTitle = shareTitle;
      this.shareText = shareText;
      this.readerState = readerState;
      this.pageState = pageState;
      this.fontState = fontState;
      this.colorState = colorState;
      this.readingStateHolder = readingStateHolder;
      this.featureState = featureState;
      this.analytics = analytics;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      int changed = (Integer)changedArg;
      // The body runs only when shouldExecute returns true; its second argument is false only when
      // changed has bit 4 set and bit 0 clear, so changed = 16 gives false while 17 or 0 give
      // true.
      if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
         Cleanup contentsLabel = ReferenceMenuSlots.contentsLabel;
         MutableState2 sessionState = this.sessionState;
         // The change flags are ORed, so a change in any one listed input rebuilds the contents
         // action. readerState, pageState, fontState and colorState are not checked, so the
         // remembered action keeps the instances it was built with.
         boolean invalid = composer.changed(sessionState);
         LivingReferenceEntry entry = this.entry;
         invalid |= composer.changedInstance(entry);
         LivingReferenceBundle bundle = this.bundle;
         invalid |= composer.changedInstance(bundle);
         MutableState2 bundleState = this.bundleState;
         invalid |= composer.changed(bundleState);
         NotesWebBridge listState = this.listState;
         invalid |= composer.changedInstance(listState);
         LocaleSetting navigator = this.navigator;
         invalid |= composer.changed(navigator);
         List sections = this.sections;
         invalid |= composer.changedInstance(sections);
         String locale = this.locale;
         invalid |= composer.changed(locale);
         Integer fontSize = this.fontSize;
         invalid |= composer.changed(fontSize);
         CoroutineScope theme = this.theme;
         invalid |= composer.changedInstance(theme);
         // Each rememberedValue and updateRememberedValue pair uses the next remembered slot. The
         // unconditional items must keep this order on every run.
         Object contentsAction = composer.rememberedValue();
         MutableState2 readerState = this.readerState;
         ComposerEmpty empty = ComposeDefaults.EMPTY;
         if (invalid || contentsAction == empty) {
            contentsAction = new ContentsMenuAction(readerState, entry, bundle, listState, navigator, sessionState, bundleState, this.pageState, sections, locale, fontSize, theme, this.fontState, this.colorState);
            composer.updateRememberedValue(contentsAction);
         }
         // The contents item always comes first and always shows, with the shared contents icon.
         MenuItems.menuItem(contentsLabel, (Supplier)contentsAction, null, ReferenceMenuSlots.contentsIcon, null, false, null, null, composer, 3078, 500);

         LivingReferenceReadingState readingState = (LivingReferenceReadingState)this.readingStateHolder.getValue();
         String referenceId = this.referenceId;
         // Bookmark presence is read on each run. Both the label and the icon lambda are built
         // from this flag.
         boolean bookmarked = readingState.hasBookmark(referenceId, locale);
         // The label lambda is remembered under its own key, and the icon lambda on the menuItem
         // line under another, so both take the current bookmarked flag.
         vu0 bookmarkLabel = LambdaFactory.rememberLambda(-1382171944, new ChapterActionHandler(4, bookmarked), composer);
         LivingReferenceRepository bookmark = this.bookmark;
         boolean bookmarkInvalid = composer.changedInstance(bookmark) | composer.changed(referenceId) | composer.changed(locale);
         long timestamp = this.timestamp;
         bookmarkInvalid |= composer.changedLong(timestamp);
         Object bookmarkAction = composer.rememberedValue();
         // The bookmark action is rebuilt when the repository, id, locale or timestamp changes.
         // readerState is not checked.
         if (bookmarkInvalid || bookmarkAction == empty) {
            bookmarkAction = new BookmarkMenuAction(bookmark, referenceId, locale, timestamp, readerState, 0);
            composer.updateRememberedValue(bookmarkAction);
         }
         MenuItems.menuItem(bookmarkLabel, (Supplier)bookmarkAction, null, LambdaFactory.rememberLambda(-438982053, new ChapterActionHandler(5, bookmarked), composer), null, false, null, null, composer, 3078, 500);

         // The variant is resolved from the bundle's work slug and language on each run; it may be
         // null, which rules out the featured item.
         String variantId = ChineseEditionHelper.resolve(bundle.work.slug, bundle.work.language).variantId();
         Context context = this.context;
         SuspendStep footerAction;
         // footerAction is assigned inside the condition. The featured item appears only when
         // variantId is non-null, the feature is enabled for it, and footerAction is non-null.
         if (variantId != null && ((SyncState)this.featureState.getValue()).isEnabled(variantId) && (footerAction = this.footerAction) != null) {
            composer.startReplaceGroup(50917886);
            vu0 featuredLabel = LambdaFactory.rememberLambda(-1189024772, new LambdaDispatcher3(14, bundle), composer);
            CacheOptions dialogState = this.dialogState;
            boolean featuredInvalid = composer.changedInstance(dialogState) | composer.changed(footerAction) | composer.changed(variantId);
            Object featuredAction = composer.rememberedValue();
            if (featuredInvalid || featuredAction == empty) {
               featuredAction = new FeaturedMenuAction(dialogState, readerState, footerAction, variantId, 4);
               composer.updateRememberedValue(featuredAction);
            }
            MenuItems.menuItem(featuredLabel, (Supplier)featuredAction, null, ReferenceMenuSlots.featuredIcon, null, false, null, null, composer, 3078, 500);
            composer.endReplaceGroup(false);
         } else if (locale.equals("acl") && ObjectUtils.areEqual(variantId, "acl-en")) {
            composer.startReplaceGroup(52244097);
            Cleanup aclLabel = ReferenceMenuSlots.aclLabel;
            boolean aclInvalid = composer.changedInstance(context) | composer.changedInstance(entry);
            Object aclAction = composer.rememberedValue();
            if (aclInvalid || aclAction == empty) {
               // The trailing number selects which action this dispatcher performs; the bookmarks
               // item below builds another with 19.
               aclAction = new MenuActionDispatcher(context, entry, readerState, 20);
               composer.updateRememberedValue(aclAction);
            }
            MenuItems.menuItem(aclLabel, (Supplier)aclAction, null, ReferenceMenuSlots.aclIcon, null, false, null, null, composer, 3078, 500);
            composer.endReplaceGroup(false);
         } else {
            // Each branch opens a replace group with its own key. When the branch changes, that
            // group's remembered slots are replaced instead of being read by a different item. The
            // empty group keeps the structure the same when neither item shows.
            composer.startReplaceGroup(52936017);
            composer.endReplaceGroup(false);
         }

         String shareUrl = this.shareUrl;
         String shareTitle = this.shareTitle;
         // The link item appears only when a share URL exists. The else branch opens an empty
         // group for the same reason as above.
         if (shareUrl != null) {
            composer.startReplaceGroup(53063210);
            Cleanup linkLabel = ReferenceMenuSlots.linkLabel;
            // The link action depends on theme, context, entry, title, bundle and URL; a change in
            // any one of them rebuilds it.
            boolean linkInvalid = composer.changedInstance(theme) | composer.changedInstance(context) | composer.changedInstance(entry) | composer.changed(shareTitle) | composer.changedInstance(bundle) | composer.changed(shareUrl);
            Object linkAction = composer.rememberedValue();
            if (linkInvalid || linkAction == empty) {
               linkAction = new LinkMenuAction(theme, readerState, context, entry, shareTitle, bundle, shareUrl);
               composer.updateRememberedValue(linkAction);
            }
            MenuItems.menuItem(linkLabel, (Supplier)linkAction, null, ReferenceMenuSlots.linkIcon, null, false, null, null, composer, 3078, 500);
            composer.endReplaceGroup(false);
         } else {
            composer.startReplaceGroup(54699793);
            composer.endReplaceGroup(false);
         }

         // The entry action item always shows, between the optional link item and share.
         Cleanup entryActionLabel = ReferenceMenuSlots.entryActionLabel;
         boolean entryActionInvalid = composer.changedInstance(theme) | composer.changedInstance(context) | composer.changedInstance(entry) | composer.changedInstance(bundle);
         Object entryAction = composer.rememberedValue();
         if (entryActionInvalid || entryAction == empty) {
            // Built with theme, readerState, context, entry and bundle; only the instance changes
            // of theme, context, entry and bundle are checked.
            entryAction = new BundleMenuAction(theme, readerState, context, entry, bundle, 4);
            composer.updateRememberedValue(entryAction);
         }
         MenuItems.menuItem(entryActionLabel, (Supplier)entryAction, null, ReferenceMenuSlots.entryActionIcon, null, false, null, null, composer, 3078, 500);

         Cleanup shareLabel = ReferenceMenuSlots.shareLabel;
         boolean shareInvalid = composer.changedInstance(entry) | composer.changedInstance(bundle);
         String shareText = this.shareText;
         // Share is rebuilt when any text, URL, title, context, theme, entry or bundle changes.
         // analytics is not checked.
         shareInvalid |= composer.changed(shareText) | composer.changedInstance(context) | composer.changedInstance(theme) | composer.changed(shareUrl) | composer.changed(shareTitle);
         Object shareAction = composer.rememberedValue();
         if (shareInvalid || shareAction == empty) {
            shareAction = new ShareMenuAction(shareUrl, shareTitle, readerState, entry, bundle, shareText, context, theme, this.analytics);
            composer.updateRememberedValue(shareAction);
         }
         MenuItems.menuItem(shareLabel, (Supplier)shareAction, null, ReferenceMenuSlots.shareIcon, null, false, null, null, composer, 3078, 500);

         // The bookmarks item always comes last and is rebuilt only when the scope or the
         // repository instance changes.
         Cleanup bookmarksLabel = ReferenceMenuSlots.bookmarksLabel;
         boolean bookmarksInvalid = composer.changedInstance(theme) | composer.changedInstance(bookmark);
         Object bookmarksAction = composer.rememberedValue();
         if (bookmarksInvalid || bookmarksAction == empty) {
            bookmarksAction = new MenuActionDispatcher(theme, readerState, bookmark, 19);
            composer.updateRememberedValue(bookmarksAction);
         }
         // Unlike the others, this item passes no icon and its own flag values.
         MenuItems.menuItem(bookmarksLabel, (Supplier)bookmarksAction, null, null, null, false, null, null, composer, 6, 508);
      } else {
         // Without this call the composer would not move past the group's recorded content when
         // the body is skipped.
         composer.skipToGroupEnd();
      }

      return UnitObject.INSTANCE;
   }
}
