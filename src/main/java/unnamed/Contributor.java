package unnamed;

import java.util.List;
import java.util.Set;

/**
 * A Readium publication contributor (author, translator, editor ...) as AppHelpers.parseNamedItem
 * reads it from JSON: its name and sort name, identifier, roles, position in a collection and links.
 */
public final class Contributor {
    public final LocalizedName localizedName;
    public final LocalizedName localizedSortAs;
    public final String identifier;
    public final Set<String> roles;
    public final Double position;
    public final List<PublicationLink> links;

    public Contributor(LocalizedName localizedName, LocalizedName localizedSortAs, String identifier, Set roles, Double position, List links) {
        this.localizedName = localizedName;
        this.localizedSortAs = localizedSortAs;
        this.identifier = identifier;
        this.roles = roles;
        this.position = position;
        this.links = links;
    }
}
