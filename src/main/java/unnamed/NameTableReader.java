/*
 * Parses a font name table into a nested lookup of strings. readTable reads a header of three
 * unsigned shorts and a fixed-size record for each name. It then decodes each record's string with
 * a charset chosen from its platform and encoding ids, and files the string under name, platform,
 * encoding and language id. getName walks those four levels, and readTable ends by choosing a
 * trimmed PostScript name and setting parsed.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class NameTableReader extends TableParser {
    /**
     * Null until readTable runs, so getName must not be called before then.
     */
    public HashMap nameTable;
    public ArrayList records;
    public String postScriptName;

    @Override
    public final void readTable(FontSource source, InputBase reader) {
        // The first and third header shorts are read only to move the reader forward; the start of
        // the string area is computed from recordCount instead.
        reader.readUnsignedShort();
        int recordCount = reader.readUnsignedShort();
        reader.readUnsignedShort();
        records = new ArrayList(recordCount);
        for (int i = 0; i < recordCount; i++) {
            NameRecord record = new NameRecord();
            record.platformId = reader.readUnsignedShort();
            record.encodingId = reader.readUnsignedShort();
            record.languageId = reader.readUnsignedShort();
            record.nameId = reader.readUnsignedShort();
            record.length = reader.readUnsignedShort();
            record.offset = reader.readUnsignedShort();
            records.add(record);
        }
        for (NameRecord record : (ArrayList<NameRecord>) records) {
            long recordOffset = record.offset;
            // A record whose offset lies beyond the table length keeps a null value, and nothing
            // is read for it.
            if (recordOffset > length) {
                record.value = null;
                continue;
            }
            // Strings start after the 6-byte header and 12 bytes per record: with 10 records and a
            // record offset of 4, the seek goes to the table offset plus 130.
            reader.seek(this.offset + 6L + recordCount * 12 + recordOffset);
            int platformId = record.platformId;
            int encodingId = record.encodingId;
            Charset charset = NameCharsets.defaultCharset;
            // Platform 3 with encoding 0 or 1, and any platform 0 record, use unicodeCharset.
            // Platform 2 uses isoAsciiCharset for encoding 0 and isoUnicodeCharset for encoding 1.
            // Every other combination keeps defaultCharset.
            if (platformId == 3 && (encodingId == 0 || encodingId == 1)) {
                charset = NameCharsets.unicodeCharset;
            } else if (platformId == 0) {
                charset = NameCharsets.unicodeCharset;
            } else if (platformId == 2) {
                if (encodingId != 0) {
                    if (encodingId == 1) {
                        charset = NameCharsets.isoUnicodeCharset;
                    }
                } else {
                    charset = NameCharsets.isoAsciiCharset;
                }
            }
            record.value = reader.readString(record.length, charset);
        }
        nameTable = new HashMap(records.size());
        for (NameRecord record : (ArrayList<NameRecord>) records) {
            Map byPlatform = (Map) nameTable.get(record.nameId);
            if (byPlatform == null) {
                byPlatform = new HashMap();
                nameTable.put(record.nameId, byPlatform);
            }
            Map byEncoding = (Map) byPlatform.get(record.platformId);
            if (byEncoding == null) {
                byEncoding = new HashMap();
                byPlatform.put(record.platformId, byEncoding);
            }
            Map byLanguage = (Map) byEncoding.get(record.encodingId);
            if (byLanguage == null) {
                byLanguage = new HashMap();
                byEncoding.put(record.encodingId, byLanguage);
            }
            // A later record with the same four ids overwrites the earlier string, and null values
            // from skipped records are stored as well.
            byLanguage.put(record.languageId, record.value);
        }
        int macIndex = 4;
        int winIndex = 4;
        while (true) {
            if (macIndex < 0) {
                if (getName(1, 3, 1, 1033) == null) {
                    getName(1, 1, 0, 0);
                }
                break;
            }
            if (getName(1, 0, macIndex, 0) != null) {
                break;
            }
            macIndex--;
        }
        while (true) {
            if (winIndex < 0) {
                if (getName(2, 3, 1, 1033) == null) {
                    getName(2, 1, 0, 0);
                }
                break;
            }
            if (getName(2, 0, winIndex, 0) != null) {
                break;
            }
            winIndex--;
        }
        // Name id 6 is looked up first under platform 1, encoding 0, language 0, then under
        // platform 3, encoding 1, language 1033.
        if ((this.postScriptName = getName(6, 1, 0, 0)) == null) {
            this.postScriptName = getName(6, 3, 1, 1033);
        }
        String name = this.postScriptName;
        if (name != null) {
            this.postScriptName = name.trim();
        }
        parsed = true;
    }

    public final String getName(int nameId, int platformId, int encodingId, int languageId) {
        // Any missing level returns null rather than throwing.
        Map byPlatform = (Map) nameTable.get(nameId);
        if (byPlatform != null) {
            Map byEncoding = (Map) byPlatform.get(platformId);
            if (byEncoding != null) {
                Map byLanguage = (Map) byEncoding.get(encodingId);
                if (byLanguage != null) {
                    return (String) byLanguage.get(languageId);
                }
            }
        }
        return null;
    }

    public NameTableReader(FontSource source) {
        super(source);
    }
}
