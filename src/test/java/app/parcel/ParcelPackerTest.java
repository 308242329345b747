/*
 * Robolectric tests for ParcelPacker, which writes values tagged with field ids into a Parcel and
 * reads them back by id, returning the given default when an id is absent. The first test
 * round-trips each value type, including a null byte array and a parcelable, and probes ids that
 * were never written. The second opens field 2 in the parent, writes a nested sub-parcel into it,
 * and checks where the child starts and where it stops reading.
 */
package app.parcel;

import static org.junit.Assert.*;

import android.graphics.Rect;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelPackerTest {

  @Test
  public void fieldsWrittenAreReadBackByIdAndAbsentIdsGiveDefault() {
    Parcel p = Parcel.obtain();
    ParcelPacker w = new ParcelPacker(p);
    w.writeInt(7, 1);
    w.writeString("lao", 2);
    w.writeBoolean(true, 3);
    w.writeByteArray(new byte[] {1, 2}, 4);
    w.writeByteArray(null, 5);
    w.writeCharSequence("ກ", 6);
    w.writeParcelable(new Rect(1, 2, 3, 4), 7);
    w.writeInt(9, 9);
    // The writer is closed after its last field, and only then is the parcel rewound for a fresh
    // reader.
    w.closeField();

    p.setDataPosition(0);
    ParcelPacker r = new ParcelPacker(p);
    assertEquals(7, r.readInt(0, 1));
    assertEquals("lao", r.readString(null, 2));
    assertTrue(r.readBoolean(false, 3));
    assertArrayEquals(new byte[] {1, 2}, r.readByteArray(null, 4));
    // A null that was written reads back as null, not as the default passed in.
    assertNull(r.readByteArray(new byte[] {0}, 5));
    assertEquals("ກ", r.readCharSequence(null, 6).toString());
    assertEquals(new Rect(1, 2, 3, 4), r.readParcelable(null, 7));
    // Reads go in ascending id order. Id 8 was never written, so its default comes back, and id 9
    // is still found after it.
    assertEquals(-1, r.readInt(-1, 8));
    assertEquals(9, r.readInt(0, 9));
    // Id 10 lies past the last field, so the default is returned.
    assertEquals(-1, r.readInt(-1, 10));
    p.recycle();
  }

  @Test
  public void subParcelContinuesWhereItsParentStands() {
    Parcel p = Parcel.obtain();
    ParcelPacker w = new ParcelPacker(p);
    w.writeInt(5, 1);
    w.setOutputField(2);
    ParcelPacker ws = (ParcelPacker) w.createSubParcel();
    // The child starts exactly where the parent's data position stands once field 2 is open.
    assertEquals(p.dataPosition(), ws.start);
    ws.writeInt(8, 1);
    ws.closeField();
    w.writeInt(33, 3);
    w.closeField();

    p.setDataPosition(0);
    ParcelPacker r = new ParcelPacker(p);
    assertEquals(5, r.readInt(0, 1));
    // The reader must be positioned at field 2 before the child reader is created from it.
    assertTrue(r.readField(2));
    ParcelPacker rs = (ParcelPacker) r.createSubParcel();
    assertEquals(8, rs.readInt(0, 1));
    // The child ends with the parent's field 2, so the parent's field 3 is not seen.
    assertEquals(-1, rs.readInt(-1, 3));
    assertEquals(33, r.readInt(0, 3));
    p.recycle();
  }
}
