package unnamed;

/**
 * Written from its caller (SearchUiKt.showResultCard): a search result card's entry, handed whole to the card's
 * content (ry kind 12).
 */
public interface ResultEntry {
}
