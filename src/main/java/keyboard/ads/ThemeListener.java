/*
 * Declares no methods, so implementing it adds nothing beyond the type itself.
 */
package keyboard.ads;

public interface ThemeListener {
}
