package unnamed;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Written from its caller (ProviderRegistry.getSelfFunction; Readium's templated Href): an href
 * template; resolving puts each parameter in its {name} and drops the names without a value.
 */
public final class UnresolvedValue implements HrefValue {
    private static final Pattern VARIABLE = Pattern.compile("\\{\\??([^}]*)\\}");

    public final String template;

    public UnresolvedValue(String template) {
        this.template = template;
    }

    @Override
    public LinkHref get(Map parameters) {
        Matcher matcher = VARIABLE.matcher(template);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            Object value = parameters.get(matcher.group(1));
            matcher.appendReplacement(out, Matcher.quoteReplacement(value == null ? "" : value.toString()));
        }
        matcher.appendTail(out);
        return new LinkHref(out.toString()).get(parameters);
    }
}
