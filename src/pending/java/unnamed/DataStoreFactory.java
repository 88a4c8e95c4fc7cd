/*
 * Holds a single static delegate for the session_preferences store, created with a handler that
 * replaces corrupted data. getSessionStore exposes that store for a given Context.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class DataStoreFactory {
   static final KProperty[] sessionStoreDelegates = new KProperty[]{Reflection.property1(new PropertyReference1Impl(DataStoreFactory.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
   @NotNull
   private static final DataStoreDelegate sessionDataStore;

   @NotNull
   public static final DataStore<Preferences2> getSessionStore(@NotNull Context context) {
      // getValue receives the property metadata from sessionStoreDelegates[0], and the result is
      // cast unchecked to a DataStore of Preferences2.
      return (DataStore<Preferences2>)sessionDataStore.getValue(context, sessionStoreDelegates[0]);
   }

   static {
      sessionDataStore = DataStoreDelegates.create("session_preferences", new CorruptionHandler<>(SessionCorruptionHandler.INSTANCE), null, null, 12, null);
   }
}
