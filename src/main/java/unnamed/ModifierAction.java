/*
 * Deferred push-topic action. Kind 0 subscribes name under "public". Kind 2 does the same and also
 * subscribes under the account scope when a session is current. Kind 1 enables name, and any other
 * kind disables it.
 */
package unnamed;

public final class ModifierAction implements ah2 {
    public final int kind;
    public final PushTopics target;
    public final String name;

    public ModifierAction(PushTopics target, String name, int kind) {
        this.kind = kind;
        this.target = target;
        this.name = name;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        UnitValue unit = UnitValue.a;
        String str = this.name;
        PushTopics store = this.target;
        switch (i) {
            case 0:
                store.client.subscribe("public", str);
                return unit;
            case 1:
                store.client.setEnabled(str, true);
                return unit;
            case 2:
                store.client.subscribe("public", str);
                // The public subscription always happens, while the account-scope subscription
                // happens only when session.current() is non-null.
                if (store.session.current() != null) {
                    store.client.subscribe(store.accountScope, str);
                }
                return unit;
            default:
                store.client.setEnabled(str, false);
                return unit;
        }
    }
}
