package unnamed;

import java.io.File;
import java.util.ArrayList;

import org.apache.fontbox.util.autodetect.MacFontDirFinder;
import org.apache.fontbox.util.autodetect.OS400FontDirFinder;
import org.apache.fontbox.util.autodetect.UnixFontDirFinder;
import org.apache.fontbox.util.autodetect.WindowsFontDirFinder;

/**
 * Written from its caller (ReaderWrapper.getFontFiles): the font directories of the platform by
 * kind, 0 Android (/system/fonts), 1 macOS, 2 OS/400, 3 other Unix, 4 Windows; all but Android are
 * FontBox's own finders, which keep only the directories that exist.
 */
public final class SystemFontDirectories implements FontDirectoryProvider {
    public final int kind;

    public SystemFontDirectories(int kind) {
        this.kind = kind;
    }

    @Override
    public ArrayList getDirectories() {
        switch (kind) {
            case 0: {
                ArrayList directories = new ArrayList();
                File fonts = new File("/system/fonts");
                if (fonts.isDirectory() && fonts.canRead()) {
                    directories.add(fonts);
                }
                return directories;
            }
            case 1:
                return new ArrayList(new MacFontDirFinder().find());
            case 2:
                return new ArrayList(new OS400FontDirFinder().find());
            case 3:
                return new ArrayList(new UnixFontDirFinder().find());
            default:
                return new ArrayList(new WindowsFontDirFinder().find());
        }
    }
}
