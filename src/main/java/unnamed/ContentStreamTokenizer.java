/*
 * Reads all the bytes of the content source up front and gives them to PDFBox's parser; each
 * nextToken call then turns the parser's next token into this program's own PDF types. An operator
 * becomes a z45 holding its name, and operands are converted by their PDFBox kind. I/O errors come
 * out as UncheckedIOException, so callers handle no checked exceptions. Tokens arrive in stream
 * order, one per call.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Map;

import org.apache.pdfbox.contentstream.operator.Operator;
import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSBoolean;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSFloat;
import org.apache.pdfbox.cos.COSInteger;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSString;
import org.apache.pdfbox.pdfparser.PDFStreamParser;

/** Written from its callers (PdfObjectWrapper.parseD1Bounds): reads a content stream token by token with PDFBox's PDFStreamParser. */
public final class ContentStreamTokenizer {
    private final PDFStreamParser parser;

    public ContentStreamTokenizer(ReaderDataSource content) {
        // Try-with-resources closes the stream once its bytes are read; the parser works from that
        // byte copy.
        try (InputStream in = content.openStream()) {
            parser = new PDFStreamParser(in.readAllBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The next operand (an mf0) or operator (a z45), or null at the end. */
    public Object nextToken() {
        try {
            Object token = parser.parseNextToken();
            // At the end of the stream parseNextToken returns null, and convert passes that null
            // through.
            return token instanceof Operator ? new z45(((Operator) token).getName()) : convert((COSBase) token);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static mf0 convert(COSBase base) {
        if (base instanceof COSInteger) return new uf0(((COSInteger) base).longValue());
        if (base instanceof COSFloat) return new rf0(((COSFloat) base).floatValue());
        if (base instanceof COSName) return PdfName.of(((COSName) base).getName());
        if (base instanceof COSBoolean) return new nf0(((COSBoolean) base).getValue());
        if (base instanceof COSString) return new PdfString(((COSString) base).getBytes());
        // Arrays and dictionaries convert their members recursively, so nested values keep their
        // structure.
        if (base instanceof COSArray) {
            kf0 array = new kf0();
            for (COSBase item : (COSArray) base) array.O(convert(item));
            return array;
        }
        if (base instanceof COSDictionary) {
            of0 dict = new of0();
            for (Map.Entry<COSName, COSBase> e : ((COSDictionary) base).entrySet()) {
                dict.x0(PdfName.of(e.getKey().getName()), convert(e.getValue()));
            }
            return dict;
        }
        // Any other kind, such as COSNull, yields null.
        return null;
    }
}
