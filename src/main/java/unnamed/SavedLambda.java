package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (ComposeUiHelpers.SavedScreen): the deep-read screen's body inside the
 * scaffold's padding. While the account the read was loaded for is not the current one, or nothing
 * has loaded yet, it shows the loader; then the full read (ArticleDetails, whose PDF button opens the
 * read's PDF), else the preview (PreviewDetails, whose button loads the read again when signed in,
 * marked failed after an error, and else runs onSignIn: ArticleShareAction kind 2), else the error
 * with a retry.
 */
public final class SavedLambda implements Function3 {
    private final boolean sameAccount;
    private final MutableStateHolder accountState;
    private final PageLoadViewModel viewModel;
    private final int articleId;
    private final NoArgAction onSignIn;
    private final NoArgAction onShare;
    private final MutableStateHolder detailState;
    private final Context context;
    private final boolean showLiving;

    public SavedLambda(boolean sameAccount, MutableStateHolder accountState, PageLoadViewModel viewModel, int articleId, NoArgAction onSignIn,
                       NoArgAction onShare, MutableStateHolder detailState, Context context, boolean showLiving) {
        this.sameAccount = sameAccount;
        this.accountState = accountState;
        this.viewModel = viewModel;
        this.articleId = articleId;
        this.onSignIn = onSignIn;
        this.onShare = onShare;
        this.detailState = detailState;
        this.context = context;
        this.showLiving = showLiving;
    }

    @Override
    public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        ComposeModifier padding = (ComposeModifier) paddingArg;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) changedArg;
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }
        if (!composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        LoadState state = (LoadState) detailState.getValue();
        NoArgAction retry = () -> {
            viewModel.loadPage(articleId);
            return kotlin.Unit.INSTANCE;
        };
        Modifier2 modifier = c48.T(eu6.c, padding);
        if (!sameAccount || state.detail == null && state.preview == null && state.error == null) {
            composer.startReplaceGroup(-1418263401);
            LoadingStates.loading(modifier, composer, 0, 0);
            composer.endGroup(false);
        } else if (state.detail != null) {
            composer.startReplaceGroup(-1418232050);
            NoArgAction openPdf = () -> {
                UrlLauncher.openUrl(context, state.detail.getPdfUrl());
                return kotlin.Unit.INSTANCE;
            };
            ComposeUiHelpers.ArticleDetails(state, padding, null, openPdf, composer, 0);
            composer.endGroup(false);
        } else if (state.preview != null) {
            composer.startReplaceGroup(-1418190433);
            ClickAction signIn = onSignIn::invoke;
            ComposeUiHelpers.PreviewDetails(state.preview, state.error != null, new ArticleShareAction(viewModel, articleId, signIn, accountState),
                    modifier, composer, 0);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1418155722);
            LoadingStates.error(LocalizedStrings.localizeMessage(state.error), retry, modifier, composer, 0, 0);
            composer.endGroup(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
