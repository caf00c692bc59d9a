/*
 * Font subclass whose glyph outlines come from the CFF table when the CFF flag is set, and which
 * refuses the glyf table in that case.
 */
package unnamed;

import android.graphics.Path;

public final class CffOpenTypeFont extends SfntFont {

    public boolean isCffFont;

    @Override // unnamed.SfntFont
    public final void setCffFont(float v) {
        // This is an exact bit-pattern comparison, not a numeric one; any other float leaves the
        // flag false.
        this.isCffFont = Float.floatToIntBits(v) == 1184802985;
    }

    public final CffTable getCffTable() {
        if (this.isCffFont) {
            return (CffTable) this.findTable("CFF ");
        }
        // If unsupported returns instead of throwing, the caller gets null.
        FontErrors.unsupported("TTF fonts do not have a CFF table");
        return null;
    }
    
    @Override // unnamed.SfntFont
    public final Path getGlyphPath(String character) {
        // Goes from name to glyph id to CFF charstring to Path, so the CFF flag must be set first.
        int charCode = this.nameToGlyphId(character);
        return this.getCffTable().font.charStringFor(charCode).toPath();
    }
    
    @Override // unnamed.SfntFont
    public final GlyfTable getGlyfTable() {
        if (this.isCffFont) {
            FontErrors.unsupported("OTF fonts do not have a glyf table");
            return null;
        }
        return super.getGlyfTable();
    }

    public CffOpenTypeFont(InputBase data) {
        super(data);
    }
}
