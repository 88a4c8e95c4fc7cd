package unnamed;

import android.content.Context;

import com.elbelia.forum.model.CommerceMeta;
import com.elbelia.forum.model.ItemCondition;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The price and the item condition of a commerce (selling) thread, as its cards show them.
 */
public final class CommerceTextFormatter {
    private CommerceTextFormatter() {
    }

    /** The item price, or the low - high range when the thread gives a range; "" without either. */
    public static String formatPrice(ForumThread thread, Locale locale) {
        CommerceMeta meta = thread.getCommerceMeta();
        if (meta == null) {
            return "";
        }
        if (meta.getItemPrice() != null) {
            return rupiah(meta.getItemPrice(), locale);
        }
        if (meta.getLowPrice() != null && meta.getHighPrice() != null) {
            return rupiah(meta.getLowPrice(), locale) + " - " + rupiah(meta.getHighPrice(), locale);
        }
        return "";
    }

    /** The conditions of the item by their display names (Baru, Bekas), comma separated. */
    public static String formatCondition(ForumThread thread, Context context) {
        CommerceMeta meta = thread.getCommerceMeta();
        if (meta == null || meta.getItemConditions() == null) {
            return "";
        }
        List<String> names = new ArrayList<>();
        for (ThreadImage condition : meta.getItemConditions()) {
            names.add(ItemCondition.getInstance(String.valueOf(condition.getValue())).getName());
        }
        return HtmlFormatter.join(names, ", ");
    }

    private static String rupiah(long price, Locale locale) {
        return "Rp" + HtmlFormatter.formatNumber(price, locale);
    }
}
