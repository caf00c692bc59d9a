/*
 * Builds a two-chapter publication from a raw string, its paragraph spans and two section entries,
 * then renders section 1. The resulting HTML page is checked for the background colour, the font
 * scale, escaping and each paragraph's offset attributes. The same object then maps character
 * offsets back to section indexes, including an offset below zero.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** A two-chapter TXT book renders its second chapter as one escaped HTML page; an offset finds its chapter. */
public class PreparedTxtPublicationTest {
    @Test
    public void secondChapterRendersEscapedAndOffsetsFindTheirSection() {
        String text = "Chapter 1\r\nA < B\nChapter 2\n\"Knee\" & hip";
        // Each span's offset and length index into text. The first line ends in CRLF, so the
        // second span starts at 11 rather than 10, and the last span, at 27, is 12 characters
        // long.
        ArrayList paragraphs = new ArrayList(Arrays.asList(
                new LineSpan(0, 0, 9), new LineSpan(1, 11, 5), new LineSpan(2, 17, 9), new LineSpan(3, 27, 12)));
        PreparedTxtPublication book = new PreparedTxtPublication("ab", TextCharset.UTF8, true, text, paragraphs,
                Arrays.asList(new SectionEntry(0, "Chapter 1", 0, 16, 0, 1), new SectionEntry(1, "Chapter 2", 17, 39, 2, 3)),
                Collections.emptyList());

        String page = book.renderPage(1, new TxtPageColors("#fbf7ee", "#222222"),
                new EpubPreferences(1.2, null, ThemeMode2.SYSTEM, PageMode.SCROLLING, PageMode.SCROLLING, false, 1.0));
        assertTrue(page.contains("background-color: #fbf7ee;"));
        // The first preference value, 1.2, comes out in the page as a font-size of 120.0%.
        assertTrue(page.contains("font-size: 120.0%"));
        assertTrue(page.contains("<p id=\"p-3\" data-text-offset=\"27\" data-text-length=\"12\" data-text-crlf=\"\">&quot;Knee&quot; &amp; hip</p>"));
        assertFalse(page.contains("p-1"));

        assertEquals(1, book.sectionIndexAt(30));
        assertEquals(0, book.sectionIndexAt(-5));
    }
}
