package unnamed;

/** Written from its caller (LambdaDispatcher2 case 3): the state the library screen opens the reader with: the colour scheme it passes on. */
public final class ReaderUiState {
    public final AppColorScheme settings;

    public ReaderUiState(AppColorScheme settings) {
        this.settings = settings;
    }
}
