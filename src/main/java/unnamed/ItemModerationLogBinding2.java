/*
 * Abstract data-binding class for the item_moderation_log layout. It exposes the icon, title,
 * message and time views and a LocaleProvider item variable, which concrete subclasses bind
 * through setItem. Both inflate overloads end in inflateInternal with that layout; the
 * three-argument one supplies the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbelia.android.R;

public abstract class ItemModerationLogBinding2 extends ViewDataBinding {
    public final ImageView icon;

    protected LocaleProvider mItem;
    public final TextView message;
    public final TextView time;
    public final TextView title;

    public abstract void setItem(LocaleProvider localizationProvider);

    /**
     * The subclass passes in views it has already found, and they are stored in the public final
     * fields.
     */
    protected ItemModerationLogBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title, TextView message, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.time = time;
    }

    public static ItemModerationLogBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemModerationLogBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemModerationLogBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_moderation_log, root, attachToRoot, component);
    }
}
