package unnamed;

import java.util.Map;

/**
 * Written from its callers (Readium's EpubNavigatorViewModel; EpubImporter names it NavigatorViewModel, ReflowableFunction LayoutConfig): what the EPUB navigator injects in
 * each resource, the CSS variables (css, a state of CssProperties), the decoration templates, the
 * decorations by group (lists of Decoration) and the settings (a state of NavigatorSettings).
 */
public final class NavigatorModel extends BaseViewModel {
    /** The events the navigator fragment handles (EpubImporter kind 9 collects them). */
    public final kotlinx.coroutines.channels.Channel events = kotlinx.coroutines.channels.ChannelKt.Channel(kotlinx.coroutines.channels.Channel.BUFFERED, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    /** Whether the publication reflows (ReflowableFunction reads it). */
    public Preset layout = Preset.REFLOWABLE;
    /** The reader's pagination state (a state of PaginationState; PageScrollListener reads it through ReflowableFunction). */
    public final ReadOnlyState readerState = new ReadOnlyState(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new PaginationState(0, false, false)));
    /** The preferences last submitted (NavigatorTask), null before any. */
    public final kotlinx.coroutines.flow.MutableStateFlow preferences = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    public void submitPreferences(Object preferences) {
        this.preferences.setValue(preferences);
    }
    public final ReadOnlyState css;
    public final DecorationTemplateSet templates;
    public final Map<String, java.util.List<Decoration>> decorations;
    public final ReadOnlyState settings;

    public NavigatorModel(ReadOnlyState css, DecorationTemplateSet templates, Map<String, java.util.List<Decoration>> decorations, ReadOnlyState settings) {
        this.css = css;
        this.templates = templates;
        this.decorations = decorations;
        this.settings = settings;
    }
}
