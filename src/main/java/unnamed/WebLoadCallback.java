package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/**
 * Written from its caller (ComposeContentLambda kind 19): kind 10 starts the rest of the classifier's menu once its
 * item is in: the selection's own item (its label over the selected range, enabled while the field is active).
 */
public final class WebLoadCallback {
    private final ClassifierHost host;
    private final CoroutineScope scope;
    private final Context context;
    private final int kind;

    public WebLoadCallback(ClassifierHost host, CoroutineScope scope, Context context, int kind) {
        this.host = host;
        this.scope = scope;
        this.context = context;
        this.kind = kind;
    }

    public void start(ContentTarget target) {
        if (kind != 10) {
            throw new IllegalArgumentException("WebLoadCallback kind " + kind);
        }
        LabelInfo info = host.getLabelInfo();
        if (info != null && host.bounds != null) {
            target.add(info.label, host.bounds.bits, host.isActive());
        }
    }
}
