/*
 * Marks a Java Collection as also a Kotlin-mapped collection type through KMappedMarker.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface ExtendedCollection<E> extends Collection<E>, KMappedMarker {}
