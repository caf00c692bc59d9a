package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (EpubImporter kind 9, collecting the navigator's settings; kind 5): each new settings
 * value replaces the last one, and a change of the settings refreshes the navigator's current page.
 */
public final class SettingsCollector implements Function2<Object, Object, Object> {
    private final ReaderViewModel viewModel;
    private final CursorHolder lastSettings;

    public SettingsCollector(ReaderViewModel viewModel, CursorHolder lastSettings, Object completion, int kind) {
        this.viewModel = viewModel;
        this.lastSettings = lastSettings;
    }

    @Override
    public Object invoke(Object settings, Object continuation) {
        Object previous = lastSettings.value;
        lastSettings.value = settings;
        if (!ObjectUtils.areEqual(previous, settings)) {
            viewModel.refresh();
        }
        return kotlin.Unit.INSTANCE;
    }
}
