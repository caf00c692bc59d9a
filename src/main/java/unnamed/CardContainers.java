package unnamed;

/** Written from its caller (PaperPlaceholderContent): a card around its content (Material's Card with the defaults). */
public final class CardContainers {
    private CardContainers() {
    }

    public static void BlockingRunner(Object modifier, Object content, ComposerHandle composer, int changed, int defaults) {
        Cards.card(modifier, null, null, null, content, composer, changed, 0);
    }
}
