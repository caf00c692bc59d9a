package unnamed;

/** Written from its caller (LoadingContent, material icons' Icons.Filled.MoreVert): the icon once built, else null. */
public final class MoreVertKt {
    public static VectorIcon moreVertIcon;

    private MoreVertKt() {
    }
}
