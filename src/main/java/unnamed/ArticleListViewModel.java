/*
 * Builds the article list screen state by combining repository data with the user's filter and
 * search inputs into one StateFlow. The constructor takes the repository and settings from
 * ApiClientHolder. It merges the local article stream with the session state, then adds the
 * hideRead, showDownloaded and selectedId inputs. Separately, it merges saved articles with
 * changes to the note table. Finally it combines both results with the sort, query and filter
 * inputs into uiState, which is shared in viewModelScope from a fixed initial value. The load and
 * device-claim actions launch or delegate work on the same instance.
 */
package unnamed;

import androidx.room.coroutines.FlowUtil;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * 文献一覧画面の ViewModel。
 * 記事一覧とフィルタ・検索入力状態を合成した表示状態を公開する。
 */
public final class ArticleListViewModel extends BaseViewModel {
    public final ArticleRepository repository;
    public final AppSettings settings;

    // フィルタ・検索入力状態
    public final a17 sortOrder = MutableStateFlowFactory.create(FilterType2.ALL);
    public final a17 queryText = MutableStateFlowFactory.create("");
    public final a17 filterType = MutableStateFlowFactory.create(FilterType.RECENT);
    public final a17 hideRead = MutableStateFlowFactory.create(false);
    public final a17 showDownloaded = MutableStateFlowFactory.create(false);
    public final a17 selectedId = MutableStateFlowFactory.create(null);

    public final StateFlow source;
    public final StateFlow uiState;

    public ArticleListViewModel() {
        ArticleRepository arRepo = ApiClientHolder.get().articleRepository();
        // The settings value is read once at construction, so this field keeps the object that was
        // current at that moment.
        AppSettings appSettings = (AppSettings) ApiClientHolder.get().settings.getValue();
        this.repository = arRepo;
        this.settings = appSettings;
        this.source = this.repository.sessionState;

        // ローカル記事一覧とセッション状態を合成し、表示用の入力状態と組み合わせる
        eb2 withSession = new eb2(this.repository.database.observeArticles(), source, new DuplicateMerger(this.repository, null, 2), 0);
        // The merged article stream and the three inputs are passed as one array to FlowMapper, so
        // changing one of those inputs means changing this array.
        la2 scored = new la2(5, new Flow[]{withSession, hideRead, showDownloaded, selectedId}, new FlowMapper(5, null));

        // 保存済み記事と article_note テーブルの変更を合成
        eb2 savedArticles = this.repository.observeSavedArticles();
        DatabaseHolder noteDao = this.repository.noteDao;
        // Room re-runs the QueryObserver query whenever the article_note table is invalidated, so
        // note edits reach uiState without a separate refresh call.
        Flow notes = FlowUtil.createFlow(noteDao.db, new String[]{"article_note"}, new QueryObserver(noteDao));
        eb2 withPaperMeta = new eb2(savedArticles, notes, new FlowTransform(3, 2, null), 0);
        // stateIn shares the combined flow in viewModelScope, so its collection is tied to this
        // ViewModel's lifetime. The RetryPolicy object is passed as the started argument, and the
        // last argument is the value readers get until the first emission.
        this.uiState = FlowKt.stateIn(
                new la2(
                        6,
                        new Flow[]{withPaperMeta, sortOrder, queryText, filterType, scored},
                        new StateUpdater(this, null)
                ),
                ViewModelScopes.viewModelScope(this),
                new RetryPolicy(5000L, Long.MAX_VALUE),
                new ArticleUiState(
                        false,
                        ew1.l,
                        FilterType2.ALL,
                        "",
                        FilterType.RECENT,
                        new SavedStats(0, 0, 0, 0),
                        null,
                        0,
                        false,
                        false,
                        null
                )
        );
    }

    /** 部位名をカテゴリ番号に変換する。該当しない値は 3 になる。 */
    public static final int categoryIndex(ArticleListViewModel uiState, String value) {
        // Each hash comparison is confirmed with equals, so only the exact lowercase strings
        // match. For example, "acl" gives 0, "meniscus" gives 1 and "cartilage" gives 2, while
        // null, "ACL" or any other string gives 3.
        if (value != null) {
            int intern = value.hashCode();
            if (intern != -613942079) {
                if (intern != 96394) {
                    if (intern == 222014940 && value.equals("cartilage")) {
                        return 2;
                    }
                } else if (value.equals("acl")) {
                    return 0;
                }
            } else if (value.equals("meniscus")) {
                return 1;
            }
        }
        return 3;
    }

    /** 現在のセッション ID を取得し、viewModelScope 上で処理を起動する */
    public final void loadArticles(SuspendStep step) {
        // The owner id is read now, on the caller's thread, and handed to the coroutine before it
        // is launched.
        BookDownloadCoroutine fetchAction = new BookDownloadCoroutine(repository.currentOwnerId(), this, step, null, 3);
        BlockingRunner.launch(ViewModelScopes.viewModelScope(this), null, null, fetchAction, 3);
    }

    /** The device-claim card's "Add to Account" (DeviceClaim). */
    public final void claimDeviceFavoritesToAccount() {
        DeviceClaim.claim(this);
    }

    /** The device-claim card's "Keep on device". */
    public final void dismissDeviceClaimPrompt() {
        DeviceClaim.dismiss(this);
    }
}
