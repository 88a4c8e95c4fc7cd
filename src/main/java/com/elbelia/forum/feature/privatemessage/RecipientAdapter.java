/*
 * Adapter that fills a list or dropdown with recipients found by a pluggable RecipientSearcher.
 * Its Filter sends the typed text to the searcher and puts the results into the adapter. getView
 * and getDropDownView share bindView, which reuses recycled rows and shows each recipient's name
 * and avatar.
 */
package com.elbelia.forum.feature.privatemessage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbelia.android.R;

import java.util.List;

import unnamed.ImageLoader;

public class RecipientAdapter extends ArrayAdapter<RecipientVM> {

    /**
     * getFilter returns this one instance on every call.
     */
    private final Filter recipientFilter = new RecipientFilter();
    private final ImageLoader imageLoader;
    /**
     * Kept in a field so bindView inflates the same layout that was passed to the super
     * constructor.
     */
    private final int itemLayoutRes;
    private final RecipientSearcher searcher;

    public RecipientAdapter(Context context, ImageLoader imageLoader, RecipientSearcher searcher) {
        super(context, R.layout.item_recipient);
        this.itemLayoutRes = R.layout.item_recipient;
        this.searcher = searcher;
        this.imageLoader = imageLoader;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        return bindView(position, view, parent);
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        return bindView(position, view, parent);
    }

    @Override
    public Filter getFilter() {
        return recipientFilter;
    }

    private View bindView(int position, View view, ViewGroup parent) {
        RecipientViewHolder holder;
        // A new row stores its holder under R.id.recipient_tag_id. A recycled row reads the holder
        // back, so the cast expects views that were inflated here.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(itemLayoutRes, parent, false);
            holder = new RecipientViewHolder(view);
            view.setTag(R.id.recipient_tag_id, holder);
        } else {
            holder = (RecipientViewHolder) view.getTag(R.id.recipient_tag_id);
        }

        // A null item gives an empty name and a null URL, so only the profile_avatar placeholder
        // applies.
        RecipientVM recipient = getItem(position);

        RecipientViewHolder.getName(holder)
                .setText(recipient != null ? recipient.getDisplayName() : "");
        String url = recipient == null ? null : recipient.getAvatarUrl();
        imageLoader.load(url)
                .setPlaceholderResource(R.drawable.profile_avatar)
                .centerCrop()
                .into(RecipientViewHolder.getAvatar(holder));

        return view;
    }

    static class RecipientViewHolder {

        private final ImageView avatarView;
        private final TextView nameView;

        RecipientViewHolder(View itemView) {
            this.avatarView = (ImageView) itemView.findViewById(R.id.img_profile_picture);
            this.nameView = (TextView) itemView.findViewById(R.id.txt_username);
        }

        static ImageView getAvatar(RecipientViewHolder holder) {
            return holder.avatarView;
        }

        static TextView getName(RecipientViewHolder holder) {
            return holder.nameView;
        }
    }

    /**
     * Android runs Filter.performFiltering on a worker thread, so search is called off the UI
     * thread. For any non-null query it must return a non-null list, since size() is called on the
     * result.
     */
    public interface RecipientSearcher {
        List<RecipientVM> search(String query);
    }

    private class RecipientFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();

            // A null constraint leaves values null and count 0, which publishResults treats as no
            // matches.
            if (constraint != null) {
                List<RecipientVM> recipients = searcher.search(constraint.toString());
                filterResults.values = recipients;
                filterResults.count = recipients.size();
            }

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The old items are cleared first. Zero results then invalidate the data set, while a
            // non-empty list, for example three matches, is added and reported as changed.
            clear();

            if (results == null || results.values == null || results.count <= 0) {
                notifyDataSetInvalidated();
            } else {
                addAll((List<RecipientVM>) results.values);
                notifyDataSetChanged();
            }
        }
    }
}
