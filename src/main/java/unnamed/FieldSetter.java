package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Written from its caller (FieldInvoker): kotlin-reflect's CallerImpl.FieldSetter; invoke sets the field to the last argument, on the first one unless the field is static. */
public abstract class FieldSetter extends AccessorBase {
    public final boolean writable;

    public FieldSetter(Field field, boolean accessible, boolean writable) {
        super(field, false);
        this.writable = writable;
        if (accessible) {
            field.setAccessible(true);
        }
    }

    public void invoke(Object[] args) {
        checkArgs(args);
        Field f = (Field) field;
        Object receiver = Modifier.isStatic(f.getModifiers()) || args.length < 2 ? null : args[0];
        set(receiver, args.length == 0 ? null : args[args.length - 1]);
    }

    /** Sets a static field (or one whose receiver the caller already bound) to value. */
    public void applyValue(Object value) {
        set(null, value);
    }

    private void set(Object receiver, Object value) {
        if (!writable) {
            throw new IllegalStateException("Field " + field.getName() + " is not writable.");
        }
        try {
            ((Field) field).set(receiver, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
