package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

/**
 * Written from its caller (LivingReferenceDetailContent): opens a link of the chapter outside the
 * app, in whatever app views it.
 */
public final class ContextHandler implements Function1 {
    private final Context context;

    public ContextHandler(CoroutineScope scope, Context context, LivingReferenceEntry entry, LivingReferenceBundle bundle) {
        this.context = context;
    }

    @Override
    public Object invoke(Object url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(url)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException ignored) {
            // no app views it
        }
        return kotlin.Unit.INSTANCE;
    }
}
