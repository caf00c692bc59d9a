package unnamed;

import android.graphics.Path;

import java.awt.Shape;
import java.awt.geom.PathIterator;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.apache.fontbox.ttf.OTFParser;
import org.apache.fontbox.ttf.OpenTypeFont;
import org.apache.fontbox.ttf.TrueTypeFont;

/**
 * Written from its caller (CffOpenTypeFont): a TrueType/OpenType font read with fontbox; its glyf table, or the CFF
 * table of a CFF-based OpenType font, is registered under its tag (fontbox's TrueTypeFont).
 */
public class SfntFont extends FontSource {
    public final TrueTypeFont font;
    public float version;

    public SfntFont(InputBase data) {
        try {
            font = new OTFParser(false, true).parse(data.toInputStream());
            if (font instanceof OpenTypeFont && ((OpenTypeFont) font).isPostScript()) {
                fonts.put("CFF ", new CffTable(((OpenTypeFont) font).getCFF().getFont()));
            } else if (font.getGlyph() != null) {
                fonts.put("glyf", new GlyfTable(font.getGlyph()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The sfnt version of the font file. */
    public void setCffFont(float version) {
        this.version = version;
    }

    /** The glyph id of a glyph name (post table, uniXXXX through the cmap, or gNNN); 0 when unknown. */
    public int nameToGlyphId(String name) {
        try {
            return font.nameToGID(name);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Path getGlyphPath(String name) {
        try {
            return toPath(font.getPath(name));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public GlyfTable getGlyfTable() {
        return (GlyfTable) findTable("glyf");
    }

    /** A glyph outline in font units as an android Path. */
    static Path toPath(Shape shape) {
        Path path = new Path();
        float[] c = new float[6];
        for (PathIterator it = shape.getPathIterator(null); !it.isDone(); it.next()) {
            switch (it.currentSegment(c)) {
                case PathIterator.SEG_MOVETO: path.moveTo(c[0], c[1]); break;
                case PathIterator.SEG_LINETO: path.lineTo(c[0], c[1]); break;
                case PathIterator.SEG_QUADTO: path.quadTo(c[0], c[1], c[2], c[3]); break;
                case PathIterator.SEG_CUBICTO: path.cubicTo(c[0], c[1], c[2], c[3], c[4], c[5]); break;
                default: path.close(); break;
            }
        }
        return path;
    }
}
