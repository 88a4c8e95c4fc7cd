/*
 * Converts shipping data into a menu response. Each method becomes a menu item with its id, name,
 * icon and description, and the info block supplies the title and description.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ShippingMapper {

    public static PrivateMessageMenuResponse mapShipping(ShippingData shipping) {
        // Only a null shipping gives null; its methods list and info must both be non-null.
        if (shipping == null) {
            return null;
        }

        List<PrivateMessageMenuItem> shippingMethodList = new ArrayList<>();
        for (ShippingData.Method method : shipping.getMethods()) {
            shippingMethodList.add(mapShippingMethod(method));
        }

        return new PrivateMessageMenuResponse(
                shippingMethodList,
                shipping.getInfo().getTitle(),
                shipping.getInfo().getDescription());
    }

    public static PrivateMessageMenuItem mapShippingMethod(ShippingData.Method method) {
        // A null method maps to a null item, which mapShipping still adds to its list.
        if (method == null) {
            return null;
        }

        PrivateMessageMenuItem shippingMethod = new PrivateMessageMenuItem.Builder(method.getId())
                .setName(method.getName())
                .setIcon(method.getIcon())
                .setDescription(method.getDescription())
                .build();
        return shippingMethod;
    }
}
