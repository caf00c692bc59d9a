package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Written from its implementer (BodySource, Bouncy Castle's ASN1OctetStringParser): c gives the
 * octet stream, h loads the whole value, and d loads it turning failures unchecked.
 */
public interface x {
    InputStream c();

    ParsedValue d();

    ParsedValue h() throws IOException;
}
