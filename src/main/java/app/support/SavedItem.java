/*
 * Carries three strings through a Parcel so they can be passed between Android components.
 * writeToParcel writes primary, secondary and tertiary in that order, and the Parcel constructor
 * reads them back in the same order, so a new field must go at the same position in both. Null
 * strings survive the round trip.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

public class SavedItem implements Parcelable{
    public String primary;
    public String secondary;
    public String tertiary;
    public SavedItem() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SavedItem> CREATOR
            = new Parcelable.Creator<SavedItem>() {
        public SavedItem createFromParcel(Parcel in) {
            return new SavedItem(in);
        }

        public SavedItem[] newArray(int size) {
            return new SavedItem[size];
        }
    };

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(primary);
        out.writeString(secondary);
        out.writeString(tertiary);
    }


    public SavedItem(String primary, String secondary, String tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public SavedItem(Parcel parcel) {
        this.primary = parcel.readString();
        this.secondary = parcel.readString();
        this.tertiary = parcel.readString();
    }
}
