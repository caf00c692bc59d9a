/*
 * Decides during composition whether to send text work for an input to a background executor read
 * from the composer. If it does, it submits a BackgroundTask built from the style, layout
 * direction, density, list and overflow slot. isEligibleForAsync limits this by platform level,
 * text length and core count.
 */
package unnamed;

import android.os.Build;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class BackgroundExecutor {
    public static final NullableValueProvider backgroundExecutor = new NullableValueProvider(new DefaultValueSupplier(24));
    public static void scheduleBackgroundTask(final TextInput textInput, final yc7 style, final ContentSlot overflow, final List list, Composer composer) {
        final Executor executor = (Executor) composer.read(backgroundExecutor);
        // Each path opens and closes its own group key, so the composer's group structure stays
        // balanced whichever path runs.
        if (executor == null || !isEligibleForAsync(textInput.text.length())) {
            composer.startGroup(-517090505);
            composer.endGroup(false);
            return;
        }
        composer.startGroup(-518737659);
        final LayoutDirection layoutDirection = (LayoutDirection)composer.read(CompositionLocals.LAYOUT_DIRECTION);
        final MeasureScope density = (MeasureScope)composer.read(CompositionLocals.DENSITY);
        final BackgroundTask backgroundTask = new BackgroundTask(
                style,
                layoutDirection,
                list,
                textInput,
                density,
                overflow
        );
        try {
            executor.execute(backgroundTask);
        } catch (RejectedExecutionException ignored) {
        }
        composer.endGroup(false);
    }
    public static Boolean multiCoreCache;

    /**
     * True only on SDK 28 or later, for lengths 8 through 999, with at least 4 processors. For
     * example, length 500 on SDK 30 with 8 cores gives true, and length 1000 gives false.
     */
    public static boolean isEligibleForAsync(final int length) {
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            if (length >= 8) {
                if (!(length < 1000)) {
                    return false;
                }
                // The core check runs once and is cached statically; concurrent first calls may
                // each compute it.
                if (multiCoreCache == null) {
                    multiCoreCache = Runtime.getRuntime().availableProcessors()>=4;
                }
                final Boolean cached = multiCoreCache;
                cached.getClass();
                return cached;
            }
        }
        return false;
    }
}
