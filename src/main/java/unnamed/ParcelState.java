/*
 * A parcelable state: the superclass state and the key it was saved under.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelState implements Parcelable {
  public static final Parcelable.Creator<ParcelState> CREATOR = new ParcelCreator((byte) 0);

  public final String key;

  public ParcelState(String key) {
    this.key = key;
  }

  public ParcelState(Parcel parcel) {
    this.key = parcel.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(key);
  }
}
