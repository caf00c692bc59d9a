package unnamed;

/** Written from its callers (LambdaDispatcher2; Compose's AccessibilityAction): an action with the label accessibility services read for it (null for none). */
public final class LabeledAction {
    public final String label;
    public final Object action;

    public LabeledAction(String label, Object action) {
        this.label = label;
        this.action = action;
    }

    /** Runs the action (a Function0, or a Function1 given null); its Boolean result, true when it returns none. */
    public boolean perform() {
        Object result = action instanceof kotlin.jvm.functions.Function0 ? ((kotlin.jvm.functions.Function0) action).invoke()
                : ((kotlin.jvm.functions.Function1) action).invoke(null);
        return !(result instanceof Boolean) || (Boolean) result;
    }
}
