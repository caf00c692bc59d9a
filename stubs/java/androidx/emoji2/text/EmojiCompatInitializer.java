// Stand-in for androidx.emoji2's EmojiCompatInitializer (emoji2 is not served by a registry): the startup
// initializer whose lifecycle callback EmojiInitCallback is; that callback only takes it.
package androidx.emoji2.text;

public class EmojiCompatInitializer {
}
