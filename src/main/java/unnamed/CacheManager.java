/*
 * Declares a string store addressed by a key alone or by a key plus a field. Values are written as
 * strings with an int option, or as ints, and read back as strings or as a long. Single fields can
 * be removed, and clear wipes the whole store. The interface fixes neither what the int option
 * means nor what a missing entry returns; both are left to implementations.
 */
package unnamed;

public interface CacheManager {
   void clear();

   String get(String key, String field);

   String getFallbackString(String key, String field);

   String getScopedValue(String key, String field);

   long getLongValue(String key, String field);

   String getPrimaryValue(String key);

   String getRawValue(String key);

   String getCursor(String key, String field);

   String getSecondaryValue(String key);

   String getString(String key, String field);

   String get(String key);

   String getTaggedString(String key, String field);

   String getTertiaryValue(String key);

   void putIntValue(String key, String field, int value);

   void putIntWithFlags(String key, String field, int value);

   void putIntWithScope(String key, String field, int value);

   void putIntWithTag(String key, String field, int value);

   void put(String key, String field, String value, int option);

   void putStringWithExpiry(String key, String field, String value, int option);

   void putCursor(String key, String field, String value, int option);

   void putStringWithPriority(String key, String field, String value, int option);

   void putStringWithScope(String key, String field, String value, int option);

   void putStringWithTag(String key, String field, String value, int option);

   void removeValue(String key, String field);
}
