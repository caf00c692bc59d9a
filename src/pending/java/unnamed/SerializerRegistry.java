package unnamed;

/**
 * Built-in serializers keyed by the class they handle. Optional entries are
 * registered only when their classes can be loaded.
 */
public abstract class SerializerRegistry {
    /**
     * Filled once during class initialization from the puts below. Entries that are skipped are
     * simply absent.
     */
    public static final nf4 serializers;

    static {
        nf4 builder = new nf4();
        nb6 factory = mb6.a;
        // A primitive type and its array type are separate keys, each with its own serializer.
        builder.put(factory.b(String.class), q27.a);
        builder.put(factory.b(char.class), fm0.a);
        builder.put(factory.b(char[].class), bm0.c);
        builder.put(factory.b(double.class), gp1.a);
        builder.put(factory.b(double[].class), ep1.c);
        builder.put(factory.b(float.class), aa2.a);
        builder.put(factory.b(float[].class), w92.c);
        builder.put(factory.b(long.class), gd4.a);
        builder.put(factory.b(long[].class), vc4.c);
        builder.put(factory.b(up7.class), yp7.a);
        builder.put(factory.b(int.class), s03.a);
        builder.put(factory.b(int[].class), f03.c);
        builder.put(factory.b(pp7.class), tp7.a);
        builder.put(factory.b(short.class), yr6.a);
        builder.put(factory.b(short[].class), ShortArraySerializer.instance);
        builder.put(factory.b(aq7.class), eq7.a);
        builder.put(factory.b(byte.class), vc0.a);
        builder.put(factory.b(byte[].class), sc0.c);
        builder.put(factory.b(jp7.class), np7.a);
        builder.put(factory.b(boolean.class), s80.a);
        builder.put(factory.b(boolean[].class), r80.c);
        builder.put(factory.b(UnitValue.class), yq7.b);
        builder.put(factory.b(Void.class), ix4.a);

        // Optional registrations: an entry is skipped when its classes
        // cannot be loaded. The "if (false)" throws let the catch clauses
        // name ClassNotFoundException.
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Reading ss1.m before the put loads ss1 here. If that fails, only this entry is
            // skipped.
            l93 key = factory.b(ss1.class);
            ec0 companion = ss1.m;
            builder.put(key, vs1.a);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        // Each optional entry has its own try, so one class that cannot be loaded does not drop
        // the others.
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(factory.b(vp7.class), xp7.c);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(factory.b(qp7.class), sp7.c);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(factory.b(bq7.class), dq7.c);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(factory.b(kp7.class), mp7.c);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(factory.b(ou7.class), pu7.a);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Reading zz2.n before the put loads zz2 inside the try. A load failure skips only
            // this entry.
            l93 key = factory.b(zz2.class);
            zz2 companion = zz2.n;
            builder.put(key, c03.a);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }

        // Built only after every optional put, so an entry that was skipped never appears.
        serializers = builder.b();
    }
}
