/*
 * Stateless value type. Every instance equals every other, all of them hash to the same value, and
 * toString reports each reading setting as null.
 */
package unnamed;

public final class EpubDefaults {

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof EpubDefaults);
    }

    @Override
    public final int hashCode() {
        // The constant 0 stays consistent with equals, which treats all instances as equal.
        return 0;
    }

    @Override
    public final String toString() {
        return "EpubDefaults(columnCount=null, fontSize=null, fontWeight=null, hyphens=null, imageFilter=null, language=null, letterSpacing=null, ligatures=null, lineHeight=null, pageMargins=null, paragraphIndent=null, paragraphSpacing=null, publisherStyles=null, readingProgression=null, scroll=null, spread=null, textAlign=null, textNormalization=null, typeScale=null, wordSpacing=null)";
    }
}
