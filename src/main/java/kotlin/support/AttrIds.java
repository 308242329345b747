/*
 * Holds a fixed array of five resource attribute ids.
 */
package kotlin.support;

public final class AttrIds {

    public static final int[] attrIds = new int[]{2130903402, 2130903403, 2130903404, 2130903405, 2130903406};
}
