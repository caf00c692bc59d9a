/*
 * Immutable subject metadata: a localized name, an optional sort name, scheme, code and links. It
 * can be written to JSON and to a Parcel and is compared by value across all five fields. The
 * Parcel layout written here is a fixed order, which the reading side has to follow field by
 * field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class Subject implements JsonSerializable, Parcelable {
    public static final Parcelable.Creator<Subject> CREATOR = new ParcelCreators(27);
    public final String code;
    public final List links;
    public final LocalizedName localizedName;
    public final LocalizedName localizedSortAs;
    public final String scheme;

    /**
     * This constructor applies defaults from the mask i. Bit 2 nulls the sort name, bit 4 nulls
     * scheme and bit 8 nulls code, and links is always ew1.l. For example, i = 6 drops the sort
     * name and scheme but keeps code.
     */
    public Subject(LocalizedName localizedName, LocalizedName localizedName2, String str, String str2, int i) {
        this(localizedName, (i & 2) != 0 ? null : localizedName2, (i & 4) != 0 ? null : str, (i & 8) != 0 ? null : str2, ew1.l);
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        ListFactory.putLocalized(jsonObject, "name", this.localizedName);
        ListFactory.putLocalized(jsonObject, "sortAs", this.localizedSortAs);
        // JSONObject.put with a null value stores nothing, so a null scheme or code leaves no key
        // in the output.
        jsonObject.put("scheme", this.scheme);
        jsonObject.put("code", this.code);
        ListFactory.putList(jsonObject, "links", this.links);
        return jsonObject;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Subject)) {
            return false;
        }
        Subject subject = (Subject) obj;
        return ObjectUtils.areEqual(this.localizedName, subject.localizedName) && ObjectUtils.areEqual(this.localizedSortAs, subject.localizedSortAs) && ObjectUtils.areEqual(this.scheme, subject.scheme) && ObjectUtils.areEqual(this.code, subject.code) && ObjectUtils.areEqual(this.links, subject.links);
    }

    public final int hashCode() {
        // Reads the name's translations directly, so a null localizedName throws here. The
        // nullable sort name, scheme and code each contribute 0 when null.
        int hashCode = this.localizedName.translations.hashCode() * 31;
        LocalizedName localizedName = this.localizedSortAs;
        int hashCode2 = (hashCode + (localizedName == null ? 0 : localizedName.translations.hashCode())) * 31;
        String str = this.scheme;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.code;
        return this.links.hashCode() + ((hashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Subject(localizedName=");
        sb.append(this.localizedName);
        sb.append(", localizedSortAs=");
        sb.append(this.localizedSortAs);
        sb.append(", scheme=");
        JsonUtils.appendFields(sb, this.scheme, ", code=", this.code, ", links=");
        return sb.append(this.links).append(")").toString();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        this.localizedName.writeToParcel(parcel, i);
        LocalizedName localizedName = this.localizedSortAs;
        // A 1 or 0 marker written before the optional sort name tells the reader whether a
        // LocalizedName follows.
        if (localizedName == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            localizedName.writeToParcel(parcel, i);
        }
        parcel.writeString(this.scheme);
        parcel.writeString(this.code);
        // The link count goes first so the reader knows how many ParcelableLink entries to read.
        // Each element is cast to ParcelableLink as it is written.
        parcel.writeInt(this.links.size()); Iterator linksIterator = this.links.iterator();
        while (linksIterator.hasNext()) {
            ((ParcelableLink) linksIterator.next()).writeToParcel(parcel, i);
        }
    }

    public Subject(LocalizedName localizedName, LocalizedName localizedName2, String str, String str2, List list) {
        this.localizedName = localizedName;
        this.localizedSortAs = localizedName2;
        this.scheme = str;
        this.code = str2;
        this.links = list;
    }
}
