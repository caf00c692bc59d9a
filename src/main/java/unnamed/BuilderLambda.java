package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (ServiceFactory, kind 25 with the loader's builder): makes the image loader's memory cache
 * on first use, sized to a quarter of the app's memory class at one entry per megabyte (Coil's default
 * MemoryCache.Builder().maxSizePercent(context)).
 */
public final class BuilderLambda implements Function0<Object> {
    public final int kind;
    public final BuilderState builder;

    public BuilderLambda(int kind, BuilderState builder) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public Object invoke() {
        Context context = (Context) builder.context;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int memoryClassMb = manager == null ? 256 : manager.getMemoryClass();
        return new MemoryStore(Math.max(1, memoryClassMb / 4));
    }
}
