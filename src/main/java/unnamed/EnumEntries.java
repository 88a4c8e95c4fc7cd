/*
 * Types an enum's constants as a List that also carries a Kotlin mutable-map marker.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.markers.KMutableMap;

public interface EnumEntries<E extends Enum<E>> extends List<E>, KMutableMap {}
