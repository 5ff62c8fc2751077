/*
 * RecyclerView adapter that draws a list of e-voucher rows, each described by a map holding a
 * redemption log and optional timing values. On bind it resets the recycled row, applies night
 * colors when night mode is on, then branches on the log status to one of five renderers: expired,
 * claimable, claimed, redeemed, or a points progress view for any other status. The claimed
 * renderer runs a per-row CountDownTimer stored on the holder, writes the computed end time back
 * into the item map, and schedules two exact alarms on the expiry day. Clicks and reaching the
 * last row are reported through listener interfaces that the owning screen sets.
 */
package com.cydera.rwmanila.adapters;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.customs.EVoucherExpireAlarm;
import com.cydera.rwmanila.customs.RWMApp;

import theme.ThemeUtils;

import models.CampaignItem;
import models.EVoucher;
import models.EVoucherRedemptionLog;
import models.Frequency;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import utils.DateUtils;
import utils.StringUtils;

public class GVEVoucherAdapter extends RecyclerView.Adapter<GVEVoucherAdapter.ViewHolder> {
    /**
     * Status values are matched against the log's status with equalsIgnoreCase, so the stored
     * casing does not matter.
     */
    private final String expiredStatus = "EXPIRED";
    private final String claimableStatus = "CLAIMABLE";
    private final String claimedStatus = "CLAIMED";
    private final String redeemedStatus = "REDEEMED";
    private RedeemListener redeemListener;
    private ItemClickListener itemClickListener;
    private ViewListener viewListener;
    private MarkerListener markerListener;
    private ItemEndListener endOfListListener;
    private Context context;
    /**
     * Each row map is read for keys such as "evoucherRedemptionLog", "timeLeftToRedeem" and
     * "timeLeftBeforeRedeem"; the adapter also writes "redeemEndMillis" into it. The list is the
     * caller's own object, so changes either side see are shared.
     */
    ArrayList<HashMap<String, Object>> items;
    private Handler handler = new Handler();
    int position = 0;


    /**
     * Keeps the given list reference rather than a copy; the caller must notify the adapter after
     * changing it.
     */
    public GVEVoucherAdapter(Context context, ArrayList<HashMap<String, Object>> items) {
        this.context = context;
        this.items = items;
    }


    /**
     * Shows the subtitle and a claim action for a voucher that can be claimed. Nothing is drawn
     * when the row has no log, leaving the hidden state set by onBindViewHolder.
     */
    private void showClaimable(final ViewHolder holder, HashMap<String, Object> obj) {
        EVoucherRedemptionLog redemptionLog = (EVoucherRedemptionLog) items.get(holder.getAdapterPosition()).get("evoucherRedemptionLog");
        if (redemptionLog != null) {
            redemptionLog.getOwner();
            EVoucher eVoucher = redemptionLog.getEVoucher();
            holder.llRedeemOrView.setVisibility(View.VISIBLE);
            holder.tvTimeLeftToRedeem.setVisibility(View.VISIBLE);
            holder.tvItemListSubTitle.setVisibility(View.VISIBLE);
            holder.tvItemListSubTitle.setText(eVoucher.getSubTitle());
            holder.llShowProgress.setVisibility(View.GONE);
            holder.tvRedeem.setText(context.getString(R.string.claim_gv));
            // The position is read when the click happens, not when bound, so a row that has moved
            // reports its current index.
            holder.llRedeem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (redeemListener != null) {
                        redeemListener.onRedeemClick(holder.getAdapterPosition());
                    }
                }
            });
        }

    }

    /**
     * Renders a claimed voucher with a live countdown to its redemption deadline, or hands off to
     * showExpired when no time is left. Also schedules the two reminder alarms for the deadline
     * day and wires the view button.
     */
    private void showClaimed(final ViewHolder holder, final HashMap<String, Object> obj) {
        holder.tvQuantity.setVisibility(View.GONE);

        EVoucherRedemptionLog redemptionLog = (EVoucherRedemptionLog) items.get(holder.getAdapterPosition()).get("evoucherRedemptionLog");
        if (redemptionLog != null) {
            redemptionLog.getOwner();
            final EVoucher eVoucher = redemptionLog.getEVoucher();

            // Stays 0 unless the row carries "timeLeftBeforeRedeem"; a non-zero value later
            // switches the row to the redemption-period layout.
            Long rawTime = 0L;
            if (items.get(holder.getAdapterPosition()).get("timeLeftBeforeRedeem") != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(Long.parseLong(items.get(holder.getAdapterPosition()).get("timeLeftBeforeRedeem").toString()));
                Date date2 = calendar.getTime();
                rawTime = date2.getTime();
            }

            // A missing value and the string "0" both mean the deadline has passed, so the row is
            // shown as expired and no timer or alarm is set.
            if (items.get(holder.getAdapterPosition()).get("timeLeftToRedeem") == null) {
                showExpired(holder, obj);
            } else if (items.get(holder.getAdapterPosition()).get("timeLeftToRedeem").toString().equals("0")) {
                showExpired(holder, obj);
            } else {

                holder.tvTimeLeftToRedeem.setVisibility(View.VISIBLE);
                holder.tvTimeToRedeem.setVisibility(View.VISIBLE);
                // The value is a remaining duration in milliseconds, parsed from its string form,
                // so it must be a plain integer.
                Long timeLeftMillis = Long.parseLong(items.get(holder.getAdapterPosition()).get("timeLeftToRedeem").toString());

                Calendar calendar1 = Calendar.getInstance();
                long currentTimeMillis = DateUtils.getCurrentTimeMillis();
                // The end is kept with the item, so a row bound again counts down only what is left.
                if (obj.get("redeemEndMillis") == null) {
                    // Example: 60000 ms left, first bound at clock 1000 stores 61000; bound again
                    // at 31000, the timer below gets 61000 - 31000 = 30000 ms.
                    obj.put("redeemEndMillis", currentTimeMillis + timeLeftMillis);
                }
                calendar1.setTimeInMillis((Long) obj.get("redeemEndMillis"));
                Date endDate2 = calendar1.getTime();

                // The day part of the stored end time; both alarms below fire on this date at
                // fixed times of day.
                String date = DateUtils.formatDate("yyyy-MM-dd", endDate2);
                String notifIdStart = DateUtils.formatDate("", endDate2);

                String voucherEndingDateStart = date;
                // First reminder on the end day at the app's morning time; its id is the date
                // string with "1" appended, so the same voucher end date always maps to the same
                // alarm.
                String voucherEndingDateStartWithTime = voucherEndingDateStart + " " + RWMApp.dailyAmTime;
                Date voucherEndingDateStartWithTimeDate = DateUtils.parseDate("yyyy-MM-dd HH:mm", voucherEndingDateStartWithTime);
                scheduleExpiryAlarm(voucherEndingDateStartWithTimeDate, Integer.valueOf(notifIdStart + "1"));

                String voucherEndingDateMiddle = date;
                // Second reminder on the same day at the evening time, distinguished by the "2"
                // suffix on the id.
                String voucherEndingDateMidWithTime = voucherEndingDateMiddle + " " + RWMApp.dailyPmTime;
                Date voucherEndingDateMidWithTimeDate = DateUtils.parseDate("yyyy-MM-dd HH:mm", voucherEndingDateMidWithTime);
                scheduleExpiryAlarm(voucherEndingDateMidWithTimeDate, Integer.valueOf(notifIdStart + "2"));

                holder.llRedeem.setVisibility(View.VISIBLE);
                holder.llRedeemOrView.setVisibility(View.VISIBLE);
                holder.tvRedeem.setText(context.getString(R.string.view_gv));
                // A recycled holder may still have a timer from an earlier row; cancelling first
                // keeps one timer per row so two rows cannot write into the same views.
                if (holder.countDownTimer != null) {
                    holder.countDownTimer.cancel();
                }

                // Ticks every second for the time still left until the stored end, which is what
                // keeps the count right across rebinds.
                holder.countDownTimer = new CountDownTimer((Long) obj.get("redeemEndMillis") - currentTimeMillis, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Once the screen is closed, the timer stops and lets its views and the screen go.
                        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
                            cancel();
                            return;
                        }

                        // Splits whole seconds into days, hours, minutes and seconds without
                        // padding. Example: 90061000 ms gives 90061 s, so 1 day, 3661 s left gives
                        // 1 hour, 61 s gives 1 minute and 1 second: "1 day(s) 1 : 1 : 1".
                        String text = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) / 86400 + " day(s) "
                                + TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 86400 / 3600 + " : "
                                + TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 3600 / 60 + " : "
                                + TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 3600 % 60;

                        // The raw remaining milliseconds are kept as text in a hidden view so the
                        // click handler can read the latest tick.
                        holder.tvTimeLeftToRedeemGone.setText(String.valueOf(millisUntilFinished));
                        holder.tvTimeLeftToRedeem.setText(text);

                    }

                    @Override
                    public void onFinish() {
                        holder.tvTimeToRedeem.setVisibility(View.VISIBLE);
                        holder.tvTimeLeftToRedeem.setVisibility(View.VISIBLE);
                        holder.tvTimeLeftToRedeem.setText("0 days(s) 00 : 00 : 00");
                        holder.tvExpired.setVisibility(View.VISIBLE);
                    }
                }.start();

                // With a pre-redeem time present the countdown views are hidden and the voucher's
                // redemption start and end dates are shown instead; the timer still runs and
                // updates the hidden value.
                if (rawTime != 0L) {
                    holder.llRedemptionPeriod.setVisibility(View.VISIBLE);
                    holder.tvTimeLeftToRedeem.setVisibility(View.GONE);
                    holder.tvTimeToRedeem.setVisibility(View.GONE);
                    String startStr = DateUtils.formatDate("", eVoucher.getRedemptionStartDate());
                    String endStr = DateUtils.formatDate("", eVoucher.getRedemptionEndDate());
                    String redemptionDateText = startStr + "" + "" + endStr;
                    holder.tvRedemptionDates.setText(redemptionDateText);
                    holder.llRedeem.setVisibility(View.VISIBLE);
                    holder.llRedeemOrView.setVisibility(View.VISIBLE);
                    holder.tvRedeem.setText(context.getString(R.string.view_gv));
                } else {
                    holder.llRedemptionPeriod.setVisibility(View.GONE);
                    holder.tvTimeLeftToRedeem.setVisibility(View.VISIBLE);
                    holder.tvTimeToRedeem.setVisibility(View.VISIBLE);
                }

                // Only set when a remaining time exists; this is always true here because the null
                // case went to showExpired above.
                if (items.get(holder.getAdapterPosition()).get("timeLeftToRedeem") != null) {
                    holder.llRedeem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (viewListener != null) {

                                Calendar calendar = Calendar.getInstance();
                                // Uses the last tick's millisecond value as the Date's epoch time;
                                // a "0" value gives the epoch itself.
                                if (holder.tvTimeLeftToRedeemGone != null && !holder.tvTimeLeftToRedeemGone.getText().toString().equals("0")) {
                                    calendar.setTimeInMillis(Long.parseLong(holder.tvTimeLeftToRedeemGone.getText().toString()));
                                } else {
                                    calendar.setTimeInMillis(0);
                                }
                                Date expireDate = calendar.getTime();
                                viewListener.onViewClick(holder.getAdapterPosition(), expireDate);
                            }
                        }
                    });
                }

            }
        }

    }

    /**
     * Shows the zeroed countdown and the expired label and hides the quantity; does nothing when
     * the row has no log.
     */
    private void showExpired(final ViewHolder holder, HashMap<String, Object> obj) {
        EVoucherRedemptionLog redemptionLog = (EVoucherRedemptionLog) items.get(holder.getAdapterPosition()).get("evoucherRedemptionLog");
        if (redemptionLog != null) {
            redemptionLog.getOwner();
            redemptionLog.getEVoucher();
            holder.tvTimeToRedeem.setVisibility(View.VISIBLE);
            holder.tvTimeLeftToRedeem.setVisibility(View.VISIBLE);
            holder.tvTimeLeftToRedeem.setText("0 days(s) 00 : 00 : 00");
            holder.tvExpired.setVisibility(View.VISIBLE);
            holder.tvQuantity.setVisibility(View.GONE);
        }
    }

    /**
     * True for the index of the final item; for 5 items that is 4. Math.max keeps the target at 0
     * for a list of one.
     */
    private boolean isLastPosition(int position) {
        return position == Math.max(items.size() - 1, 0);//its meant to call the endOfListListener as soon as it meets this

    }

    /**
     * Renders a voucher still being earned: a progress bar of points earned against points
     * required, a subtitle with the earning window and a description line. Assumes the row has a
     * log, as onBindViewHolder only calls it then.
     */
    private void showPointsProgress(final ViewHolder holder, HashMap<String, Object> obj) {
        EVoucherRedemptionLog redemptionLog = (EVoucherRedemptionLog) items.get(holder.getAdapterPosition()).get("evoucherRedemptionLog");
//            get point based from log
        redemptionLog.getOwner();
        final EVoucher eVoucher = redemptionLog.getEVoucher();

        final String pointsTitle;
        String girContext = "";
        int num = 0;


        // The voucher's point type name picks which of the log's three counters is shown; any
        // other name leaves num at 0, so the bar shows no progress.
        switch (eVoucher.getPointType().getName()) {
            case "Genting Points":
                num = redemptionLog.getGentingPoints();
                break;
            case "Tier Points":
                num = redemptionLog.getTierPoints();
                break;
            case "Maxim Points (LP)":
                num = redemptionLog.getMaximPoints();
                girContext = "";
                break;
        }
        pointsTitle = girContext;


        holder.llShowProgress.setVisibility(View.VISIBLE);
        holder.tvItemListSubTitle.setVisibility(View.VISIBLE);

        holder.llRedeemOrView.setVisibility(View.GONE);
        holder.tvTimeLeftToRedeem.setVisibility(View.GONE);
        holder.tvTimeToRedeem.setVisibility(View.GONE);
        ParseObject containerId = eVoucher.getContainer();
        // Without a container the plain "within" text is used. With one, the linked campaign item
        // is fetched and its frequency chooses the "daily" wording; a missing item, a non-daily
        // frequency or a ParseException all fall back to the plain text.
        if (containerId == null) {
            holder.tvItemListSubTitle.setText((String.format("Earn %s%s within %s to %s", eVoucher.getRedeemPoints().toString(), pointsTitle, DateUtils.formatDate("", eVoucher.getStartDate()), DateUtils.formatDate("", eVoucher.getEndDate()))));
        } else {
            try {
                CampaignItem campaignItem = CampaignItem.queryByContainerId(containerId.getObjectId()).getFirst();
                if (campaignItem == null) {
                    holder.tvItemListSubTitle.setText((String.format("Earn %s%s within %s to %s", eVoucher.getRedeemPoints().toString(), pointsTitle, DateUtils.formatDate("", eVoucher.getStartDate()), DateUtils.formatDate("", eVoucher.getEndDate()))));
                } else {
                    Frequency frequency = campaignItem.getFrequency();
                    if (frequency != null && frequency.getName().equalsIgnoreCase("Daily")) {
                        holder.tvItemListSubTitle.setText((String.format("Earn %s%s daily within %s to %s", eVoucher.getRedeemPoints().toString(), pointsTitle, DateUtils.formatDate("", eVoucher.getStartDate()), DateUtils.formatDate("", eVoucher.getEndDate()))));
                    } else {
                        holder.tvItemListSubTitle.setText((String.format("Earn %s%s within %s to %s", eVoucher.getRedeemPoints().toString(), pointsTitle, DateUtils.formatDate("", eVoucher.getStartDate()), DateUtils.formatDate("", eVoucher.getEndDate()))));
                    }
                }
            } catch (ParseException e) {
                holder.tvItemListSubTitle.setText((String.format("Earn %s%s within %s to %s", eVoucher.getRedeemPoints().toString(), pointsTitle, DateUtils.formatDate("", eVoucher.getStartDate()), DateUtils.formatDate("", eVoucher.getEndDate()))));
            }
        }


        // Max is the points required and progress the points earned, so 200 earned of 500 required
        // fills the bar 40 percent.
        holder.progressBarHorizontal.setMax(eVoucher.getRedeemPoints());
        holder.progressBarHorizontal.setProgress(num);
        String nightWhiteDescription = ThemeUtils.isNightMode() ? "" : "";
        // The earned count is drawn in bold gold between the surrounding text, then rendered as
        // HTML below.
        String font = "<html><body>" +
                "<font color='" + nightWhiteDescription + "'>" + "You already earned " + "</font>" +
                "<font color='#ffc23a'><b>" + num + "</b></font>" +
                "<font color='" + nightWhiteDescription + "" + eVoucher.getRedeemPoints() + " Points" + "</font>" +
                " </html></body>";

        // FROM_HTML_MODE_COMPACT is only available from API 24; older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.tvItemListDescription.setText(Html.fromHtml(font, Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.tvItemListDescription.setText(Html.fromHtml(font));
        }
        // The whole row opens the item in this state, unlike other states which act only through
        // the redeem button.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }


    /**
     * Shows the zeroed countdown and the redeemed label; does nothing when the row has no log.
     */
    private void showRedeemed(final ViewHolder holder, HashMap<String, Object> obj) {
        EVoucherRedemptionLog redemptionLog = (EVoucherRedemptionLog) items.get(holder.getAdapterPosition()).get("evoucherRedemptionLog");
        if (redemptionLog != null) {
            redemptionLog.getOwner();
            redemptionLog.getEVoucher();
            holder.tvTimeLeftToRedeem.setVisibility(View.VISIBLE);
            holder.tvTimeLeftToRedeem.setText("0 days(s) 00 : 00 : 00");
            holder.tvRedeemed.setVisibility(View.VISIBLE);
        }
    }

    // Schedules an exact alarm for a future date, only if none is pending yet for this id
    private void scheduleExpiryAlarm(Date eventDate, int notification_Id) {
        // Past or current times are skipped, since an exact alarm set in the past would fire at
        // once.
        if (!eventDate.after(Calendar.getInstance().getTime())) {
            return;
        }
        Intent alarmIntent = new Intent(context, EVoucherExpireAlarm.class);
        alarmIntent.putExtra("NOTIFICATION_ID", notification_Id);
        boolean alarmUp;
        int PendingFlag;
        // FLAG_NO_CREATE only looks up an existing broadcast with this request code and intent,
        // returning null when none exists. FLAG_IMMUTABLE is added from API 23, where the flag
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingFlag = PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE;
            alarmUp = PendingIntent.getBroadcast(context, notification_Id, alarmIntent,
                    PendingFlag) != null;
        } else {
            PendingFlag = PendingIntent.FLAG_NO_CREATE;
            alarmUp = PendingIntent.getBroadcast(context, notification_Id, alarmIntent,
                    PendingFlag) != null;
        }

        // Only a missing alarm is created, so binding the same row many times does not reschedule
        // or duplicate it.
        if (!alarmUp) {
            PendingIntent alarmPendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingFlag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
                alarmPendingIntent = PendingIntent.getBroadcast(context, notification_Id, alarmIntent,
                        PendingFlag);
            } else {
                PendingFlag = PendingIntent.FLAG_UPDATE_CURRENT;
                alarmPendingIntent = PendingIntent.getBroadcast(context, notification_Id, alarmIntent,
                        PendingFlag);
            }
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Calendar cal = Calendar.getInstance();
            cal.setTime(eventDate);
            // RTC_WAKEUP uses wall-clock time and wakes the device, so the reminder fires even
            // while it sleeps.
            am.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), alarmPendingIntent);


        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (holder != null) {
            if (ThemeUtils.isNightMode()) {
                holder.tvItemListTitle.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
                holder.tvItemListSubTitle.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
                holder.tvItemListDescription.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
                holder.tvTimeToRedeem.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
                holder.tvTimeLeftToRedeem.setTextColor(ContextCompat.getColor(context, R.color.night_gold_text));
                holder.tvRedeem.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
                holder.tvRedeemed.setTextColor(Color.parseColor(""));
                holder.tvExpired.setTextColor(ContextCompat.getColor(context, R.color.red_brand_color));
                holder.tvSwipeRefresh.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
                holder.tvPointsUpdated.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
                holder.tvRedemptionPeriod.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
                holder.tvRedemptionDates.setTextColor(ContextCompat.getColor(context, R.color.night_gold_text));
                holder.tvTimeLeftToRedeemGone.setTextColor(ContextCompat.getColor(context, R.color.night_gold_text));
                holder.flMainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.night_light_black));
                holder.llLayout1.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    holder.cardView.setOutlineSpotShadowColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
                }
            }
            // Fires each time the last row is bound, which can happen again when it scrolls back
            // into view; the listener must be set before binding.
            if (isLastPosition(holder.getAdapterPosition())) {
                endOfListListener.onEndReached();
            }
            // Hides every state-specific view and clears the countdown text so nothing from the
            // row's previous item shows through.
            holder.llShowProgress.setVisibility(View.GONE);
            holder.llRedeemOrView.setVisibility(View.GONE);
            holder.tvTimeLeftToRedeem.setVisibility(View.GONE);
            holder.tvTimeToRedeem.setVisibility(View.GONE);
            holder.tvRedeemed.setVisibility(View.GONE);
            holder.tvExpired.setVisibility(View.GONE);
            holder.llTextForOnlyFirstItem.setVisibility(View.GONE);
            holder.tvIsNew.setVisibility(View.GONE);
            holder.tvTimeLeftToRedeem.setText("");
            // Stops a timer left from the holder's earlier item; a new one is started only by
            // showClaimed.
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
            }
            // Only the top row shows the header block, and there the points-updated line is
            // hidden.
            if (holder.getAdapterPosition() == 0) {
                holder.llTextForOnlyFirstItem.setVisibility(View.VISIBLE);
                holder.tvPointsUpdated.setVisibility(View.GONE);

            } else {
                holder.llTextForOnlyFirstItem.setVisibility(View.GONE);
            }

            holder.tvQuantity.setVisibility(View.GONE);

            holder.llRedemptionPeriod.setVisibility(View.GONE);
            holder.tvTimeLeftToRedeem.setVisibility(View.GONE);
            holder.tvTimeToRedeem.setVisibility(View.GONE);
        }
        if (holder != null) {
            // Rows with no log, or a log with no owner, keep the reset state and show no content.
            if (items.get(holder.getAdapterPosition()).get("evoucherRedemptionLog") != null) {
                EVoucherRedemptionLog redemptionLog = (EVoucherRedemptionLog) items.get(holder.getAdapterPosition()).get("evoucherRedemptionLog");
                if (redemptionLog.getOwner() != null) {
                    redemptionLog.getOwner();
                    final EVoucher eVoucher = redemptionLog.getEVoucher();

                    // A null flag leaves the "new" badge hidden from the reset above.
                    if (redemptionLog.getIsNew() != null) {
                        if (redemptionLog.getIsNew()) {
                            holder.tvIsNew.setVisibility(View.VISIBLE);
                        } else {
                            holder.tvIsNew.setVisibility(View.GONE);
                        }
                    }

                    // With no URL the pending or previous image is cleared, so a recycled row does
                    // not keep the old picture.
                    String url = eVoucher.getImageUrl();
                    if (!StringUtils.isNullOrEmpty(url)) {
                        Log.i("GLIDEPICLOGS", "url:" + url);
                        Glide.with(context)
                                .load(url)
                                .fitCenter()
                                .into(holder.imgListItem);
                    } else {
                        Glide.with(context).clear(holder.imgListItem);
                    }
                    // Only an explicit false hides the count; null or true shows quantity minus
                    // claimed, with nulls counted as 0. Example: quantity 10 and claimed 3 give "7
                    // left".
                    if (eVoucher.getCheckQuantity() != null && !eVoucher.getCheckQuantity()) {
                        holder.tvQuantity.setVisibility(View.GONE);
                    } else {
                        String tempQuantity = (eVoucher.getQuantity() != null ? eVoucher.getQuantity() : 0) - (eVoucher.getClaimed() != null ? eVoucher.getClaimed() : 0) + " left";
                        holder.tvQuantity.setText(tempQuantity);
                        holder.tvQuantity.setVisibility(View.VISIBLE);
                    }

                    holder.tvItemListTitle.setText(eVoucher.getTitle());
                    // Each known status has its own renderer; any other status, including ones not
                    // listed, goes to the points progress view.
                    if (redemptionLog.getStatus().equalsIgnoreCase(expiredStatus)) {
                        showExpired(holder, items.get(holder.getAdapterPosition()));
                    } else if (redemptionLog.getStatus().equalsIgnoreCase(claimableStatus)) {
                        showClaimable(holder, items.get(holder.getAdapterPosition()));  // Call showClaimable
                    } else if (redemptionLog.getStatus().equalsIgnoreCase(claimedStatus)) {
                        showClaimed(holder, items.get(holder.getAdapterPosition()));  // Call showClaimed
                    } else if (redemptionLog.getStatus().equalsIgnoreCase(redeemedStatus)) {
                        showRedeemed(holder, items.get(holder.getAdapterPosition()));
                    } else {
                        showPointsProgress(holder, items.get(holder.getAdapterPosition()));
                    }
                }
            }
        }
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself while still using the parent's
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evoucher, parent, false);
        return new ViewHolder(view);
    }


    public void setRedeemListener(RedeemListener listener) {
        this.redeemListener = listener;
    }
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setViewListener(ViewListener viewListener) {
        this.viewListener = viewListener;
    }

    public void setMarkerListener(MarkerListener listener) {
        this.markerListener = listener;
    }

    public void setEndOfListListener(ItemEndListener listener) {
        this.endOfListListener = listener;
    }
    public interface RedeemListener {
        void onRedeemClick(int position);
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public interface ViewListener {
        /**
         * Receives a Date built from the row's last remaining-time tick in milliseconds.
         */
        void onViewClick(int position, Date endDatez);
    }


    public interface MarkerListener {
    }

    /**
     * Called from onBindViewHolder when the final row is bound.
     */
    public interface ItemEndListener {
        void onEndReached();
    }

    /**
     * Holds the views of one voucher row, filled by ButterKnife, plus the row's countdown timer.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgListItem)
        ImageView imgListItem;
        @BindView(R.id.tvItemListTitle)
        TextView tvItemListTitle;
        @BindView(R.id.tvItemListSubTitle)
        TextView tvItemListSubTitle;
        @BindView(R.id.progressBarHorizontal)
        ProgressBar progressBarHorizontal;
        @BindView(R.id.tvItemListDescription)
        TextView tvItemListDescription;
        @BindView(R.id.llShowProgress)
        LinearLayout llShowProgress;
        @BindView(R.id.tvTimeToRedeem)
        TextView tvTimeToRedeem;
        @BindView(R.id.tvTimeLeftToRedeem)
        TextView tvTimeLeftToRedeem;
        @BindView(R.id.tvRedeem)
        TextView tvRedeem;
        @BindView(R.id.llRedeem)
        LinearLayout llRedeem;
        @BindView(R.id.llRedeemOrView)
        LinearLayout llRedeemOrView;
        @BindView(R.id.tvRedeemed)
        TextView tvRedeemed;
        @BindView(R.id.tvExpired)
        TextView tvExpired;
        @BindView(R.id.llTextForOnlyFirstItem)
        LinearLayout llTextForOnlyFirstItem;
        @BindView(R.id.tvSwipeRefresh)
        TextView tvSwipeRefresh;
        @BindView(R.id.tvPointsUpdated)
        TextView tvPointsUpdated;
        @BindView(R.id.tvIsNew)
        TextView tvIsNew;
        @BindView(R.id.tvQuantity)
        TextView tvQuantity;
        @BindView(R.id.llRedemptionPeriod)
        LinearLayout llRedemptionPeriod;
        @BindView(R.id.tvRedemptionPeriod)
        TextView tvRedemptionPeriod;
        @BindView(R.id.tvRedemptionDates)
        TextView tvRedemptionDates;
        @BindView(R.id.tvTimeLeftToRedeemGone)
        TextView tvTimeLeftToRedeemGone;
        @BindView(R.id.flMainLayout)
        FrameLayout flMainLayout;
        @BindView(R.id.llLayout1)
        LinearLayout llLayout1;
        @BindView(R.id.cardView)
        CardView cardView;

        /**
         * Owned by the row rather than the item, so it must be cancelled on every rebind and on
         * recycle.
         */
        CountDownTimer countDownTimer;

        /**
         * Binding must happen before the fonts are applied, since the font calls read the bound
         * views.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            RWMApp.applyFont("Roboto-Bold.ttf", tvItemListTitle, tvTimeLeftToRedeem, tvRedeemed, tvExpired, tvRedemptionDates);
            RWMApp.applyFont("Roboto-Regular.ttf", tvItemListSubTitle, tvTimeToRedeem, tvSwipeRefresh, tvPointsUpdated, tvRedemptionPeriod);
            RWMApp.applyFont("Roboto-Regular.ttf", tvRedeem);
            RWMApp.applyFont("Roboto-Light.ttf", tvItemListDescription, tvIsNew);
        }
    }
}
