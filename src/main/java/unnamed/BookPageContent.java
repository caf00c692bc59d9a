/*
 * Draws a living-reference book page through two composable lambda bodies that share one set of
 * captured values. The variant-1 instance is the outer slot body: it reads the loading flag from
 * uiState, builds a modifier from the incoming padding, and passes onRefresh and a freshly built
 * variant-0 instance to ReaderUtils2.showExpandableSection. The variant-0 instance shows a
 * centered status box when manifest is null, and otherwise a lazy list whose item builder is a
 * remembered LivingReferenceListContent. That builder is rebuilt only when one of its checked
 * inputs changes.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.util.List;

import net.lorlavan.knee.data.livingreference.BookManifest;
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;

/**
 * Two bodies in one class, selected by variant: 1 wraps the page in a refresh container, 0 draws
 * the page inside it.
 */
public final class BookPageContent implements Function3 {
        /**
         * Set only by the constructors: 1 from the first constructor, 0 from the second.
         */
        public final int variant;
        /**
         * Both variants use this action. The outer body hands it to the refresh container through
         * a method reference, and the inner body's retry buttons take it directly.
         */
        public final Action onRefresh;
        /**
         * Holds a SyncState. The inner body reads loading, errorMessage and isEnabled(revision)
         * from it, the outer body reads loading, and the holder itself goes to the list content
         * and into its change check.
         */
        public final MutableStateHolder uiState;
        /**
         * Null selects the status box in the inner body; any other value selects the list and
         * supplies the revision through work.findCounterpartSlug().
         */
        public final BookManifest manifest;
        /**
         * It makes hasCatalogEntry true only when non-null, and it is passed through to the list
         * content either way.
         */
        public final kotlin.jvm.functions.Function1 catalogHandler;
        /**
         * The list branch compares it with "acl" and passes it on to the list content; the status
         * branch does not read it.
         */
        public final String bookId;
        /**
         * When non-null, the fixed online note replaces the status message and an open-online
         * button appears next to retry.
         */
        public final String onlineUrl;
        /**
         * The open-online action and the list content both capture it, and both of their change
         * checks include it.
         */
        public final Context context;
        /**
         * Passed only to lazyColumn and never into LivingReferenceListContent, so it takes no part
         * in the content's change check.
         */
        public final ListScrollState listState;
        /**
         * Passed on to the list content only; its absence alone does not select the status box,
         * which depends on manifest.
         */
        public final LivingReferenceBundle bundle;
        /**
         * Passed on unchanged; unlike catalogHandler, it plays no part in hasCatalogEntry.
         */
        public final kotlin.jvm.functions.Function1 sectionHandler;
        /**
         * Only passed on, after a changedInstance check in the list branch.
         */
        public final ReferenceSelection selection;
        /**
         * Neither body reads this holder or the other state holders, the scroll handles, scope,
         * repository or items itself; they only travel from the outer instance to the inner one
         * and on into LivingReferenceListContent.
         */
        public final MutableStateHolder firstState;
        public final MutableStateHolder secondState;
        public final MutableStateHolder thirdState;
        public final MutableStateHolder fourthState;
        public final MutableStateHolder fifthState;
        public final ReaderScrollHandle scrollHandle;
        public final CoroutineScope scope;
        public final ReaderScrollHandle secondScrollHandle;
        public final LivingReferenceRepository repository;
        public final List items;
        public final MutableStateHolder sixthState;
        public final MutableStateHolder seventhState;

        /**
         * Builds the outer body. The parameter order differs from the other constructor, so check
         * arguments by position when adding a field.
         */
        public BookPageContent(Action onRefresh, MutableStateHolder uiState, BookManifest manifest,
                        kotlin.jvm.functions.Function1 catalogHandler, String bookId, String onlineUrl, Context context, ListScrollState listState,
                        LivingReferenceBundle bundle, kotlin.jvm.functions.Function1 sectionHandler, ReferenceSelection selection,
                        MutableStateHolder firstState, MutableStateHolder secondState, MutableStateHolder thirdState,
                        MutableStateHolder fourthState, MutableStateHolder fifthState,
                        ReaderScrollHandle scrollHandle, CoroutineScope scope, ReaderScrollHandle secondScrollHandle,
                        LivingReferenceRepository repository, List items,
                        MutableStateHolder sixthState, MutableStateHolder seventhState) {
                // variant 1 sends invoke to the default branch; all other fields are copied in
                // this constructor's parameter order.
                variant = 1;
                this.onRefresh = onRefresh;
                this.uiState = uiState;
                this.manifest = manifest;
                this.catalogHandler = catalogHandler;
                this.bookId = bookId;
                this.onlineUrl = onlineUrl;
                this.context = context;
                this.listState = listState;
                this.bundle = bundle;
                this.sectionHandler = sectionHandler;
                this.selection = selection;
                this.firstState = firstState;
                this.secondState = secondState;
                this.thirdState = thirdState;
                this.fourthState = fourthState;
                this.fifthState = fifthState;
                this.scrollHandle = scrollHandle;
                this.scope = scope;
                this.secondScrollHandle = secondScrollHandle;
                this.repository = repository;
                this.items = items;
                this.sixthState = sixthState;
                this.seventhState = seventhState;
        }

        /**
         * Both branches take the composer from the second argument and boxed flags from the third.
         * Each consults shouldExecute and either emits its content or skips to the group's end.
         */
        @Override
        public final Object invoke(Object first, Object second, Object third) {
                // Any value other than 0 runs the default branch.
                int variant = this.variant;
                // Both branches return this same unit object, whether they emitted content or
                // skipped.
                UnitObject unit = UnitObject.INSTANCE;
                // The same bm4.b value is reused for the column, the row, the width-capped list
                // and the padded outer modifier.
                bm4 baseModifier = bm4.b;
                switch (variant) {
                        // The first argument is unused here; the composer comes second and the
                        // flags third.
                        case 0: {
                                UiComposer composer = (UiComposer) second;
                                // Unboxing requires the flags argument to be a non-null Integer; a
                                // null would throw NullPointerException here.
                                int flags = (Integer) third;
                                // Example: flags 16 gives 16 & 0x11 == 16, so the second argument
                                // is false; flags 17 gives true.
                                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                                        BookManifest manifest = this.manifest;
                                        MutableStateHolder uiState = this.uiState;
                                        Context context = this.context;
                                        // Compared by identity with rememberedValue below; getting
                                        // this marker back means the slot has never been written.
                                        SlotMarker empty = SlotMarkers.EMPTY;
                                        // Without a manifest only a status box is shown; with one,
                                        // the reference list.
                                        if (manifest == null) {
                                                // Every startReplaceGroup is closed by
                                                // endGroup(false) and every startNode by
                                                // endGroup(true). Each branch below must keep that
                                                // nesting balanced.
                                                composer.startReplaceGroup(123451565);
                                                // The status box's modifier is built from eu6.c and
                                                // 24f, while the list branch's box uses eu6.c alone.
                                                Modifier2 boxModifier = c48.U(eu6.c, 24.0F);
                                                // The status box aligns its child with
                                                // BookUtils.CENTER_ALIGN, while the list branch's
                                                // box uses TOP_CENTER.
                                                NodeMeasurePolicy boxPolicy = new BoxPolicy(BookUtils.CENTER_ALIGN, false);
                                                // Long.hashCode folds the 64-bit key into an int by
                                                // XOR of its two halves, so 0x0000000100000002 gives
                                                // 1 ^ 2 = 3.
                                                int keyHash = Long.hashCode(composer.compoundKeyHash);
                                                LocalsMap locals = composer.currentLocals();
                                                // The modifier is materialized before startNode, as
                                                // in every node block in this class.
                                                Modifier2 boxMaterialized = hz0.x(composer, boxModifier);
                                                // This one factory is also used for the column and
                                                // row nodes nested inside the box, so all three
                                                // nodes are created the same way.
                                                zx0 factory = ComposerKeys.applierKey;
                                                composer.startNode();
                                                // A new node is created while inserting; otherwise
                                                // the existing node is reused.
                                                if (composer.inserting) {
                                                        // createNode receives the factory captured above,
                                                        // and useNode takes the node already in the slot;
                                                        // the setters below run against that node either
                                                        // way.
                                                        composer.createNode(factory);
                                                } else {
                                                        composer.useNode();
                                                }
                                                // Node setup order is policy, locals, key hash,
                                                // afterUpdate, then modifier, the same in every node
                                                // block here.
                                                qk setAlignment = ComposerKeys.setAlignment;
                                                ComposerUpdate.set(setAlignment, composer, boxPolicy);
                                                qk setArrangement = ComposerKeys.setArrangement;
                                                ComposerUpdate.set(setArrangement, composer, locals);
                                                qk setKeyHash = ComposerKeys.setKeyHash;
                                                ComposerUpdate.set(setKeyHash, composer, keyHash);
                                                ue afterUpdate = ComposerKeys.afterUpdate;
                                                ComposerUpdate.run(composer, afterUpdate);
                                                MutableStateHolder state = uiState;
                                                qk setMarker = ComposerKeys.setMarker;
                                                ComposerUpdate.set(setMarker, composer, boxMaterialized);
                                                // While loading, only the spinner is shown; the
                                                // message and buttons appear once loading ends.
                                                if (((SyncState) state.getValue()).loading) {
                                                        // The two loading branches open replace groups with
                                                        // different keys. When loading flips, the composer
                                                        // replaces the spinner group with the message group
                                                        // instead of matching one against the other.
                                                        composer.startReplaceGroup(1899688237);
                                                        // 63 sets the six low bits, one for each argument
                                                        // before the composer, and all six are passed as
                                                        // zero or null.
                                                        ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                                                        // This endGroup(false) closes only the replace
                                                        // group, since the spinner branch opens no node of
                                                        // its own.
                                                        composer.endGroup(false);
                                                } else {
                                                        composer.startReplaceGroup(1899846399);
                                                        q60 alignment = BookUtils.VERTICAL_CENTER;
                                                        // The column is built from ru(12f, true, de(23)) and
                                                        // BookUtils.VERTICAL_CENTER; the row below uses 10f
                                                        // in its ru value instead.
                                                        NodeMeasurePolicy columnPolicy = js0.a(
                                                                        new ru(12.0F, true, new de(23)), alignment, composer, 54);
                                                        // The column reads compoundKeyHash and currentLocals
                                                        // again rather than reusing the box's values.
                                                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                                                        LocalsMap columnLocals = composer.currentLocals();
                                                        Modifier2 columnModifier = hz0.x(composer, baseModifier);
                                                        composer.startNode();
                                                        if (composer.inserting) {
                                                                composer.createNode(factory);
                                                        } else {
                                                                composer.useNode();
                                                        }
                                                        ComposerUpdate.set(setAlignment, composer, columnPolicy);
                                                        ComposerUpdate.set(setArrangement, composer, columnLocals);
                                                        // This single call takes the key hash together with
                                                        // both setKeyHash and afterUpdate; the outer box set
                                                        // the hash and ran afterUpdate as two separate
                                                        // calls.
                                                        ComposerUpdate.setKeyHash(columnKeyHash, composer, setKeyHash, composer, afterUpdate);
                                                        ComposerUpdate.set(setMarker, composer, columnModifier);
                                                        String onlineUrl = this.onlineUrl;
                                                        String message;
                                                        // An online URL replaces the state's message with a
                                                        // fixed note. The language follows isEnglish.
                                                        if (onlineUrl != null) {
                                                                // For example, with an online URL and an English
                                                                // preference, the fixed English note shows even when
                                                                // errorMessage holds text. With no URL and a null
                                                                // errorMessage, the fallback text shows.
                                                                if (LocaleSettings.prefersEnglish()) {
                                                                        // LocaleSettings.prefersEnglish is asked on every
                                                                        // executed pass, so a language switch picks the
                                                                        // other text the next time this branch runs.
                                                                        message = "The native English catalog is not yet published. You can read the English edition online now.";
                                                                } else {
                                                                        message = "英文版原生目录尚未发布，可立即在浏览器中在线阅读英文版。";
                                                                }
                                                        } else {
                                                                // The state is read again here, and the message
                                                                // becomes the current errorMessage, which the
                                                                // loading check above does not look at.
                                                                message = ((SyncState) state.getValue()).errorMessage;
                                                                // Used when the state carries no message of its own.
                                                                if (message == null) {
                                                                        if (LocaleSettings.prefersEnglish()) {
                                                                                message = "Evidence book unavailable";
                                                                        } else {
                                                                                message = "证据书暂不可用";
                                                                        }
                                                                }
                                                        }
                                                        // The text style is taken from the composition local
                                                        // gp7.a, through its field j, rather than passed in.
                                                        ComposeText.text(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                                                        ((ep7) composer.consume(gp7.a)).j,
                                                                        composer, 0, 0, 131070);
                                                        // The row is built from ru(10f, true, de(23)) and
                                                        // ec0.v, and it holds one or two buttons depending
                                                        // on onlineUrl.
                                                        NodeMeasurePolicy rowPolicy = zg6.a(
                                                                        new ru(10.0F, true, new de(23)), ec0.v, composer, 6);
                                                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                                                        LocalsMap rowLocals = composer.currentLocals();
                                                        Modifier2 rowModifier = hz0.x(composer, baseModifier);
                                                        composer.startNode();
                                                        if (composer.inserting) {
                                                                composer.createNode(factory);
                                                        } else {
                                                                composer.useNode();
                                                        }
                                                        ComposerUpdate.set(setAlignment, composer, rowPolicy);
                                                        ComposerUpdate.set(setArrangement, composer, rowLocals);
                                                        ComposerUpdate.setKeyHash(rowKeyHash, composer, setKeyHash, composer, afterUpdate);
                                                        ComposerUpdate.set(setMarker, composer, rowModifier);
                                                        // The retry buttons take onRefresh directly with no
                                                        // remembered wrapper, unlike the open-online action.
                                                        Action onRefresh = this.onRefresh;
                                                        // With an online URL there are two buttons, open
                                                        // online and refresh; without one, only refresh.
                                                        if (onlineUrl != null) {
                                                                // The keys -2498637 and -2052888 keep the two-button
                                                                // and one-button rows in separate groups, so gaining
                                                                // or losing the URL swaps the whole group.
                                                                composer.startReplaceGroup(-2498637);
                                                                // Uses | rather than || so both changed() calls run
                                                                // on every pass; || would skip the second once the
                                                                // first is true.
                                                                boolean changed = composer.changedInstance(context) | composer.changed(onlineUrl);
                                                                // The slot is read before the check, so the stored
                                                                // action is at hand when nothing changed.
                                                                Object openOnline = composer.rememberedValue();
                                                                // The open action is rebuilt only when the context
                                                                // or URL changed or nothing is stored yet; otherwise
                                                                // the stored action is reused.
                                                                if (changed || openOnline == empty) {
                                                                        // OpenUrlAction receives kind 9 along with this
                                                                        // pass's context and URL, which is why exactly those
                                                                        // two values feed the change check above.
                                                                        openOnline = new OpenUrlAction(context, onlineUrl, 9);
                                                                        composer.updateRememberedValue(openOnline);
                                                                }
                                                                // Both buttons pass the same arguments and the flags
                                                                // 805306368 and 510; only the action and the content
                                                                // slot, readOnline or retry, differ.
                                                                Buttons.button((Action) openOnline, null, false, null, null, null, null, null,
                                                                                ButtonContents.readOnline, composer, 805306368, 510);
                                                                // This retry button is identical to the one in the
                                                                // one-button row.
                                                                Buttons.button(onRefresh, null, false, null, null, null, null, null,
                                                                                ButtonContents.retry, composer, 805306368, 510);
                                                                composer.endGroup(false);
                                                        } else {
                                                                composer.startReplaceGroup(-2052888);
                                                                Buttons.button(onRefresh, null, false, null, null, null, null, null,
                                                                                ButtonContents.retry, composer, 805306368, 510);
                                                                composer.endGroup(false);
                                                        }
                                                        // The closing order is the row node, then the column
                                                        // node, then the not-loading replace group
                                                        // 1899846399.
                                                        composer.endGroup(true);
                                                        composer.endGroup(true);
                                                        composer.endGroup(false);
                                                }
                                                // Next come the status box node and the no-manifest
                                                // replace group 123451565, which both loading
                                                // branches close alike.
                                                composer.endGroup(true);
                                                composer.endGroup(false);
                                        } else {
                                                // The list branch opens its own replace group,
                                                // 125997471, separate from the status branch's, so
                                                // switching between them replaces one group with the
                                                // other.
                                                composer.startReplaceGroup(125997471);
                                                // The revision may be null, which rules out a
                                                // catalog entry.
                                                String revision = manifest.work.findCounterpartSlug();
                                                // revision also feeds the change check and the list
                                                // content, null included.
                                                kotlin.jvm.functions.Function1 catalogHandler = this.catalogHandler;
                                                boolean hasCatalogEntry;
                                                // All three conditions are needed: a revision, an
                                                // entry for it in the state, and a catalog handler.
                                                if (revision != null && ((SyncState) uiState.getValue()).isEnabled(revision)
                                                                && catalogHandler != null) {
                                                        // For example, a present revision with
                                                        // isEnabled(revision) true and catalogHandler set
                                                        // gives true; dropping any one gives false.
                                                        // isEnabled is not called when revision is null.
                                                        hasCatalogEntry = true;
                                                } else {
                                                        hasCatalogEntry = false;
                                                }
                                                // bookId is read only for the englishFallback test,
                                                // the change check and the list content; it is not
                                                // shown directly here.
                                                String bookId = this.bookId;
                                                boolean englishFallback;
                                                // bookId is dereferenced here, so it must not be
                                                // null whenever a manifest is present. The fallback
                                                // applies only to book "acl" with revision "acl-en"
                                                // when no catalog entry exists.
                                                if (!hasCatalogEntry && bookId.equals("acl") && ObjectUtils.areEqual(revision, "acl-en")) {
                                                        // For example, bookId "acl", revision "acl-en" and
                                                        // no catalog entry give true. With a catalog entry
                                                        // or any other bookId, the result is false, because
                                                        // the && chain stops at its first false.
                                                        englishFallback = true;
                                                } else {
                                                        englishFallback = false;
                                                }
                                                z72 fill = eu6.c;
                                                NodeMeasurePolicy boxPolicy = new BoxPolicy(BookUtils.TOP_CENTER, false);
                                                int keyHash = Long.hashCode(composer.compoundKeyHash);
                                                LocalsMap locals = composer.currentLocals();
                                                // The box materializes eu6.c, and the same eu6.c
                                                // value is chained onto the list modifier below.
                                                Modifier2 boxModifier = hz0.x(composer, fill);
                                                zx0 factory = ComposerKeys.applierKey;
                                                composer.startNode();
                                                if (composer.inserting) {
                                                        composer.createNode(factory);
                                                } else {
                                                        composer.useNode();
                                                }
                                                // The box here writes each key in four separate
                                                // calls, as the status box did, rather than the
                                                // combined setKeyHash call used for the column and
                                                // row.
                                                ComposerUpdate.set(ComposerKeys.setAlignment, composer, boxPolicy);
                                                ComposerUpdate.set(ComposerKeys.setArrangement, composer, locals);
                                                ComposerUpdate.set(ComposerKeys.setKeyHash, composer, keyHash);
                                                ComposerUpdate.run(composer, ComposerKeys.afterUpdate);
                                                ComposerUpdate.set(ComposerKeys.setMarker, composer, boxModifier);
                                                // Caps the list width at 1000 and then fills the
                                                // remaining space.
                                                Modifier2 listModifier = eu6.f(baseModifier, 0.0F, 1000.0F, 1).then(fill);
                                                PaddingValuesImpl contentPadding = new PaddingValuesImpl(18.0F, 18.0F, 18.0F, 18.0F);
                                                // This is the same ru(12f, true, de(23)) value that
                                                // the status column builds.
                                                ru spacing = new ru(12.0F, true, new de(23));
                                                // This check must cover every value passed to
                                                // LivingReferenceListContent below. A value left out
                                                // here lets stale content be reused after it
                                                // changes. The non-short-circuit | keeps every
                                                // changed() call running.
                                                boolean changed = composer.changedInstance(manifest) | composer.changed(bookId)
                                                                | composer.changed(uiState);
                                                // listState is absent from this check because it is
                                                // never passed to LivingReferenceListContent;
                                                // lazyColumn receives it directly on each pass.
                                                LivingReferenceBundle bundle = this.bundle;
                                                // The two booleans go through changedBoolean, so
                                                // flipping hasCatalogEntry or englishFallback alone
                                                // rebuilds the content even when every object is the
                                                // same.
                                                changed = changed | composer.changedInstance(bundle) | composer.changedBoolean(hasCatalogEntry)
                                                                | composer.changedBoolean(englishFallback);
                                                kotlin.jvm.functions.Function1 sectionHandler = this.sectionHandler;
                                                // Handlers, revision and the state holders go
                                                // through changed, while context, selection, scope,
                                                // repository and items go through changedInstance.
                                                changed = changed | composer.changed(sectionHandler) | composer.changed(revision)
                                                                | composer.changed(catalogHandler) | composer.changedInstance(context);
                                                ReferenceSelection selection = this.selection;
                                                changed = changed | composer.changedInstance(selection);
                                                // From firstState on, the check follows the
                                                // constructor's order for these values, except
                                                // items, which LivingReferenceListContent takes
                                                // second.
                                                MutableStateHolder firstState = this.firstState;
                                                changed = changed | composer.changed(firstState);
                                                MutableStateHolder secondState = this.secondState;
                                                changed = changed | composer.changed(secondState);
                                                MutableStateHolder thirdState = this.thirdState;
                                                changed = changed | composer.changed(thirdState);
                                                MutableStateHolder fourthState = this.fourthState;
                                                changed = changed | composer.changed(fourthState);
                                                MutableStateHolder fifthState = this.fifthState;
                                                changed = changed | composer.changed(fifthState);
                                                ReaderScrollHandle scrollHandle = this.scrollHandle;
                                                changed = changed | composer.changed(scrollHandle);
                                                CoroutineScope scope = this.scope;
                                                changed = changed | composer.changedInstance(scope);
                                                ReaderScrollHandle secondScrollHandle = this.secondScrollHandle;
                                                changed = changed | composer.changed(secondScrollHandle);
                                                LivingReferenceRepository repository = this.repository;
                                                changed = changed | composer.changedInstance(repository);
                                                List items = this.items;
                                                changed = changed | composer.changedInstance(items);
                                                MutableStateHolder sixthState = this.sixthState;
                                                changed = changed | composer.changed(sixthState);
                                                MutableStateHolder seventhState = this.seventhState;
                                                changed = changed | composer.changed(seventhState);
                                                Object content = composer.rememberedValue();
                                                // The content is rebuilt when any input changed or
                                                // nothing is stored yet, as on the first pass.
                                                if (changed || content == empty) {
                                                        // This argument order is its own: selection and
                                                        // items come first, then manifest and the two
                                                        // booleans, with context after catalogHandler. Check
                                                        // each position when adding a value.
                                                        content = new LivingReferenceListContent(selection, items, manifest, hasCatalogEntry,
                                                                        englishFallback, bookId, bundle, uiState, sectionHandler, revision, catalogHandler,
                                                                        context, firstState, secondState, thirdState, fourthState, fifthState, scrollHandle,
                                                                        scope, secondScrollHandle, repository, sixthState, seventhState);
                                                        // The content is stored only when rebuilt, so a pass
                                                        // with no change reuses the object from an earlier
                                                        // pass and the list builder keeps its identity.
                                                        composer.updateRememberedValue(content);
                                                }
                                                // The stored value is cast to CacheKey, so
                                                // LivingReferenceListContent must be one.
                                                kotlin.jvm.functions.Function1 listContent = (kotlin.jvm.functions.Function1) content;
                                                // The remembered content becomes the list's builder,
                                                // while listModifier, contentPadding and spacing are
                                                // built anew on every pass.
                                                ScrollingLists.lazyColumn(listModifier, listState, contentPadding, spacing, null, null, false, null,
                                                                listContent, composer, 24966, 488);
                                                // Closes the box node and then the list branch's
                                                // replace group.
                                                composer.endGroup(true);
                                                composer.endGroup(false);
                                        }
                                } else {
                                        // When shouldExecute returns false, nothing is emitted
                                        // here and the content from the last executed pass stays
                                        // in place.
                                        composer.skipToGroupEnd();
                                }
                                return unit;
                        }
                        // The outer body receives the inner padding first, the composer second and
                        // the flags third.
                        default: {
                                // The first argument is the padding the caller hands in, and only
                                // this branch reads it.
                                ComposeModifier padding = (ComposeModifier) first;
                                UiComposer composer = (UiComposer) second;
                                // The same boxing rule as in case 0 applies: flags must be a
                                // non-null Integer.
                                int flags = (Integer) third;
                                // When bits 2 and 4 are both clear, records whether the padding
                                // changed: 4 if it did, 2 if not.
                                if ((flags & 6) == 0) {
                                        // changed(padding) runs only when the caller set neither
                                        // bit, so a caller that already set 2 or 4 decides the
                                        // result itself.
                                        flags |= composer.changed(padding) ? 4 : 2;
                                }
                                // Example: flags 16 with unchanged padding become 18, and 18 &
                                // 0x13 == 18, so the second argument is false. With changed
                                // padding they become 20, and 20 & 0x13 == 16, so it is true.
                                if (composer.shouldExecute(1 & flags, (flags & 0x13) != 18)) {
                                        MutableStateHolder uiState = this.uiState;
                                        // The loading flag and onRefresh drive the refresh
                                        // container. The inner body reads loading again for its
                                        // own spinner.
                                        boolean loading = ((SyncState) uiState.getValue()).loading;
                                        // The padding goes only into this modifier for the
                                        // container; the inner variant-0 body never receives it.
                                        Modifier2 paddedModifier = c48.T(baseModifier, padding);
                                        Action onRefresh = this.onRefresh;
                                        // Each execution wraps a new variant-0 instance holding
                                        // the same captured values as this one.
                                        ReaderUtils2.showExpandableSection(loading, (ah2) onRefresh::invoke, paddedModifier, null, null, null,
                                                        ComposableLambdas.wrap(-696625109,
                                                                        new BookPageContent(manifest, catalogHandler, bookId, uiState, onlineUrl,
                                                                                        context, onRefresh, listState, bundle, sectionHandler, selection, firstState,
                                                                                        secondState, thirdState, fourthState, fifthState, scrollHandle, scope,
                                                                                        secondScrollHandle, repository, items, sixthState, seventhState),
                                                                        composer),
                                                        (bj2) composer, 1572864);
                                } else {
                                        // Skipping leaves the container and its inner body as they
                                        // were last emitted.
                                        composer.skipToGroupEnd();
                                }
                                return unit;
                        }
                }
        }

        /**
         * Builds the inner body, which takes the values in a different order from the first
         * constructor.
         */
        public BookPageContent(BookManifest manifest, kotlin.jvm.functions.Function1 catalogHandler, String bookId,
                        MutableStateHolder uiState, String onlineUrl, Context context, Action onRefresh,
                        ListScrollState listState, LivingReferenceBundle bundle, kotlin.jvm.functions.Function1 sectionHandler,
                        ReferenceSelection selection, MutableStateHolder firstState, MutableStateHolder secondState,
                        MutableStateHolder thirdState, MutableStateHolder fourthState, MutableStateHolder fifthState,
                        ReaderScrollHandle scrollHandle, CoroutineScope scope, ReaderScrollHandle secondScrollHandle,
                        LivingReferenceRepository repository, List items,
                        MutableStateHolder sixthState, MutableStateHolder seventhState) {
                // variant 0 sends invoke to case 0; the remaining fields are the same ones the
                // first constructor sets, assigned in this constructor's order.
                variant = 0;
                this.manifest = manifest;
                this.catalogHandler = catalogHandler;
                this.bookId = bookId;
                this.uiState = uiState;
                this.onlineUrl = onlineUrl;
                this.context = context;
                this.onRefresh = onRefresh;
                this.listState = listState;
                this.bundle = bundle;
                this.sectionHandler = sectionHandler;
                this.selection = selection;
                this.firstState = firstState;
                this.secondState = secondState;
                this.thirdState = thirdState;
                this.fourthState = fourthState;
                this.fifthState = fifthState;
                this.scrollHandle = scrollHandle;
                this.scope = scope;
                this.secondScrollHandle = secondScrollHandle;
                this.repository = repository;
                this.items = items;
                this.sixthState = sixthState;
                this.seventhState = seventhState;
        }
}
