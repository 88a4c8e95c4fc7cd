/*
 * Assigns the presenter into CountryListFragment's package-visible field; the fragment triggers
 * injection in onAttach.
 */
package com.elbelia.android.countrylist;

import unnamed.CountryListPresenter;

public final class CountryListFragmentMembersInjector {
    public static void injectPresenter(CountryListFragment instance, CountryListPresenter presenter) {
        instance.presenter = presenter;
    }
}
