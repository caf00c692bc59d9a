/*
 * Builds one service or performs one action per instance, chosen by the index given at
 * construction. a() switches on that index and assembles the result from the AppContainer2's
 * context, database, API, session store and lazy holders. Cases that call new create a fresh
 * object on every call, while cases 15 and 17 draw on values held in the container's lazy holders.
 * Several cases hand new ServiceFactory2 instances with indexes 14, 15 and 16 to the objects they
 * build, so those objects can later fetch the access token or the note store, or post an error
 * message. Cases 16, 27, 28 and the default perform side effects and return UnitValue.a.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import net.lorlavan.knee.MainActivity;
import net.lorlavan.knee.data.db.KneeDatabase;
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;
import net.lorlavan.knee.data.official.OfficialBookStore;
import net.lorlavan.knee.localreader.LocalDocumentReaderActivity;

public final class ServiceFactory2 implements ah2 {
    /**
     * Fixed per instance; an index above 28 takes the default branch, which behaves like 28.
     */
    public final int index;
    public final AppContainer2 container;

    public ServiceFactory2(AppContainer2 container, int index) {
        this.index = index;
        this.container = container;
    }

    @Override
    public final Object a() {
        int index = this.index;
        Object result = null;
        AppContainer2 container = this.container;
        switch (index) {
            case 0:
                return new ContentNotificationManager(container.appContext);
            case 1:
                // Index 14 gives the sync repository a way to read the current access token,
                // yielding null when none is stored.
                return new SyncRepository(new SyncDataSource(container.getDatabase()), new HtmlCleaner(8, container.getApi()), new ServiceFactory2(container, 14), container.applicationScope, new DeleteAccountCoroutine(container, null, 5));
            case 2:
                return new PrivacyConsentStore(container.appContext);
            case 3:
                // Index 15 supplies the note store wrapped in a VariantHolder, and index 16 is the
                // action that posts the older-notes error message.
                return new ArticleRepository(container.getDatabase().favoriteDao(), container.getDatabase().noteDao(), (SyncRepository) container.syncRepositoryLazy.getValue(), container.getSessionStore().sessionStateView, new VariantHolder(20, new ServiceFactory2(container, 15)), new ServiceFactory2(container, 16));
            case 4:
                return new SourceCollector(new DeleteAccountCoroutine(container, null, 0), new CredentialsSource(container, null, 0), new SyncUserCacheJob(container, null), new DeleteAccountCoroutine(container, null, 1), new DeleteAccountCoroutine(container, null, 2), new DeleteAccountCoroutine(container, null, 3));
            case 5:
                return new AuthRepository(container.getApi(), container.getSessionStore(), (SourceCollector) container.sourceCollectorLazy.getValue(), new DeleteAccountCoroutine(container, null, 4));
            case 6:
                return new AppearancePreferences(container.appContext, container.languageStore);
            case 7:
                return new TopicPreferences(container.appContext);
            case 8:
                return new ArticleCache(container.appContext);
            case 9:
                return new SessionStore(container.appContext);
            case 10: {
                ArrayList interceptors = new ArrayList();
                ArrayList extraInterceptors = new ArrayList();
                // One trailing slash is removed and one is appended, so a property of "x" or "x/"
                // both give "x/"; the default applies only when knee.api.url is unset.
                String baseUrl = StringUtils.removeSuffix(System.getProperty("knee.api.url", "https://api.example"), "/").concat("/");
                UrlBuilder builder = new UrlBuilder();
                builder.parse(null, baseUrl);
                ParsedUrl url = builder.build();
                ArrayList pathSegments = url.pathSegments;
                // The parsed URL's last path segment must be empty. If it is not, RectMatcher.fail
                // gets the URL and, should that call return, this case returns null.
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    RectMatcher.fail(url, "baseUrl must end in /: ");
                } else {
                    HttpClient client = (HttpClient) container.httpClientLazy.getValue();
                    // A null client from the lazy holder throws a NullPointerException with the
                    // message "client == null".
                    Objects.requireNonNull(client, "client == null");
                    JsonCodec jsonCodec = (JsonCodec) container.jsonCodecLazy.getValue();
                    Pattern pattern = jh4.e;
                    jh4 mediaType = Matcher2.mediaTypeOf("application/json");
                    jsonCodec.getClass();
                    interceptors.add(new JsonConverterFactory(mediaType, jsonCodec));
                    PlatformExecutor platform = PlatformDefaults.executor;
                    HttpEngine engine = PlatformDefaults.engine;
                    // extraInterceptors is empty here, so the network list holds only what the
                    // engine returns for the platform executor.
                    ArrayList networkChain = new ArrayList(extraInterceptors);
                    List platformInterceptors = engine.platformInterceptors(platform);
                    networkChain.addAll(platformInterceptors);
                    List engineInterceptors = engine.engineInterceptors();
                    int engineCount = engineInterceptors.size();
                    // Capacity counts the default converter, the JSON one and the engine entries,
                    // added in that order: with 2 engine entries it is 1 + 1 + 2 = 4.
                    ArrayList allInterceptors = new ArrayList(interceptors.size() + 1 + engineCount);
                    allInterceptors.add(new DefaultConverterFactory(0));
                    allInterceptors.addAll(interceptors);
                    allInterceptors.addAll(engineInterceptors);
                    // Both lists are wrapped as unmodifiable views before going to ServiceClient,
                    // and the local lists are not kept anywhere else.
                    List immutableAll = Collections.unmodifiableList(allInterceptors);
                    List immutableNetwork = Collections.unmodifiableList(networkChain);
                    platformInterceptors.size();
                    result = new ServiceClient(client, url, immutableAll, immutableNetwork);
                }
                return result;
            }
            case 11:
                return new ReadingCacheManager(Objects.requireNonNull(container.appContext.getCacheDir()));
            case 12: {
                KneeDatabase.Companion companion = KneeDatabase.Companion;
                Context appContext = container.appContext;
                companion.getClass();
                Context applicationContext = appContext.getApplicationContext();
                applicationContext.getClass();
                // Uses appContext.getApplicationContext() and the file name "knee.db". Eight
                // migrations are registered, one for each step from version 1 to version 9.
                DatabaseBuilder builder = DatabaseBuilder.newBuilder(applicationContext, KneeDatabase.class, "knee.db");
                builder.addMigrations(companion.getMigration1To2(), companion.getMigration2To3(), companion.getMigration3To4(), companion.getMigration4To5(), companion.getMigration5To6(), companion.getMigration6To7(), companion.getMigration7To8(), companion.getMigration8To9());
                return (KneeDatabase) builder.build();
            }
            case 13: {
                ExchangeInterceptor firstInterceptor = new ExchangeInterceptor(2);
                HttpClientBuilder clientBuilder = new HttpClientBuilder();
                ReadingCacheManager cacheManager = (ReadingCacheManager) container.cacheManagerLazy.getValue();
                HttpCache cache;
                // The cache manager is locked while its directories are cleared and its cache is
                // read, so other code synchronized on the same manager cannot interleave with
                // these two steps.
                synchronized (cacheManager) {
                    cache = null;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        cacheManager.clearCacheDirectories();
                        cache = (HttpCache) cacheManager.cacheHolder.getValue();
                    } catch (IOException | SecurityException e) {
                        // On failure the client is built without a cache.
                    }
                }
                clientBuilder.cache = cache;
                LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
                clientBuilder.interceptors.add(loggingInterceptor);
                TimeUnit.SECONDS.getClass();
                clientBuilder.timeout = TimeoutUtils.fromSeconds(15L);
                clientBuilder.applyTimeout(20L);
                AuthInterceptorCompanion companion = AuthInterceptor.Companion;
                SessionStore session = container.getSessionStore();
                companion.getClass();
                session.getClass();
                UrlBuilder urlBuilder = new UrlBuilder();
                // This URL is parsed from the property as given, without the trailing-slash step
                // used for the API client.
                urlBuilder.parse(null, System.getProperty("knee.api.url", "https://api.example"));
                AuthInterceptor authInterceptor = new AuthInterceptor(session, urlBuilder.build());
                clientBuilder.interceptors.add(authInterceptor);
                CacheControlInterceptor cacheControl = new CacheControlInterceptor();
                clientBuilder.interceptors.add(cacheControl);
                ExchangeInterceptor secondInterceptor = new ExchangeInterceptor(4);
                // Interceptor order is logging, auth, cache control, then firstInterceptor last
                // even though it was created first; ExchangeInterceptor(4) alone goes on the
                // network list.
                clientBuilder.networkInterceptors.add(secondInterceptor);
                clientBuilder.interceptors.add(firstInterceptor);
                return new HttpClient(clientBuilder);
            }
            case 14: {
                String token = container.getSessionStore().getAccessToken();
                // With no stored access token this case returns null.
                if (token != null) {
                    AuthToken.Companion.getClass();
                    result = AuthTokenCompanion.from(token);
                }
                return result;
            }
            case 15:
                return (NoteStore) container.noteStoreLazy.getValue();
            case 16: {
                MutableLiveText errorMessageText = container.errorMessageText;
                // prefersEnglish selects the English text; otherwise the Chinese text is used.
                // update receives null as its first argument.
                String message = LocaleSettings.prefersEnglish() ? "Some older notes are not in Reading Notes yet. You can try again." : "旧笔记还没有全部放入阅读笔记，可以重试";
                errorMessageText.getClass();
                errorMessageText.update(null, message);
                return UnitValue.a;
            }
            case 17: {
                Object retrofitValue = container.retrofitLazy.getValue();
                retrofitValue.getClass();
                ServiceClient retrofit = (ServiceClient) retrofitValue;
                // Proxies require an interface. For a class declaration, Logger2.error is called
                // and, should that call return, null is returned.
                if (ApiService.class.isInterface()) {
                    ArrayDeque deque = new ArrayDeque(1);
                    deque.add(ApiService.class);
                    // ApiService and every interface it extends are visited breadth-first. The
                    // first one with type parameters aborts with an IllegalArgumentException
                    // naming it, and also names ApiService when the failing type is a parent
                    // interface.
                    while (!deque.isEmpty()) {
                        Class current = (Class) deque.removeFirst();
                        if (current.getTypeParameters().length != 0) {
                            StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                            builder.append(current.getName());
                            if (current != ApiService.class) {
                                builder.append(" which is an interface of ");
                                builder.append(ApiService.class.getName());
                            }
                            throw new IllegalArgumentException(builder.toString());
                        }
                        Collections.addAll(deque, current.getInterfaces());
                    }
                    // Every method call on the returned proxy is routed to a
                    // ServiceInvocationHandler built from the shared ServiceClient.
                    result = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class}, new ServiceInvocationHandler(retrofit));
                } else {
                    Logger2.error("API declarations must be interfaces.");
                }
                return result;
            }
            case 18:
                return new LivingReferenceRepository(container.appContext, new j1(0, container.getSessionStore(), SessionStore.class, "currentToken", "currentToken()Ljava/lang/String;", 0, 0, 9), new ReferenceAction(container, null, 0), new AppAction(container, null, 1), new ReferenceAction(container, null, 1));
            case 19:
                return new ApiService2(container.getApi());
            case 20:
                return new AppSettings(container.getApi());
            case 21:
                return new DeepReadRepository(container.getApi());
            case 22:
                return new ValueHolder9(container.getApi());
            case 23:
                return new BookImportManager(container, container.applicationScope);
            case 24:
                // Official books are stored in an "official-books" folder under the no-backup
                // files directory, which Android excludes from automatic backup.
                return new Store(new OfficialBookStore(new File(container.appContext.getNoBackupFilesDir(), "official-books")), new j1(0, container.getSessionStore(), SessionStore.class, "currentToken", "currentToken()Ljava/lang/String;", 0, 0, 10), new ReaderWrapper(17), new FileTextReader(), container.applicationScope);
            case 25: {
                LocalReaderCompanion companion = LocalDocumentReaderActivity.Companion;
                // Cases 25 and 26 are identical and return the container's current account id.
                return container != null ? container.currentAccountId() : result;
            }
            case 26: {
                LocalReaderCompanion companion = LocalDocumentReaderActivity.Companion;
                return container != null ? container.currentAccountId() : result;
            }
            case 27: {
                int noValue = MainActivity.NO_VALUE;
                PrivacyConsentStore privacyConsentStore = container.getPrivacyConsentStore();
                // Starts the privacy consent store's work in that store's own scope, then returns
                // UnitValue.a.
                BlockingRunner.launch(privacyConsentStore.scope, null, null, new wr(privacyConsentStore, null, 3), 3);
                return UnitValue.a;
            }
            case 28:
                // Case 28 and the default both emit null through the reader repository's handled
                // field.
                container.getReaderRepository().handled.emit(null);
                return UnitValue.a;
            default:
                container.getReaderRepository().handled.emit(null);
                return UnitValue.a;
        }
    }
}
