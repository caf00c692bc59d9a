/*
 * A menu callback that dismisses the chapter overflow menu and then starts a
 * LivingReferenceCoroutine of kind 6, built from the context, entry and bundle, in the caller's
 * scope. invoke returns Unit as soon as the launch is made, without waiting for the coroutine.
 */
package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

/**
 * Written from its caller (ChapterOverflowMenu, an overflow-menu item): "Share chapter": the chapter's link with its book's cover (LivingReferenceCoroutine kind 6). */
public final class BundleMenuAction implements Supplier {
    private final CoroutineScope scope;
    private final MutableState2 menu;
    private final Context context;
    private final LivingReferenceEntry entry;
    private final LivingReferenceBundle bundle;

    public BundleMenuAction(CoroutineScope scope, MutableState2 menu, Context context, LivingReferenceEntry entry,
            LivingReferenceBundle bundle, int kind) {
        this.scope = scope;
        this.menu = menu;
        this.context = context;
        this.entry = entry;
        this.bundle = bundle;
    }

    @Override
    public Object invoke() {
        // The menu is closed synchronously before the launch, so it is dismissed at once however
        // long the launched work takes.
        LivingReferenceMenuActions.close(menu);
        // The returned job is not kept, so this action has no way to cancel the work it started.
        BlockingRunner.launch(scope, null, null, new LivingReferenceCoroutine(context, entry, null, bundle, null, null, 6), 3);
        return UnitObject.INSTANCE;
    }
}
