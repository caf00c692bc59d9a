/*
 * Feeds FixedOctetString contents to a BooleanValue TagConverter and checks the value returned or
 * the exception thrown.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The universal-type converter's implicit BOOLEAN rule: one octet, 0 and 0xFF are the shared values, anything longer is refused. */
public class TagConverterTest {
    private final TagConverter booleans = new TagConverter(BooleanValue.class, 1);

    @Test
    public void booleanContentsDecode() {
        assertSame(BooleanValue.TRUE, booleans.fromPrimitive(new FixedOctetString(new byte[] {(byte) 0xFF})));
        assertSame(BooleanValue.FALSE, booleans.fromPrimitive(new FixedOctetString(new byte[] {0})));
        // An octet of 5 is neither shared value, yet still decodes as true; only isTrue is
        // checked, not identity.
        assertTrue(((BooleanValue) booleans.fromPrimitive(new FixedOctetString(new byte[] {5}))).isTrue());
    }

    @Test
    public void booleanOfTwoOctetsIsRefused() {
        try {
            booleans.fromPrimitive(new FixedOctetString(new byte[] {0, 0}));
            fail("two-octet BOOLEAN accepted");
        } catch (IllegalStateException expected) {
            // The message text is checked as well as the type, so rewording it breaks this test.
            assertTrue(expected.getMessage().contains("1 byte"));
        }
    }
}
