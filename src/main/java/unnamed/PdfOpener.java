package unnamed;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.functions.Function0;

import org.apache.pdfbox.io.MemoryUsageSetting;
import org.apache.pdfbox.io.RandomAccessBufferedFileInputStream;
import org.apache.pdfbox.io.ScratchFile;
import org.apache.pdfbox.pdfparser.PDFParser;

/**
 * Written from its callers (PdfLibraryLoader, PdfExportTask, ReadingStateMachine; PdfScratchStream reads cancelHook):
 * opens a PDF with PDFBox, its scratch data in a given directory, and runs PDF work with a cancellation check that
 * the document's streams call before each access.
 */
public final class PdfOpener {
    /** The cancellation check of the PDF work running on this thread, or null. */
    public static final ThreadLocal<Function0> cancelHook = new ThreadLocal<>();

    private PdfOpener() {
    }

    /** Parses file (no password) into a document whose scratch data lives in scratchDir; cancel runs before and after. */
    public static PdfDocument open(File file, File scratchDir, Function0 cancel, int defaults) throws IOException {
        cancel.invoke();
        ScratchFile scratch = new ScratchFile(MemoryUsageSetting.setupTempFileOnly().setTempDir(scratchDir));
        RandomAccessBufferedFileInputStream source = new RandomAccessBufferedFileInputStream(file);
        try {
            PDFParser parser = new PDFParser(source, "", scratch);
            parser.parse();
            cancel.invoke();
            return new PdfDocument(parser.getDocument(), source, parser.getAccessPermission());
        } catch (IOException | RuntimeException | Error e) {
            source.close();
            scratch.close();
            throw e;
        }
    }

    /** Runs task with cancel as this thread's cancellation check, restoring the previous one after. */
    public static Object open(Function0 cancel, Function0 task) {
        Function0 previous = cancelHook.get();
        cancelHook.set(cancel);
        try {
            return task.invoke();
        } finally {
            if (previous == null) {
                cancelHook.remove();
            } else {
                cancelHook.set(previous);
            }
        }
    }
}
