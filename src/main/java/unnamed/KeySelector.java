package unnamed;

import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

/** Written from its caller (MultiStepLambda kind 7; the key of a lazy list item): a chapter is keyed by its slug, anything else by itself. */
public final class KeySelector implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return item instanceof LivingReferenceEntry ? ((LivingReferenceEntry) item).slug : item;
    }
}
