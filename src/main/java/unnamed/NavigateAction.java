package unnamed;

import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas over a context by kind: 11 is the navigation host's saver restore step, a
 * new host for the context (createNavController) with the saved back stack to reopen; 1 (StateMachineTask
 * kind 4) opens a destination (second) through an open action (first), whatever it is handed.
 */
public final class NavigateAction implements Function1<Object, Object> {
    public final int kind;
    public final Context context;
    public final Object first;
    public final Object second;

    public NavigateAction(int kind, Context context) {
        this.kind = kind;
        this.context = context;
        this.first = null;
        this.second = null;
    }

    public NavigateAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.context = null;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object saved) {
        if (kind == 1) {
            return ((Function1) first).invoke(second);
        }
        if (kind != 11) throw new IllegalArgumentException("NavigateAction kind " + kind);
        ReaderRepository host = (ReaderRepository) new ContextFactory(context, 6).invoke();
        host.navigator.restoreState((Bundle) saved);
        return host;
    }
}
