package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A TXT's UTF-8 character split by the 64 KiB read is decoded whole; a control character is refused with the code's message. */
public class FileTextReaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void characterAcrossChunksDecodesAndControlCharacterIsRefused() throws Exception {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 65535; i++) {
            text.append('a');
        }
        text.append("\u819d\u5173\u8282 knee");
        File file = folder.newFile("long.txt");
        Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        assertEquals(text.toString(), FileTextReader.readFileText(file, TextCharset.UTF8));

        File control = folder.newFile("control.txt");
        Files.write(control.toPath(), "knee\u0001".getBytes(StandardCharsets.UTF_8));
        try {
            FileTextReader.readFileText(control, TextCharset.UTF8);
            fail();
        } catch (BackupException e) {
            assertEquals("\u8fd9\u4efd\u6587\u4ef6\u542b\u6709\u65e0\u6cd5\u4f5c\u4e3a\u6587\u672c\u8bfb\u53d6\u7684\u63a7\u5236\u5b57\u7b26\uff0c\u8bf7\u68c0\u67e5\u539f\u6587\u4ef6\u3002", e.getMessage());
        }
    }
}
