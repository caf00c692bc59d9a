package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Written from its caller (JsonEncoder.PrivacyPolicyItem): its restart block, the item drawn again with its flags, bit 0 set. */
public final class PrivacyPolicyLambda implements Function2 {
    public final int changed;
    public final Function0 onOpen;

    public PrivacyPolicyLambda(int changed, Function0 onOpen) {
        this.changed = changed;
        this.onOpen = onOpen;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        JsonEncoder.PrivacyPolicyItem(ChangedFlags.update(changed | 1), onOpen, (Composer) composer);
        return UnitValue.INSTANCE;
    }
}
