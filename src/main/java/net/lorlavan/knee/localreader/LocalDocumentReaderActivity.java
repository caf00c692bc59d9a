/*
 * Hosts a reader for locally stored documents in Compose content and keeps the reading position
 * and note draft across lifecycle changes. onCreate restores, from the saved bundle, which target
 * note and navigation ticket were already consumed and the last position (a doc id plus JSON). It
 * then derives the launch request and puts it in pendingNavigation. persistPendingState and
 * saveDraft run on stop, on destroy, on state save and on new reader intents. They write through
 * the note editor or the position store and report failures through hasSaveError and errorMessage.
 * onNewIntent switches to a new request only when neither save fails.
 */
package net.lorlavan.knee.localreader;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CompletableJob;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.LocaleList;

import java.util.Locale;

import org.json.JSONObject;

import unnamed.ActivityContextListener;
import unnamed.ActivityStateProvider;
import unnamed.ApiClientHolder;
import unnamed.AppContainer2;
import unnamed.Cleanup;
import unnamed.ComposeContentLambda;
import unnamed.ComposeViewInstaller;
import unnamed.ComponentHost;
import unnamed.EdgeToEdgeKt;
import unnamed.ReaderFailure;
import unnamed.IntParser;
import unnamed.LifecycleState;
import unnamed.LocalLibrary;
import unnamed.LocalReaderCompanion;
import unnamed.LocalReaderLaunchRequest;
import unnamed.LocaleSettings;
import unnamed.LocaleSettings;
import unnamed.MutableStateFlowFactory;
import unnamed.NoteEditor;
import unnamed.NoteStore;
import unnamed.ObjectUtils;
import unnamed.ObservableValue;
import unnamed.Pair3;
import unnamed.ReaderHelpers2;
import unnamed.ReadingPosition;
import unnamed.ReadingPositionCompanion;
import unnamed.StateRegistry;
import unnamed.StringUtils;
import unnamed.UnitObject;

// 本地文档阅读 Activity。
public final class LocalDocumentReaderActivity extends ComponentHost {
    public static final LocalReaderCompanion Companion = new LocalReaderCompanion();

    /**
     * Only takes effect while the lifecycle is at least STARTED, through updateKeepScreenOn;
     * onDestroy resets it to false.
     */
    public boolean keepScreenOn;

    /**
     * Target note id already acted on. A launch request whose target note matches it is used
     * without its target note, so recreating the activity does not jump to that note again.
     */
    public volatile String consumedTargetNoteId;

    /**
     * Navigation ticket already acted on. A request carrying the same ticket also loses its target
     * note.
     */
    public volatile String consumedNavigationTicket;

    /**
     * Used only when noteEditor is null: latestPosition is written through it in
     * persistPendingState.
     */
    public volatile LocalLibrary positionStore;

    public volatile NoteStore noteDraftStore;

    /**
     * Doc id (first) paired with its latest ReadingPosition (second). It survives recreation as
     * two bundle strings.
     */
    public volatile Pair3 latestPosition;

    public volatile NoteEditor noteEditor;

    /**
     * Launch request for the Compose content to act on. It is null when the intent carried no
     * reader arguments.
     */
    public final ObservableValue pendingNavigation;

    /**
     * Runs on the main dispatcher under a SupervisorJob, so one failing child does not cancel its
     * siblings. onDestroy cancels the whole scope.
     */
    public final CoroutineScope scope;

    /**
     * Result of the last persistPendingState attempt. While it is true, onNewIntent drops new
     * requests.
     */
    public final ObservableValue hasSaveError;

    public final ObservableValue pendingTicket;

    /**
     * Message shown to the user. persistPendingState clears it after an editor save succeeds, but
     * only if it still holds the position-save text.
     */
    public final ObservableValue errorMessage;

    /** The key of the bookmark just deleted, while it can still be restored (ReaderCoroutine). */
    public final ObservableValue deletedBookmarkKey = new ObservableValue(null);

    public LocalDocumentReaderActivity() {
        ((StateRegistry) savedStateController.registry).registerProvider("androidx:appcompat", new ActivityStateProvider(this));
        addOnContextAvailableListener(new ActivityContextListener(this));
        pendingNavigation = new ObservableValue(null);
        CompletableJob parentJob = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        scope = CoroutineScopeKt.CoroutineScope(parentJob.plus(Dispatchers.getMain()));
        hasSaveError = new ObservableValue(Boolean.FALSE);
        pendingTicket = new ObservableValue(null);
        errorMessage = new ObservableValue(null);
    }

    /**
     * persistPendingState compares errorMessage against this exact string to decide whether to
     * clear it, so every position-save error must be produced here.
     */
    public static String positionSaveErrorText() {
        if (LocaleSettings.prefersEnglish()) {
            return "The reading position could not be saved. Please try again.";
        }
        return "阅读位置未能保存，请稍后再试。";
    }

    public final CoroutineScope getScope() {
        return this.scope;
    }

    public final ObservableValue getErrorMessage() {
        return this.errorMessage;
    }

    public final void updateKeepScreenOn() {
        // Requires at least STARTED, so the flag is held only while visible. onStop clears the
        // flag while keepScreenOn stays set, so onStart and onResume reapply it.
        boolean isAtLeast = lifecycleRegistry.state.compareTo(LifecycleState.STARTED) >= 0;
        // 128 = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        if (this.keepScreenOn && isAtLeast) {
            getWindow().addFlags(128);
            return;
        }
        getWindow().clearFlags(128);
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Wraps the base context in a configuration copy whose locale list and layout direction
        // come from the app's locale setting. Resources and text direction then follow that
        // setting instead of the system. If resources or configuration are null, the original
        // context is passed through.
        LocaleSettings settings = LocaleSettings.current();
        Resources resources = context.getResources();
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                Configuration localized = new Configuration(configuration);
                Locale locale = settings.locale();
                localized.setLocales(new LocaleList(locale));
                localized.setLayoutDirection(locale);
                context = context.createConfigurationContext(localized);
            }
        }
        super.attachBaseContext(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        LocalReaderLaunchRequest launch;
        // 丢弃已保存的 Fragment 状态，避免恢复时重建旧 Fragment。
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        // The same key is also removed inside the saved-state registry bundle, where fragment
        // state can be nested.
        if (savedInstanceState != null) {
            Bundle bundle = savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
            if (bundle != null) {
                bundle.remove("android:support:fragments");
            }
        }
        // Runs after both removals, so the superclass never sees the old fragment state.
        super.onCreate(savedInstanceState);
        EdgeToEdgeKt.enableEdgeToEdge(this);
        this.consumedTargetNoteId = savedInstanceState != null ? savedInstanceState.getString("kneedaily:consumed_target_note_id") : null;
        this.consumedNavigationTicket = savedInstanceState != null ? savedInstanceState.getString("kneedaily:consumed_navigation_ticket") : null;
        String savedDocId = savedInstanceState != null ? savedInstanceState.getString("kneedaily:latest_position_doc_id") : null;
        String savedPositionJson = savedInstanceState != null ? savedInstanceState.getString("kneedaily:latest_position_json") : null;
        // The position is restored only when both strings are non-blank. A JSON parse failure is
        // caught and leaves latestPosition null.
        if (savedDocId != null && !IntParser.isBlank(savedDocId) && savedPositionJson != null && !IntParser.isBlank(savedPositionJson)) {
            Object parsed;
            try {
                parsed = ReadingPositionCompanion.fromJson(new JSONObject(savedPositionJson));
            } catch (Throwable e) {
                parsed = new ReaderFailure(e);
            }
            ReadingPosition readingPosition = (ReadingPosition) (parsed instanceof ReaderFailure ? null : parsed);
            if (readingPosition != null) {
                this.latestPosition = new Pair3(savedDocId, readingPosition);
            }
        }
        LocalReaderLaunchRequest readReaderArguments = ReaderHelpers2.readReaderArguments(getIntent());
        ObservableValue mutableState = this.pendingNavigation;
        if (readReaderArguments != null) {
            String consumedNoteId = this.consumedTargetNoteId;
            // Example: a consumed id "n1" and an intent whose target is "n1" give the request
            // without its target note. A blank or null consumed id skips this check.
            if (consumedNoteId != null && !IntParser.isBlank(consumedNoteId) && StringUtils.equals(readReaderArguments.targetNoteId, this.consumedTargetNoteId, true)) {
                launch = LocalReaderLaunchRequest.withoutTargetNote(readReaderArguments);
            } else {
                String consumedTicket = this.consumedNavigationTicket;
                // The request is kept unchanged unless a non-blank consumed ticket equals its
                // ticket, in which case the target note is stripped.
                if (consumedTicket == null || IntParser.isBlank(consumedTicket) || !ObjectUtils.areEqual(readReaderArguments.navigationTicket, this.consumedNavigationTicket)) {
                    launch = readReaderArguments;
                } else {
                    launch = LocalReaderLaunchRequest.withoutTargetNote(readReaderArguments);
                }
            }
        } else {
            launch = null;
        }
        mutableState.setValue(launch);

        Object containerResult;
        try {
            containerResult = ApiClientHolder.get();
        } catch (Throwable e) {
            containerResult = new ReaderFailure(e);
        }
        // If the app container cannot be obtained, the failure is swallowed and the content lambda
        // receives null.
        AppContainer2 appContainer = (AppContainer2) (containerResult instanceof ReaderFailure ? null : containerResult);
        ComposeContentLambda content = new ComposeContentLambda(1, this, appContainer);
        ComposeViewInstaller.installCompose(this, new Cleanup(1889309569, content, true));
    }

    @Override
    public final void onDestroy() {
        // Both saves run before the scope is cancelled. The screen-on flag is then cleared
        // unconditionally.
        persistPendingState();
        saveDraft();
        CoroutineScopeKt.cancel(this.scope, null);
        this.keepScreenOn = false;
        getWindow().clearFlags(128);
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LocalReaderLaunchRequest readReaderArguments = ReaderHelpers2.readReaderArguments(intent);
        if (readReaderArguments != null) {
            persistPendingState();
            // A failed position save keeps the current document: the error is posted again and the
            // new intent is dropped without checking the draft.
            if ((Boolean) this.hasSaveError.getValue()) {
                this.errorMessage.postValue(null, positionSaveErrorText());
                return;
            }
            // Consumed markers are reset so the new request's target note and ticket are honoured.
            // setIntent makes the new intent the one read on recreation.
            if (saveDraft()) {
                this.consumedTargetNoteId = null;
                this.consumedNavigationTicket = null;
                setIntent(intent);
                this.pendingNavigation.postValue(null, readReaderArguments);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateKeepScreenOn();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Saves run before the superclass writes state, so the saved position reflects the latest
        // values.
        persistPendingState();
        saveDraft();
        super.onSaveInstanceState(outState);
        // Fragment state is stripped after the superclass wrote it, matching the removal in
        // onCreate.
        outState.remove("android:support:fragments");
        Bundle bundle = outState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        if (bundle != null) {
            bundle.remove("android:support:fragments");
        }
        String str = this.consumedTargetNoteId;
        if (str != null) {
            outState.putString("kneedaily:consumed_target_note_id", str);
        }
        String str2 = this.consumedNavigationTicket;
        if (str2 != null) {
            outState.putString("kneedaily:consumed_navigation_ticket", str2);
        }
        // Stored as a doc id plus a JSON string. If toJson fails, only the doc id is written, and
        // onCreate then skips the restore because the JSON is missing.
        Pair3 pair = this.latestPosition;
        if (pair != null) {
            String str3 = (String) pair.first;
            ReadingPosition readingPosition = (ReadingPosition) pair.second;
            outState.putString("kneedaily:latest_position_doc_id", str3);
            Object result;
            try {
                result = readingPosition.toJson().toString();
            } catch (Throwable e) {
                result = new ReaderFailure(e);
            }
            String str4 = (String) (result instanceof ReaderFailure ? null : result);
            if (str4 != null) {
                outState.putString("kneedaily:latest_position_json", str4);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        updateKeepScreenOn();
    }

    @Override
    public final void onStop() {
        persistPendingState();
        saveDraft();
        super.onStop();
        // Clears the flag after stop; keepScreenOn is left unchanged so onStart can reapply it.
        getWindow().clearFlags(128);
    }

    /**
     * Returns true when there is no draft store or flushing succeeds. On failure it posts the
     * exception message, or a language-dependent fallback when the message is null, and returns
     * false, which makes onNewIntent keep the current request.
     */
    public final boolean saveDraft() {
        NoteStore store = this.noteDraftStore;
        if (store == null) {
            return true;
        }
        try {
            NoteStore.flushListeners(store);
            return true;
        } catch (Throwable th) {
            ObservableValue mutableState = this.errorMessage;
            String message = th.getMessage();
            if (message == null) {
                if (LocaleSettings.prefersEnglish()) {
                    message = "The note draft could not be saved. Please try again.";
                } else {
                    message = "笔记草稿未能保存，请稍后再试。";
                }
            }
            mutableState.postValue(null, message);
            return false;
        }
    }

    /**
     * Prefers the note editor: it cancels the pending save job, saves immediately and counts a
     * non-null stateDispatcher value as a failure. Without an editor, latestPosition goes to
     * positionStore instead. With neither editor nor store and position, nothing is posted.
     */
    public final void persistPendingState() {
        NoteEditor editor = this.noteEditor;
        if (editor != null) {
            Job saveJob = editor.saveJob;
            if (saveJob != null) {
                saveJob.cancel(null);
            }
            editor.saveJob = null;
            editor.saveNow();
            boolean z = editor.stateDispatcher.getValue() != null;
            this.hasSaveError.postValue(null, Boolean.valueOf(z));
            ObservableValue mutableState = this.errorMessage;
            if (z) {
                mutableState.postValue(null, positionSaveErrorText());
                return;
            }
            // On success, only the position-save message is cleared; any other error text stays
            // visible.
            if (ObjectUtils.areEqual(mutableState.getValue(), positionSaveErrorText())) {
                this.errorMessage.setValue(null);
                return;
            }
        } else {
            LocalLibrary store = this.positionStore;
            if (store != null) {
                Pair3 pair = this.latestPosition;
                if (pair != null) {
                    String docId = (String) pair.first;
                    ReadingPosition position = (ReadingPosition) pair.second;
                    Object result;
                    try {
                        // A document the store has no original for is skipped and still counts as
                        // success, so hasSaveError becomes false.
                        if (store.hasOriginal(docId)) {
                            store.updateDocument(docId, position);
                        }
                        result = UnitObject.INSTANCE;
                    } catch (Throwable e) {
                        result = new ReaderFailure(e);
                    }
                    boolean isFailed = result instanceof ReaderFailure;
                    this.hasSaveError.postValue(null, Boolean.valueOf(isFailed));
                    if (isFailed) {
                        this.errorMessage.postValue(null, positionSaveErrorText());
                    }
                }
            }
        }
    }

    public final ObservableValue getPendingTicket() {
        return this.pendingTicket;
    }

    public final ObservableValue getHasSaveError() {
        return this.hasSaveError;
    }
}
