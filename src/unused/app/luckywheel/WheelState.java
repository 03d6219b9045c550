/*
 * Wraps a Bundle as a Parcelable. writeToParcel writes only the bundle, as field 2, inside an
 * object header, and CREATOR is a ParcelCreator constructed with 16.
 */
package app.luckywheel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;
import parcel.ParcelableBase;

public final class WheelState extends ParcelableBase {
    public static final Parcelable.Creator<WheelState> CREATOR = new ParcelCreator(16);
    /**
     * This field is mutable and is not written by writeToParcel, so it does not travel through a
     * parcel.
     */
    public WheelStateData state;
    public final Bundle bundle;

    public WheelState(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // opens an object header, writes the bundle as field 2, then closes the header
        int start = com.bumptech.glide.c_2.V(parcel, 20293);
        com.bumptech.glide.c_2.P(parcel, 2, this.bundle);
        com.bumptech.glide.c_2.Y(parcel, start);
    }
}
