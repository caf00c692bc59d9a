package unnamed;

/** Written from its caller (SectionContentLambda's default kind): a listed item as rn7.x shows it: its title. */
public final class n46 {
    public final String title;

    public n46(String title) {
        this.title = title;
    }
}
