/*
 * Collects a list of name-and-qualifier pairs in headers plus one body pair. The body starts as
 * ("V", null). setType replaces it with the type's value and no qualifiers, and setBodyFields
 * replaces it with a name and a qualifier map. Only the tag argument of the constructor is kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class RequestBuilder {
    public final String tag;
    public final ArrayList headers;
    public Pair3 body;

    public RequestBuilder(SplashScreenCompat splashScreenCompat, String name, String tag) {
        this.tag = tag;
        this.headers = new ArrayList();
        this.body = new Pair3("V", null);
    }

    public final void addField(String name, JavaTypeQualifiers... qualifiers) {
        name.getClass();
        QualifierMap tinyMap = null;
        // With no qualifiers the pair's map stays null, whereas setBodyFields always builds a map,
        // even an empty one.
        if (qualifiers.length != 0) {
            MultiIterable multiIterable = new MultiIterable(1, new MultiTask(5, qualifiers));
            int capacity = MapFactory.mapCapacity(CollectionUtilsKt.collectionSizeOrDefault(multiIterable, 10));
            // Initial capacity is never below 16.
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            Iterator it = multiIterable.iterator();
            while (((WrappedIterator) it).inner.hasNext()) {
                IndexedPair indexedValue = (IndexedPair) it.next();
                // Each IndexedPair adds its key and value; a repeated key keeps the later value,
                // as LinkedHashMap.put overwrites.
                linkedHashMap.put(indexedValue.key, indexedValue.value);
            }
            tinyMap = new QualifierMap(linkedHashMap);
        }
        Pair3 pair = new Pair3(name, tinyMap);
        // Fields keep the order in which addField was called.
        this.headers.add(pair);
    }

    public final void setType(TypeDescriptor type) {
        String value;
        type.getClass();
        value = type.VALUE_;
        // Any earlier body, including its qualifiers, is replaced.
        this.body = new Pair3(value, null);
    }

    public final void setBodyFields(String name, JavaTypeQualifiers... qualifiers) {
        name.getClass();
        MultiIterable multiIterable = new MultiIterable(1, new MultiTask(5, qualifiers));
        int capacity = MapFactory.mapCapacity(CollectionUtilsKt.collectionSizeOrDefault(multiIterable, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it = multiIterable.iterator();
        while (((WrappedIterator) it).inner.hasNext()) {
            IndexedPair indexedValue = (IndexedPair) it.next();
            linkedHashMap.put(indexedValue.key, indexedValue.value);
        }
        this.body = new Pair3(name, new QualifierMap(linkedHashMap));
    }
}
