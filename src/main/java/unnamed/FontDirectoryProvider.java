package unnamed;

import java.util.ArrayList;

/** Written from its caller (ReaderWrapper.getFontFiles, FontBox's FontDirFinder): the directories that hold the system's fonts. */
public interface FontDirectoryProvider {
    ArrayList getDirectories();
}
