/*
 * Parcelable pair of two strings; StringPairBase holds the values and reads them from a Parcel,
 * and CREATOR is a shared ParcelCreator instance.
 */
package pairs;

import parcel.StringPairBase;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPair extends StringPairBase {
    public static final Parcelable.Creator<StringPair> CREATOR = new creators.ParcelCreator(14);

    public StringPair(Parcel parcel) {
        super(parcel);
    }

    public StringPair(String first, String second) {
        super(first, second);
    }
}
