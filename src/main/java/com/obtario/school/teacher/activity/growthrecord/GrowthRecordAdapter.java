/*
 * Acts as the list adapter and the swipe refresh and load-more listener. The constructor attaches
 * it to both and loads the first page of url. Pages are appended through each response's
 * links.next, and a refresh clears them. Praise, comment and reply responses change the record
 * objects in place and then notify, with no reload. openComment records the target record and
 * comment in commenting and replyingTo, and postComment later reads them.
 */
package com.obtario.school.teacher.activity.growthrecord;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bumptech.glide.Glide;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.activity.VideoPlayerActivity;
import com.obtario.school.teacher.activity.school.SelectAuthorityActivity;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.common.UiCallBack;
import com.obtario.school.teacher.jbean.JGrowthRecord;
import com.obtario.school.teacher.jbean.JGrowthRecordPost;
import com.obtario.school.teacher.jbean.JGrowthRecordPraise;
import com.obtario.school.teacher.jbean.JGrowthRecordReply;
import com.obtario.school.teacher.module.GrowthRecordModule;
import com.obtario.school.teacher.utils.TimeFormatUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The 萌萌圈 feed of the school tab, my records and the message screens: pages of url, praise, and
 * comment or reply through the screen's comment box (none: no comment action).
 */
public class GrowthRecordAdapter extends BaseAdapter implements SwipeToLoadLayout.OnRefreshListener,
        SwipeToLoadLayout.OnLoadMoreListener {
    private final BaseActivity activity;
    private final SwipeToLoadLayout swipe;
    private final LinearLayout commentGroup;
    private final EditText etComment;
    private final String url;
    private final List<JGrowthRecord.DataBean> records = new ArrayList<>();
    /**
     * The next page's link from the last response; null means there are no more pages.
     */
    private String next;
    private JGrowthRecord.DataBean commenting;
    private JGrowthRecord.IncludeComment replyingTo;
    /**
     * Stops both indicators whichever one was running, then redraws.
     */
    private final Runnable loaded = new Runnable() {
        @Override
        public void run() {
            swipe.setRefreshing(false);
            swipe.setLoadingMore(false);
            notifyDataSetChanged();
        }
    };

    public GrowthRecordAdapter(BaseActivity activity, SwipeToLoadLayout swipe, ListView list, LinearLayout commentGroup,
                               EditText etComment, String url) {
        this.activity = activity;
        this.swipe = swipe;
        this.commentGroup = commentGroup;
        this.etComment = etComment;
        this.url = url;
        list.setAdapter(this);
        swipe.setOnRefreshListener(this);
        swipe.setOnLoadMoreListener(this);
        // The first load starts only after the list and the swipe layout are wired, so its result
        // has somewhere to appear.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        load(url, true);
    }

    @Override
    public void onLoadMore() {
        // Without a next link, the load-more spinner is stopped at once and no request is sent.
        if (next == null) {
            swipe.setLoadingMore(false);
        } else {
            load(next, false);
        }
    }

    private void load(String from, final boolean refresh) {
        GrowthRecordModule.getInstance().getGrowthRecords(from, new UiCallBack(activity) {
            @Override
            protected void onResult(String msg, Object data) {
                if (refresh) {
                    // Clearing inside the callback keeps the old rows visible until the new first
                    // page arrives.
                    records.clear();
                }
                records.addAll(((JGrowthRecord) data).data);
                // Each response replaces next, so a refresh also restarts paging.
                next = ((JGrowthRecord) data).links.next;
                loaded.run();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // A failure also stops the spinners, posted to the UI thread explicitly here,
                // while onResult calls loaded directly.
                activity.runOnUiThread(loaded);
            }
        });
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public JGrowthRecord.DataBean getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        // A record id that is not numeric makes parseLong throw.
        return Long.parseLong(records.get(position).id);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_growth_record, parent, false);
        }
        final JGrowthRecord.DataBean record = records.get(position);
        final JGrowthRecord.AttributesBean a = record.attributes;
        ((TextView) view.findViewById(R.id.tv_gr_name)).setText(a.relationship);
        ((TextView) view.findViewById(R.id.tv_gr_content)).setText(a.content);
        ((TextView) view.findViewById(R.id.tv_gr_time)).setText(TimeFormatUtil.getStandardDateTime1000(a.create_time)
                + "  " + SelectAuthorityActivity.label(activity, a.scope));
        LinearLayout pictures = view.findViewById(R.id.ll_gr_pictures);
        // Rows are recycled, so the pictures and comments left from the previous record are
        // removed before rebuilding.
        pictures.removeAllViews();
        // 96 dp in pixels, for example 192 at density 2.0.
        int size = (int) (96 * activity.getResources().getDisplayMetrics().density);
        for (String picture : a.pictures) {
            ImageView image = new ImageView(activity);
            pictures.addView(image, size, size);
            Glide.with(activity).load(picture).placeholder(R.drawable.shape_placeholder).centerCrop().into(image);
        }
        View video = view.findViewById(R.id.fl_gr_video);
        // Hidden when there is no video; the click listener is only set when a video exists.
        video.setVisibility(a.video == null ? View.GONE : View.VISIBLE);
        if (a.video != null) {
            Glide.with(activity).load(a.video.thumb_url).placeholder(R.drawable.shape_placeholder).centerCrop()
                    .into((ImageView) view.findViewById(R.id.iv_gr_video));
            video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, VideoPlayerActivity.class)
                            .putExtra(VideoPlayerActivity.EXTRA_URL, a.video.video_url));
                }
            });
        }
        TextView praise = view.findViewById(R.id.tv_gr_praise);
        praise.setText(activity.getString(a.is_praise ? R.string.gr_praised : R.string.gr_praise, a.praise_count));
        praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                praise(record);
            }
        });
        View comment = view.findViewById(R.id.tv_gr_comment);
        // The comment action is hidden when the screen has no comment box, because openComment
        // needs one.
        comment.setVisibility(commentGroup == null ? View.GONE : View.VISIBLE);
        comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openComment(record, null);
            }
        });
        LinearLayout comments = view.findViewById(R.id.ll_gr_comments);
        comments.removeAllViews();
        for (final JGrowthRecord.IncludeComment c : a.mCommentList) {
            TextView line = new TextView(activity);
            line.setText(c.nickname + "：" + c.content);
            comments.addView(line);
            // A comment line can be tapped to reply only when a comment box exists.
            line.setOnClickListener(commentGroup == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openComment(record, c);
                }
            });
            // Replies become plain lines under their comment and cannot themselves be replied to.
            for (JGrowthRecord.IncludeComment.ReplyListBean reply : c.reply_list) {
                line = new TextView(activity);
                line.setText(reply.title + "：" + reply.content);
                comments.addView(line);
            }
        }
        return view;
    }

    private void praise(JGrowthRecord.DataBean record) {
        final JGrowthRecord.AttributesBean a = record.attributes;
        UiCallBack callBack = new UiCallBack(activity) {
            @Override
            protected void onResult(String msg, Object data) {
                // The response type decides the new state: a JGrowthRecordPraise means praised,
                // and anything else is treated as a cancel whose meta.id names the praise to
                // remove.
                a.is_praise = data instanceof JGrowthRecordPraise;
                if (a.is_praise) {
                    a.mPraiseList.add(((JGrowthRecordPraise) data).data.attributes);
                }
                // The !is_praise condition makes this loop run only for a cancel.
                for (Iterator<JGrowthRecord.IncludePraise> it = a.mPraiseList.iterator(); !a.is_praise && it.hasNext(); ) {
                    if (String.valueOf(((JGrowthRecord.CancelPraise) data).meta.id).equals(it.next().id)) {
                        it.remove();
                    }
                }
                // The count is recomputed from the list size, not incremented, so it matches the
                // praises held locally.
                a.praise_count = String.valueOf(a.mPraiseList.size());
                notifyDataSetChanged();
            }
        };
        // The current is_praise chooses between cancel and praise, so each tap toggles it.
        if (a.is_praise) {
            GrowthRecordModule.getInstance().cancelPraise(record.id, callBack);
        } else {
            GrowthRecordModule.getInstance().praise(record.id, callBack);
        }
    }

    private void openComment(JGrowthRecord.DataBean record, JGrowthRecord.IncludeComment replyTo) {
        // Kept so that postComment knows the target when the send button is pressed.
        commenting = record;
        replyingTo = replyTo;
        etComment.setHint(replyTo == null ? activity.getString(R.string.gr_comment)
                : activity.getString(R.string.gr_reply, replyTo.nickname));
        commentGroup.setVisibility(View.VISIBLE);
        etComment.requestFocus();
        keyboard().showSoftInput(etComment, 0);
    }

    private InputMethodManager keyboard() {
        return (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Comments on the chosen record (or the only one, on a detail screen) or replies to the chosen comment. */
    public void postComment() {
        String text = etComment.getText().toString().trim();
        if (text.isEmpty()) {
            activity.toast(activity.getString(R.string.gr_comment_empty));
            return;
        }
        // When nothing has been opened and there is exactly one record, as on a detail screen,
        // that record becomes the target.
        if (commenting == null && records.size() == 1) {
            commenting = records.get(0);
        }
        if (commenting == null) {
            return;
        }
        final JGrowthRecord.AttributesBean a = commenting.attributes;
        // Captured so that a later openComment does not change where this pending response is
        // added.
        final JGrowthRecord.IncludeComment replyTo = replyingTo;
        UiCallBack callBack = new UiCallBack(activity) {
            @Override
            protected void onResult(String msg, Object data) {
                // A JGrowthRecordPost response is a new comment; anything else is a reply to the
                // captured comment.
                if (data instanceof JGrowthRecordPost) {
                    JGrowthRecordPost.DataBean posted = ((JGrowthRecordPost) data).data;
                    // The new comment's include_id is set from its id, because postReply uses
                    // include_id when someone replies to it.
                    posted.attributes.include_id = String.valueOf(posted.id);
                    a.mCommentList.add(posted.attributes);
                } else {
                    replyTo.reply_list.add(((JGrowthRecordReply) data).data.attributes);
                }
                // The text is cleared and the box and keyboard are hidden only on success, so on
                // failure the text remains for another try.
                etComment.setText("");
                commentGroup.setVisibility(View.GONE);
                keyboard().hideSoftInputFromWindow(etComment.getWindowToken(), 0);
                notifyDataSetChanged();
            }
        };
        if (replyTo == null) {
            GrowthRecordModule.getInstance().postComment(commenting.id, text, callBack);
        } else {
            GrowthRecordModule.getInstance().postReply(replyTo.include_id, text, callBack);
        }
    }
}
