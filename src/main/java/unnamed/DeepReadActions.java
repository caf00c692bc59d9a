package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (OwnerContentLambda kind 3, which names it ScreenContentLambda, the screens' content
 * blocks): the deep-read page's top bar actions, as ArticleDetailsLambda has them: a share button once the
 * detail is loaded, sharing it as ArticleShareAction kind 1 does.
 */
public final class DeepReadActions implements Function3 {
    public final ScreenViewModel viewModel;
    public final DownloadRequest request;
    public final int articleId;
    public final Context context;
    public final FlowSource2 detailState;

    public DeepReadActions(ScreenViewModel viewModel, DownloadRequest request, int articleId, Context context, FlowSource2 detailState) {
        this.viewModel = viewModel;
        this.request = request;
        this.articleId = articleId;
        this.context = context;
        this.detailState = detailState;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        LoadState state = (LoadState) detailState.getValue();
        if (state != null && state.detail != null) {
            ArticleShareAction share = new ArticleShareAction(request, articleId, context, (MutableStateHolder) detailState);
            Buttons.button(share::run, null, false, null, null, (Function2) (c, ch) -> {
                Icon2.show(NavigationIcons.share(), Localizer.localized("\u5206\u4eab", "Share"), null, 0L, (ComposerHandle) c, 0, 12);
                return kotlin.Unit.INSTANCE;
            }, composer, 0, 6);
        }
        return kotlin.Unit.INSTANCE;
    }
}
