/*
 * Producer that hashes a LivingReferenceEntry's body with SHA-256 and joins the digest bytes into
 * one string with no separator. It hashes bodyHtml, or bodyMd when bodyHtml is blank. The kinds
 * differ only in the ReaderDataMapper handed to joinToString: 4 for kind 0 and 5 for every other
 * kind.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

public final class ReferenceHasher implements Producer {
    public final int kind;
    public final LivingReferenceEntry entry;

    public ReferenceHasher(LivingReferenceEntry entry, int kind) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    LivingReferenceEntry.Companion companion = LivingReferenceEntry.Companion;
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    String text = this.entry.bodyHtml;
                    // The fallback is not checked, so a blank bodyMd is hashed as it stands.
                    if (StringUtils.isBlank(text)) {
                        text = this.entry.bodyMd;
                    }

                    Charset charset = ObjectUtils.UTF8;
                    // Encoding as UTF-8 makes the hash independent of the platform's default
                    // charset.
                    byte[] bytes = text.getBytes(charset);
                    // SHA-256 yields a 32-byte digest, and the join turns each byte into text
                    // through the mapper.
                    byte[] hash = digest.digest(bytes);
                    // The empty separator joins the mapped bytes directly; the trailing 30 is
                    // passed on as given.
                    return ArrayUtil.joinToString(hash, "", new ReaderDataMapper(4), 30);
                }
                default: {
                    LivingReferenceEntry.Companion companion = LivingReferenceEntry.Companion;
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    String text = this.entry.bodyHtml;
                    if (StringUtils.isBlank(text)) {
                        text = this.entry.bodyMd;
                    }

                    Charset charset = ObjectUtils.UTF8;
                    byte[] bytes = text.getBytes(charset);
                    byte[] hash = digest.digest(bytes);
                    return ArrayUtil.joinToString(hash, "", new ReaderDataMapper(5), 30);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
