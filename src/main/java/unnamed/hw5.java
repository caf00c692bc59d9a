package unnamed;

import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Room's DBUtil.performBlocking under the shrinker's name: runs the block on the database, inside
 * a transaction when asked.
 */
public final class hw5 {
    private hw5() {
    }

    public static Object T(SQLiteDatabase database, boolean readOnly, boolean inTransaction, Function1 block) {
        if (!inTransaction) {
            return block.invoke(database);
        }
        database.beginTransaction();
        try {
            Object result = block.invoke(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /** The pointer-input block of LivingReferenceCoroutine kind 20: runs it in the gesture scope, for the caller's continuation. */
    public static Object q(zn5 scope, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return scope.a(block, continuation);
    }

    /** Compose's BackHandler under this compiled name (ReadingNoteContent): while enabled, a back press runs onBack. */
    public static void b(boolean enabled, ah2 onBack, bj2 composer, int changed) {
        BackPressHandler.register(enabled, new NoArgFunction() {
            @Override
            public Object invoke() {
                return onBack.a();
            }
        }, composer, 0);
    }
}
