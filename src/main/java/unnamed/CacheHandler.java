package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (LivingReferenceDetailContent): the chapter page reports its WebView
 * (null once it is gone). The page state keeps it and counts as loaded and wanted while it lives.
 */
public final class CacheHandler implements Function1 {
    private final CacheOptions cacheOptions;

    public CacheHandler(CacheOptions cacheOptions, boolean expanded, Function0 onBack, LocaleSetting listState,
            MutableState dialogState) {
        this.cacheOptions = cacheOptions;
    }

    @Override
    public Object invoke(Object view) {
        cacheOptions.webView = (android.webkit.WebView) view;
        cacheOptions.loaded = view != null;
        cacheOptions.active = view != null;
        return kotlin.Unit.INSTANCE;
    }
}
