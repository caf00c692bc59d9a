package unnamed;

import java.util.List;

/**
 * Written from its caller (ComposeContentLambda2 kind 4, an article's tag chips): the tag options offered, one chip
 * each; they are the knee categories the app files articles under (ArticleListViewModel.categoryIndex's names).
 */
public final class ColorsKt {
    private ColorsKt() {
    }

    public static final List<String> values = List.of("acl", "meniscus", "cartilage");
}
