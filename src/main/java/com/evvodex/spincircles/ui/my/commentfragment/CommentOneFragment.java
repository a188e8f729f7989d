/*
 * Shows the user's video comments as a paged list. Each row is a video with a follow button, tags,
 * counts and a nested list of at most two of its comments. Paging works through pageIndex: refresh
 * resets it to 0, load-more increments it, and Success replaces the list on page 0 and appends on
 * later pages. Each outer row builds its own inner adapter and stores it in mAdapter1, so that
 * field refers to the adapter of the row bound most recently. The static p flag asks for a reload
 * from page 0 on the next resume.
 */
package com.evvodex.spincircles.ui.my.commentfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XLazyFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.evvodex.industry.util.SpaceDecoration;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.my.VideoComment;
import com.evvodex.spincircles.present.VideoCommentListPresent;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.ui.my.MyCommentContnetActivity;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;

public class CommentOneFragment extends XLazyFragment<VideoCommentListPresent> {

    int pageIndex = 0;
    @BindView(R.id.rv)
    RecyclerView rv;
    BaseQuickAdapter mAdapter;
    /**
     * Reassigned on every outer bind and used within that same bind to fill the row's nested list.
     */
    BaseQuickAdapter mAdapter1;
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;
    @BindView(R.id.wzd)
    LinearLayout wzd;
    /**
     * Holds the most recent result passed to Success.
     */
    VideoComment mVideoComment;

    public static CommentOneFragment create() {
        return new CommentOneFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getList();
        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageIndex++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 0;
                getList();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
        rv.setAdapter(mAdapter = new BaseQuickAdapter<VideoComment.data, BaseViewHolder>(R.layout.item_chat_comment_vdio) {
            @Override
            protected void convert(BaseViewHolder helper, VideoComment.data item) {
                // Position captured at bind time. The inner click handlers use it to fetch this
                // row's item from mAdapter again.
                final int mIndex = helper.getAdapterPosition();
                // Passed to MyCommentContnetActivity.start on every comment-page launch from this
                // row.
                LinearLayout lin = helper.getView(R.id.lin);

                // Tapping the row itself opens the web video page, while the comment container and
                // the nested list open MyCommentContnetActivity for the same videoID.
                helper.setOnClickListener(R.id.lin, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            BaseWebActivity.start(context, "视频详情", "id=" + item.videoID);
                    }
                });

                helper.setOnClickListener(R.id.linearlayout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyCommentContnetActivity.start(context, item.videoID,lin);
                    }
                });

                // R.id.rv here is the nested list inside the row, not the fragment's own list.
                helper.setOnClickListener(R.id.rv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyCommentContnetActivity.start(context, item.videoID,lin);
                    }
                });
                ImageView imageGz = helper.getView(R.id.img_gz);
                TextView follow = helper.getView(R.id.follow);
                // A shop row follows shopID with type "2"; a user row follows publishUserID with
                // type "1". The request is sent and the buttons swap only when setLogin returns
                // true.
                imageGz.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                            if (ActivityUtils.setLogin(context)) {
                            if (item.shopID != null && item.shopID.length() > 0) {
                                getP().doFollow(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.shopID, "2");

                            } else {
                                getP().doFollow(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.publishUserID, "1");

                            }
                                helper.setGone(R.id.follow, true);
                                helper.setGone(R.id.img_gz, false);
                            }
                    }
                });
                // Shop rows show shopName and check isMallFollow; user rows show nickname and
                // check isUserFollow. "0" shows the follow icon, and any other value shows the
                // followed label instead.
                if (item.shopID != null && item.shopID.length() > 0) {
                    helper.setText(R.id.tv1, item.shopName);
                    if (item.isMallFollow.equals("0")) {
                        imageGz.setVisibility(View.VISIBLE);
                        follow.setVisibility(View.GONE);
                    } else {
                        follow.setVisibility(View.VISIBLE);
                        imageGz.setVisibility(View.GONE);
                    }
                } else {
                    helper.setText(R.id.tv1, item.nickname);
                    if (item.isUserFollow.equals("0")) {
                        imageGz.setVisibility(View.VISIBLE);
                        follow.setVisibility(View.GONE);
                    } else {
                        follow.setVisibility(View.VISIBLE);
                        imageGz.setVisibility(View.GONE);

                    }
                }
                helper.setText(R.id.tv2, item.title);
                // Only these three types get a tag; any other type clears tv3. For example, "面料"
                // with pinMing "X" gives "#面料 #X".
                if (item.productType.equals("面料")) {
                    helper.setText(R.id.tv3, "#" + item.productType +( TextUtils.isEmpty(item.pinMing)?(""):(" #" + item.pinMing)));
                } else if (item.productType.equals("坯布")) {
                    helper.setText(R.id.tv3, "#" + item.productType + (TextUtils.isEmpty(item.pinMing)?(""):(" #" + item.pinMing)));

                } else if (item.productType.equals("其他")) {
                    helper.setText(R.id.tv3, "#" + item.productType + (TextUtils.isEmpty(item.pinMing)?(""):(" #" + item.pinMing)));

                } else {
                    helper.setText(R.id.tv3, "");
                }
                helper.setText(R.id.comment, item.commentNum);
                helper.setText(R.id.collection, item.hitNum + "");

                ImageView pic = helper.getView(R.id.pic);
                // The picture is always loaded, with home_item_wt_v as the placeholder while
                // loading and on error.
                ILFactory.getLoader().loadCorner(item.picUrl, pic, 10, new ILoader.Options(R.drawable.home_item_wt_v, R.drawable.home_item_wt_v));
                // A new layout manager and adapter are set on every bind. The 1 dp decoration is
                // added only once, because a recycled nested list keeps the decorations it already
                // has.
                RecyclerView rv=helper.getView(R.id.rv);
                rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                if (rv.getItemDecorationCount() == 0) {
                    rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 1)));
                }
                rv.setAdapter(mAdapter1 = new BaseQuickAdapter<VideoComment.data.commentList, BaseViewHolder>(R.layout.item_chat_vdio_new) {
                    @Override
                    protected void convert(BaseViewHolder helper, VideoComment.data.commentList item) {
                        helper.setText(R.id.tv1, item.msgContent);
                        helper.setText(R.id.tv_time, item.showTime);
                        // The reply count is the size of replyList; for example, three replies
                        // show "3回复".
                        helper.setText(R.id.tv_number, item.replyList.size() + "回复");
                        TextView newss = helper.getView(R.id.tv_news);
                        helper.setOnClickListener(R.id.tv_number, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This convert's item parameter is the inner comment, so the outer
                                // video's videoID is fetched through mIndex instead.
                                MyCommentContnetActivity.start(context, ((VideoComment.data) mAdapter.getItem(mIndex)).videoID,lin);

                            }
                        });
                        helper.setOnClickListener(R.id.tv_news, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MyCommentContnetActivity.start(context, ((VideoComment.data) mAdapter.getItem(mIndex)).videoID,lin);

                            }
                        });

                        // Only hasNewReply "1" shows the new-reply marker. Any other value hides
                        // it, which also clears the marker left on a recycled view.
                        if (item.hasNewReply.equals("1")) {
                            newss.setVisibility(View.VISIBLE);
                        } else {
                            newss.setVisibility(View.GONE);
                        }
                    }
                });
                // Shows at most two comments. For example, five comments give subList(0,2), a view
                // of the first two; two or fewer are shown in full.
                if (item.commentList.size()>2){
                    mAdapter1.setNewData(item.commentList.subList(0,2));
                }else {
                    mAdapter1.setNewData(item.commentList);

                }


            }
        });
        RvAnimUtils.setAnim(mAdapter, 2);
    }


    /**
     * Requests one page of the user's video comments. The user id falls back to an empty string
     * when none is stored.
     */
    public void getList() {
        getP().doVideoCommentList(SharedPref.getInstance(context).getString(Const.USER_ID, ""), pageIndex + "");
    }

    @Override
    public VideoCommentListPresent newP() {
        return new VideoCommentListPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fzq_fragemnt_comment;
    }


    /**
     * Stores the result and ends both animations. On page 0, wzd is shown only when data is empty
     * and the list is replaced; later pages are appended.
     */
    public void Success(VideoComment videoComment) {
        this.mVideoComment=videoComment;
        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        if (pageIndex == 0) {
            if (wzd != null) {
                if (videoComment.data.size() > 0) {
                    wzd.setVisibility(View.GONE);
                } else {
                    wzd.setVisibility(View.VISIBLE);
                }
            }
            mAdapter.setNewData(videoComment.data);

        } else {
            mAdapter.addData(videoComment.data);
        }
    }



    /**
     * Shows the message from the follow request's result as a toast.
     */
    public void showFollow(BaseModel model) {
        ActivityUtils.toast(context, model.getMessage());
    }

    // When set, the list is reloaded on the next resume.
    public static boolean p;


    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared after the fetch, so each set causes one reload. The reload starts
        // again from page 0.
        if (p) {
            // reload
            pageIndex = 0;
            getList();
            p = false;
        }
    }


}
