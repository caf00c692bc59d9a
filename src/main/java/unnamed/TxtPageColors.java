package unnamed;

/**
 * The CSS colours a TXT book's page is rendered in (PreparedTxtPublication.renderPage): page
 * background and text, each a CSS colour value such as "#fbf7ee".
 */
public final class TxtPageColors {
    public final String backgroundColor;
    public final String textColor;

    public TxtPageColors(String backgroundColor, String textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }
}
