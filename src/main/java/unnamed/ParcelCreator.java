/*
 * Serves as the Parcelable.Creator for five types, using the kind byte to choose both the type
 * rebuilt from a Parcel and the element type of new arrays. Kinds 0 to 3 map to ParcelState,
 * ParcelImpl, FloatStateHolder and IntStateHolder, and any other value falls through to
 * LongStateHolder.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

public final class ParcelCreator implements Parcelable.Creator {
  public final byte kind;

  public ParcelCreator(byte kind) {
    this.kind = kind;
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    switch (kind) {
      case 0:
        return new ParcelState(parcel);
      case 1:
        return new ParcelImpl(parcel);
      case 2:
        // Reads must mirror the write side; FloatStateHolder writes a single float, so kind 2
        // reads exactly one.
        return new FloatStateHolder(parcel.readFloat());
      case 3:
        return new IntStateHolder(parcel.readInt());
      default:
        return new LongStateHolder(parcel.readLong());
    }
  }

  @Override
  public final Object[] newArray(int size) {
    switch (kind) {
      case 0:
        return new ParcelState[size];
      case 1:
        return new ParcelImpl[size];
      case 2:
        return new FloatStateHolder[size];
      case 3:
        return new IntStateHolder[size];
      default:
        return new LongStateHolder[size];
    }
  }
}
