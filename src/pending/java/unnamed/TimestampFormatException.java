package unnamed;

import java.util.List;

import java.util.Iterator;

public final class TimestampFormatException extends Exception {

    public final String key;

    public TimestampFormatException(String key, Throwable th) {
        super(key, th);
        this.key = key;
    }

    /**
     * Non-English locales get the raw key. In English the checks run in order: exact message, then
     * the UTC-field pattern, then the first matching prefix. An unmatched key is returned as is.
     */
    @Override
    public final String getMessage() {
        JsonConfig json = NoteJson.json;
        String key = this.key;
        if(LocaleSettings.current().isEnglish()) {
            String translated = (String) NoteJson.messages.get(key);
            if(translated != null) {
                return translated;
            }
            RegexMatch match = NoteJson.utcFieldPattern.match(key);
            if(match != null) {
                return "v2 requires field " + ((List) match.a()).get(1) + " to use a UTC string";
            }
            Iterator iterator = NoteJson.prefixMessages.iterator();
            while(iterator.hasNext()) {
                Pair3 pair = (Pair3) iterator.next();
                String prefix = (String) pair.first;
                String message = (String) pair.second;
                // The first matching entry in prefixMessages wins, so list order matters.
                if(IntParser.startsWith(key, prefix, false)) {
                    return w11.l(message, StringUtils.removePrefix(key, prefix));
                }
            }
        }
        return key;
    }
}
