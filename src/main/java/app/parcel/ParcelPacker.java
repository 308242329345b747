package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

/**
 * Each field is written as a length int, then the field id, then the payload. The length is
 * measured from the length int itself, so it includes the 8-byte header. For example, a field
 * holding one int written at position 100 gets length 12, and the next header starts at 112.
 */
public class ParcelPacker extends c.y.a {
  public final Parcel parcel;
  public final int start;
  public final int size;
  public final String prefix;

  public int headerPosition = -1;
  public final SparseIntArray positions = new SparseIntArray();

  public int readOffset = 0;
  public int currentField = -1;

  public ParcelPacker(Parcel parcel) {
    this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new c.f.a<String, Method>(),
        new c.f.a<String, Method>(), new c.f.a<String, Class>());
  }
  public ParcelPacker(Parcel parcel, int start, int size, String prefix, c.f.a<String, Method> methodCache, c.f.a<String, Method> otherMethodCache, c.f.a<String, Class> classCache) {
    super(methodCache, otherMethodCache, classCache);
    this.parcel = parcel;
    this.start = start;
    this.size = size;
    this.readOffset = start;
    this.prefix = prefix;
  }

  // Starts a field: closes the previous one, then writes a length placeholder and the field id
  @Override
  public void p(int tag) {
    // Closes the open field first, so its length is filled in before the next placeholder is
    // written.
    a();

    headerPosition = tag;
    // If the same tag is written twice, only the later position is kept.
    positions.put(headerPosition, parcel.dataPosition());

    // Placeholder length; a() overwrites it once the field ends.
    parcel.writeInt(0);
    parcel.writeInt(headerPosition);
  }

  // Back-fills the length of the field being written
  @Override
  public void a() {
    // -1 means no field has been started, so there is nothing to back-fill.
    if(headerPosition >= 0) {
      int oldPos = positions.get(headerPosition);
      int newPos = parcel.dataPosition();

      parcel.setDataPosition(oldPos);
      parcel.writeInt(newPos - oldPos);
      // Returns to the end so later writes append after the field.
      parcel.setDataPosition(newPos);
    }
  }

  // Creates a nested parcel that continues at the current position
  @Override
  public c.y.a b() {
    // Before any field is read, the child is bounded by this parcel's end; after that, by the end
    // of the current field. The caches are shared with the child.
    return new ParcelPacker(parcel, parcel.dataPosition(),
        readOffset == start ? size : readOffset, prefix + "  ", a_4, b, c);
  }

  // Reads a boolean
  @Override
  public boolean f() { return parcel.readInt() != 0; }

  // Reads a byte array, null when the stored length is negative
  @Override
  public byte[] g() {
    int size = parcel.readInt();
    // r() writes -1 for null.
    if(size < 0) return null;

    byte out[] = new byte[size];
    parcel.readByteArray(out);
    return out;
  }

  // Reads a CharSequence
  @Override
  public CharSequence h() { return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel); }

  // Moves the read position to the given field id, returns whether it was found
  @Override
  public boolean i(int tag) {
    while(readOffset < size) {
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
  public int j() { return parcel.readInt(); }

  // Reads a Parcelable
  @Override
  public <T extends Parcelable> T l() { return parcel.readParcelable(ParcelPacker.class.getClassLoader()); }

  // Reads a String
  @Override
  public String n() { return parcel.readString(); }

  // Writes a boolean
  @Override
  public void q(boolean value) { parcel.writeInt(value ? 1 : 0); }

  // Writes a byte array, -1 as length for null
  @Override
  public void r(byte[] v) {
    if(v != null) {
      parcel.writeInt(v.length);
      parcel.writeByteArray(v);
    } else {
      parcel.writeInt(-1);
    }
  }

  // Writes a CharSequence
  @Override
  public void s(CharSequence value) { TextUtils.writeToParcel(value, parcel, 0); }

  // Writes an int
  @Override
  public void t(int value) { parcel.writeInt(value); }

  // Writes a Parcelable
  @Override
  public void u(Parcelable value) { parcel.writeParcelable(value, 0); }

  // Writes a String
  @Override
  public void v(String value) { parcel.writeString(value); }
}
