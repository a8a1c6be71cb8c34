/*
 * A parcelable int state value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Mutable int wrapper written to a parcel as a single int; Android recreates it through the shared
 * ParcelCreator chosen by kind 3.
 */
public final class IntStateHolder implements Parcelable {
  public static final Parcelable.Creator<IntStateHolder> CREATOR = new ParcelCreator((byte) 3);

  public int value;

  public IntStateHolder(int value) {
    this.value = value;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(value);
  }
}
