package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.ZipException;
import kotlin.jvm.functions.Function2;
import org.jsoup.Jsoup;
import org.jsoup.parser.Parser;

/**
 * The ZIP and XML reading of the EPUB import: the central directory's entries, one entry's bytes,
 * the package's XML files, and manifest hrefs as archive paths.
 */
public final class EpubZip {
    private EpubZip() {
    }

    static int u16(byte[] b, int at) {
        return (b[at] & 0xFF) | (b[at + 1] & 0xFF) << 8;
    }

    static long u32(byte[] b, int at) {
        return (u16(b, at) | (long) u16(b, at + 2) << 16) & 0xFFFFFFFFL;
    }

    /** The entries of the central directory that end describes, in their stored order. */
    public static ArrayList readEntries(File file, ZipDirectoryEnd end) throws IOException {
        byte[] dir = new byte[(int) end.directorySize];
        try (RandomAccessFile archive = new RandomAccessFile(file, "r")) {
            archive.seek(end.directoryOffset);
            archive.readFully(dir);
        }
        ArrayList entries = new ArrayList<>(Math.min(end.entryCount, 10001));
        int at = 0;
        for (int i = 0; i < end.entryCount; i++) {
            if (at + 46 > dir.length || u32(dir, at) != 0x02014b50L) {
                throw new ZipException("damaged ZIP central directory");
            }
            int flags = u16(dir, at + 8);
            int method = u16(dir, at + 10);
            long crc = u32(dir, at + 16);
            long compressed = u32(dir, at + 20);
            long size = u32(dir, at + 24);
            int nameLength = u16(dir, at + 28);
            int extraLength = u16(dir, at + 30);
            int commentLength = u16(dir, at + 32);
            long offset = u32(dir, at + 42);
            if (at + 46 + nameLength + extraLength + commentLength > dir.length) {
                throw new ZipException("damaged ZIP central directory");
            }
            if (compressed == 0xFFFFFFFFL || size == 0xFFFFFFFFL || offset == 0xFFFFFFFFL) {
                throw new ZipException("ZIP64 entries are not supported");
            }
            // Bit 11 marks a UTF-8 name; other names are in the original PC code page.
            Charset charset = (flags & 0x800) != 0 ? StandardCharsets.UTF_8 : Charset.forName("IBM437");
            String name = new String(dir, at + 46, nameLength, charset);
            entries.add(new ZipEntryInfo(name, size, compressed, crc, method, flags, offset));
            at += 46 + nameLength + extraLength + commentLength;
        }
        return entries;
    }

    /**
     * Unpacks one entry, handing each chunk to sink as (bytes, length), and returns the CRC-32 of
     * the unpacked bytes. Stored and deflated entries only; encrypted ones are refused.
     */
    public static long readEntry(RandomAccessFile archive, ZipEntryInfo entry, Function2 sink) throws IOException {
        if ((entry.flags & 1) != 0) {
            throw new UnsupportedZipFeatureException(ZipFeature.ENCRYPTION, entry);
        }
        if (entry.method != 0 && entry.method != 8) {
            throw new UnsupportedZipFeatureException(ZipMethod.of(entry.method), entry);
        }
        byte[] header = new byte[30];
        archive.seek(entry.localHeaderOffset);
        archive.readFully(header);
        if (u32(header, 0) != 0x04034b50L) {
            throw new ZipException("damaged ZIP entry " + entry.name);
        }
        long dataStart = entry.localHeaderOffset + 30 + u16(header, 26) + u16(header, 28);
        if (dataStart + entry.compressedSize > archive.length()) {
            throw new ZipException("truncated ZIP entry " + entry.name);
        }
        archive.seek(dataStart);
        CRC32 crc = new CRC32();
        byte[] in = new byte[8192];
        byte[] out = new byte[16384];
        long left = entry.compressedSize;
        Inflater inflater = entry.method == 8 ? new Inflater(true) : null;
        try {
            while (left > 0 || (inflater != null && !inflater.finished())) {
                int read = 0;
                if (left > 0) {
                    read = archive.read(in, 0, (int) Math.min(in.length, left));
                    if (read < 0) {
                        throw new ZipException("truncated ZIP entry " + entry.name);
                    }
                    left -= read;
                }
                if (inflater == null) {
                    crc.update(in, 0, read);
                    sink.invoke(in, read);
                    continue;
                }
                inflater.setInput(in, 0, read);
                while (!inflater.finished()) {
                    int n = inflater.inflate(out);
                    if (n == 0 && !inflater.finished()) {
                        if (inflater.needsDictionary() || (inflater.needsInput() && left == 0)) {
                            throw new ZipException("damaged deflate data in " + entry.name);
                        }
                        if (inflater.needsInput()) {
                            break;
                        }
                    }
                    crc.update(out, 0, n);
                    sink.invoke(out, n);
                }
            }
        } catch (DataFormatException e) {
            throw new ZipException("damaged deflate data in " + entry.name);
        } finally {
            if (inflater != null) {
                inflater.end();
            }
        }
        return crc.getValue();
    }

    private static final Pattern ENTITY_DECLARATION = Pattern.compile("<!ENTITY", Pattern.CASE_INSENSITIVE);

    /**
     * Parses an EPUB XML file (container, package, encryption, NCX, XHTML navigation; mask is the
     * caller's defaults mask) and returns its document, whose allElements() lists every element.
     * Text that is not valid UTF-8/UTF-16 or declares an entity is refused, as EpubSanitizer does.
     */
    public static XmlElement parseXml(int mask, byte[] bytes) {
        String text = EpubContent.decodeText(bytes);
        if (text == null || ENTITY_DECLARATION.matcher(text).find()) {
            throw new BackupException(LocaleSettings.prefersEnglish() ? "This EPUB can't be read. It may be damaged."
                    : "\u8fd9\u4efd EPUB \u6587\u4ef6\u65e0\u6cd5\u8bfb\u53d6\uff0c\u53ef\u80fd\u5df2\u635f\u574f\u3002", false, null, 6);
        }
        org.jsoup.nodes.Document document = Jsoup.parse(text, "", Parser.xmlParser());
        return new XmlElement(document, new Document(document));
    }

    /** Whether an href names a scheme of its own ("http:", "data:" ...) rather than a file in the book. */
    public static boolean hasUriScheme(String href) {
        return EpubContent.hasScheme(href.replaceAll("\\s", "").toLowerCase(Locale.ROOT));
    }

    /**
     * The archive path an href names from baseDir: fragment and query dropped, percent-escapes
     * decoded, "." and empty segments dropped and ".." taken back, so ("../Text/a%20b.xhtml#x",
     * "OEBPS/Styles") gives "OEBPS/Text/a b.xhtml". An href that climbs above the root is refused.
     */
    public static String resolvePath(String href, String baseDir) {
        String target = href;
        int cut = target.indexOf('#');
        if (cut >= 0) {
            target = target.substring(0, cut);
        }
        cut = target.indexOf('?');
        if (cut >= 0) {
            target = target.substring(0, cut);
        }
        String decoded;
        try {
            decoded = URLDecoder.decode(target.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            decoded = target;
        }
        ArrayList<String> parts = new ArrayList<>();
        String joined = decoded.startsWith("/") || baseDir.isEmpty() ? decoded : baseDir + "/" + decoded;
        for (String part : joined.split("/")) {
            if (part.isEmpty() || part.equals(".")) {
                continue;
            }
            if (part.equals("..")) {
                if (parts.isEmpty()) {
                    throw new BackupException(LocaleSettings.prefersEnglish() ? "The EPUB file path is invalid"
                            : "EPUB \u6587\u4ef6\u8def\u5f84\u65e0\u6548", false, null, 6);
                }
                parts.remove(parts.size() - 1);
                continue;
            }
            parts.add(part);
        }
        return String.join("/", parts);
    }
}
