package unnamed;

import android.content.Context;

/**
 * Written from its caller (the appearance sheet's holiday greeting switch, SectionContentLambda, which names it mt):
 * the switch's new value is kept where the sheet reads it, the private "seasonal_greeting" preferences under
 * "seasonal_greeting_enabled", and shown at once through its state. kind only tells the call sites apart.
 */
public final class SeasonalGreetingToggle implements kh2 {
    private final Context context;
    private final tp4 state;
    private final int kind;

    public SeasonalGreetingToggle(Context context, tp4 state, int kind) {
        this.context = context;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object x(Object checked) {
        boolean enabled = (Boolean) checked;
        context.getSharedPreferences("seasonal_greeting", Context.MODE_PRIVATE).edit()
                .putBoolean("seasonal_greeting_enabled", enabled).apply();
        state.setValue(enabled);
        return kotlin.Unit.INSTANCE;
    }
}
