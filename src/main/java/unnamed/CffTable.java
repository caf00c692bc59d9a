package unnamed;

import android.graphics.Path;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.apache.fontbox.cff.CFFFont;

/** Written from its caller (CffOpenTypeFont): an OpenType font's CFF table and its glyph charstrings, read by fontbox (fontbox's CFFTable). */
public final class CffTable extends TableParser {
    public final Charstrings font;

    public CffTable(CFFFont cff) {
        super(null);
        this.font = new Charstrings(cff);
        this.parsed = true;
    }

    /** fontbox has read it with the font. */
    @Override
    public void readTable(FontSource font, InputBase data) {
    }

    /** The font's charstrings by glyph id. */
    public static final class Charstrings {
        private final CFFFont cff;

        Charstrings(CFFFont cff) {
            this.cff = cff;
        }

        public Charstring charStringFor(int gid) {
            try {
                return new Charstring(SfntFont.toPath(cff.getType2CharString(gid).getPath()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** One glyph's charstring, as its outline. */
    public static final class Charstring {
        private final Path path;

        Charstring(Path path) {
            this.path = path;
        }

        public Path toPath() {
            return path;
        }
    }
}
