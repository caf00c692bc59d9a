package unnamed;

/**
 * Written from its caller (ReaderOpenContinuation; androidx's FragmentFactory): builds the reader's fragment with the
 * task that makes it (PdfExportTask kind 0), whatever class name is asked for.
 */
public final class FragmentCreator {
    public final int kind;
    public final ah2 task;

    public FragmentCreator(int kind, ah2 task) {
        this.kind = kind;
        this.task = task;
    }

    public Object instantiate(ClassLoader classLoader, String className) {
        return task.a();
    }
}
