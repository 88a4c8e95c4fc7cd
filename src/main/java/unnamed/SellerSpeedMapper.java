/*
 * Converts a transaction range summary into a SellerSpeed and returns null for null input. Label,
 * name plus image URL, range and transaction count become label, image, speed description and
 * speed score.
 */
package unnamed;

import com.elbelia.forum.model.Image;
import com.elbelia.forum.model.SellerSpeed;

public class SellerSpeedMapper {
    public static SellerSpeed toSellerSpeed(TransactionRangeSummary transactionRangeSummary) {
        return (transactionRangeSummary == null) ? null : new SellerSpeed.SellerSpeedBuilder()
                .setLabel(transactionRangeSummary.getLabel())
                .setImage(new Image(transactionRangeSummary.getName(), transactionRangeSummary.getImageUrl()))
                .setSpeedDescription(transactionRangeSummary.getRange())
                .setSpeedScore(transactionRangeSummary.getTransactionCount())
                .build();
    }
}
