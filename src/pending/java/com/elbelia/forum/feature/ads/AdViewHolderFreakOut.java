/*
 * Binds an ad item into a list row: the title is always filled, while the advertiser and
 * description views are shown only when the ad has text for them. The constructor binds the view
 * fields through ButterKnife. bind fills them from the item's Ad, reports the bind to the item's
 * listener and routes row clicks to that same listener with the ad. recycle does nothing.
 */
package com.elbelia.forum.feature.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbelia.android.R;
import com.elbelia.core.utils.StringUtils;
import unnamed.BaseViewHolder;

import unnamed.Ad;

public class AdViewHolderFreakOut extends BaseViewHolder<AdItem> {
    @BindView(R.id.txt_ad_title) TextView adTitle;
    @BindView(R.id.txt_ad_advertiser) TextView adAdvertiser;
    /**
     * Optional view: the layout may not contain it, so it can stay null and bind checks it before
     * use.
     */
    @Nullable @BindView(R.id.txt_ad_description) TextView adDescription;


    public AdViewHolderFreakOut(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(final AdItem item, boolean isRecyle) {
        Context context = itemView.getContext();
        final Ad ad = item.getAd();

        adTitle.setText(StringUtils.toSafeString(ad.getTitle()));

        // An empty advertiser hides the view; otherwise the name is formatted into the
        // ad_advertiser_format string.
        if (StringUtils.isEmpty(ad.getAdvertiser())) {
            adAdvertiser.setVisibility(View.GONE);
        } else {
            adAdvertiser.setVisibility(View.VISIBLE);
            adAdvertiser.setText(StringUtils.toSafeString(context
                    .getString(R.string.ad_advertiser_format, ad.getAdvertiser())));
        }

        if (adDescription != null) {
            if (StringUtils.isEmpty(ad.getDescription())) {
                adDescription.setVisibility(View.GONE);
            } else {
                adDescription.setVisibility(View.VISIBLE);
                adDescription.setText(ad.getDescription());
            }
        }

        // Fires on every bind call, including a rebind of a reused row, whatever isRecyle says.
        item.getListener().onAdBound(item.getAd());
        // Setting a new listener replaces the previous one, so a reused row reports clicks only
        // for the ad bound last.
        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                item.getListener().onAdClicked(ad);
            }

        });
    }

    @Override
    public void recycle() {

    }

}
