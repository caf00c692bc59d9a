package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (ComposeContentLambda2's expandable section header): the header's semantics block,
 * telling accessibility services whether the section (the boolean state) is expanded. kind tells call sites apart.
 */
public final class HookState implements Function1 {
    public final tp4 expandedState;
    public final int kind;

    public HookState(tp4 expandedState, int kind) {
        this.expandedState = expandedState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        boolean expanded = Boolean.TRUE.equals(expandedState.getValue());
        ((SemanticsReceiver) receiver).put("StateDescription",
                expanded ? Localizer.localized("已展开", "Expanded") : Localizer.localized("已收起", "Collapsed"));
        return kotlin.Unit.INSTANCE;
    }
}
