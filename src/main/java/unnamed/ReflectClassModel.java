package unnamed;

/** Stand-in written from its caller (TaskRunner kind 18): kotlin-reflect's KClassImpl, its Java class. */
public final class ReflectClassModel {
    public final Class javaClass;

    public ReflectClassModel(Class javaClass) {
        this.javaClass = javaClass;
    }

    @Override
    public String toString() {
        return "class " + javaClass.getName();
    }
}
