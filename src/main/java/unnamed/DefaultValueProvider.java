/*
 * Maps a fixed integer kind to one value, produced when a() is called. The values include
 * kotlinx.serialization serializers for DTO element types, sealed DateTimeUnit serializers, a
 * hand-built descriptor, plain booleans and floats, and Unit after a side effect; one kind throws
 * instead. The kind is set once at construction, and the serializer-building kinds create a fresh
 * instance on every call. Kinds outside 0 to 28, including the 29 set by the mm7 constructor,
 * reach the default branch and yield 0.0F.
 */
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer;
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer;
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer;
import kotlinx.serialization.SealedClassSerializer;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import net.lorlavan.knee.data.api.ArticleDto;
import net.lorlavan.knee.data.api.DeepReadDetailDto;
import net.lorlavan.knee.data.api.DeepReadDetailDto;
import net.lorlavan.knee.data.api.LinkedArticleDto;
import net.lorlavan.knee.data.livingreference.BookRecentUpdate;
import net.lorlavan.knee.data.livingreference.BookSummary;
import net.lorlavan.knee.data.livingreference.CatalogChapter;
import net.lorlavan.knee.data.livingreference.CatalogPart;
import net.lorlavan.knee.data.livingreference.CatalogSection;
import net.lorlavan.knee.data.notifications.ContentNotificationCursor;
import net.lorlavan.knee.data.prefs.CachedArticlePage;

// Each kind yields a different default value, state holder or serializer.
public final class DefaultValueProvider implements ah2 {
   /**
    * Selects the branch taken in a(); set once by either constructor and never changed.
    */
   public final int kind;

   /**
    * The marker argument is not read; kind 29 matches no case, so a() returns the default 0.0F.
    */
   public DefaultValueProvider(mm7 marker) {
      this.kind = 29;
   }

   @Override
   public final Object a() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      // Only kind 22 assigns this, and it stays null when the name check sends control to the
      // failure branch.
      SerialDescriptorImpl descriptor = null;
      switch (kind) {
         case 0: {
            BookSummary.Companion companion = BookSummary.Companion;
            // Kinds 0 to 4 and 23 to 27 wrap an element serializer with flag 0, while kinds 13 and
            // 15 use flag 1; for example, kind 3 wraps the CatalogChapter serializer and kind 4
            // the string serializer.
            return new WrappedSerializer(BookRecentUpdate.Companion.serializer(), 0);
         }
         case 1: {
            CachedArticlePage.Companion companion = CachedArticlePage.Companion;
            return new WrappedSerializer(ArticleDto.Companion.serializer(), 0);
         }
         case 2: {
            CatalogChapter.Companion companion = CatalogChapter.Companion;
            return new WrappedSerializer(CatalogSection.Companion.serializer(), 0);
         }
         case 3: {
            CatalogPart.Companion companion = CatalogPart.Companion;
            return new WrappedSerializer(CatalogChapter.Companion.serializer(), 0);
         }
         case 4: {
            CatalogSection.Companion companion = CatalogSection.Companion;
            return new WrappedSerializer(StringSerializer.INSTANCE, 0);
         }
         case 5:
            LocaleSettings.Companion.getClass();
            // Read at call time rather than stored by this provider.
            return LocaleSettings.current();
         case 6:
            return zr0.e(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
         case 7: {
            o17 local = zr0.a;
            return Boolean.TRUE;
         }
         case 8:
            // Serial names are matched to hs0.values() by position, so the name array and the
            // annotation array need one entry per constant, in the same order.
            return EnumsKt.createMarkedEnumSerializer("org.readium.r2.navigator.preferences.ColumnCount", hs0.values(),
                  new String[]{"auto", "1", "2"}, new Annotation[][]{null, null, null});
         case 9:
            NoteLinkHandler.Companion.getClass();
            NoteLinkHandler.h.b();
            // Kind 9 calls NoteLinkHandler.h.b() for its effect and then returns Unit; kind 10
            // returns Unit with no effect.
            return unit;
         case 10:
            return unit;
         case 11: {
            o17 local = ux0.a;
            return null;
         }
         case 12:
            // Kind 12 is not meant to supply a value: it logs an error and then throws, so it
            // never returns.
            Logger2.error("Unexpected call to default provider");
            throw new KotlinNothingValueException();
         case 13: {
            ContentNotificationCursor.Companion companion = ContentNotificationCursor.Companion;
            return new WrappedSerializer(IntSerializer.INSTANCE, 1);
         }
         case 14: {
            ContentNotificationCursor.Companion companion = ContentNotificationCursor.Companion;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Kinds 14 and 16 both build map serializers with string keys; kind 14 maps to strings
            // and kind 16 to longs.
            return new LinkedHashMapSerializer(stringSerializer, stringSerializer);
         }
         case 15: {
            ContentNotificationCursor.Companion companion = ContentNotificationCursor.Companion;
            return new WrappedSerializer(StringSerializer.INSTANCE, 1);
         }
         case 16: {
            ContentNotificationCursor.Companion companion = ContentNotificationCursor.Companion;
            return new LinkedHashMapSerializer(StringSerializer.INSTANCE, LongSerializer.INSTANCE);
         }
         case 17: {
            KClass baseClass = Reflection.getOrCreateKotlinClass(DateTimeUnit.DateBased.class);
            KClass[] subclasses = {Reflection.getOrCreateKotlinClass(DateTimeUnit.DayBased.class), Reflection.getOrCreateKotlinClass(DateTimeUnit.MonthBased.class)};
            // Subclasses and serializers are paired by index: DayBased with the day-based
            // serializer and MonthBased with the month-based one. Reordering one array without the
            // other breaks the mapping.
            KSerializer[] serializers = {DayBasedDateTimeUnitSerializer.INSTANCE, MonthBasedDateTimeUnitSerializer.INSTANCE};
            return new SealedClassSerializer("kotlinx.datetime.DateTimeUnit.DateBased", baseClass, subclasses, serializers);
         }
         case 18:
            // Kinds 18 and 19 pass an initial value to mp3.y: an EditorValue built from 7, 0 and
            // null, or false.
            return mp3.y(new EditorValue(7, 0L, null));
         case 19:
            return mp3.y(Boolean.FALSE);
         case 20:
            // Kind 20 and the default branch both yield 0.0F; kind 28 yields 1.0F.
            return 0.0F;
         case 21: {
            KClass baseClass = Reflection.getOrCreateKotlinClass(DateTimeUnit.class);
            KClass[] subclasses = {Reflection.getOrCreateKotlinClass(DateTimeUnit.DayBased.class), Reflection.getOrCreateKotlinClass(DateTimeUnit.MonthBased.class), Reflection.getOrCreateKotlinClass(DateTimeUnit.TimeBased.class)};
            KSerializer[] serializers = {DayBasedDateTimeUnitSerializer.INSTANCE, MonthBasedDateTimeUnitSerializer.INSTANCE, TimeBasedDateTimeUnitSerializer.INSTANCE};
            // Same scheme as kind 17, but rooted at DateTimeUnit itself, with TimeBased added as a
            // third index-matched pair.
            return new SealedClassSerializer("kotlinx.datetime.DateTimeUnit", baseClass, subclasses, serializers);
         }
         case 22: {
            SerialDescriptor[] descriptors = new SerialDescriptor[0];
            // When the check passes, the descriptor gets one non-optional element, days, described
            // by the int descriptor, so its size from the builder is 1. Its type-parameter list is
            // empty because descriptors has length zero.
            if (!StringUtils.t0("kotlinx.datetime.DayBased")) {
               ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder("kotlinx.datetime.DayBased");
               IntSerializer intSerializer = IntSerializer.INSTANCE;
               builder.element("days", IntSerializer.DESCRIPTOR, CollectionsKt.emptyList(), false);
               StructureKind structureKind = StructureKind.CLASS.INSTANCE;
               int size = builder.getElementNames$kotlinx_serialization_core().size();
               List elements = ArrayUtil.toList(descriptors);
               descriptor = new SerialDescriptorImpl("kotlinx.datetime.DayBased", structureKind, size, elements, builder);
            } else {
               Logger2.fail("Blank serial names are prohibited");
            }
            return descriptor;
         }
         case 23: {
            DeepReadDetailDto.Companion companion = DeepReadDetailDto.Companion;
            return new WrappedSerializer(IntSerializer.INSTANCE, 0);
         }
         case 24: {
            DeepReadDetailDto.Companion companion = DeepReadDetailDto.Companion;
            return new WrappedSerializer(LinkedArticleDto.Companion.serializer(), 0);
         }
         case 25: {
            DeepReadDetailDto.Companion companion = DeepReadDetailDto.Companion;
            return new WrappedSerializer(StringSerializer.INSTANCE, 0);
         }
         case 26: {
            DeepReadDetailDto.Companion companion = DeepReadDetailDto.Companion;
            return new WrappedSerializer(IntSerializer.INSTANCE, 0);
         }
         case 27: {
            DeepReadDetailDto.Companion companion = DeepReadDetailDto.Companion;
            return new WrappedSerializer(StringSerializer.INSTANCE, 0);
         }
         case 28:
            return 1.0F;
         default:
            return 0.0F;
      }
   }

   public DefaultValueProvider(int kind) {
      this.kind = kind;
   }
}
