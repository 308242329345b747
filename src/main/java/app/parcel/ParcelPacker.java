package app.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

/**
 * Each field is written as a length int, then the field id, then the payload. The length is
 * measured from the length int itself, so it includes the 8-byte header. For example, a field
 * holding one int written at position 100 gets length 12, and the next header starts at 112.
 */
public class ParcelPacker extends VersionedParcel {
  public final Parcel parcel;
  public final int start;
  public final int end;
  public final String prefix;

  public int outputField = -1;
  public final SparseIntArray positions = new SparseIntArray();

  public int readOffset = 0;
  public int currentField = -1;

  public ParcelPacker(Parcel parcel) {
    this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(),
        new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
  }
  public ParcelPacker(Parcel parcel, int start, int end, String prefix, ArrayMap<String, Method> methodCache, ArrayMap<String, Method> otherMethodCache, ArrayMap<String, Class> classCache) {
    super(methodCache, otherMethodCache, classCache);
    this.parcel = parcel;
    this.start = start;
    this.end = end;
    this.readOffset = start;
    this.prefix = prefix;
  }

  // Starts a field: closes the previous one, then writes a length placeholder and the field id
  @Override
  public void setOutputField(int tag) {
    // Closes the open field first, so its length is filled in before the next placeholder is
    // written.
    closeField();

    outputField = tag;
    // If the same tag is written twice, only the later position is kept.
    positions.put(outputField, parcel.dataPosition());

    // Placeholder length; closeField() overwrites it once the field ends.
    parcel.writeInt(0);
    parcel.writeInt(outputField);
  }

  // Back-fills the length of the field being written
  @Override
  public void closeField() {
    // -1 means no field has been started, so there is nothing to back-fill.
    if(outputField >= 0) {
      int oldPos = positions.get(outputField);
      int newPos = parcel.dataPosition();

      parcel.setDataPosition(oldPos);
      parcel.writeInt(newPos - oldPos);
      // Returns to the end so later writes append after the field.
      parcel.setDataPosition(newPos);
    }
  }

  // Creates a nested parcel that continues at the current position
  @Override
  public VersionedParcel createSubParcel() {
    // Before any field is read, the child is bounded by this parcel's end; after that, by the end
    // of the current field. The caches are shared with the child.
    return new ParcelPacker(parcel, parcel.dataPosition(),
        readOffset == start ? end : readOffset, prefix + "  ", mReadCache, mWriteCache, mParcelizerCache);
  }

  // Reads a boolean
  @Override
  public boolean readBoolean() { return parcel.readInt() != 0; }

  // Reads a byte array, null when the stored length is negative
  @Override
  public byte[] readByteArray() {
    int size = parcel.readInt();
    // writeByteArray() writes -1 for null.
    if(size < 0) return null;

    byte out[] = new byte[size];
    parcel.readByteArray(out);
    return out;
  }

  // Reads a CharSequence
  @Override
  public CharSequence readCharSequence() { return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel); }

  // Moves the read position to the given field id, returns whether it was found
  @Override
  public boolean readField(int tag) {
    while(readOffset < end) {
      if(currentField == tag) return true;
      // Ids are compared as decimal strings, so fields must be written in that order. A search for
      // 2 stops at 3 but not at 10, because "10" sorts before "2".
      if(String.valueOf(currentField).compareTo(String.valueOf(tag)) > 0) return false;

      // Each step seeks to the next header; after a match, the parcel sits at that field's
      // payload.
      parcel.setDataPosition(readOffset);

      int entrySize = parcel.readInt();
      currentField = parcel.readInt();

      readOffset += entrySize;
    }

    // When the end bound is reached, the last header read may still be the match.
    return currentField == tag;
  }

  // Reads an int
  @Override
  public int readInt() { return parcel.readInt(); }

  // Reads a Parcelable
  @Override
  public <T extends Parcelable> T readParcelable() { return parcel.readParcelable(ParcelPacker.class.getClassLoader()); }

  // Reads a String
  @Override
  public String readString() { return parcel.readString(); }

  // Writes a boolean
  @Override
  public void writeBoolean(boolean value) { parcel.writeInt(value ? 1 : 0); }

  // Writes a byte array, -1 as length for null
  @Override
  public void writeByteArray(byte[] v) {
    if(v != null) {
      parcel.writeInt(v.length);
      parcel.writeByteArray(v);
    } else {
      parcel.writeInt(-1);
    }
  }

  // Writes a CharSequence
  @Override
  public void writeCharSequence(CharSequence value) { TextUtils.writeToParcel(value, parcel, 0); }

  // Writes an int
  @Override
  public void writeInt(int value) { parcel.writeInt(value); }

  // Writes a Parcelable
  @Override
  public void writeParcelable(Parcelable value) { parcel.writeParcelable(value, 0); }

  // Writes a String
  @Override
  public void writeString(String value) { parcel.writeString(value); }

  // Writes part of a byte array, -1 as length for null
  @Override
  public void writeByteArray(byte[] v, int offset, int len) {
    if(v != null) {
      parcel.writeInt(len);
      parcel.writeByteArray(v, offset, len);
    } else {
      parcel.writeInt(-1);
    }
  }

  // Writes a long
  @Override
  public void writeLong(long value) { parcel.writeLong(value); }

  // Writes a float
  @Override
  public void writeFloat(float value) { parcel.writeFloat(value); }

  // Writes a double
  @Override
  public void writeDouble(double value) { parcel.writeDouble(value); }

  // Writes a binder
  @Override
  public void writeStrongBinder(IBinder value) { parcel.writeStrongBinder(value); }

  // Writes an interface's binder
  @Override
  public void writeStrongInterface(IInterface value) { parcel.writeStrongInterface(value); }

  // Writes a Bundle
  @Override
  public void writeBundle(Bundle value) { parcel.writeBundle(value); }

  // Reads a long
  @Override
  public long readLong() { return parcel.readLong(); }

  // Reads a float
  @Override
  public float readFloat() { return parcel.readFloat(); }

  // Reads a double
  @Override
  public double readDouble() { return parcel.readDouble(); }

  // Reads a binder
  @Override
  public IBinder readStrongBinder() { return parcel.readStrongBinder(); }

  // Reads a Bundle
  @Override
  public Bundle readBundle() { return parcel.readBundle(ParcelPacker.class.getClassLoader()); }
}
