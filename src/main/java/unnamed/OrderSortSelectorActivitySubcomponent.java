/*
 * Dagger Android injector for OrderSortSelectorActivity, built through the nested Builder, which
 * adds nothing to AndroidInjector.Factory.
 */
package unnamed;

import com.elbelia.forum.feature.search.sort.OrderSortSelectorActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent of {@link OrderSortSelectorActivity}
 */
public interface OrderSortSelectorActivitySubcomponent extends AndroidInjector<OrderSortSelectorActivity> {

    interface Builder extends AndroidInjector.Factory<OrderSortSelectorActivity> {

    }

}
