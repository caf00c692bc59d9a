/*
 * Coroutine body that opens a PDF from inside a library directory and returns a render cache for
 * it. It resolves the canonical path, rejects files outside the directory, checks size and header,
 * and hashes the content. If a selector is given, the hash must match it. File identity is
 * compared before and after these steps, so a swapped file is refused. The document is then opened
 * in a fresh scratch directory under the cache, and the built cache is stored in the holder and
 * returned; some checks log and return null, others throw.
 */
package unnamed;

import kotlin.text.Charsets;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.UUID;

public final class PdfLibraryLoader extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public Object L$0;
    public final File $libraryDir;
    public final File $pdfFile;
    public final String $selector;
    public final Context $context;
    public final long $maxPixels;
    public final long $maxTiles;
    public final CursorHolder $holder;

    public PdfLibraryLoader(
            File $libraryDir,
            File $pdfFile,
            String $selector,
            Context $context,
            long $maxPixels,
            long $maxTiles,
            CursorHolder $holder,
            Continuation $completion) {
        super(2, $completion);
        this.$libraryDir = $libraryDir;
        this.$pdfFile = $pdfFile;
        this.$selector = $selector;
        this.$context = $context;
        this.$maxPixels = $maxPixels;
        this.$maxTiles = $maxTiles;
        this.$holder = $holder;
    }

    @Override
    public final Object invoke(Object $p1, Object $p2) {
        CoroutineScope scope = (CoroutineScope) $p1;
        // Each call builds a fresh instance via create and runs its body with a Unit result.
        return ((PdfLibraryLoader) this.create((Continuation) $p2, scope)).invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation $completion, Object $p2) {
        long $maxTiles = this.$maxTiles;
        CursorHolder $holder = this.$holder;
        PdfLibraryLoader outcome = new PdfLibraryLoader(
                $libraryDir, $pdfFile, $selector, $context, $maxPixels, $maxTiles, $holder, $completion);
        outcome.L$0 = $p2;
        return outcome;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            ResultUtils.throwOnFailure($result);
            CoroutineContext coroutineContext = this.getContext();
            // Shared by hashing, opening, describing and verification; ensureActive is also called
            // on it right after opening.
            CancellationCheck digest = new CancellationCheck(14, coroutineContext);
            File libraryDir = this.$libraryDir;
            File file = this.$pdfFile;
            File rootCanonical = libraryDir.getCanonicalFile();
            PdfDocument doc = null;
            if (!rootCanonical.isDirectory()) {
                Logger2.error("PDF library directory does not exist");
                return null;
            }
            File localPath = file.getAbsoluteFile();
            // Identity is read before canonicalisation, so later steps can compare against the
            // file as first seen.
            FileIdentity identity = FileUtils.readFileIdentity(localPath);
            File targetPath = localPath.getCanonicalFile();
            // Path.startsWith compares whole name components, so /lib2/a.pdf does not count as
            // inside /lib; the directory itself is also refused.
            if (ObjectUtils.areEqual(targetPath, rootCanonical) || !targetPath.toPath().startsWith(rootCanonical.toPath())) {
                Logger2.error("PDF must be a regular file inside the library directory");
                return null;
            }
            if (!FileUtils.readFileIdentity(targetPath).equals(identity)) {
                throw new NotRegularFileException();
            }
            long size = identity.size;
            // 104857600 bytes is 100 × 1024 × 1024, i.e. 100 MiB; larger files throw rather than
            // return null.
            if (size > 104857600L) {
                throw new FileTooLargeException("PDF \u8d85\u8fc7 100 MB");
            }
            // Anything shorter than five bytes cannot supply the header read below.
            if (size < 5L) {
                Logger2.error("PDF is empty or incomplete");
                return null;
            }
            FileInputStream stream = new FileInputStream(targetPath);
            try {
                // A read that returns fewer than five bytes counts as an invalid header.
                byte[] header = new byte[5];
                if (stream.read(header) != 5 || !Arrays.equals(header, "".getBytes(Charsets.UTF_8))) {
                    throw new IllegalArgumentException("Invalid PDF header");
                }
            }
            catch (Throwable throwable) {
                // On failure the stream is closed with the error attached and the error is
                // rethrown; on success it is closed just below.
                ObjectUtils.closeFinally(stream, throwable);
                throw throwable;
            }
            stream.close();
            String contentHash = FileUtils.computeSha256(targetPath, digest);
            // The file must not have been swapped or modified while it was being read.
            if (!FileUtils.readFileIdentity(localPath).equals(identity)
                    || !ObjectUtils.areEqual(localPath.getCanonicalFile(), targetPath)
                    || !FileUtils.readFileIdentity(targetPath).equals(identity)) {
                throw new NotRegularFileException();
            }
            String selector = this.$selector;
            // A null selector skips this check; otherwise the hash must match it ignoring case, so
            // upper- or lower-case hex both pass.
            if (selector != null && !contentHash.equalsIgnoreCase(selector)) {
                throw new NotRegularFileException();
            }
            FileVerifier fileVerifier = new FileVerifier(targetPath, contentHash, identity.size, identity, localPath);
            Context context = this.$context;
            // Sets a static field, visible to other code, to the application's asset manager.
            AssetStore.assets = context.getApplicationContext().getApplicationContext().getAssets();
            // A random UUID suffix gives each load its own directory; if mkdir cannot create it,
            // the load returns null.
            File scratchDir = new File(context.getCacheDir(), "local-pdf-" + UUID.randomUUID());
            if (!scratchDir.mkdir()) {
                Logger2.error("Cannot create PDF scratch directory");
                return null;
            }
            try {
                doc = PdfOpener.open(targetPath, scratchDir, digest, 4);
                digest.ensureActive();
                PdfDocument2 protocol = PdfDocument.describe(doc, fileVerifier, digest);
                fileVerifier.verifyContent(digest);
                PdfRenderCache renderCache = new PdfRenderCache(fileVerifier, doc, scratchDir, protocol, this.$maxPixels, this.$maxTiles);
                this.$holder.value = renderCache;
                return renderCache;
            }
            catch (Throwable throwable) {
                if (doc != null) {
                    try {
                        doc.close();
                    }
                    catch (Throwable ignored) {
                        // the original failure is rethrown below
                    }
                }
                // The scratch directory is removed on any failure here, whether or not the
                // document opened.
                FileReader.deleteRecursively(scratchDir);
                throw throwable;
            }
        }
        catch (Throwable throwable) {
            // Rethrows the original throwable, checked or not, without wrapping.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The cast to the erased type parameter is unchecked, so the throwable leaves unchanged, and
     * the return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
