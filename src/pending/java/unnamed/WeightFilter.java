/*
 * Picks the fonts of a family that best match a requested weight and an int style. Fonts that
 * match both exactly win outright. Otherwise the search runs over the fonts that pass the
 * FontStyle.f style check, or over all fonts if none pass, and returns every font sharing the
 * single chosen weight, in input order. Which neighbouring weight is chosen depends on whether the
 * request is below companion.j(), above companion.k(), or between them. An empty input list yields
 * an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontWeight;

public final class WeightFilter {

    @NotNull
    public final List<Font> filterByWeight(@NotNull List<? extends Font> fonts, @NotNull FontWeight weight, int style) {
        List<Font> arrayList = new ArrayList<>(fonts.size());
        for (Font font : fonts) {
            if (Intrinsics.areEqual(font.getWeight(), weight) && FontStyle.f(font.b(), style)) {
                arrayList.add(font);
            }
        }
        // Returning here means a font with the exact weight and a matching style is never weighed
        // against neighbouring weights.
        if (!arrayList.isEmpty()) {
            return arrayList;
        }
        List<Font> arrayList2 = new ArrayList<>(fonts.size());
        for (Font font : fonts) {
            if (FontStyle.f(font.b(), style)) {
                arrayList2.add(font);
            }
        }
        // When no font passes the style check, all fonts stay in play. The break on an equal
        // weight below can then fire for a font whose style did not match.
        List<? extends Font> candidates = !arrayList2.isEmpty() ? arrayList2 : fonts;
        FontWeight.Companion companion = FontWeight.Companion;
        List<Font> result;
        if (weight.compareTo(companion.j()) < 0) {
            // Light weights: the closest lighter weight wins, else the closest heavier one.
            FontWeight below = null;
            FontWeight above = null;
            // One pass tracks the largest weight under the request and the smallest weight over
            // it. For example, a request of 350 below companion.j() over weights 100, 300 and 600
            // finds 300 and 600, and this branch keeps 300.
            for (Font font : candidates) {
                FontWeight candidate = font.getWeight();
                if (candidate.compareTo(weight) < 0) {
                    if (below == null || candidate.compareTo(below) > 0) {
                        below = candidate;
                    }
                } else if (candidate.compareTo(weight) > 0) {
                    if (above == null || candidate.compareTo(above) < 0) {
                        above = candidate;
                    }
                } else {
                    below = candidate;
                    above = candidate;
                    break;
                }
            }
            if (below != null) {
                above = below;
            }
            result = new ArrayList<>(candidates.size());
            for (Font font : candidates) {
                if (Intrinsics.areEqual(font.getWeight(), above)) {
                    result.add(font);
                }
            }
            return result;
        }
        if (weight.compareTo(companion.k()) > 0) {
            // Heavy weights: the closest heavier weight wins, else the closest lighter one.
            FontWeight below = null;
            FontWeight above = null;
            for (Font font : candidates) {
                FontWeight candidate = font.getWeight();
                if (candidate.compareTo(weight) < 0) {
                    if (below == null || candidate.compareTo(below) > 0) {
                        below = candidate;
                    }
                } else if (candidate.compareTo(weight) > 0) {
                    if (above == null || candidate.compareTo(above) < 0) {
                        above = candidate;
                    }
                } else {
                    below = candidate;
                    above = candidate;
                    break;
                }
            }
            // Example: a request above companion.k() over weights 300 and 600 finds no heavier
            // font, so the 600 fonts are returned.
            if (above == null) {
                above = below;
            }
            result = new ArrayList<>(candidates.size());
            for (Font font : candidates) {
                if (Intrinsics.areEqual(font.getWeight(), above)) {
                    result.add(font);
                }
            }
            return result;
        }
        // Middle weights: search up to the upper bound first, then from it upwards.
        FontWeight upperBound = companion.k();
        FontWeight below = null;
        FontWeight above = null;
        for (Font font : candidates) {
            FontWeight candidate = font.getWeight();
            // Only candidates at or below companion.k() count in this first pass; heavier ones are
            // left for the second pass.
            if (upperBound == null || candidate.compareTo(upperBound) <= 0) {
                if (candidate.compareTo(weight) < 0) {
                    if (below == null || candidate.compareTo(below) > 0) {
                        below = candidate;
                    }
                } else if (candidate.compareTo(weight) > 0) {
                    if (above == null || candidate.compareTo(above) < 0) {
                        above = candidate;
                    }
                } else {
                    below = candidate;
                    above = candidate;
                    break;
                }
            }
        }
        // Here the heavier neighbour wins when both neighbours exist, unlike in the light branch.
        if (above != null) {
            below = above;
        }
        result = new ArrayList<>(candidates.size());
        for (Font font : candidates) {
            if (Intrinsics.areEqual(font.getWeight(), below)) {
                result.add(font);
            }
        }
        // The list is empty only when no candidate sits at or below companion.k(). The second pass
        // then looks only at candidates at or above it, which all weigh at least the request, so
        // it picks the lightest of them.
        if (result.isEmpty()) {
            FontWeight lowerBound = FontWeight.Companion.k();
            FontWeight below2 = null;
            FontWeight above2 = null;
            for (Font font : candidates) {
                FontWeight candidate = font.getWeight();
                if (lowerBound == null || candidate.compareTo(lowerBound) >= 0) {
                    if (candidate.compareTo(weight) < 0) {
                        if (below2 == null || candidate.compareTo(below2) > 0) {
                            below2 = candidate;
                        }
                    } else if (candidate.compareTo(weight) > 0) {
                        if (above2 == null || candidate.compareTo(above2) < 0) {
                            above2 = candidate;
                        }
                    } else {
                        below2 = candidate;
                        above2 = candidate;
                        break;
                    }
                }
            }
            if (above2 != null) {
                below2 = above2;
            }
            result = new ArrayList<>(candidates.size());
            for (Font font : candidates) {
                if (Intrinsics.areEqual(font.getWeight(), below2)) {
                    result.add(font);
                }
            }
        }
        return result;
    }
}
