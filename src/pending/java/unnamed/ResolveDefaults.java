/*
 * Applies defaults, chosen by a bitmask, to typeface arguments and then calls resolver.resolve.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class ResolveDefaults {
  /**
   * Resolves with the default value for each argument whose bit is set in mask.
   */
  public static State resolveWithDefaults(TypefaceFamily.Resolver resolver, TypefaceFamily family,
      TypefaceWeight weight, int style, int synthesis, int mask, Object unused) {
    // A non-null final argument always throws.
    if (unused != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: resolve-DPcqOEQ");
    }
    // For example, mask 5 passes a null family and the normal style, while weight and synthesis go
    // through unchanged.
    return resolver.resolve((mask & 1) != 0 ? null : family,
        (mask & 2) != 0 ? TypefaceWeight.Companion.getNormal() : weight,
        (mask & 4) != 0 ? TypefaceStyle.Companion.getNormal() : style,
        (mask & 8) != 0 ? TypefaceSynthesis.Companion.getAll() : synthesis);
  }
}
