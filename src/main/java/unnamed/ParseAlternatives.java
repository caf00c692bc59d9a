package unnamed;

import java.util.List;

/**
 * Written from its caller (ArticleShareAction kind 3, named MatchSpec there): the alternatives a text was tried
 * against (MatchOption each, by label), for the "Can not interpret the string" message.
 */
public final class ParseAlternatives {
    public final List options;

    public ParseAlternatives(List options) {
        this.options = options;
    }
}
