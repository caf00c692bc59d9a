package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Written from its caller (BookUtils.parseLocator; Readium's MediaType(String)): a media type as
 * "type/subtype" with its parameters; type and subtype are compared in lower case, as is the
 * charset parameter's value.
 */
public final class MediaType {
    public final String type;
    public final String subtype;
    public final Map<String, String> parameters;

    /** application/octet-stream, the type of a resource whose type is not known (Readium's MediaType.BINARY). */
    public static final MediaType DEFAULT = new MediaType("application", "octet-stream", new LinkedHashMap<>());

    private MediaType(String type, String subtype, Map<String, String> parameters) {
        this.type = type;
        this.subtype = subtype;
        this.parameters = parameters;
    }

    /** The media type of a string such as "application/xhtml+xml; charset=UTF-8", or null when it has no type/subtype. */
    public static MediaType parse(String string) {
        String[] parts = string.split(";");
        String[] types = parts[0].trim().split("/");
        if (types.length != 2 || types[0].trim().isEmpty() || types[1].trim().isEmpty()) {
            return null;
        }
        Map<String, String> parameters = new LinkedHashMap<>();
        for (int i = 1; i < parts.length; i++) {
            String[] pair = parts[i].split("=", 2);
            if (pair.length == 2) {
                String key = pair[0].trim().toLowerCase(Locale.ROOT);
                String value = pair[1].trim();
                parameters.put(key, key.equals("charset") ? value.toUpperCase(Locale.ROOT) : value);
            }
        }
        return new MediaType(types[0].trim().toLowerCase(Locale.ROOT), types[1].trim().toLowerCase(Locale.ROOT), parameters);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(type).append('/').append(subtype);
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            sb.append(';').append(parameter.getKey()).append('=').append(parameter.getValue());
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaType && type.equals(((MediaType) other).type)
                && subtype.equals(((MediaType) other).subtype) && parameters.equals(((MediaType) other).parameters);
    }

    @Override
    public int hashCode() {
        return (type + '/' + subtype).hashCode() * 31 + parameters.hashCode();
    }

    /** OPDS 2 feeds, publications and authentication documents (OpdsSniffer's formats). */
    public static final MediaType OPDS2 = parse("application/opds+json");
    public static final MediaType OPDS2_PUBLICATION = parse("application/opds-publication+json");
    public static final MediaType OPDS_AUTHENTICATION = parse("application/opds-authentication+json");

    /** Readium's MediaType.matches: the same type and subtype, and every parameter of other with the same value here. */
    public boolean matches(MediaType other) {
        return other != null && type.equals(other.type) && subtype.equals(other.subtype)
                && parameters.entrySet().containsAll(other.parameters.entrySet());
    }
}
