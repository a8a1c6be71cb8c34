/*
 * A parcelable long state value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Mutable long wrapper written to a parcel as a single long; Android recreates it through the
 * shared ParcelCreator chosen by kind 4.
 */
public final class LongStateHolder implements Parcelable {
  public static final Parcelable.Creator<LongStateHolder> CREATOR = new ParcelCreator((byte) 4);

  public long value;

  public LongStateHolder(long value) {
    this.value = value;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(value);
  }
}
