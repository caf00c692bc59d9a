/*
 * Static string helpers for text normalization, byte-per-char conversion and ASCII-only case
 * mapping. The case mappers change only A to Z or a to z and return the input instance when
 * nothing changed.
 */
package unnamed;

import java.security.AccessController;

public abstract class Strings {
    public static final int initFlag;

    static {
        initFlag = 0;
        try {
            String value = (String) AccessController.doPrivileged(new PrivilegedStringAction());
        }
        catch(Exception e) {
            try {
                String.format("%n");
            }
            catch(Exception e1) {
            }
        }
    }

    /** A text in the form it is resolved in: Unicode-compatibility normalized (NFKC, full-width to ASCII) and trimmed. */
    public static String prepare(String text) {
        return java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFKC).trim();
    }

    public static String bytesToString(byte[] bytes) {
        int length = bytes.length;
        char[] chars = new char[length];
        for(int i = 0; i != length; ++i) {
            // Masking with 0xFF maps each byte to a char from 0 to 255, so byte -1 becomes U+00FF
            // instead of a negative code.
            chars[i] = (char)(bytes[i] & 0xFF);
        }
        return new String(chars);
    }

    public static byte[] stringToBytes(String s) {
        int length = s.length();
        byte[] bytes = new byte[length];
        for(int i = 0; i != length; ++i) {
            // The cast keeps only the low 8 bits, so this undoes bytesToString only for chars
            // below 256; U+0141 becomes 0x41.
            bytes[i] = (byte)s.charAt(i);
        }
        return bytes;
    }

    public static String toLowerAscii(String s) {
        char[] chars = s.toCharArray();
        boolean changed = false;
        for(int i = 0; i != chars.length; ++i) {
            char ch = chars[i];
            if('A' <= ch && 'Z' >= ch) {
                // Adding ' ' (32) moves A-Z to a-z: 'Q' (81) becomes 'q' (113).
                chars[i] = (char)(ch + ' ');
                changed = true;
            }
        }
        if(changed) {
            return new String(chars);
        }
        return s;
    }

    public static String toUpperAscii(String s) {
        char[] chars = s.toCharArray();
        boolean changed = false;
        for(int i = 0; i != chars.length; ++i) {
            char ch = chars[i];
            if('a' <= ch && 'z' >= ch) {
                chars[i] = (char)(ch - ' ');
                changed = true;
            }
        }
        if(changed) {
            return new String(chars);
        }
        return s;
    }
}
