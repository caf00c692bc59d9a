package unnamed;

/**
 * Written from DefaultValueSupplier kind 20 (a state that starts on LITERATURE): the library's content kinds,
 * labelled "Literature" and "Articles" by ordinal at LambdaDispatcher3 kind 1.
 */
public enum ContentCategory {
    LITERATURE,
    ARTICLES
}
