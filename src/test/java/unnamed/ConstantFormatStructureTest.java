/*
 * Checks how a constant-text format is split for parsing. Leading and trailing digit runs become
 * number spans that expect those exact digits, and the text between them stays a plain string.
 * Text with no digits is a single plain string. A concatenation builds one formatter per part.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;

/** The first commit's copy of kotlinx-datetime's constant-text format: how a literal such as ":30 h" is split for parsing; a concatenation's formatter keeps each part's. */
public class ConstantFormatStructureTest {
    @Test
    public void leadingAndTrailingDigitsBecomeNumberSpans() {
        uf5 tree = new ConstantFormatStructure("12:30").parseStructure();
        List<?> ops = tree.a;
        // "12:30" yields three operations: number span "12", plain ":", number span "30", with
        // nothing in the second list.
        assertEquals(3, ops.size());
        assertEquals("12", ((ConstantNumberConsumer) ((hy4) ops.get(0)).a.get(0)).expected);
        assertEquals(":", ((PlainStringOperation) ops.get(1)).string);
        assertEquals("30", ((ConstantNumberConsumer) ((hy4) ops.get(2)).a.get(0)).expected);
        assertEquals(0, tree.b.size());
    }

    @Test
    public void textWithoutDigitsIsOnePlainString() {
        List<?> ops = new ConstantFormatStructure(" h").parseStructure().a;
        assertEquals(1, ops.size());
        assertEquals(" h", ((PlainStringOperation) ops.get(0)).string);
    }

    @Test
    public void concatenationFormatsEachPart() {
        List<?> parts = new FormatConcatenation(List.of(new ConstantFormatStructure("12"), new ConstantFormatStructure(":")))
                .buildFormat().formatters;
        assertEquals(2, parts.size());
    }
}
