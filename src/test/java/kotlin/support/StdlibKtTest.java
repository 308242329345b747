/*
 * Checks the Java-facing helpers of StdlibKt: bounded reads of system properties, single-use
 * sequences over iterators, addSuppressed that skips itself, radix bounds, case-insensitive char
 * comparison and positive modulo. Every property test uses the name P, and the @After hook clears
 * it so that no value leaks into the next test. failure() sets P, runs a reader and returns the
 * IllegalStateException message.
 */
package kotlin.support;

import static kotlin.support.StdlibKt.*;
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;

import kotlin.sequences.Sequence;
import org.junit.After;
import org.junit.Test;

public class StdlibKtTest {
  static final String P = "core.test.prop";

  @After
  public void clear() { System.clearProperty(P); }

  /**
   * Returns null when the read succeeds; any exception other than IllegalStateException fails the
   * test.
   */
  static String failure(String value, Runnable read) {
    System.setProperty(P, value);
    try {
      read.run();
    } catch (IllegalStateException e) {
      return e.getMessage();
    }
    return null;
  }

  @Test
  public void systemProperties() {
    // In the $default bridges, mask 12 sets bits 2 and 3, so min and max take their defaults and
    // the two zeros are ignored. With P unset, the default 5 comes back.
    assertEquals(5, getSystemIntProperty$default(P, 5, 0, 0, 12, null));
    System.setProperty(P, "+42");
    assertEquals(42, getSystemIntProperty$default(P, 5, 0, 0, 12, null));
    System.setProperty(P, "-9223372036854775808");
    assertEquals(Long.MIN_VALUE, getSystemLongProperty(P, 0, Long.MIN_VALUE, Long.MAX_VALUE));
    // One past Long.MAX_VALUE counts as unrecognized, not as out of range, because overflow is a
    // parse failure.
    assertEquals("System property '" + P + "' has unrecognized value '9223372036854775808'",
        failure("9223372036854775808", () -> getSystemLongProperty$default(P, 0, 0, 0, 12, null)));
    assertEquals("System property '" + P + "' has unrecognized value '12a'",
        failure("12a", () -> getSystemLongProperty(P, 0, 0, 100)));
    assertEquals("System property '" + P + "' has unrecognized value '-'",
        failure("-", () -> getSystemLongProperty(P, 0, -100, 100)));
    // The default int range starts at 1, so 0 is rejected and the message shows that range.
    assertEquals("System property '" + P + "' should be in range 1..2147483647, but is '0'",
        failure("0", () -> getSystemIntProperty$default(P, 5, 0, 0, 12, null)));
    assertEquals("System property '" + P + "' should be in range 1..9223372036854775807, but is '-3'",
        failure("-3", () -> getSystemLongProperty$default(P, 5, 0, 0, 12, null)));
  }

  @Test
  public void sequenceIsIteratedOnceAndCollected() {
    Sequence<Integer> s = asSequence(Arrays.asList(1, 2).iterator());
    assertEquals(Arrays.asList(1, 2), toList(s));
    // The iterator is consumed on the first pass, so a second iterator() call throws.
    assertThrows(IllegalStateException.class, s::iterator);
    assertEquals(Collections.emptyList(), toList(asSequence(Collections.emptyIterator())));
  }

  @Test
  public void addSuppressedNeverToItself() {
    Exception e = new Exception(), other = new Exception();
    addSuppressed(e, other);
    // Self-suppression is skipped silently, where a direct Throwable.addSuppressed(e) call would
    // throw IllegalArgumentException.
    addSuppressed(e, e);
    assertArrayEquals(new Throwable[] {other}, e.getSuppressed());
  }

  @Test
  public void checkRadixBounds() {
    assertEquals(2, checkRadix(2));
    assertEquals(36, checkRadix(36));
    assertEquals("radix 1 was not in valid range 2..36",
        assertThrows(IllegalArgumentException.class, () -> checkRadix(1)).getMessage());
    assertThrows(IllegalArgumentException.class, () -> checkRadix(37));
  }

  @Test
  public void charsAndModulo() {
    assertTrue(charsEqualIgnoreCase('a', 'A', true));
    assertFalse(charsEqualIgnoreCase('a', 'A', false));
    assertFalse(charsEqualIgnoreCase('a', 'b', true));
    // Theta symbol and small theta only meet after upper-casing and lowering again.
    assertTrue(charsEqualIgnoreCase('\u03F4', '\u03B8', true));
    // In Java, -7 % 3 is -1; the helper returns 2, the value in 0..2 that is congruent to -7.
    assertEquals(2, positiveModulo(-7, 3));
    assertEquals(1, positiveModulo(7, 3));
  }
}
