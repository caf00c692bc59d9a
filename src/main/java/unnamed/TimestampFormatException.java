/*
 * Exception whose key serves as its message, which getMessage may turn into English text.
 */
package unnamed;

import java.util.List;

import java.util.Iterator;

public final class TimestampFormatException extends Exception {

    public final String key;

    public TimestampFormatException(String key, Throwable th) {
        super(key, th);
        this.key = key;
    }

    @Override
    public final String getMessage() {
        Object json = NoteJson.ErrorResources;
        String key = this.key;
        // In English, lookup goes first to an exact ErrorResources entry, then the UtcFieldZh
        // pattern using its capture at index 1, then the first UnrecognizedPrefixes pair whose
        // prefix starts the key. For a pair ("P:", "Q ") and key "P:x", the result is "Q x".
        // Otherwise, and in any other locale, the key itself is returned.
        if(LocaleSettings.current().isEnglish()) {
            String translated = (String) NoteJson.ErrorResources.get(key);
            if(translated != null) {
                return translated;
            }
            RegexMatch match = NoteJson.UtcFieldZh.match(key);
            if(match != null) {
                return "v2 requires field " + ((List) match.a()).get(1) + " to use a UTC string";
            }
            Iterator iterator = NoteJson.UnrecognizedPrefixes.iterator();
            while(iterator.hasNext()) {
                Pair3 pair = (Pair3) iterator.next();
                String prefix = (String) pair.first;
                String message = (String) pair.second;
                if(IntParser.startsWith(key, prefix, false)) {
                    return message.concat(StringUtils.removePrefix(key, prefix));
                }
            }
        }
        return key;
    }
}
