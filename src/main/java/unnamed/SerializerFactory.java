/*
 * Returns a serializer, descriptor, default value or other shared object, chosen by kind each time
 * a() is called. The kinds cover Unit handling, serializers for string-keyed maps, mp3.y calls
 * with different defaults, WrappedSerializer over strings or search articles, and enum serializers
 * with fixed serial names. Two kinds instead build lists from sorted entry lists. Unknown kinds
 * fall back to the same string WrappedSerializer as kinds 14 to 16.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

import net.lorlavan.knee.data.api.PubMedSearchArticle;
import net.lorlavan.knee.data.livingreference.OfficialBookmarkDelta;
import net.lorlavan.knee.data.official.OfficialBookFile;

public final class SerializerFactory implements ah2 {
    public final int kind;

    /**
     * The argument is ignored; this constructor always selects kind 1.
     */
    public SerializerFactory(UnitSerializer serializer) {
        this.kind = 1;
    }

    public SerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        UnitValue unit = UnitValue.a;
        ArrayList arrayList = null;
        int i = 0;
        switch (kind) {
            case 0:
                return kotlinx.serialization.internal.UnitSerializer.INSTANCE;
            case 1:
                StructureKind structureKind = StructureKind.OBJECT.INSTANCE;
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[0];
                // A blank serial name is rejected first and StructureKind.CLASS second. The Unit
                // descriptor is an OBJECT whose fresh builder has no element names, so its element
                // count is 0.
                if (!StringUtils.t0("kotlin.Unit")) {
                    if (structureKind != StructureKind.CLASS.INSTANCE) {
                        ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder("kotlin.Unit");
                        return new SerialDescriptorImpl("kotlin.Unit", structureKind, builder.getElementNames$kotlinx_serialization_core().size(), ArrayUtil.toList(serialDescriptorArr), builder);
                    }
                    Crash.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    return null;
                }
                Crash.fail("Blank serial names are prohibited");
                return null;
            case 2:
                // Kinds 2 and 3 build identical serializers mapping String keys to
                // OfficialBookFile values, with a new instance on each call.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, OfficialBookFile.Companion.serializer());
            case 3:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, OfficialBookFile.Companion.serializer());
            case 4:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, BooleanSerializer.INSTANCE);
            case 5:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, OfficialBookmarkDelta.Companion.serializer());
            case 6:
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Map values are strings handled through the same WrappedSerializer that kinds 14
                // to 16 return on their own.
                return new LinkedHashMapSerializer(stringSerializer, new WrappedSerializer(stringSerializer, 0));
            case 7:
                return mp3.y("");
            case 8:
                return mp3.y(NavigationScope.CHAPTER);
            case 9:
                return CoilNetwork.defaultClient();
            case 10:
                return new PlainObjectSerializer();
            case 11:
                return unit;
            case 12:
                return mp3.y(null);
            case 13:
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            case 14:
                return new WrappedSerializer(StringSerializer.INSTANCE, 0);
            case 15:
                return new WrappedSerializer(StringSerializer.INSTANCE, 0);
            case 16:
                return new WrappedSerializer(StringSerializer.INSTANCE, 0);
            case 17:
                return new WrappedSerializer(PubMedSearchArticle.Companion.serializer(), 0);
            case 18:
                return unit;
            case 19:
                return new LazySerializer(new DefaultOptions2(Float.valueOf(0.0F), Converters.FLOAT, null, 12));
            case 20:
                // Calls start on the shared clock every time this kind is requested, then returns
                // Unit.
                TimeSource.clock.start();
                return unit;
            case 21:
                return mp3.y("");
            case 22:
                return mp3.y("");
            case 23:
                return mp3.y(FilterType2.ALL);
            case 24:
                return mp3.y(Boolean.FALSE);
            case 25:
                // Serial names match values() by position: the first v66 constant is written as
                // rtl and the second as ltr, so reordering the enum constants changes the encoded
                // form.
                return EnumsKt.createMarkedEnumSerializer("org.readium.r2.shared.publication.ReadingProgression", v66.values(), new String[]{"rtl", "ltr"}, new Annotation[][]{null, null});
            case 26:
                // The order here is reversed relative to kind 25: the first w66 constant is
                // written as ltr and the second as rtl.
                return EnumsKt.createMarkedEnumSerializer("org.readium.r2.navigator.preferences.ReadingProgression", w66.values(), new String[]{"ltr", "rtl"}, new Annotation[][]{null, null});
            case 27:
                List sortedWith = fr0.n1((List) LazyLists.primaryEntries.getValue(), new ListComparator(24));
                ArrayList arrayList2 = new ArrayList();
                int size = sortedWith.size();
                while (i < size) {
                    ((ChapterEntry) sortedWith.get(i)).getClass();
                    arrayList2.add(new Pair3(new ClassKey(new SerializerFactory(9)), Reflection.getOrCreateKotlinClass(ExtraKey.class)));
                    i++;
                }
                return arrayList2;
            case 28:
                List sortedWith2 = fr0.n1((List) LazyLists.secondaryEntries.getValue(), new ListComparator(25));
                ArrayList arrayList3 = new ArrayList();
                // An empty sorted list returns an empty ArrayList. A non-empty one logs and
                // returns null, because arrayList stays null on that path.
                if (sortedWith2.size() <= 0) {
                    arrayList = arrayList3;
                } else {
                    sortedWith2.get(0).getClass();
                    Logger4.log();
                }
                return arrayList;
            default:
                return new WrappedSerializer(StringSerializer.INSTANCE, 0);
        }
    }
}
