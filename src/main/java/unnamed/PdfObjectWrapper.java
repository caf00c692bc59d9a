/*
 * Wraps one underlying object behind several unrelated accessors, with the role fixed by type and
 * by what handler and dictionary hold. The one-argument constructor sets type 2 and builds handler
 * from the dictionary's filter name. The no-argument constructor sets type 3, where dictionary is
 * a TreeMap of integer keys that readNumberTree fills and getCosObject writes back as a numbers
 * array. Most other methods cast handler or dictionary to the type they need, so each must only be
 * called on an instance built with matching objects, or a ClassCastException follows.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class PdfObjectWrapper implements PdfObjectSource, ReaderDataSource {
    /**
     * Selects the getCosObject branch: 0 to 2 return dictionary as a dictionary, 3 rebuilds one
     * from the TreeMap, and any other value returns it as a stream.
     */
    public final int type;
    public Object handler;
    public Object dictionary;

    public PdfObjectWrapper(of0 dictionary) {
        this.type = 2;
        this.dictionary = dictionary;
        // The handler class is looked up by filter name in the shared registry map and built
        // through its no-argument constructor; when no class is registered, handler stays null,
        // which getSecurityHandler reports later.
        km6 registry = km6.b;
        String filter = dictionary.r0(vf0.q1);
        Class handlerClass = (Class) registry.a.get(filter);
        jm6 handlerInstance = null;
        if (handlerClass != null) {
            try {
                handlerInstance = (jm6) handlerClass.getDeclaredConstructor(null).newInstance(null);
            } catch (NoSuchMethodException e) {
                ExceptionThrower.throwRuntime(e);
                throw null;
            } catch (IllegalAccessException e) {
                ExceptionThrower.throwRuntime(e);
                throw null;
            } catch (InstantiationException e) {
                ExceptionThrower.throwRuntime(e);
                throw null;
            } catch (InvocationTargetException e) {
                ExceptionThrower.throwRuntime(e);
                throw null;
            }
        }
        this.handler = handlerInstance;
    }

    @Override
    public qg4 getManifest() {
        return ((tb5) this.handler).a();
    }

    @Override
    public va5 getSettings() {
        mf0 value = ((tb5) this.handler).l.i0(vf0.y1);
        if (value instanceof kf0) {
            return new va5((kf0) value);
        }
        return null;
    }

    @Override
    public InputStream openStream() {
        return ((eg0) this.dictionary).E0();
    }

    @Override
    public wa5 getResources() {
        of0 dict = (eg0) this.dictionary;
        vf0 resourcesKey = vf0.L3;
        // A resources entry on this object's own dictionary takes precedence over the handler's,
        // and two warnings are logged.
        if (dict.n.containsKey(resourcesKey)) {
            Log.w("PdfBox-Android", "Using resources dictionary found in charproc entry");
            Log.w("PdfBox-Android", "This should have been in the font or in the page dictionary");
            return new wa5((of0) dict.i0(resourcesKey));
        }
        tb5 program = (tb5) this.handler;
        // The handler's resources are built once from its l dictionary and cached in y; if that
        // entry is not a dictionary, y stays null, null is returned, and the lookup repeats on the
        // next call.
        if (program.y == null) {
            mf0 mf = program.l.i0(resourcesKey);
            if (mf instanceof of0) {
                program.y = new wa5((of0) mf, program.C);
            }
        }
        return program.y;
    }

    /**
     * Walks a number tree depth-first: nodes with kids recurse into each kid in order, and leaves
     * copy their pairs into the TreeMap held in dictionary, which must already be a TreeMap.
     */
    public void readNumberTree(da5 node) throws IOException {
        List list = node.a();
        if (node.a() != null) {
            for (da5 child : (ArrayList<da5>) ((lf0) list).m) {
                readNumberTree(child);
            }
        } else {
            mf0 numbers = node.l.i0(vf0.V2);
            boolean isArray = numbers instanceof kf0;
            Map map = null;
            if (isArray) {
                kf0 numberArray = (kf0) numbers;
                ArrayList entries = numberArray.m;
                HashMap map1 = new HashMap();
                // An odd size is only warned about; the loop stops once no value follows a key, so
                // with five elements the pairs at 0,1 and 2,3 are read and element 4 is dropped.
                if (entries.size() % 2 != 0) {
                    Log.w("PdfBox-Android", "Numbers array has odd size: " + entries.size());
                }
                int i = 0;
                while (true) {
                    int i1 = i + 1;
                    if (i1 >= entries.size()) {
                        map = Collections.unmodifiableMap(map1);
                        break;
                    }
                    mf0 keyObject = numberArray.i0(i);
                    // A non-number key stops the leaf without assigning map, so every pair of that
                    // leaf is discarded, including pairs already read.
                    if (!(keyObject instanceof uf0)) {
                        Log.e("PdfBox-Android", "page labels ignored, index " + i + " should be a number, but is " + keyObject);
                        break;
                    }
                    uf0 key = (uf0) keyObject;
                    mf0 valueObject = numberArray.i0(i1);
                    // Keys are truncated to int, and a duplicate key within one leaf keeps the
                    // last value.
                    Integer integer = (int) key.m;
                    PdfObjectSource value;
                    if (valueObject == null) {
                        value = null;
                    } else {
                        try {
                            // Each value is built with the node's value class constructor that
                            // takes the value's exact runtime class; any failure becomes an
                            // IOException.
                            value = (PdfObjectSource) node.m.getDeclaredConstructor(valueObject.getClass()).newInstance(valueObject);
                        } catch (Throwable e) {
                            throw new IOException("Error while trying to create value in number tree:" + e.getMessage(), e);
                        }
                    }
                    map1.put(integer, value);
                    i += 2;
                }
            }
            if (map != null) {
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Negative keys are skipped, and a key already copied from an earlier leaf is
                    // overwritten.
                    if (((Integer) entry.getKey()).intValue() >= 0) {
                        ((TreeMap) this.dictionary).put(entry.getKey(), (la5) entry.getValue());
                    }
                }
            }
        }
    }

    /**
     * Returns the key's entry inside the g0 subdictionary, wrapped as a p75 of type 6, or null
     * when either level is missing or is not a dictionary.
     */
    public p75 getDictionaryEntry(vf0 key) {
        mf0 value = ((of0) this.dictionary).i0(vf0.g0);
        if (value instanceof of0) {
            mf0 mf = ((of0) value).i0(key);
            if (mf instanceof of0) {
                of0 of = (of0) mf;
                p75 p = new p75(6);
                p.m = of;
                return p;
            }
        }
        return null;
    }

    /**
     * Needs handler to be a PdfDocument so that the resources share its cache; returns null when
     * the b1 entry is absent or is not a dictionary.
     */
    public wa5 getResourcesDictionary() {
        mf0 value = ((of0) this.dictionary).i0(vf0.b1);
        if (value instanceof of0) {
            return new wa5((of0) value, ((PdfDocument) this.handler).getResourceCache());
        }
        return null;
    }

    public List getKids() {
        kf0 kids = ((of0) this.dictionary).c0(vf0.p1);
        if (kids == null) {
            return Collections.EMPTY_LIST;
        }
        ArrayList list = new ArrayList();
        for (int i = 0; i < kids.m.size(); i++) {
            mf0 mf = kids.i0(i);
            // Entries that are not dictionaries, or for which createAcroField returns null, are
            // left out of the result.
            if (mf instanceof of0) {
                c95 c = ReaderUtilsKt.createAcroField(this, (of0) mf, null);
                if (c != null) {
                    list.add(c);
                }
            }
        }
        return new lf0(list, kids);
    }

    /**
     * Only the first operator in the content stream is examined: bounds are returned only when it
     * is d1 preceded by exactly six numbers, otherwise null. Operands 2 to 5 give x, y, width and
     * height, so 0 0 10 20 110 220 d1 yields x 10, y 20, width 100 and height 200.
     */
    public va5 parseD1Bounds() {
        ArrayList list = new ArrayList();
        ContentStreamTokenizer parser = new ContentStreamTokenizer(this);
        Object token = parser.nextToken();
        while (token != null) {
            if (!(token instanceof z45)) {
                list.add((mf0) token);
                token = parser.nextToken();
            } else {
                if (((z45) token).a.equals("d1") && list.size() == 6) {
                    for (int i = 0; i < 6; i++) {
                        if (!(list.get(i) instanceof xf0)) {
                            return null;
                        }
                    }
                    float x = ((xf0) list.get(2)).O();
                    float y = ((xf0) list.get(3)).O();
                    return new va5(x, y, ((xf0) list.get(4)).O() - x, ((xf0) list.get(5)).O() - y);
                }
                return null;
            }
        }
        return null;
    }

    public int getLength() {
        return ((of0) this.dictionary).o0(vf0.n2, null, 40);
    }

    public jm6 getSecurityHandler() {
        jm6 handler = (jm6) this.handler;
        if (handler != null) {
            return handler;
        }
        // Without a handler, the filter name is passed to Crash.l, and null is returned only if
        // that call returns.
        Crash.l(((of0) this.dictionary).r0(vf0.q1), "No security handler for filter ");
        return null;
    }

    public int getVersion() {
        return ((of0) this.dictionary).o0(vf0.E4, null, 0);
    }

    public boolean isVisible() {
        mf0 value = ((of0) this.dictionary).i0(vf0.k1);
        // Defaults to true when the k1 entry is missing or is not a boolean.
        if (value instanceof nf0) {
            return ((nf0) value).m;
        }
        return true;
    }

    public void closeAll() {
        d95 iterator = new d95(this);
        while (iterator.hasNext()) {
            c95 c = (c95) iterator.next();
            if (c instanceof jb5) {
                ((jb5) c).c();
            }
        }
    }

    @Override
    public final mf0 getCosObject() {
        switch (this.type) {
            case 0:
                return (of0) this.dictionary;
            case 1:
                return (of0) this.dictionary;
            case 2:
                return (of0) this.dictionary;
            // Keys come out in ascending order because dictionary is a TreeMap, so {1: A, 4: B}
            // becomes a new dictionary whose V2 array is 1 A 4 B, the layout readNumberTree reads.
            case 3: {
                of0 dict = new of0();
                kf0 array = new kf0();
                for (Map.Entry entry : (Set<Map.Entry>) ((TreeMap) this.dictionary).entrySet()) {
                    array.O(uf0.h0(((Integer) entry.getKey()).intValue()));
                    array.U((PdfObjectSource) entry.getValue());
                }
                dict.x0(vf0.V2, array);
                return dict;
            }
            default:
                return (eg0) this.dictionary;
        }
    }

    public PdfObjectWrapper(Object handler, of0 dictionary, int type) {
        this.type = type;
        this.handler = handler;
        this.dictionary = dictionary;
    }

    /**
     * Leaves handler and dictionary null; dictionary has to be set to a TreeMap before
     * readNumberTree or getCosObject uses it.
     */
    public PdfObjectWrapper() {
        this.type = 3;
    }
}
