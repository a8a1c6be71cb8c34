/*
 * Stand-in of androidx ParcelImpl (not served by any registry): a parcelable that carries one
 * string through a Parcel.
 */
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelImpl implements Parcelable {
  public final String value;

  public ParcelImpl(String value) {
    this.value = value;
  }

  public ParcelImpl(Parcel parcel) {
    this.value = parcel.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(value);
  }
}
