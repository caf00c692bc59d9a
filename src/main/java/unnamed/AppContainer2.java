package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.StateFlowKt;

import net.lorlavan.knee.KneeApp;
import net.lorlavan.knee.data.db.KneeDatabase;

/**
 * The app container that KneeApp.onCreate builds: it creates and joins the program's parts.
 */
public final class AppContainer2 {
    public final Context appContext;
    public final LocaleManager2 languageStore;

    public AppContainer2(KneeApp app, LocaleManager2 languageStore) {
        this.appContext = app.getApplicationContext();
        this.languageStore = languageStore;
    }

    // Storage, opened on first use: knee.db (ServiceFactory2 case 12), the "consent" and
    // "appearance" DataStores (cases 2 and 6; "widget" is WidgetStore's), the knee_auth session (9).
    public final MapEntry databaseLazy = new MapEntry(factory(12));
    public final MapEntry privacyConsentStoreLazy = new MapEntry(factory(2));
    public final MapEntry appearancePreferencesLazy = new MapEntry(factory(6));
    public final MapEntry sessionStoreLazy = new MapEntry(factory(9));
    // Network (cases 11, 13, 10, 17): the cache manager, the HTTP client, the Retrofit-style
    // ServiceClient and the ApiService proxy over it; the JSON codec is the app's shared one.
    public final MapEntry cacheManagerLazy = new MapEntry(factory(11));
    public final MapEntry httpClientLazy = new MapEntry(factory(13));
    public final MapEntry jsonCodecLazy = new MapEntry(() -> JsonSerializerHolder.codec);
    public final MapEntry retrofitLazy = new MapEntry(factory(10));
    public final MapEntry apiService = new MapEntry(factory(17));

    // The program's parts that the screens reach: the auth repository (case 5), the sync
    // repository (1) and its scheduler (4), deep reads (21) and the article cache (8).
    public final MapEntry authRepository = new MapEntry(factory(5));

    /** The account repository (authRepository's value), as the note screen asks for it. */
    public final AuthRepository accountRepository() {
        return (AuthRepository) authRepository.getValue();
    }
    public final MapEntry syncRepositoryLazy = new MapEntry(factory(1));
    public final MapEntry sourceCollectorLazy = new MapEntry(factory(4));
    public final MapEntry deepRead = new MapEntry(factory(21));
    public final MapEntry articleCache = new MapEntry(factory(8));
    // Further parts by their ServiceFactory2 case: content notifications (0), the article
    // repository (3), topic preferences (7), the living reference (18), the book import
    // manager (23), official book downloads (24) and the settings read from the server (20).
    public final MapEntry contentNotificationsLazy = new MapEntry(factory(0));

    /** The content-notification settings (case 0), which the notification worker checks. */
    public final ContentNotificationManager notificationPreferences() {
        return (ContentNotificationManager) contentNotificationsLazy.getValue();
    }
    public final MapEntry articleRepositoryLazy = new MapEntry(factory(3));
    public final MapEntry topicStore = new MapEntry(factory(7));
    public final MapEntry livingReferenceRepositoryLazy = new MapEntry(factory(18));
    public final MapEntry bookImportManagerLazy = new MapEntry(factory(23));
    public final MapEntry officialDownloadsLazy = new MapEntry(factory(24));
    public final MapEntry settings = new MapEntry(factory(20));

    /** The app's colour scheme, which MainActivity's root content provides to every screen (ThemeOverride). */
    public final ColorPalette theme = ColorPalette.LIGHT;

    /** The scope of work that outlives any screen: syncs, imports and downloads. */
    public final CoroutineScope applicationScope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    private final AppCounters counters = new AppCounters();

    /** This run's usage counts (EpubImporter kind 23 counts the deep-read opens). */
    public final AppCounters analytics() {
        return counters;
    }

    /** The message that case 16 sets when older notes could not all be moved to Reading Notes. */
    public final MutableLiveText errorMessageText = new StateCell(null, StateFlowKt.MutableStateFlow(null));

    /** The dependency of ServiceFactory2 case {@code index}: a case is only built when its lazy is first read. */
    private kotlin.jvm.functions.Function0<Object> factory(int index) {
        return () -> new ServiceFactory2(this, index).a();
    }

    /**
     * The reading-notes store (files/ReadingNotes), made once through NoteStore.Companion with
     * ServiceFactory2 case 26 as its current-account supplier. Case 15 reads it.
     */
    public final MapEntry noteStoreLazy = new MapEntry(this::createNoteStore);

    private Object createNoteStore() {
        Object store = NoteStore.Companion.getNoteStore(appContext, factory(26));
        z.setValue(store);
        return store;
    }

    /** The note store once it is made, null before (ReaderUtils2 collects it; NoteStoreEffect makes it). */
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> z = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    /** ServiceFactory2 case 28 and the indexes it doesn't list emit on its {@code handled}. */
    public final ReaderEvents readerEvents = new ReaderEvents();

    public final ReaderEvents getReaderRepository() {
        return readerEvents;
    }

    /** A library root that replaces the app's own (tests set it); null for the app's library. */
    public String localLibraryRoot;

    /** The library root the local reader is opened on (LambdaDispatcher2 case 3). */
    public final String getLocalSource() {
        return localLibraryRoot;
    }

    /** The notes store, which is flushed before the local reader opens on the same notes (LambdaDispatcher2 case 3). */
    public final NoteStore getNavigator() {
        return (NoteStore) noteStoreLazy.getValue();
    }

    /**
     * The signed-in account: the "sub" claim of the session's access token when it is a positive
     * number, else null (signed out, or a token without one). Cases 25 and 26 supply it to the
     * notes store.
     */
    public final Integer currentAccountId() {
        return accountIdOf(getSessionStore().getAccessToken());
    }

    /** currentAccountId under its compiled name (ReaderUtils2's PDF reader reads it). */
    public final Integer b() {
        return currentAccountId();
    }

    /** The positive numeric "sub" claim of an access token, else null (Store keys downloads by it). */
    public static Integer accountIdOf(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.", -1);
        if (parts.length != 3) {
            return null;
        }
        try {
            String payload = new String(java.util.Base64.getUrlDecoder().decode(parts[1]), java.nio.charset.StandardCharsets.UTF_8);
            kotlinx.serialization.json.JsonElement sub = kotlinx.serialization.json.JsonElementKt.getJsonObject(
                    kotlinx.serialization.json.Json.Default.parseToJsonElement(payload)).get("sub");
            Integer id = sub == null ? null : kotlin.text.StringsKt.toIntOrNull(
                    kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(sub).getContent());
            return id != null && id > 0 ? id : null;
        } catch (IllegalArgumentException e) {
            // Bad Base64 or JSON (SerializationException is one) counts as no account.
            return null;
        }
    }

    // What DeleteAccountCoroutine's steps read and do (SourceCollector, AuthRepository.logout and
    // SyncRepository hold them): the language follows the account while signed in; the device's data
    // goes when the delete dialog's fourth box is checked. Its settings are syncSettings (settings is
    // the AppSettings that ArticleListViewModel reads).
    public final java.util.function.Supplier<SyncSettings> syncSettings = () -> new SyncSettings(
            getSessionStore().getAccessToken() != null, this.settingsRef.get().getFourth());
    /** The saved language tag ("system", "zh-Hans" or "en"). */
    public final java.util.function.Supplier<String> languagePreference = () -> getLanguageStore().preferences.getLanguage();

    /** Saves and applies the language of this tag (any other tag follows the system). */
    public final void applyLanguage(String tag) {
        AppLocales language = AppLocales.SYSTEM;
        for (AppLocales each : AppLocales.values()) {
            if (each.tag.equals(tag)) {
                language = each;
            }
        }
        languageStore.preferences.setLanguage(language.tag);
        languageStore.languageState.set(null, language);
        languageStore.refresh();
        LocaleSupport.applyLocaleState(LocaleManager2.Companion, languageStore, language, (LocaleSettings) languageStore.localeState.getValue());
    }

    /** Forgets the session and the HTTP responses fetched under it. */
    public final void clearSessionData() {
        getSessionStore().clearSession();
        ((ReadingCacheManager) cacheManagerLazy.getValue()).clearCache();
    }

    /** The language no longer follows an account: back to the system language. */
    public final void clearLanguageData() {
        applyLanguage(AppLocales.SYSTEM.tag);
    }

    /** Signs out on this device: the session and the account's language go. */
    public final void clearAllData() {
        getSessionStore().clearSession();
        clearLanguageData();
    }

    // What SyncUserCacheJob (SourceCollector's local-library step) reads and clears: the delete-account dialog's choices and
    // the account they are for, taken before the deletion (chooseAccountData), since the credentials step signs out first.
    public final java.util.concurrent.atomic.AtomicReference<UserSettings> settingsRef =
            new java.util.concurrent.atomic.AtomicReference<>(new UserSettings(false, false, false, false));
    /** "user:<id>" of the account being deleted, else null. */
    public final java.util.concurrent.atomic.AtomicReference<String> accountKeyRef = new java.util.concurrent.atomic.AtomicReference<>();
    /** The owner its member offline packages are kept under (Store's), else null. */
    public final java.util.concurrent.atomic.AtomicReference<String> secondaryKeyRef = new java.util.concurrent.atomic.AtomicReference<>();

    /** Takes the delete dialog's choices (CoroutineBlock 12) for the signed-in account, before it is deleted. */
    public final void chooseAccountData(UserSettings choices) {
        Integer id = currentAccountId();
        settingsRef.set(choices);
        accountKeyRef.set(id == null ? null : "user:" + id);
        secondaryKeyRef.set(officialDownloads().accountOwner(getSessionStore().getAccessToken()));
    }

    /** The downloaded PDFs of the saved papers being cleared, published before their rows go. */
    public final java.util.concurrent.atomic.AtomicReference<java.util.List<String>> topicsRef = new java.util.concurrent.atomic.AtomicReference<>(java.util.Collections.emptyList());

    private LocaleManager2 getLanguageStore() {
        return languageStore;
    }

    public final KneeDatabase database() {
        return getDatabase();
    }

    /** The saved-papers owner key (ArticleRepository's) of the account {@code accountKey} ("user:<id>"). */
    public final String libraryOwnerOf(String accountKey) {
        return OwnerKeys.normalizeSource(accountKey);
    }

    /** Removes the member offline packages kept under this owner (OfficialBookStore.removeDownload). */
    public final void clearSecondaryData(String owner) {
        officialDownloads().bookStore.removeDownload(owner, true);
    }

    public final AppSettings getAppSettings() {
        return (AppSettings) settings.getValue();
    }

    /** Where downloaded article PDFs are kept: files/pdfs, the folder ArticleSyncContinuation cleans. */
    /** The reader's root (PdfReaderActivity): the files directory, which saved articles' PDF paths (pdfs/...) are relative to. */
    public final java.io.File getRootDir() {
        return appContext.getFilesDir();
    }

    public final java.io.File getStorageDir() {
        return new java.io.File(appContext.getFilesDir(), "pdfs");
    }

    /** Deep reads (case 21), which the PubMed search reads its previews from. */
    public final DeepReadRepository getDeepReadRepository() {
        return (DeepReadRepository) deepRead.getValue();
    }

    public final ApiService getApi() {
        return (ApiService) apiService.getValue();
    }

    public final KneeDatabase getDatabase() {
        return (KneeDatabase) databaseLazy.getValue();
    }

    public final PrivacyConsentStore getPrivacyConsentStore() {
        return (PrivacyConsentStore) privacyConsentStoreLazy.getValue();
    }

    public final AppearancePreferences getAppearancePreferences() {
        return (AppearancePreferences) appearancePreferencesLazy.getValue();
    }

    /** The saved-papers library (case 3) that the article and search screens read. */
    public final ArticleRepository articleRepository() {
        return (ArticleRepository) articleRepositoryLazy.getValue();
    }

    /** The official books kept offline (case 24) that the books screen's download row reads. */
    public final Store officialDownloads() {
        return (Store) officialDownloadsLazy.getValue();
    }

    /** The HTTP response cache under the cache manager (case 11), which erasing local data clears. */
    public final MapEntry httpCache = new MapEntry(() -> ((ReadingCacheManager) cacheManagerLazy.getValue()).cacheHolder.getValue());
    /** The living reference's settings and reading positions ("living_reference_v1"). */
    public final MapEntry settingsPrefs = new MapEntry(this::livingReferencePrefsStore);

    private Object livingReferencePrefsStore() {
        return new PrefsStore(appContext);
    }

    /** The installed app's version code (shown in Settings), or null when the package can't be read. */
    public final Integer getVersion() {
        try {
            return (int) appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).getLongVersionCode();
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The last step of erasing local data: what the container keeps in memory for the erased data
     * goes too (the deep reads waiting to be shown, the notes message, the PDFs being cleared).
     */
    public static void resetState(AppContainer2 container) {
        container.readerState().reset();
        container.errorMessageText.update(null, null);
        container.topicsRef.set(java.util.Collections.emptyList());
    }

    /** The deep reads waiting to be shown, which KneeNavigation reads and resets. */
    public final PendingDeepReads pendingDeepReads = new PendingDeepReads();

    public final PendingDeepReads readerState() {
        return pendingDeepReads;
    }

    /**
     * The living reference (case 18). Typed by its callers until LivingReferenceRepository
     * compiles in src/main/java.
     */
    @SuppressWarnings("unchecked")
    public final <T> T livingReferenceRepository() {
        return (T) livingReferenceRepositoryLazy.getValue();
    }

    /** The book import manager (case 23); typed by its callers until BookImportManager compiles. */
    @SuppressWarnings("unchecked")
    public final <T> T bookImportManager() {
        return (T) bookImportManagerLazy.getValue();
    }

    public final SessionStore getSessionStore() {
        return (SessionStore) sessionStoreLazy.getValue();
    }
}
