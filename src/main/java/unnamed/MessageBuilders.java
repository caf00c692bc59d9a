/*
 * Builds a KeyCollectionInfo summary of a KeyCollection. It records the primary id, then, in list
 * order, each entry's data type name, status, output prefix type and id, added as a separately
 * built KeyEntryInfo.
 */
package unnamed;

import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.nio.charset.Charset;
import java.util.List;

public abstract class MessageBuilders {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Charset.forName("UTF-8");
    }

    public static final KeyCollectionInfo buildMessage(final KeyCollection keyCollection) {
        final LiteBuilder builder = KeyCollectionInfo.newBuilder();
        final int primaryId = keyCollection.getPrimaryId();
        // prepareWrite() is called before every setter that writes through builder.instance, for
        // the outer builder and for each entry builder alike.
        builder.prepareWrite();
        KeyCollectionInfo.setPrimaryId((KeyCollectionInfo)builder.instance, primaryId);
        // With no entries, the result holds just the primary id.
        for (final KeyEntry entry : (List<KeyEntry>) keyCollection.getEntries()) {
            final LiteBuilder entryBuilder = KeyEntryInfo.newBuilder();
            // Only the type name is read from the entry's data; nothing else from it goes into the
            // summary.
            final String typeName = entry.getData().getTypeName();
            entryBuilder.prepareWrite();
            KeyEntryInfo.setTypeName((KeyEntryInfo)entryBuilder.instance, typeName);
            final KeyStatusType status = entry.getStatus();
            entryBuilder.prepareWrite();
            KeyEntryInfo.setStatus((KeyEntryInfo)entryBuilder.instance, status);
            final OutputPrefixType prefixType = entry.getPrefixType();
            entryBuilder.prepareWrite();
            KeyEntryInfo.setPrefixType((KeyEntryInfo)entryBuilder.instance, prefixType);
            final int id = entry.getId();
            entryBuilder.prepareWrite();
            KeyEntryInfo.setId((KeyEntryInfo)entryBuilder.instance, id);
            final KeyEntryInfo entryInfo = (KeyEntryInfo)entryBuilder.build();
            builder.prepareWrite();
            // Each entry is built in full before it is added, so the outer message holds finished
            // KeyEntryInfo values.
            KeyCollectionInfo.addEntry((KeyCollectionInfo)builder.instance, entryInfo);
        }
        return (KeyCollectionInfo)builder.build();
    }
}
