/*
 * Value class pairing a font family name with a list of sources. It has field-based equality and
 * hashing, and a text form that always reports null style and weight.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FontFaceDeclaration {
    public final String fontFamily;
    public final List sources;

    /**
     * Each instance owns a fresh empty sources list. A null family name throws on getClass.
     */
    public FontFaceDeclaration(String str) {
        ArrayList sources = new ArrayList();
        str.getClass();
        this.fontFamily = str;
        this.sources = sources;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontFaceDeclaration)) {
            return false;
        }
        FontFaceDeclaration fontFaceDeclaration = (FontFaceDeclaration) obj;
        // Equal only when both the family and the sources list compare equal.
        return ObjectUtils.areEqual(this.fontFamily, fontFaceDeclaration.fontFamily) && ObjectUtils.areEqual(this.sources, fontFaceDeclaration.sources);
    }

    @Override
    public final int hashCode() {
        return HashCombiner.combine(this.fontFamily.hashCode() * 31, 961, this.sources);
    }

    @Override
    public final String toString() {
        // fontStyle and fontWeight are always printed as null.
        return "MutableFontFaceDeclaration(fontFamily=" + this.fontFamily + ", sources=" + this.sources + ", fontStyle=null, fontWeight=null)";
    }
}
