/*
 * Supplies one value per kind, mostly serializers for fields of the library and living-reference
 * models. Each serializer case first reads the owning model's companion and then either wraps an
 * element serializer in WrappedSerializer, or builds a LinkedHashMapSerializer with String keys.
 * Kinds 15 to 20 instead return default state holders from DefaultValueFactory, and any kind
 * outside 0 to 28 returns the current LocaleSettings. Because of this, the type of what invoke
 * returns depends on kind, and a caller must cast it accordingly.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.LinkedHashMapSerializer;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.internal.StringSerializer;

import net.lorlavan.knee.data.api.LibrarySyncResponse;
import net.lorlavan.knee.data.api.RemoteLibraryItem;
import net.lorlavan.knee.data.livingreference.BookCatalogNode;
import net.lorlavan.knee.data.livingreference.CanonicalSectionHeading;
import net.lorlavan.knee.data.livingreference.CatalogExtra;
import net.lorlavan.knee.data.livingreference.CatalogPart;
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceCatalog;
import net.lorlavan.knee.data.livingreference.LivingReferenceClinicalPoint;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;
import net.lorlavan.knee.data.livingreference.LivingReferenceEvidence;
import net.lorlavan.knee.data.livingreference.LivingReferenceOpenedEntry;
import net.lorlavan.knee.data.livingreference.LivingReferencePart;
import net.lorlavan.knee.data.livingreference.LivingReferencePosition;
import net.lorlavan.knee.data.livingreference.LivingReferenceReadingState;
import net.lorlavan.knee.data.livingreference.LivingReferenceTOCEntry;
import net.lorlavan.knee.data.livingreference.LivingReferenceVersionSummary;
import net.lorlavan.knee.data.livingreference.SavedBookSection;

public final class SerializerProvider2 implements Function0 {
    /**
     * Selects the value invoke builds; cases 0 to 28 are listed and every other value falls to the
     * locale-settings branch.
     */
    public final int kind;

    public SerializerProvider2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The companion reads at the start of each case are assigned and never used; the returned
        // value depends only on the serializer or default that follows.
        int switchingField = kind;
        switch (switchingField) {
            case 0: {
                // Kind 0 pairs the LibrarySyncResponse companion with the RemoteLibraryItem
                // serializer, wrapped in mode 0.
                LibrarySyncResponse.Companion companion = LibrarySyncResponse.Companion;
                KSerializer serializer = RemoteLibraryItem.Companion.serializer();
                return new WrappedSerializer(serializer, 0);
            }
            case 1: {
                // Kinds 1 to 4 belong to LivingReferenceBundle and wrap, in order, the part,
                // entry, table-of-contents entry and catalog node serializers.
                LivingReferenceBundle.Companion companion2 = LivingReferenceBundle.Companion;
                KSerializer serializer2 = LivingReferencePart.Companion.serializer();
                return new WrappedSerializer(serializer2, 0);
            }
            case 2: {
                LivingReferenceBundle.Companion companion3 = LivingReferenceBundle.Companion;
                KSerializer serializer3 = LivingReferenceEntry.Companion.serializer();
                return new WrappedSerializer(serializer3, 0);
            }
            case 3: {
                LivingReferenceBundle.Companion companion4 = LivingReferenceBundle.Companion;
                KSerializer serializer4 = LivingReferenceTOCEntry.Companion.serializer();
                return new WrappedSerializer(serializer4, 0);
            }
            case 4: {
                LivingReferenceBundle.Companion companion5 = LivingReferenceBundle.Companion;
                KSerializer serializer5 = BookCatalogNode.Companion.serializer();
                return new WrappedSerializer(serializer5, 0);
            }
            case 5: {
                // Kinds 5 to 7 belong to LivingReferenceCatalog; 6 and 7 both wrap CatalogExtra,
                // producing two separate wrapper objects built the same way.
                LivingReferenceCatalog.Companion companion6 = LivingReferenceCatalog.Companion;
                KSerializer serializer6 = CatalogPart.Companion.serializer();
                return new WrappedSerializer(serializer6, 0);
            }
            case 6: {
                LivingReferenceCatalog.Companion companion7 = LivingReferenceCatalog.Companion;
                KSerializer serializer7 = CatalogExtra.Companion.serializer();
                return new WrappedSerializer(serializer7, 0);
            }
            case 7: {
                LivingReferenceCatalog.Companion companion8 = LivingReferenceCatalog.Companion;
                KSerializer serializer8 = CatalogExtra.Companion.serializer();
                return new WrappedSerializer(serializer8, 0);
            }
            case 8: {
                // Kind 8 wraps the plain String serializer for a clinical point field.
                LivingReferenceClinicalPoint.Companion companion9 = LivingReferenceClinicalPoint.Companion;
                StringSerializer canonicalSlot = StringSerializer.INSTANCE;
                return new WrappedSerializer(canonicalSlot, 0);
            }
            case 9: {
                // Kinds 9 to 14 belong to LivingReferenceEntry: clinical point, then three
                // evidence wrappers built identically (10, 11, 12), version summary and canonical
                // section heading.
                LivingReferenceEntry.Companion companion10 = LivingReferenceEntry.Companion;
                KSerializer serializer9 = LivingReferenceClinicalPoint.Companion.serializer();
                return new WrappedSerializer(serializer9, 0);
            }
            case 10: {
                LivingReferenceEntry.Companion companion11 = LivingReferenceEntry.Companion;
                KSerializer serializer10 = LivingReferenceEvidence.Companion.serializer();
                return new WrappedSerializer(serializer10, 0);
            }
            case 11: {
                LivingReferenceEntry.Companion companion12 = LivingReferenceEntry.Companion;
                KSerializer serializer11 = LivingReferenceEvidence.Companion.serializer();
                return new WrappedSerializer(serializer11, 0);
            }
            case 12: {
                LivingReferenceEntry.Companion companion13 = LivingReferenceEntry.Companion;
                KSerializer serializer12 = LivingReferenceEvidence.Companion.serializer();
                return new WrappedSerializer(serializer12, 0);
            }
            case 13: {
                LivingReferenceEntry.Companion companion14 = LivingReferenceEntry.Companion;
                KSerializer serializer13 = LivingReferenceVersionSummary.Companion.serializer();
                return new WrappedSerializer(serializer13, 0);
            }
            case 14: {
                LivingReferenceEntry.Companion companion15 = LivingReferenceEntry.Companion;
                KSerializer serializer14 = CanonicalSectionHeading.Companion.serializer();
                return new WrappedSerializer(serializer14, 0);
            }
            case 15: {
                // Kinds 15 to 20 return a state holder rather than a serializer: false for 15, 18,
                // 19 and 20, true for 17.
                Boolean cardSectionHelpRow = Boolean.FALSE;
                return DefaultValueFactory.createState(cardSectionHelpRow);
            }
            case 16: {
                // Kind 16 starts its state at the CONTENTS reader tab.
                ReaderTab relatedContentSearch = ReaderTab.CONTENTS;
                return DefaultValueFactory.createState(relatedContentSearch);
            }
            case 17: {
                Boolean carouselSection = Boolean.TRUE;
                return DefaultValueFactory.createState(carouselSection);
            }
            case 18: {
                Boolean cardSectionHeader = Boolean.FALSE;
                return DefaultValueFactory.createState(cardSectionHeader);
            }
            case 19: {
                Boolean cardSectionHelpRow = Boolean.FALSE;
                return DefaultValueFactory.createState(cardSectionHelpRow);
            }
            case 20: {
                Boolean cardSectionHelpRow = Boolean.FALSE;
                return DefaultValueFactory.createState(cardSectionHelpRow);
            }
            case 21: {
                // Kinds 21 to 23 wrap the String serializer, 21 and 22 for evidence and 23 for a
                // part.
                LivingReferenceEvidence.Companion companion16 = LivingReferenceEvidence.Companion;
                StringSerializer entriesList = StringSerializer.INSTANCE;
                return new WrappedSerializer(entriesList, 0);
            }
            case 22: {
                LivingReferenceEvidence.Companion companion17 = LivingReferenceEvidence.Companion;
                StringSerializer entriesList2 = StringSerializer.INSTANCE;
                return new WrappedSerializer(entriesList2, 0);
            }
            case 23: {
                LivingReferencePart.Companion companion18 = LivingReferencePart.Companion;
                StringSerializer canonicalSlot2 = StringSerializer.INSTANCE;
                return new WrappedSerializer(canonicalSlot2, 0);
            }
            case 24: {
                // Kind 24 builds a map serializer from String keys to LivingReferencePosition
                // values.
                LivingReferenceReadingState.Companion companion19 = LivingReferenceReadingState.Companion;
                StringSerializer stringSerial = StringSerializer.INSTANCE;
                KSerializer serializer15 = LivingReferencePosition.Companion.serializer();
                return new LinkedHashMapSerializer(stringSerial, serializer15);
            }
            case 25: {
                LivingReferenceReadingState.Companion companion20 = LivingReferenceReadingState.Companion;
                StringSerializer entryKey = StringSerializer.INSTANCE;
                // Kind 25 uses the same String serializer for both keys and values.
                return new LinkedHashMapSerializer(entryKey, entryKey);
            }
            case 26: {
                LivingReferenceReadingState.Companion companion21 = LivingReferenceReadingState.Companion;
                StringSerializer entryKey2 = StringSerializer.INSTANCE;
                // Kind 26 is the only wrapper built with mode 1 instead of 0; what that mode
                // changes is decided inside WrappedSerializer.
                return new WrappedSerializer(entryKey2, 1);
            }
            case 27: {
                LivingReferenceReadingState.Companion companion22 = LivingReferenceReadingState.Companion;
                StringSerializer stringSerial3 = StringSerializer.INSTANCE;
                // Kind 27 maps String keys to LivingReferenceOpenedEntry values.
                KSerializer serializer16 = LivingReferenceOpenedEntry.Companion.serializer();
                return new LinkedHashMapSerializer(stringSerial3, serializer16);
            }
            case 28: {
                LivingReferenceReadingState.Companion companion23 = LivingReferenceReadingState.Companion;
                // Kind 28 wraps the SavedBookSection serializer in mode 0.
                KSerializer serializer17 = SavedBookSection.Companion.serializer();
                return new WrappedSerializer(serializer17, 0);
            }
            default: {
                // Negative kinds and kinds above 28 all land here and get the current locale
                // settings instead of a serializer.
                LocaleSettings.Companion.getClass();
                return LocaleSettings.current();
            }
        }
    }
}
