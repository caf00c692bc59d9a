package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.apache.pdfbox.cos.COSDocument;
import org.apache.pdfbox.io.RandomAccessRead;
import org.apache.pdfbox.pdfparser.PDFParser;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.PDEncryption;

/**
 * Written from its caller (StateMachineTask kind 20, which opens a PDF with a password and a key
 * store and builds the PdfDocument itself): PDFBox's PDFParser with what a parse yields read out as
 * the caller reads it, the document, its source, the access permission and the encryption.
 */
public final class PdfParser extends PDFParser {
    public COSDocument document;
    public final RandomAccessRead source;
    public AccessPermission accessPermission;
    public PDEncryption encryption;

    public PdfParser(RandomAccessRead source, String password, InputStream keyStore) throws IOException {
        super(source, password, keyStore, null);
        this.source = source;
    }

    @Override
    public void parse() throws IOException {
        super.parse();
        document = getDocument();
        accessPermission = getAccessPermission();
        encryption = getEncryption();
    }
}
