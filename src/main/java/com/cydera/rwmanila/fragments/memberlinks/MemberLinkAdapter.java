/*
 * Shows the presenter's member links in a RecyclerView, one row per link, and opens a link when
 * its row is tapped. The adapter keeps no list of its own: both the count and each item are read
 * from presenter.getMemberLinks() on every call, so the fragment must call notifyDataSetChanged
 * after that list changes. Each row is inflated from item_menu_list and filled by ViewHolder.bind
 * with the title, date range, description and Glide-loaded image, then recolored in night mode. A
 * tap passes the link's url to openLink, which chooses between the in-app
 * FragmentContainerActivity and an external ACTION_VIEW.
 */
package com.cydera.rwmanila.fragments.memberlinks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import theme.ThemeUtils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.FragmentContainerActivity;

import models.MemberLink;

import java.util.Date;

import presenters.MemberLinksPresenter;

import utils.DateUtils;

public class MemberLinkAdapter extends RecyclerView.Adapter<MemberLinkAdapter.ViewHolder>
{
    /**
     * Source of the list shown here, and the only one; the adapter reads it afresh in getItemCount
     * and onBindViewHolder.
     */
    private MemberLinksPresenter presenter;
    private Context context;

    public MemberLinkAdapter(Context context, MemberLinksPresenter presenter)
    {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_menu_list,
                        parent,
                        false);

        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        // The item is fetched by the holder's current adapter position and kept final so the click
        // listener below can capture it.
        final MemberLink item = (MemberLink) presenter.getMemberLinks().get(holder.getAdapterPosition());

        holder.bind(item);

        // Night colors are applied after bind() so they override the layout's default text and
        // background colors.
        if(ThemeUtils.isNightMode())
        {
            holder.tvItemListTitle.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.night_white_descriptions));
            holder.tvItemListSubTitle.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.night_white_descriptions));
            holder.tvItemListDescription.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.night_white_descriptions));
            holder.mainMaterialRippleLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.night_dark_black));
            holder.llLayout1.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.night_dark_black));
        }

        // set onclick listener to event on whole view
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The url is read at tap time from the captured item, so the row opens whatever
                // link it was last bound to.
                String url = item.getUrl();

                openLink(url);
            }
        });
    }

    private void openLink(String url)
    {
        if(!url.startsWith("http://") && !url.startsWith("https://"))
            url = "http://" + url;

        UrlQuerySanitizer urlQuerySanitizer = new UrlQuerySanitizer();
        // No parameters are registered on this sanitizer, so without this flag the "int" parameter
        // would be dropped and hasParameter would always be false.
        urlQuerySanitizer.setAllowUnregisteredParamaters(true);
        urlQuerySanitizer.parseUrl(url);

        // Only "int=1" opens the in-app container, with the full url as param1 and an empty
        // fragment_source. Any other "int" value, or no "int" at all, goes to an ACTION_VIEW
        // intent.
        if(urlQuerySanitizer.hasParameter("int"))
        {
            String type = urlQuerySanitizer.getValue("int");
            if(type.equals("1")) // internal
            {
                Intent intent = new Intent(context, FragmentContainerActivity.class);
                // NEW_TASK lets startActivity run from a context that is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                intent.putExtra("fragment_source", "");
                intent.putExtra("param1", url);
                context.startActivity(intent);
            }
            else
            {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
        else
        {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public int getItemCount()
    {
        // The row count follows the presenter's current list size.
        return presenter.getMemberLinks().size();
    }

    /**
     * Non-static inner class so bind() can pass the adapter's context to Glide.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.imgListItem) ImageView imgListItem;
        @BindView(R.id.tvItemListTitle) TextView tvItemListTitle;
        @BindView(R.id.tvItemListSubTitle) TextView tvItemListSubTitle;
        @BindView(R.id.tvItemListDescription) TextView tvItemListDescription;
        @BindView(R.id.mainMaterialRippleLayout) MaterialRippleLayout mainMaterialRippleLayout;
        @BindView(R.id.llLayout1) LinearLayout llLayout1;

        public ViewHolder(View aHolder)
        {
            super(aHolder);

            ButterKnife.bind(this, aHolder);
        }

        /**
         * Both dates are parsed with "yyyy-MM-dd HH:mm:ss" and formatted by DateUtils. Within one
         * year the start text is cut before its first comma. Within one day the end text is cut
         * down to its second space-separated token.
         */
        private String formatDateRange(MemberLink item)
        {
            String startDate = item.getStartDate();
            String endDate = item.getEndDate();

            Date theStartDate = DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", startDate);
            Date theEndDate = DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", endDate);

            String strStartDate = DateUtils.formatDate("", theStartDate);
            String strEndDate = DateUtils.formatDate("", theEndDate);

            if(DateUtils.isSameYear(theStartDate, theEndDate))
            {
                strStartDate = strStartDate.split(",")[0];

                if(DateUtils.isSameDay(theStartDate, theEndDate))
                {
                    strEndDate = strEndDate.split(" ")[1];
                }
            }

            // The two parts are joined directly, with no separator between them.
            return strStartDate + "" + strEndDate;
        }

        public void bind(MemberLink menuItem)
        {
            tvItemListTitle.setText(menuItem.getTitle());
            tvItemListSubTitle.setText(formatDateRange(menuItem));
            tvItemListDescription.setText(menuItem.getDescription());

            Log.i("GLIDEPICLOGS", "url:" + menuItem.getImageUrl());
            // The image is loaded at the item's url into imgListItem and scaled with fitCenter.
            Glide.with(context)
                    .load(menuItem.getImageUrl())
                    .fitCenter()
                    .into(imgListItem);
        }
    }
}
