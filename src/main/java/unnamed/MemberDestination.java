package unnamed;

/** An article link (/a/{id}, kneedaily://article/{id}): opens route article/{id}. */
public final class MemberDestination implements DeepLinkDestination {
    public final int articleId;

    public MemberDestination(int articleId) {
        this.articleId = articleId;
    }
}
