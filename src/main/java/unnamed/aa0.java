package unnamed;

/** Compose BoxScope (obfuscated name): a(modifier, alignment) is Modifier.align inside a Box. */
public interface aa0 extends ArticleOpenArgs {
    em4 a(em4 modifier, s60 alignment);
}
