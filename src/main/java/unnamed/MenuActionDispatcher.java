/*
 * Runs one of two menu actions, chosen by kind, as a no-argument callback, and closes the menu
 * first on every run. The constructor used decides what first and second hold: a Context and an
 * entry for kind 20, or a coroutine scope and a repository otherwise. Kind and constructor must
 * therefore agree, or the casts in invoke fail.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;

/**
 * Two items by kind: 20 opens the chapter of the English ACL edition online in the browser (offered while that
 * edition is not on the shelf); 19 reloads the shelf from the server.
 */
public final class MenuActionDispatcher implements Supplier {
    static final String ACL_ONLINE = "https://en.reader.example/en/books/acl/chapters/";

    private final int kind;
    private final Object first;
    private final Object second;
    private final MutableState2 menu;

    public MenuActionDispatcher(Context context, LivingReferenceEntry entry, MutableState2 menu, int kind) {
        this.kind = kind;
        this.first = context;
        this.second = entry;
        this.menu = menu;
    }

    public MenuActionDispatcher(CoroutineScope scope, MutableState2 menu, LivingReferenceRepository repository, int kind) {
        this.kind = kind;
        this.first = scope;
        this.second = repository;
        this.menu = menu;
    }

    @Override
    public Object invoke() {
        // Closing first dismisses the menu even when no browser opens or while the refresh is
        // still running.
        LivingReferenceMenuActions.close(menu);
        if (kind == 20) {
            Context context = (Context) first;
            // The entry's slug is appended to the online chapter base; NEW_TASK allows starting
            // from a context that is not an activity.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ACL_ONLINE + ((LivingReferenceEntry) second).slug));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // no browser: nothing opens
            }
        } else {
            LivingReferenceRepository repository = (LivingReferenceRepository) second;
            // The refresh is launched in the given scope, so invoke returns at once;
            // refreshShelf(true, ...) receives the coroutine's continuation.
            BlockingRunner.launch((CoroutineScope) first, null, null,
                    (scope, completion) -> repository.refreshShelf(true, (Continuation) completion), 3);
        }
        return UnitObject.INSTANCE;
    }
}
