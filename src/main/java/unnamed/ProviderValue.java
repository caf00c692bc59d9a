package unnamed;

/** Written from its caller (EpubImporter kind 20): preferences the reader hands to the EPUB navigator (NavigatorModel.submitPreferences). */
public interface ProviderValue {
}
