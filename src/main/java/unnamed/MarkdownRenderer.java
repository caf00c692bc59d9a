package unnamed;

import java.util.regex.Pattern;

/**
 * Written from its callers (ComposeLambdaContent's reading notes, NodeUpdates): Markdown as the text
 * it reads as: heading and quote marks, list bullets, emphasis and code marks dropped, links and
 * images as their text.
 */
public final class MarkdownRenderer {
    private static final Pattern IMAGE_OR_LINK = Pattern.compile("!?\\[([^\\]]*)]\\([^)]*\\)");
    private static final Pattern LINE_MARKS = Pattern.compile("(?m)^\\s{0,3}(#{1,6}\\s+|>\\s?|[-*+]\\s+(?=\\S))");
    private static final Pattern EMPHASIS = Pattern.compile("(\\*\\*|__|\\*|_|`)(?=\\S)(.+?)(?<=\\S)\\1");

    private MarkdownRenderer() {
    }

    public static String render(String markdown) {
        String text = IMAGE_OR_LINK.matcher(markdown).replaceAll("$1");
        text = LINE_MARKS.matcher(text).replaceAll("");
        String previous;
        do {
            previous = text;
            text = EMPHASIS.matcher(text).replaceAll("$2");
        } while (!text.equals(previous));
        return text.trim();
    }
}
