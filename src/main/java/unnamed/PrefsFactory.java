package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (SessionStore, kind 13, with the store's application context): opens the
 * SharedPreferences file of a store on first use; kind 13 is the session's "knee_auth".
 */
public final class PrefsFactory implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public PrefsFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 13:
                return ((Context) owner).getSharedPreferences("knee_auth", 0);
            default:
                throw new IllegalArgumentException("PrefsFactory kind " + kind);
        }
    }
}
