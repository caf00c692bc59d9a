/*
 * A grab bag of static helpers: a small index sequence, name lookups for integer codes, string and
 * builder concatenation, list access counted from the end, and thin wrappers that store values
 * into a SlotWriter or composer. None of them keeps state beyond the constant SEQUENCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public abstract class MiscUtils implements Marker{
    public static final int[] SEQUENCE = {1,2,3,4,5,6,7,8,9,10,11,12,13,14};

    public static int zeroBasedIndex(int i){
        // Zero is rejected by throwing a NullPointerException. Otherwise it returns one less, so 7
        // gives 6.
        if(i == 0) throw null;
        return i-1;
    }

    public static String originName(int origin) {
        switch (origin) {
            case 2:
                return "FAKE_OVERRIDE";
            case 3:
                return "DELEGATION";
            case 1:
                return "DECLARATION";
            case 4:
                return "SYNTHESIZED";
        }
        // Unknown codes return the four-letter text "null", not a null reference.
        return "null";
    }

    public static int[] copyOfSequence(int n){
        // Copies the first n entries of SEQUENCE, so 3 gives {1, 2, 3}. A negative n fails at
        // array creation, and n above 14 fails in arraycopy.
        int[] arr = new int[n];
        System.arraycopy(SEQUENCE,0,arr,0,n);
        return arr;
    }

    public static boolean equalsInt(int i, int b){
        // A zero first argument throws a NullPointerException before the comparison.
        if(i == 0) throw null;
        return i == b;
    }

    public static int sumOfFour(int a,int b, int c, int d){
        // The int sum wraps silently on overflow.
        return a+b+c+d;
    }

    public static int hashMix(Set s, int a, int b){
        // For example, a set hash of 10 with a = 2 and b = 3 gives (10 + 2) * 3 = 36; the result
        // can wrap.
        return (s.hashCode()+a)*b;
    }

    public static JsonBuilder parseString(final String json) {
        return new JsonBuilder(json).prepare();
    }

    public static ProvidedEntry fetchByTime(long l, ModeSwitchingSource source){
        return source.createRequest(new HashUtil(l));
    }

    public static Token makePair(String a, String b){
        new Token(a, true);
        return new Token(b,true);
    }
    public static Token makeTriple(String a, String b, String c){
        new Token(a, true);
        new Token(b,true);
        return new Token(c, true);
    }

    public static EmptyHolder createEmptyChecked(String msg){
        // validate runs first, so if it throws, no holder is created.
        Checks.validate(msg);
        return new EmptyHolder();
    }

    public static EmptyHolder buildInto(SlotWriter c){
        EmptyHolder sb = new EmptyHolder();
        // The same instance is stored in the writer and returned, so the caller and the writer
        // share it.
        c.storeValue(sb);
        return sb;
    }


    public static ClassCastException castFailure(Object kClass) {
        // Null throws. Otherwise the exception is returned, not thrown, so the caller must throw
        // it.
        if(kClass == null) throw null;
        return new ClassCastException();
    }

    public static Object removeFromEnd(int off, ArrayList list){
        // An offset of 1 removes the last element; with size 5 and offset 2, index 3 is removed.
        // An offset of 0 or one above the size is out of range.
        return list.remove(list.size()-off);
    }

    public static String appendTo(Object a, String b){
        // b comes first: appendTo(1, "x") gives "x1".
        return new StringBuilder(b).append(a).toString();
    }

    public static String concatThree(String a, Object b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String concatTwo(String a, String b){
        return new StringBuilder(a).append(b).toString();
    }

    public static String appendFloatChar(StringBuilder sb, float a, char b){
        // The builder passed in is modified, and its whole content is returned, not just the
        // appended part.
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendTwo(StringBuilder sb, String a, String b){
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static StringBuilder appendObject(String a, Object obj, String b){
        // Returns the builder itself, so the caller can keep appending.
        return new StringBuilder(a).append(obj).append(b);
    }

    public static StringBuilder concatStrings(String a, String b, String c){
        return new StringBuilder(a).append(b).append(c);
    }

    public static void emitTwo(int line, SlotWriter c, int type, Object sink){
        // The line is stored before the sink is emitted, and the type argument goes second to
        // emit.
        c.storeInt(line);
        c.emit(sink,type);
    }

    public static void addAllFour(JsonBuilder o, String a, String b, String c, String d){
        o.append(a);
        o.append(b);
        o.append(c);
        o.append(d);
    }

    public static void resetAndSet(DrawSession session, long buf){
        // The state is reset before the update, so the update is not merged with earlier state.
        session.state().reset();
        session.update(buf);
    }

    public static String nameOf(int mode){
        switch(mode){
            case 1: return "NONE";
            case 2: return "LEFT";
            case 3: return "TOP";
            case 4: return "RIGHT";
            case 5: return "BOTTOM";
            case 6: return "BASELINE";
            case 7: return "CENTER";
            case 8: return "CENTER_X";
            case 9: return "CENTER_Y";
        }
        // Codes outside 1 to 9 throw a NullPointerException.
        throw null;
    }

    public static void appendFour(StringBuilder sb, String a, String b, String c, String d){
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static EmptyHolder createEmptyChecked2(String msg){
        Checks.validate(msg);
        return new EmptyHolder();
    }

    public static Object getFromEnd(int off, ArrayList list){
        // Index rule as removeFromEnd, but the list is left unchanged.
        return list.get(list.size()-off);
    }


    /** A read-only copy of the map, in its order (Coil's toImmutableMap). */
    public static java.util.Map toImmutableMap(java.util.Map map) {
        // Copying first means later changes to the source map are not seen, while its iteration
        // order is kept.
        return java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap(map));
    }

    /** listOf(commands): the edit commands as a list, in order (AutofillTextController). */
    public static java.util.List asComparator(EditCommand[] commands) {
        // The list is backed by the array: set writes through, and adding or removing throws.
        return java.util.Arrays.asList(commands);
    }

    /** remember { MutableInteractionSource() } (SliderLayouts.TrackContent): a new channel, remembered. */
    public static InteractionChannel rememberInteractionChannel(ComposerHandle composer) {
        // A new channel is made on each call and handed to the composer as the remembered value.
        InteractionChannel channel = new InteractionChannel();
        composer.updateRememberedValue(channel);
        return channel;
    }
}
