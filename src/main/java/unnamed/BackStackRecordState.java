package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Written from its caller (BookmarkBundle, androidx's BackStackState): androidx's BackStackRecordState, the saved
 * form of a committed fragment transaction: its name and index, its operation commands and the fragments (by who)
 * they act on.
 */
public final class BackStackRecordState implements Parcelable {
    public static final Parcelable.Creator<BackStackRecordState> CREATOR = new Parcelable.Creator<BackStackRecordState>() {
        @Override
        public BackStackRecordState createFromParcel(Parcel in) {
            return new BackStackRecordState(in);
        }

        @Override
        public BackStackRecordState[] newArray(int size) {
            return new BackStackRecordState[size];
        }
    };

    public final String name;
    public final int index;
    public final int[] ops;
    public final ArrayList<String> fragmentWhos;

    public BackStackRecordState(String name, int index, int[] ops, ArrayList<String> fragmentWhos) {
        this.name = name;
        this.index = index;
        this.ops = ops;
        this.fragmentWhos = fragmentWhos;
    }

    public BackStackRecordState(Parcel in) {
        this.name = in.readString();
        this.index = in.readInt();
        this.ops = in.createIntArray();
        this.fragmentWhos = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(index);
        dest.writeIntArray(ops);
        dest.writeStringList(fragmentWhos);
    }
}
