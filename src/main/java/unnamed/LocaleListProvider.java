/*
 * Indexed locale list abstraction exposing size, language tags and its underlying object.
 */
package unnamed;

import java.util.Locale;

interface LocaleListProvider {
   String toLanguageTags();

   Object getUnwrapped();

   boolean isEmpty();

   int size();

   Locale get(int index);
}
