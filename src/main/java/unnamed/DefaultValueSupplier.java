/*
 * Supplies one default value or serializer, chosen by the kind code fixed at construction, so each
 * instance returns the same sort of value on every call. The kinds cover enum serializers, random
 * identifiers, fixed singleton defaults, state holders starting at false or at a content category,
 * a colour, and nullable serializers for strings and for nested article and book types. Kinds
 * outside 0 to 28 fall through to the book shelf branch.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.EnumsKt;

import java.lang.annotation.Annotation;
import java.util.UUID;

import net.lorlavan.knee.data.api.ArticleDetailDto;
import net.lorlavan.knee.data.api.ArticleDto;
import net.lorlavan.knee.data.livingreference.BookCatalogNode;
import net.lorlavan.knee.data.livingreference.BookManifest;
import net.lorlavan.knee.data.livingreference.BookSearchItem;
import net.lorlavan.knee.data.livingreference.BookSearchResult;
import net.lorlavan.knee.data.livingreference.BookShelf;
import net.lorlavan.knee.data.livingreference.BookSummary;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

public final class DefaultValueSupplier implements Supplier {
    /**
     * This is read on every get call, and both negative values and values above 28 take the
     * default branch.
     */
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Pairs the four access-mode constants with their serial names by position, so the
                // names array must match the length and order of AccessMode.values().
                return EnumsKt.createMarkedEnumSerializer("org.readium.r2.shared.publication.Accessibility.PrimaryAccessMode", AccessMode.values(), new String[]{"auditory", "tactile", "textual", "visual"}, new Annotation[][]{null, null, null, null});
            case 1:
                // Gives a random int in the range 65536 to 2147483647. nextInt(2147418112) returns
                // 0 to 2147418111, and adding 65536 raises the top to exactly 2147483647, so the
                // sum never overflows.
                return Integer.valueOf(InsetsCompat.helper.getRandom().nextInt(2147418112) + 65536);
            case 2:
                // A new random UUID string is produced on each call, so repeated gets differ.
                return UUID.randomUUID().toString();
            case 3: {
                // The provider is only read and not used, and this kind always supplies null.
                NullableValueProvider provider = ProviderHolder.provider;
                return null;
            }
            case 4: {
                // Kinds 4 to 6 read a registry field, which initialises its class, and then return
                // a fixed singleton.
                SourceRegistry registry = SourceType.registry;
                return DefaultSources.INSTANCE;
            }
            case 5: {
                ModeRegistry registry = ModeSwitchingSource.registry;
                return ModeDefaults.INSTANCE;
            }
            case 6: {
                ModeRegistry registry = ModeSwitchingSource.registry;
                return ModeFallbacks.INSTANCE;
            }
            case 7:
                // A new dispatcher is built on every call.
                return ModifierKt.create(new ActionDispatcher(10));
            case 8: {
                LocaleSettings.Companion.getClass();
                // The companion is only touched, and the result is the current locale settings at
                // the time of the call.
                return LocaleSettings.current();
            }
            case 9: {
                LocaleManager2.Companion.getClass();
                return LocaleSupport.currentLocales();
            }
            case 10:
                // Kinds 10, 15, 16 and 21 all supply a state holding false.
                return StateFactory.stateOf(Boolean.FALSE);
            case 11: {
                ArticleDetailDto.Companion companion = ArticleDetailDto.Companion;
                // Kinds 11 to 14, 17 to 19 and 25 each wrap the string serializer so the field may
                // be null. Reading the companion only initialises the data class.
                return new NullableSerializer(StringSerializer.INSTANCE, 0);
            }
            case 12: {
                ArticleDetailDto.Companion companion = ArticleDetailDto.Companion;
                return new NullableSerializer(StringSerializer.INSTANCE, 0);
            }
            case 13: {
                ArticleDetailDto.Companion companion = ArticleDetailDto.Companion;
                return new NullableSerializer(StringSerializer.INSTANCE, 0);
            }
            case 14: {
                ArticleDetailDto.Companion companion = ArticleDetailDto.Companion;
                return new NullableSerializer(StringSerializer.INSTANCE, 0);
            }
            case 15:
                return StateFactory.stateOf(Boolean.FALSE);
            case 16:
                return StateFactory.stateOf(Boolean.FALSE);
            case 17: {
                ArticleDto.Companion companion = ArticleDto.Companion;
                return new NullableSerializer(StringSerializer.INSTANCE, 0);
            }
            case 18: {
                ArticleDto.Companion companion = ArticleDto.Companion;
                return new NullableSerializer(StringSerializer.INSTANCE, 0);
            }
            case 19: {
                ArticleDto.Companion companion = ArticleDto.Companion;
                return new NullableSerializer(StringSerializer.INSTANCE, 0);
            }
            case 20:
                // The initial state is the LITERATURE category.
                return StateFactory.stateOf(ContentCategory.LITERATURE);
            case 21:
                return StateFactory.stateOf(Boolean.FALSE);
            case 22:
                // The colour is built from a fixed ARGB int.
                return new ColorValue(ColorValue.fromArgb(1308617531));
            case 23:
                // Follows the same pattern as kind 0, but for the two-value axis enum.
                return EnumsKt.createMarkedEnumSerializer("org.readium.r2.navigator.preferences.Axis", Axis.values(), new String[]{"horizontal", "vertical"}, new Annotation[][]{null, null});
            case 24: {
                NullableValueProvider nullableValueProvider = BackgroundExecutor.backgroundExecutor;
                return null;
            }
            case 25: {
                BookCatalogNode.Companion companion = BookCatalogNode.Companion;
                return new NullableSerializer(StringSerializer.INSTANCE, 0);
            }
            case 26: {
                BookManifest.Companion companion = BookManifest.Companion;
                // Kinds 26 to 28 and the default wrap an element type's companion serializer so
                // the field may be null.
                return new NullableSerializer(BookCatalogNode.Companion.serializer(), 0);
            }
            case 27: {
                BookManifest.Companion companion = BookManifest.Companion;
                return new NullableSerializer(LivingReferenceEntry.Companion.serializer(), 0);
            }
            case 28: {
                BookSearchResult.Companion companion = BookSearchResult.Companion;
                return new NullableSerializer(BookSearchItem.Companion.serializer(), 0);
            }
            default: {
                BookShelf.Companion companion = BookShelf.Companion;
                return new NullableSerializer(BookSummary.Companion.serializer(), 0);
            }
        }
    }
}
