/*
 * Data-binding base for the item_coin_history layout: a concrete subclass passes the layout's six
 * TextViews through the protected constructor and implements setItem to accept a
 * RedeemCoinItem.RedeemHistoryItem. Callers get an instance through inflate, which forwards to
 * inflateWithComponent with the default data-binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbelia.android.R;
import com.elbelia.forum.feature.creator.redeemcoin.RedeemCoinItem;

public abstract class ItemCoinHistoryBinding extends ViewDataBinding {

    public final TextView amountText;

    public final TextView balanceText;

    public final TextView dateText;

    public final TextView descriptionText;

    /**
     * Protected so the concrete subclass can keep the row passed to setItem.
     */
    protected RedeemCoinItem.RedeemHistoryItem item;

    public final TextView statusText;

    public final TextView typeText;

    /**
     * The TextViews arrive as date, type, amount, balance, description, status, an order unlike
     * the field declarations, so a subclass must pass them in exactly this sequence.
     */
    protected ItemCoinHistoryBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, i);
        this.dateText = textView;
        this.typeText = textView2;
        this.amountText = textView3;
        this.balanceText = textView4;
        this.descriptionText = textView5;
        this.statusText = textView6;
    }

    public static ItemCoinHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCoinHistoryBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast holds only if the binding created for item_coin_history extends this class; z
        // is the attach-to-parent flag passed on for viewGroup.
        return (ItemCoinHistoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_coin_history, viewGroup, z, obj);
    }

    public abstract void setItem(RedeemCoinItem.RedeemHistoryItem redeemHistoryItem);
}
