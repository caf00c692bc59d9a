package unnamed;

/**
 * The shrinker's outlined steps of kotlin data-class hashCode and toString, as the decompiled
 * callers name them. A hash step adds one field's hash to the running hash and multiplies:
 * (hash + field.hashCode()) * multiplier. A text step appends its parts in reading order.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int hash, int multiplier, boolean field) {
        return (hash + Boolean.hashCode(field)) * multiplier;
    }

    public static int combine(int hash, Object field, int multiplier) {
        return (hash + field.hashCode()) * multiplier;
    }

    public static int combine(int hash, int multiplier, Object field) {
        return (hash + field.hashCode()) * multiplier;
    }

    public static int combineBoolean(int hash, int multiplier, boolean field) {
        return combine(hash, multiplier, field);
    }

    public static int mixBoolean(int hash, int multiplier, boolean field) {
        return combine(hash, multiplier, field);
    }

    public static int addBoolean(int hash, int multiplier, boolean field) {
        return combine(hash, multiplier, field);
    }

    public static int combineLong(int hash, int multiplier, long field) {
        return (hash + Long.hashCode(field)) * multiplier;
    }

    public static int mixLong(int hash, int multiplier, long field) {
        return combineLong(hash, multiplier, field);
    }

    public static int mixLongHash(int hash, int multiplier, long field) {
        return combineLong(hash, multiplier, field);
    }

    public static int combineHash(int hash, int multiplier, Object field) {
        return combine(hash, multiplier, field);
    }

    public static int combineList(int hash, int multiplier, Object field) {
        return combine(hash, multiplier, field);
    }

    public static int hashList(int hash, int multiplier, Object field) {
        return combine(hash, multiplier, field);
    }

    public static int mix(int hash, int multiplier, Object field) {
        return combine(hash, multiplier, field);
    }

    public static int addHash(int hash, int multiplier, Object field) {
        return combine(hash, multiplier, field);
    }

    public static int addHash(int hash, Object field, int multiplier) {
        return combine(hash, field, multiplier);
    }

    public static int mixHash(int hash, Object field, int multiplier) {
        return combine(hash, field, multiplier);
    }

    public static int combineString(int hash, Object field, int multiplier) {
        return combine(hash, field, multiplier);
    }

    public static int mixString(int hash, Object field, int multiplier) {
        return combine(hash, field, multiplier);
    }

    /** An int field first: (hash + field) * multiplier. */
    public static int combineInt(int field, int hash, int multiplier) {
        return (hash + field) * multiplier;
    }

    /** An object field first: (hash + field.hashCode()) * multiplier. */
    public static int hashMix(Object field, int hash, int multiplier) {
        return (hash + field.hashCode()) * multiplier;
    }

    /** A float field first: (hash + field's hash) * multiplier. */
    public static int combineFloat(float field, int hash, int multiplier) {
        return (hash + Float.hashCode(field)) * multiplier;
    }

    /** All parts in order, as one string. */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String concatAll(Object... parts) {
        return concat(parts);
    }

    public static String format(String prefix, int value) {
        return prefix + value;
    }

    public static String prefixed(String prefix, int value) {
        return prefix + value;
    }

    /** before + value + after. */
    public static String format(String before, String after, int value) {
        return before + value + after;
    }

    /** All parts in order, as one string. */
    public static String format(Object... parts) {
        return concat(parts);
    }

    /** before + value + after. */
    public static String concatAround(String before, String after, int value) {
        return before + value + after;
    }

    /** text + value + end. */
    public static String join(char end, String text, Object value) {
        return text + value + end;
    }

    /** before + value + after. */
    public static String wrap(String before, String after, Object value) {
        return before + value + after;
    }

    /** before + value + end. */
    public static String wrap(char end, String before, String value) {
        return before + value + end;
    }

    public static StringBuilder builderOf(String first, Object second, String third, Object fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static StringBuilder startBuilder(String first, Object second, String third, Object fourth, String fifth) {
        return builderOf(first, second, third, fourth, fifth);
    }

    public static StringBuilder startString(String first, Object second, String third, Object fourth, String fifth) {
        return builderOf(first, second, third, fourth, fifth);
    }

    /** before + first + middle + second + after (a range message's start). */
    public static StringBuilder of(int first, int second, String before, String middle, String after) {
        return new StringBuilder(before).append(first).append(middle).append(second).append(after);
    }

    /** prefix + value + middle + text + suffix, the int written after the first text. */
    public static StringBuilder startBuilder(int value, String prefix, String middle, String text, String suffix) {
        return new StringBuilder(prefix).append(value).append(middle).append(text).append(suffix);
    }

    /** A builder holding a + first + b + second + c (CSS and markup pieces with two numbers). */
    public static StringBuilder startBuilder(int first, int second, String a, String b, String c) {
        return new StringBuilder(a).append(first).append(b).append(second).append(c);
    }

    /** The builder's text, then the parts in order. */
    public static String finish(StringBuilder builder, Object value, Object end) {
        return builder.append(value).append(end).toString();
    }

    public static String finish(StringBuilder builder, Object first, String second, Object third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }

    public static String appendAndBuild(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }

    public static String appendClosing(StringBuilder builder, String text, char end) {
        return appendAndBuild(builder, text, end);
    }

    public static String endString(StringBuilder builder, String text, char end) {
        return appendAndBuild(builder, text, end);
    }

    /** A builder holding before + value + after. */
    public static StringBuilder numberedBuilder(String before, String after, int value) {
        return new StringBuilder(before).append(value).append(after);
    }

    /** prefix + first + separator + second. */
    public static String tocId(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    /** firstLabel + first + secondLabel + second. */
    public static String concat(int first, int second, String firstLabel, String secondLabel) {
        return tocId(first, second, firstLabel, secondLabel);
    }
}
