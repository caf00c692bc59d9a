/*
 * Saved suspension state for a fetch call on repository: the public fields keep locals across
 * suspension points, and invokeSuspend resumes by storing the result, setting the high bit of
 * label and calling fetch again with this object as its continuation.
 */
package unnamed;

import net.lorlavan.knee.data.livingreference.BookManifest;
import net.lorlavan.knee.data.official.OfficialBookPackage;

public final class BookDownloadState extends Continuation3 {
    public BookManifest manifest;
    public OfficialBookPackage currentPackage;
    public OfficialBookPackage pendingPackage;
    public Store downloader;
    public int count;
    public int label;
    public final Store repository;
    public Object result;

    public BookDownloadState(Store livingReferenceDownloader, Continuation3 continuation) {
        super(continuation);
        this.repository = livingReferenceDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.repository.fetch(null, this);
    }
}
