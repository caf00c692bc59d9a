/*
 * Builds the chapter reading screen: it draws one full-size content block from almost all of its
 * captured values, then stacks up to six overlays, each shown only while its gating state holds a
 * value. The overlays are drawn in this order: a definition bottom sheet, a note dialog, a viewer
 * for the active note, a menu for a note, an edit dialog and a message alert. Each overlay's first
 * callback is a SwitchAction bound to the state that gates it. The other actions capture shared
 * states such as noteMenuState, editNoteState and messageState, which this method reads again on
 * each pass to decide what to show.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.util.List;
import java.util.Set;

import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;

public final class ChapterScreen implements nh2 {
   /**
    * True shows the definition bottom sheet; the same state is also handed to the content block.
    */
   public final MutableState2 showDefinition;
   /**
    * May be null; then the note dialog stays hidden even while showNote is true.
    */
   public final LivingReferenceEntry entry;
   public final String referenceId;
   public final LivingReferenceRepository repository;
   public final NotesWebBridge notesBridge;
   public final MutableState2 showNote;
   public final LocaleSetting entryScope;
   public final MutableState2 noteState;
   public final CacheOptions entryActions;
   public final SuspendStep onNoteSaved;
   public final Context context;
   public final CoroutineScope scope;
   /**
    * An Integer, so it may be null; it is passed unchanged to the note menu.
    */
   public final Integer sectionIndex;
   public final NavigationStateHolder config;
   public final MutableState2 contentState;
   public final String title;
   public final LivingReferenceBundle bundle;
   public final MutableState2 bundleState;
   public final List notes;
   /**
    * Holds a NoteStore or null; null hides the active-note viewer, the note menu and the edit
    * dialog.
    */
   public final MutableState2 referenceState;
   public final MutableState2 progressState;
   public final Set expandedIds;
   public final long updatedAt;
   public final MutableState2 pageState;
   public final MutableState2 fontState;
   /**
    * A non-null string opens the message alert.
    */
   public final MutableState2 messageState;
   /**
    * A non-null ReadingNote opens the edit dialog.
    */
   public final MutableState2 editNoteState;
   public final MutableState2 noteTextState;
   public final MutableState2 highlightState;
   public final MutableState2 selectionState;
   public final ThemeColors layoutSpec;
   public final ContentOptions panelState;
   public final NoArgFunction onBack;
   public final String sourceUrl;
   public final boolean isNoteOpen;
   public final boolean isHighlightOpen;
   public final String footer;
   public final MutableState2 searchState;
   public final MutableState2 scrollState;
   public final SuspendStep onSelect;
   public final String shareText;
   public final MutableState2 dialogState;
   public final List relatedItems;
   public final boolean isBookmarked;
   public final MutableState2 menuState;
   public final MutableState2 resultState;
   public final SuspendStep onShare;
   public final String label;
   public final long entryTime;
   public final MutableState2 loadingState;
   /**
    * The ReadingNote shown in the viewer, or null to hide it; it is not passed to the content
    * block.
    */
   public final MutableState2 activeNoteState;
   /**
    * Read as a Boolean on each pass and passed to the note menu.
    */
   public final MutableState2 savingState;
   /**
    * The ReadingNote whose menu is shown, or null to hide it.
    */
   public final MutableState2 noteMenuState;

   /**
    * Stores all 53 arguments without checks. The content block takes these values in a different
    * order, so both this call and the content call must be matched by position.
    */
   public ChapterScreen(MutableState2 showDefinition, LivingReferenceEntry entry, String referenceId, LivingReferenceRepository repository, NotesWebBridge notesBridge, MutableState2 showNote, LocaleSetting entryScope, MutableState2 noteState, CacheOptions entryActions, SuspendStep onNoteSaved, Context context, CoroutineScope scope, Integer sectionIndex, NavigationStateHolder config, MutableState2 contentState, String title, LivingReferenceBundle bundle, MutableState2 bundleState, List notes, MutableState2 referenceState, MutableState2 progressState, Set expandedIds, long updatedAt, MutableState2 pageState, MutableState2 fontState, MutableState2 messageState, MutableState2 editNoteState, MutableState2 noteTextState, MutableState2 highlightState, MutableState2 selectionState, ThemeColors layoutSpec, ContentOptions panelState, NoArgFunction onBack, String sourceUrl, boolean isNoteOpen, boolean isHighlightOpen, String footer, MutableState2 searchState, MutableState2 scrollState, SuspendStep onSelect, String shareText, MutableState2 dialogState, List relatedItems, boolean isBookmarked, MutableState2 menuState, MutableState2 resultState, SuspendStep onShare, String label, long entryTime, MutableState2 loadingState, MutableState2 activeNoteState, MutableState2 savingState, MutableState2 noteMenuState) {
      this.showDefinition = showDefinition;
      this.entry = entry;
      this.referenceId = referenceId;
      this.repository = repository;
      this.notesBridge = notesBridge;
      this.showNote = showNote;
      this.entryScope = entryScope;
      this.noteState = noteState;
      this.entryActions = entryActions;
      this.onNoteSaved = onNoteSaved;
      this.context = context;
      this.scope = scope;
      this.sectionIndex = sectionIndex;
      this.config = config;
      this.contentState = contentState;
      this.title = title;
      this.bundle = bundle;
      this.bundleState = bundleState;
      this.notes = notes;
      this.referenceState = referenceState;
      this.progressState = progressState;
      this.expandedIds = expandedIds;
      this.updatedAt = updatedAt;
      this.pageState = pageState;
      this.fontState = fontState;
      this.messageState = messageState;
      this.editNoteState = editNoteState;
      this.noteTextState = noteTextState;
      this.highlightState = highlightState;
      this.selectionState = selectionState;
      this.layoutSpec = layoutSpec;
      this.panelState = panelState;
      this.onBack = onBack;
      this.sourceUrl = sourceUrl;
      this.isNoteOpen = isNoteOpen;
      this.isHighlightOpen = isHighlightOpen;
      this.footer = footer;
      this.searchState = searchState;
      this.scrollState = scrollState;
      this.onSelect = onSelect;
      this.shareText = shareText;
      this.dialogState = dialogState;
      this.relatedItems = relatedItems;
      this.isBookmarked = isBookmarked;
      this.menuState = menuState;
      this.resultState = resultState;
      this.onShare = onShare;
      this.label = label;
      this.entryTime = entryTime;
      this.loadingState = loadingState;
      this.activeNoteState = activeNoteState;
      this.savingState = savingState;
      this.noteMenuState = noteMenuState;
   }

   @Override
   public final Object G(Object composerArg, Object flagsArg) {
      bj2 composer = (bj2)composerArg;
      int flags = (Integer)flagsArg;
      // Same gate as elsewhere but on the low two bits: the second argument is false only when
      // flags & 3 equals 2, so flags 2 goes to composer.V while 0 or 3 proceed.
      if(composer.S(flags & 1, (flags & 3) != 2)) {
         // Every field except activeNoteState, savingState and noteMenuState goes in here, in an
         // order that differs from the field order. Swapping two arguments of the same type would
         // still compile but would mix up the states.
         LivingReferenceScreenContent content = 
         new LivingReferenceScreenContent(
            this.config,
            this.scope,
            this.contentState,
            this.entryActions,
            this.title,
            this.onNoteSaved,
            this.bundle,
            this.entry,
            this.referenceId,
            this.entryScope,
            this.bundleState,
            this.notes,
            this.sectionIndex,
            this.referenceState,
            this.progressState,
            this.notesBridge,
            this.noteState,
            this.expandedIds,
            this.repository,
            this.updatedAt,
            this.context,
            this.pageState,
            this.fontState,
            this.messageState,
            this.editNoteState,
            this.noteTextState,
            this.highlightState,
            this.selectionState,
            this.layoutSpec,
            this.panelState,
            this.onBack,
            this.showNote,
            this.sourceUrl,
            this.isNoteOpen,
            this.isHighlightOpen,
            this.footer,
            this.searchState,
            this.showDefinition,
            this.scrollState,
            this.onSelect,
            this.shareText,
            this.dialogState,
            this.relatedItems,
            this.isBookmarked,
            this.menuState,
            this.resultState,
            this.onShare,
            this.label,
            this.entryTime,
            this.loadingState);
         // The content is drawn first with FULL_SIZE, so all overlays below come after it in the
         // same pass.
         g35.a(NotificationCallback.FULL_SIZE, null, false, dm6.M(1965575434, content, composer), composer, 3072, 6);
         boolean definitionVisible = (Boolean)this.showDefinition.getValue();
         ComposerEmpty empty = ComposeDefaults.EMPTY;
         if(definitionVisible) {
            composer.c0(708067135);
            // The dismiss action is rebuilt only when showDefinition changed or composer.P yields
            // EMPTY; the sheet body is built from repository and loadingState.
            boolean changed = composer.f(this.showDefinition);
            Object dismissDefinition = composer.P();
            if(changed || dismissDefinition == empty) {
               dismissDefinition = new SwitchAction(this.showDefinition, 23);
               composer.m0(dismissDefinition);
            }

            Dialogs.bottomSheet((ah2)dismissDefinition, null, null, 0.0F, false, null, 0L, 0L, 0L, null, null, null, 
            dm6.M(-2085957843, new ComposeLambdaContent(16, this.repository, this.loadingState), composer), composer, 0, 8190);
            composer.p(false);
         } else {
            composer.c0(708235310);
            composer.p(false);
         }

         // Needs both showNote true and a non-null entry; with showNote true and entry null,
         // nothing is drawn here and showNote is left as it is.
         if((Boolean)this.showNote.getValue() && this.entry != null) {
            composer.c0(708318545);
            String entryTitle = this.entry.title;
            boolean dismissChanged = composer.f(this.showNote);
            Object dismissNote = composer.P();
            if(dismissChanged || dismissNote == empty) {
               dismissNote = new SwitchAction(this.showNote, 24);
               composer.m0(dismissNote);
            }

            // The save step depends on five inputs and is rebuilt when any of them reports a
            // change. Each f or h call runs, because | does not short-circuit.
            boolean saveChanged = composer.f(this.entryScope) | composer.f(this.noteState) | composer.f(this.showNote) | composer.h(this.entryActions) | composer.h(this.notesBridge);
            Object saveNote = composer.P();
            if(saveChanged || saveNote == empty) {
               saveNote = 
               new MultiStepLambda(
                  3, this.noteState, this.entryActions, this.notesBridge, this.entryScope, this.showNote
               );
               composer.m0(saveNote);
            }

            // The submit step captures seven inputs, including referenceId and onNoteSaved, and
            // follows the same rebuild rule.
            boolean submitChanged = composer.f(this.showNote) | composer.f(this.referenceId) | composer.h(this.entry) | composer.f(this.entryScope) | composer.f(this.noteState) | composer.h(this.entryActions) | composer.f(this.onNoteSaved);
            Object submitNote = composer.P();
            if(submitChanged || submitNote == empty) {
               submitNote = 
               new ReaderHelpersLambda(
               this.referenceId, 
               this.entry, 
               this.entryActions, 
               this.showNote, 
               this.entryScope, 
               this.noteState, 
               this.onNoteSaved
            );
               composer.m0(submitNote);
            }

            // The dialog gets the entry's own title, read above, not this.title.
            ReaderHelpers.noteDialog(this.referenceId, entryTitle, this.repository, this.notesBridge, null, (ah2)dismissNote, 
            (SuspendStep)saveNote, (nh2)submitNote, composer, 0);
            composer.p(false);
         } else {
            composer.c0(709422734);
            composer.p(false);
         }

         // Both values are read once here. reference is reused by the menu and edit checks below,
         // so all three overlays see the same NoteStore within one pass.
         ReadingNote activeNote = (ReadingNote)this.activeNoteState.getValue();
         NoteStore reference = (NoteStore)this.referenceState.getValue();
         if(activeNote != null && reference != null) {
            composer.c0(709615461);
            Object dismissActive = composer.P();
            // No change check: its only input is the final field activeNoteState, so it is built
            // only when composer.P yields EMPTY.
            if(dismissActive == empty) {
               dismissActive = new SwitchAction(this.activeNoteState, 25);
               composer.m0(dismissActive);
            }

            // The share step captures context, scope, the note and reference, and is rebuilt when
            // any of them changes.
            boolean shareChanged = composer.h(this.context) | composer.h(activeNote) | composer.h(this.scope) | composer.h(reference);
            Object shareNote = composer.P();
            if(shareChanged || shareNote == empty) {
               shareNote = 
               new MultiStepLambda(4, 
               this.activeNoteState, this.context, activeNote, this.scope, reference
            );
               composer.m0(shareNote);
            }

            boolean editChanged = composer.h(activeNote) | composer.h(this.scope) | composer.h(reference);
            Object editNote = composer.P();
            if(editChanged || editNote == empty) {
               editNote = new ReaderStateLambda(activeNote, this.scope, this.activeNoteState, reference);
               composer.m0(editNote);
            }

            boolean openChanged = composer.h(activeNote);
            Object openMenu = composer.P();
            if(openChanged || openMenu == empty) {
               // Rebuilt only when activeNote changes; it captures savingState and noteMenuState,
               // the states that feed and gate the note menu below.
               openMenu = 
               new StateMachineTask(activeNote, this.activeNoteState, this.savingState, this.noteMenuState, 5);
               composer.m0(openMenu);
            }

            boolean actionChanged = composer.h(activeNote) | composer.h(this.scope) | composer.h(reference);
            Object noteAction = composer.P();
            if(actionChanged || noteAction == empty) {
               // Also captures highlightState, selectionState and messageState, but is rebuilt
               // only on changes to the note, scope or reference.
               noteAction = 
               new NoteActionLambda(
                  activeNote, 
                  this.scope, 
                  this.activeNoteState, 
                  reference, 
                  this.highlightState, 
                  this.selectionState, 
                  this.messageState
               );
               composer.m0(noteAction);
            }

            ReaderScreen.show(activeNote, (ah2)dismissActive, (SuspendStep)shareNote, (SuspendStep)editNote, (ah2)openMenu, (ah2)noteAction, composer, 48);
            composer.p(false);
         } else {
            composer.c0(711438478);
            composer.p(false);
         }

         ReadingNote menuNote = (ReadingNote)this.noteMenuState.getValue();
         // Shown only when a menu note exists and reference is non-null; the reference check uses
         // the value read before the viewer.
         if(menuNote != null && reference != null) {
            composer.c0(711541026);
            Object dismissMenu = composer.P();
            if(dismissMenu == empty) {
               dismissMenu = new SwitchAction(this.noteMenuState, 20);
               composer.m0(dismissMenu);
            }

            boolean contextChanged = composer.h(this.context);
            Object contextAction = composer.P();
            if(contextChanged || contextAction == empty) {
               contextAction = new ContextStateLambda(this.context, this.noteMenuState, 1);
               composer.m0(contextAction);
            }

            SuspendStep menuAction = (SuspendStep)contextAction;
            // Read fresh on each pass and passed as a plain boolean.
            boolean saving = (Boolean)this.savingState.getValue();
            Object dispatch = composer.P();
            if(dispatch == empty) {
               // Built once; it captures noteMenuState, highlightState and selectionState.
               dispatch = new DispatchLambdaX(this.noteMenuState, this.highlightState, this.selectionState, 18);
               composer.m0(dispatch);
            }

            ErrorCombiner.display(menuNote, reference, this.sectionIndex, (ah2)dismissMenu, menuAction, saving, (SuspendStep)dispatch, composer, 1575936, 0);
            composer.p(false);
         } else {
            composer.c0(712167598);
            composer.p(false);
         }

         ReadingNote editedNote = (ReadingNote)this.editNoteState.getValue();
         if(editedNote != null && reference != null) {
            composer.c0(712323373);
            Object dismissEdit = composer.P();
            if(dismissEdit == empty) {
               dismissEdit = new SwitchAction(this.editNoteState, 21);
               composer.m0(dismissEdit);
            }

            // Three content lambdas: the first binds editedNote with scope, reference,
            // noteTextState and editNoteState, the second binds editNoteState alone and the third
            // binds noteTextState alone.
            Dialogs.alertDialog((ah2)dismissEdit, 
            dm6.M(1212163137, 
            new NoteContentLambda(editedNote, this.scope, reference, this.noteTextState, this.editNoteState, 6), composer), 
            null, 
            dm6.M(1060486015, new StateContentLambda(this.editNoteState, 9), composer), 
            DefaultFloat.NOTE_STYLE, 
            dm6.M(832970332, 
            new StateContentLambda(this.noteTextState, 1), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 0, 16276);
            composer.p(false);
         } else {
            composer.c0(713769678);
            composer.p(false);
         }

         String message = (String)this.messageState.getValue();
         // A null message skips the alert; otherwise the captured string becomes its text and a
         // second lambda binds messageState.
         if(message == null) {
            composer.c0(713811775);
            composer.p(false);
         } else {
            composer.c0(713811776);
            Object dismissMessage = composer.P();
            if(dismissMessage == empty) {
               dismissMessage = new SwitchAction(this.messageState, 22);
               composer.m0(dismissMessage);
            }

            Dialogs.alertDialog((ah2)dismissMessage, 
            dm6.M(1652151294, 
            new StateContentLambda(this.messageState, 10), composer), null, null, 
            DefaultFloat.MESSAGE_STYLE, 
            dm6.M(742503491, 
            new TextContentLambda(message, 9), composer), null, 0L, 0L, 0L, 0L, null, composer, 1769526, 0, 16284);
            composer.p(false);
         }
      } else {
         // When the gate fails only composer.V runs, and no overlay state is read.
         composer.V();
      }

      return UnitValue.a;
   }
}
