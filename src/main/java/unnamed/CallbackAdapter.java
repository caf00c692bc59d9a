/*
 * Four-argument callback whose kind chooses one of three unrelated behaviours, with payload cast
 * to the type that branch needs. Kind 0 loads a typeface through a loader's provider. Kind 1 binds
 * stored arguments to an SQLite query and returns a cursor over it. Any other kind runs a
 * composable search content block under the composer's skip check. Kind is fixed at construction,
 * so the payload and the four arguments must match the chosen branch or the casts throw
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import java.util.Objects;

public final class CallbackAdapter implements Function4 {
    /**
     * Selects the branch in invoke: 0 is the typeface loader, 1 the cursor factory, any other
     * value the composable content.
     */
    public final int kind;
    public final Object payload;

    public CallbackAdapter(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        Typeface typeface;
        switch (this.kind) {
            case 0:
                TypefaceLoader typefaceLoader = (TypefaceLoader) this.payload;
                TypefaceKey typefaceKey = (TypefaceKey) first;
                FontStyleArg fontStyleArg = (FontStyleArg) second;
                FontWeightArg weight = (FontWeightArg) third;
                FontAxisArg fontAxisArg = (FontAxisArg) fourth;
                FontProvider fontProvider = typefaceLoader.provider;
                int weightValue = weight.value;
                int axisValue = fontAxisArg.value;
                // The provider is cast to FontProviderImpl, so a loader holding any other provider
                // type fails here with ClassCastException.
                FontProviderImpl fontProviderImpl = (FontProviderImpl) fontProvider;
                FontResult result = fontProviderImpl.load(typefaceKey, fontStyleArg, weightValue, axisValue);
                // A FontResult supplies its typeface directly; anything else, including a null
                // result, is wrapped in a new TypefaceCacheEntry that becomes the head of the
                // loader's cache chain, and the typeface is read from that wrapper.
                if (result instanceof FontResult) {
                    typeface = (Typeface) result.typeface;
                    // getClass() serves as a null check, so a null typeface throws
                    // NullPointerException instead of being returned.
                    typeface.getClass();
                } else {
                    TypefaceCacheEntry wrapper = new TypefaceCacheEntry(result, typefaceLoader.cache);
                    typefaceLoader.cache = wrapper;
                    typeface = (Typeface) wrapper.wrapped;
                    typeface.getClass();
                }
                return typeface;
            case 1:
                CompositeValueHolder compositeValueHolder = (CompositeValueHolder) this.payload;
                SQLiteDatabase database = (SQLiteDatabase) first;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) second;
                String editTable = (String) third;
                SQLiteQuery query = (SQLiteQuery) fourth;
                // requireNonNull makes a null query fail before any parameter is bound.
                SqliteParameterBinder binder = new SqliteParameterBinder(Objects.requireNonNull(query));
                BindingArgs args = (BindingArgs) compositeValueHolder.data;
                int length = args.types.length;
                // Binding starts at index 1 because SQLite parameter indices are 1-based, so slot
                // 0 of each args array is never read. Example: types {0, 1, 3} bind longValues[1]
                // to parameter 1 and stringValues[2] to parameter 2.
                for (int index = 1; index < length; index++) {
                    // Type codes are 1 long, 2 double, 3 string, 4 blob and 5 null; any other code
                    // leaves that parameter unbound.
                    switch (args.types[index]) {
                        case 1:
                            binder.bindLong(index, args.longValues[index]);
                            break;
                        case 2:
                            binder.bindDouble(args.doubleValues[index], index);
                            break;
                        case 3:
                            String stringValue = args.stringValues[index];
                            // A null string or blob in its slot throws NullPointerException here,
                            // before the binder is called.
                            stringValue.getClass();
                            binder.bindString(stringValue, index);
                            break;
                        case 4:
                            byte[] blobValue = args.blobValues[index];
                            blobValue.getClass();
                            binder.bindBlob(index, blobValue);
                            break;
                        case 5:
                            binder.bindNull(index);
                            break;
                    }
                }
                // The cursor wraps the driver, edit table and the query that now carries the bound
                // values.
                return new SQLiteCursor(driver, editTable, query);
            default:
                SearchContent content = (SearchContent) this.payload;
                SearchState searchState = (SearchState) first;
                ((Integer) second).intValue();
                Composer composer = (Composer) third;
                int intValue = (Integer) fourth;
                // When the low two bits of the flags are clear, the composer's changed check on
                // searchState fills them in: 4 if it changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(searchState) ? 4 : 2;
                }
                // The second argument is false only when the flags masked with 131 equal 130.
                // Example: flags 130 give 130, so false; flags 2 give 2, so true.
                if (composer.S(intValue & 1, (intValue & 131) != 130)) {
                    // Only the bits in mask 14 (bits 1 to 3) of the flags are forwarded to the
                    // content.
                    content.invoke(searchState, composer, intValue & 14);
                } else {
                    // When S returns false the content is not invoked, and the composer skips to
                    // the end of its current group.
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
        }
    }
}
