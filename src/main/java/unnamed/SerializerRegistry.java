/*
 * Builds, once during class initialization, a map from Kotlin classes to serializers for String,
 * Char, the numeric types, Boolean, their primitive arrays, the unsigned types, Unit and Void (as
 * NothingSerializer). The keys come from Reflection.getOrCreateKotlinClass, so a lookup needs the
 * KClass of the type, not its Java Class. Entries for Duration, Instant, Uuid and the unsigned
 * array types are added in separate try blocks, so any one of them can be missing without losing
 * the rest.
 */
package unnamed;

import java.util.Map;
import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.time.Duration;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;
import kotlinx.serialization.internal.BooleanArraySerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.ByteSerializer;
import kotlinx.serialization.internal.CharArraySerializer;
import kotlinx.serialization.internal.CharSerializer;
import kotlinx.serialization.internal.DoubleArraySerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.DurationSerializer;
import kotlinx.serialization.internal.FloatArraySerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.IntArraySerializer;
import kotlinx.serialization.internal.LongArraySerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.NothingSerializer;
import kotlinx.serialization.internal.ShortSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.UByteArraySerializer;
import kotlinx.serialization.internal.UByteSerializer;
import kotlinx.serialization.internal.UIntArraySerializer;
import kotlinx.serialization.internal.UIntSerializer;
import kotlinx.serialization.internal.ULongArraySerializer;
import kotlinx.serialization.internal.ULongSerializer;
import kotlinx.serialization.internal.UShortArraySerializer;
import kotlinx.serialization.internal.UShortSerializer;
import kotlinx.serialization.internal.UuidSerializer;

/**
 * Built-in serializers keyed by the class they handle. Optional entries are
 * registered only when their classes can be loaded.
 */
public abstract class SerializerRegistry {
    /**
     * Set only by the static block, from MapBuilder.build(); the builder becomes read-only after
     * that call, so every registration has to happen before it.
     */
    public static final Map serializers;

    static {
        MapBuilder builder = new MapBuilder();
        // Primitive types are keyed by their primitive Java class and arrays by the primitive
        // array class, so Int maps from int.class and IntArray from int[].class.
        builder.put(Reflection.getOrCreateKotlinClass(String.class), StringSerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(char.class), CharSerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(char[].class), CharArraySerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(double.class), DoubleSerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(double[].class), DoubleArraySerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(float.class), FloatSerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(float[].class), FloatArraySerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(long.class), LongSerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(long[].class), LongArraySerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(ULong.class), ULongSerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(int.class), IntSerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(int[].class), IntArraySerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(UInt.class), UIntSerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(short.class), ShortSerializer.INSTANCE);
        // short[] uses ShortArraySerializer.instance from this package, just as Int and Instant
        // use this package's IntSerializer and InstantSerializer instead of imported ones.
        builder.put(Reflection.getOrCreateKotlinClass(short[].class), ShortArraySerializer.instance);
        builder.put(Reflection.getOrCreateKotlinClass(UShort.class), UShortSerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(byte.class), ByteSerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(byte[].class), ByteArraySerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(UByte.class), UByteSerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(boolean.class), BooleanSerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(boolean[].class), BooleanArraySerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(kotlin.Unit.class), kotlinx.serialization.internal.UnitSerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(Void.class), NothingSerializer.INSTANCE);

        // Optional registrations: an entry is skipped when its classes
        // cannot be loaded. The "if (false)" throws let the catch clauses
        // name ClassNotFoundException.
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            KClass key = Reflection.getOrCreateKotlinClass(Duration.class);
            // Reading the static Companion field initializes Duration here, so a class that cannot
            // be loaded fails inside this try and only this entry is skipped.
            Duration.Companion companion = Duration.Companion;
            builder.put(key, DurationSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        // Each optional entry has its own try, so a failure for one type does not stop later
        // registrations. Only NoClassDefFoundError and ClassNotFoundException are caught; any
        // other exception aborts the static block and the class fails to initialize.
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(Reflection.getOrCreateKotlinClass(ULongArray.class), ULongArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(Reflection.getOrCreateKotlinClass(UIntArray.class), UIntArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(Reflection.getOrCreateKotlinClass(UShortArray.class), UShortArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(Reflection.getOrCreateKotlinClass(UByteArray.class), UByteArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(Reflection.getOrCreateKotlinClass(Uuid.class), UuidSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            KClass key = Reflection.getOrCreateKotlinClass(Instant.class);
            // Instant gets the same Companion read before it is registered.
            Instant.Companion companion = Instant.Companion;
            builder.put(key, InstantSerializer.instance);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }

        // build() runs after every optional attempt, so the map holds exactly the optional entries
        // whose registration succeeded.
        serializers = builder.build();
    }
}
