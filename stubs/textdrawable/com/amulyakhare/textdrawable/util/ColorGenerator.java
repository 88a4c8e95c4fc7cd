// Stands in for TextDrawable's ColorGenerator (com.amulyakhare.textdrawable.util), which the
// registry does not serve; only what the app's files call.
package com.amulyakhare.textdrawable.util;

import java.util.Arrays;
import java.util.List;

/**
 * Picks a colour of a fixed palette for a key: the same key always gets the same colour.
 */
public class ColorGenerator {
    /** The library's default palette. */
    public static final ColorGenerator DEFAULT = new ColorGenerator(Arrays.asList(
            0xFFF16364, 0xFFF58559, 0xFFF9A43E, 0xFFE4C62E, 0xFF67BF74, 0xFF59A2BE, 0xFF2093CD,
            0xFFAD62A7, 0xFF805781));

    /** Material Design 500 shades. */
    public static final ColorGenerator MATERIAL = new ColorGenerator(Arrays.asList(
            0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5, 0xFF2196F3, 0xFF03A9F4,
            0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39, 0xFFFFC107, 0xFFFF9800,
            0xFFFF5722, 0xFF795548, 0xFF9E9E9E, 0xFF607D8B));

    private final List<Integer> colors;

    private ColorGenerator(List<Integer> colors) {
        this.colors = colors;
    }

    public int getColor(Object key) {
        return colors.get(Math.abs(key.hashCode() % colors.size()));
    }
}
