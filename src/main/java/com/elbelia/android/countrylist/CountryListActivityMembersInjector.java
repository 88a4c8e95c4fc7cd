/*
 * Assigns the injector straight into CountryListActivity's field, so that field must stay at least
 * package-visible for this to compile.
 */
package com.elbelia.android.countrylist;

import dagger.android.DispatchingAndroidInjector;

public final class CountryListActivityMembersInjector {
    public static void injectAndroidInjector(CountryListActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }
}
