package unnamed;

import java.io.File;

/** Written from its callers (FileTextReader): the opening text of a TXT file decoded in the given charset. */
public interface TextPreviewReader {
    String readPreview(File file, TextCharset encoding);
}
