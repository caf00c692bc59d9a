package unnamed;

/** Stand-in written from its caller (TaskRunner kind 22): holds the Java element a member is read from. */
public final class JavaMemberHolder {
    public final Object element;

    public JavaMemberHolder(Object element) {
        this.element = element;
    }
}
