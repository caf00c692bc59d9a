package unnamed;

/** The article list's sort orders: recently added, highest score, by topic (labels in LambdaDispatcher3 case 13). */
public enum FilterType {
    RECENT, SCORE, TOPIC;

    public static final EnumArrayList all = new EnumArrayList(values());
}
