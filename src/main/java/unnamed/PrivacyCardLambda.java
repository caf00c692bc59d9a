package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Written from its caller (JsonEncoder.PrivacyCard, kind 17): its restart block, the card drawn again with its flags, bit 0 set. */
public final class PrivacyCardLambda implements Function2 {
    public final String title;
    public final String body;
    public final Function0 onOpen;
    public final int changed;

    public PrivacyCardLambda(String title, String body, Function0 onOpen, int changed, int kind) {
        this.title = title;
        this.body = body;
        this.onOpen = onOpen;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        JsonEncoder.PrivacyCard(title, body, onOpen, (Composer) composer, ChangedFlags.update(changed | 1));
        return UnitValue.INSTANCE;
    }
}
