package unnamed;

/** Written from its caller (GuideComposables): the composition local of the app's language, under the name it reads. */
public final class Scaffold {
    public static final g42 local = LocaleLocals.LocalLocaleSettings;

    private Scaffold() {
    }
}
