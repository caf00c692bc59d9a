package unnamed;

/** Written from its caller (ArticleTransform's XML reader): three values held together (kotlin's Triple with fields). */
public final class Trio {
    public final Object first;
    public final Object second;
    public final Object third;

    public Trio(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
