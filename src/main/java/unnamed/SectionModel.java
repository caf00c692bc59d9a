package unnamed;

/** Written from its caller (DeferredCall kind 1, SectionRenderer): a section of a list screen, its title. */
public final class SectionModel {
    public final String title;

    public SectionModel(String title) {
        this.title = title;
    }
}
