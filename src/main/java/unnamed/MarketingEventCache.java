/*
 * Holds one campaign, read from the remote config list and stored through DBFlow.
 * MarketingCampaignRepository picks the active campaign by its dates, and MarketingCampaign sizes
 * and shows the icon from it.
 */
package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model of one marketing campaign: its name, dates, image, link, icon size and whether the
 * user may dismiss it.
 */
public class MarketingEventCache extends BaseModel {

    /**
     * The three strings start empty, so a model whose fields nothing sets returns "" rather than
     * null.
     */
    private String campaignName = "";
    /**
     * Milliseconds, compared inclusively at both ends: with start 1000 and end 2000, the campaign
     * is active at now = 2000 but not at 2001.
     */
    private long startDate;
    private long endDate;
    private String imageUrl = "";
    private String campaignUrl = "";
    /**
     * Density-independent size: at density 2.0, a width of 48 gives a 96-pixel icon.
     */
    private int iconWidth;
    private int iconHeight;
    /**
     * A long press on the icon consumes the gesture and sends the dismissal only when this is
     * true.
     */
    private boolean marketingDismissible;

    public String getCampaignName() {
        return campaignName;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCampaignUrl() {
        return campaignUrl;
    }

    public void setCampaignUrl(String campaignUrl) {
        this.campaignUrl = campaignUrl;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public void setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
    }

    public int getIconHeight() {
        return iconHeight;
    }

    public void setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
    }

    public boolean isMarketingDismissible() {
        return marketingDismissible;
    }

    public void setMarketingDismissible(boolean marketingDismissible) {
        this.marketingDismissible = marketingDismissible;
    }
}
