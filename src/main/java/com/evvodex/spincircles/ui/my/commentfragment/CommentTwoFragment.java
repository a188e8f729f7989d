/*
 * Shows a paged list of popularize posts and keeps it in step with the server through the
 * fragment's presenter. initData issues the first request, wires pull-to-refresh and load-more,
 * and builds the row adapter. Each row shows the author, a follow button, a tagged and possibly
 * shortened text, up to three pictures and up to two comments. Success uses the shared pageIndex
 * to decide whether a loaded page replaces the list or is appended to it. The static ps flag lets
 * any caller ask for one automatic refresh the next time the fragment resumes.
 */
package com.evvodex.spincircles.ui.my.commentfragment;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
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
import com.evvodex.spincircles.model.my.Popularize;
import com.evvodex.spincircles.present.PopularizeCommentPresent;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;

public class CommentTwoFragment extends XLazyFragment<PopularizeCommentPresent> {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;
    /**
     * Row adapter, assigned in initData; Success writes each loaded page into it.
     */
    BaseQuickAdapter mAdapter;
    /**
     * Zero-based page number sent with each request; 0 means the first page, which replaces the
     * list instead of being appended.
     */
    int pageIndex = 0;
    @BindView(R.id.wzd)
    LinearLayout wzd;
    /**
     * Static, so it is shared by every instance; onResume reads it and clears it, so one set
     * request gives one refresh.
     */
    public static boolean ps;
    public static CommentTwoFragment create() {
        CommentTwoFragment fragment = new CommentTwoFragment();
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getList();
        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request so that Success sees a page above 0 and appends.
                pageIndex++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to 0 makes Success replace the rows and update the empty-state view.
                pageIndex = 0;
                getList();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0.0F)));
        // Binds one Popularize.data item per row; views are recycled, so every branch below sets
        // visibility both ways instead of only showing.
        rv.setAdapter(mAdapter = new BaseQuickAdapter<Popularize.data, BaseViewHolder>(R.layout.item_chat_comment_two_vdio) {
            @Override
            protected void convert(BaseViewHolder helper, Popularize.data item) {
                helper.setOnClickListener(R.id.lin, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail page receives the post id as a query string, e.g.
                        // popularizeID 42 gives "id=42".
                        BaseWebActivity.start(context,"推广详情", "id="+item.popularizeID);
                    }
                });
                ImageView img = (ImageView) helper.getView(R.id.headimg);
                ILFactory.getLoader().loadCorner(item.headerImg, img, 150, new ILoader.Options(R.drawable.img_wzdtoux, R.drawable.img_wzdtoux));
                helper.setText(R.id.names,item.nickname);
                ImageView img_gz = (ImageView) helper.getView(R.id.img_gz);
                ImageView  follow = (ImageView) helper.getView(R.id.follow);
                // Only "0" counts as not followed and shows the img_gz button; any other value
                // shows the follow marker.
                if (item.isUserFollow.equals("0")){
                    img_gz.setVisibility(View.VISIBLE);
                    follow.setVisibility(View.GONE);
                }else {
                    follow.setVisibility(View.VISIBLE);
                    img_gz.setVisibility(View.GONE);
                }
                helper.setOnClickListener(R.id.img_gz, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request and the button swap happen only when setLogin returns
                        // true; setGone(id, true) makes the view visible.
                        if (ActivityUtils.setLogin(context)) {
                            getP().doFollow(SharedPref.getInstance(context).getString(Const.USER_ID,""),item.publishUserID,"1");
                            helper.setGone(R.id.follow, true);
                            helper.setGone(R.id.img_gz, false);
                        }
                    }
                });
                //文字多于55字时截取前50字并显示"全文"
                String mysting = "";
                // The test is on length 55 but the cut is at 50: 56 characters show the first 50
                // plus "..." and the blue "全文", while 55 characters show in full.
                if (item.tgContent.length() > 55) {
                    // Type and label are each wrapped in # and coloured by a font tag that
                    // Html.fromHtml turns into a colour span.
                    mysting = "<font color=\"#2D73E6\">#" + item.sType + "# #" + item.sLabel + "#</font> " + item.tgContent.substring(0, 50);
                    mysting = mysting + "..." + "<font color=\"#2D73E6\">全文</font>";
                } else {
                    mysting = "<font color=\"#2D73E6\">#" + item.sType + "# #" + item.sLabel + "#</font> " + item.tgContent;
                }
                Spanned result = Html.fromHtml(mysting);
                helper.setText(R.id.label, result);
                helper.setText(R.id.time,item.showTime);
                // Both views hold the same count; they are the two states of the thumbs-up
                // control, and only one is visible.
                helper.setText(R.id.number,item.upNum);
                helper.setText(R.id.number_1,item.upNum);
                helper.setText(R.id.comment,item.commentNum);
                helper.setText(R.id.collection,item.hitNum+"");
                // "1" shows number_1 and hides number; any other value does the reverse.
                if (item.isThumbsUp.equals("1")){
                    helper.setGone(R.id.number_1,true);
                    helper.setGone(R.id.number,false);
                }else {
                    helper.setGone(R.id.number_1,false);
                    helper.setGone(R.id.number,true);
                }
                // Both states send the same request with "3"; the counts on screen change only
                // when setCollect reloads the first page.
                helper.setOnClickListener(R.id.number, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getP().doCollectVedio(SharedPref.getInstance(context).getString(Const.USER_ID,""),item.popularizeID,"3");

                    }
                });
                helper.setOnClickListener(R.id.number_1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getP().doCollectVedio(SharedPref.getInstance(context).getString(Const.USER_ID,""),item.popularizeID,"3");

                    }
                });
                RecyclerView item_rv = (RecyclerView) helper.getView(R.id.rv);
                ImageView tv_img1 =  (ImageView)helper.getView(R.id.tv_img1);
                ImageView tv_img2 =  (ImageView)helper.getView(R.id.tv_img2);
                ImageView tv_img3 =  (ImageView)helper.getView(R.id.tv_img3);
                // At most three pictures are drawn and any further entries are ignored. Unused
                // slots are INVISIBLE, not GONE, so they keep their space: two pictures give two
                // images and an empty third slot. A null list is handled like an empty one.
                if (item.picList!=null){
                if (item.picList.length>2) {
                    tv_img1.setVisibility(View.VISIBLE);
                    tv_img2.setVisibility(View.VISIBLE);
                    tv_img3.setVisibility(View.VISIBLE);
                    ILFactory.getLoader().loadCorner(item.picList[0], tv_img1, 1, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                    ILFactory.getLoader().loadCorner(item.picList[1], tv_img2, 1, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                    ILFactory.getLoader().loadCorner(item.picList[2], tv_img3, 1, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                } else if(item.picList.length>1){
                    tv_img1.setVisibility(View.VISIBLE);
                    tv_img2.setVisibility(View.VISIBLE);
                    tv_img3.setVisibility(View.INVISIBLE);
                    ILFactory.getLoader().loadCorner(item.picList[0], tv_img1, 1, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                    ILFactory.getLoader().loadCorner(item.picList[1], tv_img2, 1, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                }else if(item.picList.length>0){
                    tv_img1.setVisibility(View.VISIBLE);
                    tv_img2.setVisibility(View.INVISIBLE);
                    tv_img3.setVisibility(View.INVISIBLE);
                    ILFactory.getLoader().loadCorner(item.picList[0], tv_img1, 1, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                }else {
                    tv_img1.setVisibility(View.INVISIBLE);
                    tv_img2.setVisibility(View.INVISIBLE);
                    tv_img3.setVisibility(View.INVISIBLE);
                }
                } else {
                    tv_img1.setVisibility(View.INVISIBLE);
                    tv_img2.setVisibility(View.INVISIBLE);
                    tv_img3.setVisibility(View.INVISIBLE);
                }
                if (item.commentList!=null&&item.commentList.size()>0) {
                    item_rv.setVisibility(View.VISIBLE);
                    item_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                    // A recycled row keeps its decorations, so without this check each rebind
                    // would add one more 1dp spacer.
                    if (item_rv.getItemDecorationCount() == 0) {
                        item_rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 1.0F)));
                    }
                    // A new nested adapter is built on every bind and stored in the shared
                    // mAdapter1 field, which each row overwrites; it is filled just below.
                    item_rv.setAdapter(mAdapter1 = new BaseQuickAdapter<Popularize.data.commentList, BaseViewHolder>(R.layout.item_chat_vdio_new) {

                        @Override
                        protected void convert(BaseViewHolder helper, Popularize.data.commentList  comment) {
                            helper.setText(R.id.tv_time,comment.showTime);

                            helper.setText(R.id.tv1,comment.msgContent);

                            // Shows the reply count with a suffix, e.g. three replies give "3回复".
                            helper.setText(R.id.tv_number,comment.replyList.size()+"回复");
                            TextView tv_news = helper.getView(R.id.tv_news);
                            // The new-reply marker shows only for "1".
                            if (comment.hasNewReply.equals("1")){
                                tv_news.setVisibility(View.VISIBLE);
                            }else {
                                tv_news.setVisibility(View.GONE);
                            }
                            helper.setOnClickListener(R.id.tv_number, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BaseWebActivity.start(context,"推广详情", "id="+item.popularizeID);
                                }
                            });
                            helper.setOnClickListener(R.id.tv_news, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BaseWebActivity.start(context,"推广详情", "id="+item.popularizeID);
                                }
                            });

                        };
                    });
                    // Shows at most the first two comments; subList(0, 2) is a view of the item's
                    // own list.
                    if (item.commentList.size()>2) {
                        mAdapter1.setNewData(item.commentList.subList(0,2));
                    }else {
                        mAdapter1.setNewData(item.commentList);
                    }

                } else {
                    item_rv.setVisibility(View.GONE);
                }


            }
        });
        RvAnimUtils.setAnim(mAdapter, 2);


    }

    /**
     * Sends the stored user id, or "" if none is saved, and the page number as a decimal string,
     * e.g. "0".
     */
    public void getList() {
        getP().doPopularizeCommentList(SharedPref.getInstance(context).getString(Const.USER_ID,""),pageIndex+"");
    }
    /**
     * Nested adapter of the row that was bound last.
     */
    BaseQuickAdapter mAdapter1;
    @Override
    public PopularizeCommentPresent newP() {
        return new PopularizeCommentPresent();
    }

        /**
         * Holds the most recent response.
         */
        Popularize mPopularize;
    /**
     * Stops both the refresh and the load-more indicator, whichever one started the request. The
     * null check covers the bound views having already been cleared. On page 0 the empty-state
     * view wzd is shown only when the page is empty. A later page is appended, so an empty later
     * page adds nothing and leaves wzd as it was.
     */
    public void Success(Popularize mPopularize) {
        this.mPopularize = mPopularize;
        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        if (pageIndex == 0) {
            if (wzd != null) {
                if (mPopularize.data.size()>0){
                    wzd.setVisibility(View.GONE);
                }else {
                    wzd.setVisibility(View.VISIBLE);
                }
            }
            mAdapter.setNewData(mPopularize.data);
        } else {
            mAdapter.addData(mPopularize.data);
        }
    }

    /**
     * Only shows the server message; the follow button was already swapped on the click.
     */
    public void showFollow(BaseModel data) {
        ActivityUtils.toast(context,data.getMessage());

    }

    public void setCollect(BaseModel data) {
        ActivityUtils.toast(context,data.getMessage());
        // Re-requests the first page so the rows are rebound with the server's counts.
        pageIndex = 0;
        getList();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ps){
            mSingleRefreshLayout.autoRefresh();
            ps=false;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fzq_fragemnt_comment;
    }


}
