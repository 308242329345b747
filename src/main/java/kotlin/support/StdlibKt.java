package kotlin.support;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.internal.PlatformImplementationsKt;
import kotlin.ranges.IntRange;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class StdlibKt {

    /**
     * Returns a [Sequence] over the given [Iterator], wrapped in a [ConstrainedOnceSequence].
     */
    public static final <T> Sequence<T> asSequence(Iterator<? extends T> iterator) {
        Sequence sequence = SequencesKt.asSequence(iterator);
        // The result can be iterated only once, and an already constrained sequence is not wrapped
        // again.
        return !(sequence instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence(sequence) : sequence;
    }


    /**
     * Reads the given system property as a base-10 `long`, or returns [defaultValue] if it is not defined
     * or cannot be read. Throws [IllegalStateException] if it is not a valid long or is not in the range
     * [minValue]..[maxValue].
     */
    public static final long getSystemLongProperty(String name, long defaultValue, long minValue, long maxValue) {
        String value = getSystemProperty(name);
        if (value != null) {
            checkRadix(10);
            int length = value.length();
            Long parsed = null;
            // Digits are accumulated as a negative number so that Long.MIN_VALUE fits; any bad input leaves null.
            parse:
            if (length != 0) {
                char firstChar = value.charAt(0);
                int start = 1;
                boolean negative = false;
                // A negative total can reach Long.MIN_VALUE, which has no positive counterpart.
                // For example, "-9223372036854775808" parses, but "9223372036854775808" fails.
                long limit = -Long.MAX_VALUE;
                if (firstChar < '0') {
                    if (length == 1) {
                        break parse;
                    }
                    if (firstChar == '-') {
                        limit = Long.MIN_VALUE;
                        negative = true;
                    } else if (firstChar != '+') {
                        break parse;
                    }
                } else {
                    start = 0;
                }
                // Starts with a cheap bound that is safe for any radix. It is tightened to limit /
                // 10 only once the total first passes it.
                long limitForMaxRadix = -Long.MAX_VALUE / 36;
                long limitBeforeMul = limitForMaxRadix;
                long result = 0L;
                for (int index = start; index < length; index++) {
                    int digit = Character.digit((int) value.charAt(index), 10);
                    if (digit < 0) {
                        break parse;
                    }
                    if (result < limitBeforeMul) {
                        if (limitBeforeMul != limitForMaxRadix) {
                            break parse;
                        }
                        limitBeforeMul = limit / 10;
                        if (result < limitBeforeMul) {
                            break parse;
                        }
                    }
                    result = result * 10;
                    // Checked before subtracting, so result - digit can never wrap past limit.
                    if (result < limit + digit) {
                        break parse;
                    }
                    result = result - digit;
                }
                // The total is negative here, so it is negated back for unsigned or '+' input.
                parsed = negative ? result : -result;
            }
            if (parsed == null) {
                throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
            }
            long result = parsed;
            if (minValue > result || maxValue < result) {
                throw new IllegalStateException("System property '" + name + "' should be in range " + minValue
                        + ".." + maxValue + ", but is '" + result + "'");
            }
            return result;
        }
        return defaultValue;
    }

    /**
     * Returns the given system property, or null if it is not defined or may not be read.
     */
    public static final String getSystemProperty(String name) {
        String value = null;
        try {
            value = System.getProperty(name);
        } catch (SecurityException e) {
            // treated like an undefined property
        }
        return value;
    }

    /**
     * Reads the given system property as an `int` through [getSystemLongProperty], using 1 as [minValue]
     * when [mask] has 4 set and [Integer.MAX_VALUE] as [maxValue] when [mask] has 8 set.
     */
    public static int getSystemIntProperty$default(String name, int defaultValue, int minValue, int maxValue, int mask, Object ignored) {
        if ((mask & 4) != 0) {
            minValue = 1;
        }

        if ((mask & 8) != 0) {
            maxValue = Integer.MAX_VALUE;
        }

        // minValue and maxValue are ints and the range check runs first, so this cast never
        // truncates.
        return (int) getSystemLongProperty(name, defaultValue, minValue, maxValue);
    }

    /**
     * Reads the given system property as a `long` through [getSystemLongProperty], using 1 as [minValue]
     * when [mask] has 4 set and [Long.MAX_VALUE] as [maxValue] when [mask] has 8 set.
     */
    public static long getSystemLongProperty$default(String name, long defaultValue, long minValue, long maxValue, int mask, Object ignored) {
        if ((mask & 4) != 0) {
            minValue = 1L;
        }

        if ((mask & 8) != 0) {
            maxValue = Long.MAX_VALUE;
        }

        return getSystemLongProperty(name, defaultValue, minValue, maxValue);
    }

    /**
     * Returns a [List] containing all elements of the given [Sequence].
     */
    public static final <T> List<T> toList(Sequence<? extends T> sequence) {
        ArrayList<T> list = new ArrayList<>();
        Iterator<? extends T> iterator = sequence.iterator();

        while(iterator.hasNext()) {
            T element = iterator.next();
            list.add(element);
        }

        return CollectionsKt.optimizeReadOnlyList(list);
    }
    
    public static final void addSuppressed(Throwable throwable, Throwable exception) {
        // A throwable is never added as suppressed to itself.
        if (throwable != exception) {
            PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(throwable, exception);
        }

    }

    public static final int checkRadix(int radix) {
        // 36 is the largest radix that Character.digit accepts.
        if (2 <= radix && radix <= 36) {
            return radix;
        } else {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(2, 36));
        }
    }

    public static final Object createFailure(Throwable exception) {
        return new Result.Failure(exception);
    }

    public static final boolean charsEqualIgnoreCase(char thisChar, char other, boolean ignoreCase) {
        if (thisChar == other) {
            return true;
        } else if (!ignoreCase) {
            return false;
        } else {
            char thisUpper = Character.toUpperCase(thisChar);
            char otherUpper = Character.toUpperCase(other);
            // Some characters only match after their upper-case forms are lowered, so both
            // comparisons are made.
            return thisUpper == otherUpper || Character.toLowerCase(thisUpper) == Character.toLowerCase(otherUpper);
        }
    }

    public static final String simpleClassName(Object instance) {
        return instance.getClass().getSimpleName();
    }

    public static final String identityHexString(Object instance) {
        return Integer.toHexString(System.identityHashCode(instance));
    }

    public static final int positiveModulo(int dividend, int other) {
        int result = dividend % other;
        // Java's % keeps the dividend's sign, so -7 % 3 is -1, which becomes 2. This assumes other
        // is positive.
        return result < 0 ? result + other : result;
    }
}
