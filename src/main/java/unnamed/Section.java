package unnamed;

/** A section whose body is a composable: content draws it into the composer. */
public interface Section {
    void content(int changed, UiComposer composer);
}
