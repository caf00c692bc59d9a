package unnamed;

import kotlin.jvm.functions.Function2;

/** Written from its caller (EpubImporter kind 20, launched in the navigator's scope): kind 0 submits the preferences to the navigator. */
public final class NavigatorTask implements Function2<Object, Object, Object> {
    private final NavigatorModel navigator;
    private final ProviderValue value;
    private final int kind;

    public NavigatorTask(NavigatorModel navigator, ProviderValue value, Object completion, int kind) {
        this.navigator = navigator;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind != 0) throw new IllegalStateException("NavigatorTask kind " + kind);
        navigator.submitPreferences(value);
        return kotlin.Unit.INSTANCE;
    }
}
