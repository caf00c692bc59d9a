package unnamed;

import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas over a context by kind: 11 is the navigation host's saver restore step, a
 * new host for the context (createNavController) with the saved back stack to reopen.
 */
public final class NavigateAction implements Function1<Object, Object> {
    public final int kind;
    public final Context context;

    public NavigateAction(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke(Object saved) {
        if (kind != 11) throw new IllegalArgumentException("NavigateAction kind " + kind);
        ReaderRepository host = (ReaderRepository) new ContextFactory(context, 6).invoke();
        host.navigator.restoreState((Bundle) saved);
        return host;
    }
}
