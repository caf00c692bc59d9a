package unnamed;

/** The article list's filter chips, in the order they are shown (labels in LambdaDispatcher3 case 12). */
public enum FilterType2 {
    ALL, READ_LATER, UNREAD, FLAGGED, HIGH_SCORE, FULL_TEXT, WITH_NOTES, LOCAL_PDF, PUBMED;

    public static final EnumArrayList p = new EnumArrayList(values());
}
