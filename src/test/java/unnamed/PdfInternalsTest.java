/*
 * Checks the PDF engine's internals on object graphs built by hand. It covers a page-label number
 * tree turned into labels, a radio field choice setting each widget's appearance state, CCITT
 * output that PDFBox's own filter decodes to the same bits, and LongValue equality past the int
 * range.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.filter.FilterFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The PDF engine's own internals over the object model: page labels, radio button states, CCITT encoding, integer equality. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PdfInternalsTest {
    /**
     * Takes alternating key and value arguments. Each key becomes a PdfName, and each value must
     * be an mf0 or the cast throws.
     */
    private static of0 dict(Object... entries) {
        of0 d = new of0();
        for (int i = 0; i < entries.length; i += 2) {
            d.x0(PdfName.of((String) entries[i]), (mf0) entries[i + 1]);
        }
        return d;
    }

    private static kf0 array(mf0... items) {
        kf0 a = new kf0();
        for (mf0 item : items) a.O(item);
        return a;
    }

    @Test
    public void pageLabelsFollowTheirRangesStylePrefixAndStart() throws Exception {
        // Under the PDF page-label rules, pages from 0 use lowercase roman numerals (S r). Pages
        // from 3 use decimals (S D) with the prefix "A-", starting at 5 (St).
        of0 root = dict("Nums", array(new uf0(0), dict("S", PdfName.of("r")),
                new uf0(3), dict("S", PdfName.of("D"), "P", new PdfString("A-".getBytes(StandardCharsets.ISO_8859_1)), "St", new uf0(5))));
        PdfObjectWrapper labels = new PdfObjectWrapper();
        // readNumberTree fills this map, keyed by the start page of each range; those ranges are
        // read back at 495 and 496.
        labels.dictionary = new TreeMap();
        labels.readNumberTree(new da5(root, la5.class));

        TreeMap ranges = (TreeMap) labels.dictionary;
        List<String> shown = new ArrayList<>();
        // Three labels from the range at 0 give i, ii and iii, and two from the range at 3 give
        // A-5 and A-6.
        for (NumberingIterator it = new NumberingIterator((la5) ranges.get(0), 3); it.hasNext(); ) shown.add((String) it.next());
        for (NumberingIterator it = new NumberingIterator((la5) ranges.get(3), 2); it.hasNext(); ) shown.add((String) it.next());
        assertEquals(List.of("i", "ii", "iii", "A-5", "A-6"), shown);
    }

    @Test
    public void choosingARadioOptionSetsTheValueAndEachWidgetsOnOrOffState() {
        // Each widget's normal appearances hold its own on state, Yes or No, beside Off, so
        // choosing No matches only the second widget.
        of0 yes = dict("AP", dict("N", dict("Yes", new of0(), "Off", new of0())));
        of0 no = dict("AP", dict("N", dict("No", new of0(), "Off", new of0())));
        of0 field = dict("FT", PdfName.of("Btn"), "T", new PdfString("choice".getBytes(StandardCharsets.ISO_8859_1)), "Kids", array(yes, no));
        PdfObjectWrapper form = new PdfObjectWrapper(null, dict("Fields", array(field)), 0);

        ListPreferenceController radio = (ListPreferenceController) form.getKids().get(0);
        // Setting the value to No also sets each kid's appearance state: Off for the widget
        // without a No appearance, No for the one that has it.
        radio.persistValue("No");

        assertEquals("No", radio.getCurrentValue());
        assertEquals("Off", yes.r0(PdfName.APPEARANCE_STATE));
        assertEquals("No", no.r0(PdfName.APPEARANCE_STATE));
    }

    @Test
    public void encodedRowsDecodeBackWithPdfboxsCcittFilter() throws Exception {
        int width = 40;
        // 40 one-bit pixels make 5 bytes per row, so the 3 rows take the 15 bytes below.
        int rows = 3;
        byte[] image = {
                (byte) 0xff, 0x00, 0x0f, (byte) 0xf0, 0x00,
                0x00, 0x00, 0x00, 0x00, 0x00,
                (byte) 0x81, 0x42, 0x24, 0x18, (byte) 0xff,
        };
        ByteArrayOutputStream encoded = new ByteArrayOutputStream();
        RunLengthBitOutputStream encoder = new RunLengthBitOutputStream(encoded, width, rows);
        encoder.write(image);
        // Closing before encoded is read lets the encoder write out whatever it still holds.
        encoder.close();

        COSDictionary parms = new COSDictionary();
        // K -1 selects pure two-dimensional (Group 4) coding. BlackIs1 true keeps 1 bits meaning
        // black, so the decoded bytes can be compared with image as they are.
        parms.setInt(COSName.K, -1);
        parms.setInt(COSName.COLUMNS, width);
        parms.setInt(COSName.ROWS, rows);
        parms.setBoolean(COSName.BLACK_IS_1, true);
        COSDictionary stream = new COSDictionary();
        stream.setItem(COSName.FILTER, COSName.CCITTFAX_DECODE);
        stream.setItem(COSName.DECODE_PARMS, parms);
        ByteArrayOutputStream decoded = new ByteArrayOutputStream();
        FilterFactory.INSTANCE.getFilter(COSName.CCITTFAX_DECODE)
                .decode(new ByteArrayInputStream(encoded.toByteArray()), decoded, stream, 0);
        assertArrayEquals(image, decoded.toByteArray());
    }

    @Test
    public void integersBeyondIntRangeCompareWhole() {
        // 4294967297 is 2^32 + 1, whose low 32 bits equal 1, so these two values differ only above
        // the int range.
        assertNotEquals(LongValue.valueOf(1L), LongValue.valueOf(4294967297L));
        assertEquals(LongValue.valueOf(4294967297L), LongValue.valueOf(4294967297L));
    }
}
