package unnamed;

import android.content.Context;

/**
 * The link taps of ComposeUiHelpers' article details: kind 4 opens a DOI (a bare DOI through its
 * https://doi.org/ resolver, as CommonUtils.doiUrl forms it), kind 5 opens a web address as given.
 */
public final class DoiLambda implements NoArgAction {
    private final Context context;
    private final String value;
    private final int kind;

    public DoiLambda(Context context, String value, int kind) {
        this.context = context;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String url = value;
        if (kind == 4) {
            String trimmed = value.trim();
            boolean web = trimmed.regionMatches(true, 0, "http://", 0, 7) || trimmed.regionMatches(true, 0, "https://", 0, 8);
            url = web ? trimmed : "https://doi.org/" + trimmed;
        }
        UrlLauncher.openUrl(context, url);
        return kotlin.Unit.INSTANCE;
    }
}
