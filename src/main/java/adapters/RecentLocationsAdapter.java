/*
 * Feeds a ListView-style widget with item_search rows built from string maps. Each row gets a
 * title, a subtitle and a thumbnail, and a recycled convertView is reused when the widget passes
 * one. Item ids are simply positions, so they change when the list changes.
 */
package adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cydera.rwmanila.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The way finder's recent destinations: one row per place (keys "title", "subtitle" and
 * "field_teaser_image"); getItem gives the row's map.
 */
public class RecentLocationsAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<HashMap<String, String>> items;

    public RecentLocationsAdapter(Context context, ArrayList<HashMap<String, String>> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public HashMap<String, String> getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Child views are looked up again on every call, because no holder is kept with the row.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_search, parent, false);
        HashMap<String, String> item = getItem(position);
        ((TextView) view.findViewById(R.id.tvMainTitle)).setText(item.get("title"));
        ((TextView) view.findViewById(R.id.tvSubTitle)).setText(item.get("subtitle"));
        ImageView image = view.findViewById(R.id.imgThumb);
        String imageUrl = item.get("field_teaser_image");
        // A missing or empty URL first clears any Glide load still aimed at this recycled view,
        // then sets the placeholder. This keeps an earlier row's image from arriving later.
        if (TextUtils.isEmpty(imageUrl)) {
            Glide.with(context).clear(image);
            image.setImageResource(R.drawable.placeholder);
        } else {
            Glide.with(context).load(imageUrl).fitCenter().into(image);
        }
        return view;
    }
}
