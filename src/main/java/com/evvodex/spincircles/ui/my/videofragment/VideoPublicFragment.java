/*
 * Shows one page-by-page list of the shop's videos and lets the user open, edit, list, unlist or
 * delete each one. Requests go out through the MyShopVideoListPresent from getP(). Replies return
 * through the VideoView callbacks VideoList, DeleteVideo and UpVideo. pageIndex is shared between
 * the refresh listener and VideoList, and decides whether a reply replaces the rows or is appended
 * to them. mPendingDel pairs each delete request with its reply, oldest first, so DeleteVideo
 * knows which row to drop.
 */
package com.evvodex.spincircles.ui.my.videofragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.SpaceDecoration;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.my.VideoLists;
import com.evvodex.spincircles.present.MyShopVideoListPresent;
import com.evvodex.spincircles.presentview.VideoView;
import com.evvodex.spincircles.ui.cloth.ReleaseVideoActivity;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;
import com.evvodex.spincircles.widgets.dialog.MenuDialog;

import java.util.ArrayList;
import java.util.List;

public class VideoPublicFragment extends XLazyFragment<MyShopVideoListPresent> implements VideoView {


    /**
     * Rows whose delete was chosen and is awaiting a reply, in the order chosen.
     */
    private final List<VideoLists.data.list> mPendingDel = new ArrayList<>();
    /**
     * VideoPublicFragment_ViewBinding fills these three view fields on bind and sets them to null
     * on unbind, which is why VideoList checks them for null first.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;
    /**
     * Empty-state view: it is visible only when page 0 comes back with no rows. Later pages leave
     * it unchanged.
     */
    @BindView(R.id.wzd)
    LinearLayout wzd;
    BaseQuickAdapter mAdapter;
    /**
     * Zero-based page number, sent as a string. VideoList reads it when the reply arrives, not
     * when the request was sent.
     */
    int pageIndex = 0;

    public static VideoPublicFragment create() {
        return new VideoPublicFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first request goes out with pageIndex 0, so its reply replaces the adapter data.
        getList();
        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The index is raised before the request, so after pages 0 and 1 a load-more asks
                // for "2" and VideoList appends the rows.
                pageIndex++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Setting the index back to 0 makes VideoList replace the rows and re-check the
                // empty view instead of appending.
                pageIndex = 0;
                getList();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // dp2px of 0 yields a zero gap between rows.
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
        rv.setAdapter(mAdapter = new BaseQuickAdapter<VideoLists.data.list, BaseViewHolder>(R.layout.home_all_v_item) {
            @Override
            protected void convert(BaseViewHolder helper, VideoLists.data.list item) {
                helper.setOnClickListener(R.id.lin, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail page receives "id=" plus the row id; an id of 7 gives "id=7".
                        BaseWebActivity.start(context, "视频详情", "id=" + item.id);
                    }
                });
                // In this adapter library, setGone(id, true) shows the view. Status "0" hides tv3
                // only, and "1" to "3" show both buttons. An unmatched status sets neither, so a
                // recycled holder keeps the visibility of its previous row.
                if (item.status.equals("0")) {
                    helper.setGone(R.id.tv2, true);
                    helper.setGone(R.id.tv3, false);
                } else if (item.status.equals("1")) {
                    helper.setGone(R.id.tv2, true);
                    helper.setGone(R.id.tv3, true);
                } else if (item.status.equals("2")) {
                    //已下架结束
                    helper.setGone(R.id.tv2, true);
                    helper.setGone(R.id.tv3, true);
                } else if (item.status.equals("3")) {
                    //待上架
                    helper.setGone(R.id.tv2, true);
                    helper.setGone(R.id.tv3, true);
                }
                //上架时间
                helper.setText(R.id.time, item.showTime);
                //展示账号
                helper.setText(R.id.name, item.nickname);
                helper.setText(R.id.title, item.title);
                helper.setText(R.id.tv_stu, item.statusMC);
                //标签类型#面料 #纯色
                helper.setText(R.id.tv_type, "#" + item.productType + " #" + item.pinMing);
                ImageView view = helper.getView(R.id.pic);
                // Loads the cover with corner radius 10, with image_default given for both
                // options.
                ILFactory.getLoader().loadCorner(item.picUrl, view, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                //评论
                helper.setText(R.id.comment, item.commentNum);
                //收藏
                helper.setText(R.id.collection, item.hitNum);
                helper.setOnClickListener(R.id.tv1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                //编辑
                helper.setOnClickListener(R.id.tv2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ReleaseVideoActivity.start(context, "", "", item.id);

                    }
                });
                //上/下架
                helper.setOnClickListener(R.id.tv3, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The menu is rebuilt on every tap from the row's current status and shown
                        // at the bottom of the screen.
                        new MenuDialog.Builder(getActivity())
                                .setCancel("取消")
                                .setList(new ArrayList<String>() {{
                                    // Status "0" adds "上架/下架", "1" adds "下架", and "2" and "3" add
                                    // "上架". Any other status gets only delete, which always comes
                                    // last.
                                    if (item.status.equals("0")) {
                                        add("上架/下架");
                                    } else if (item.status.equals("1")) {
                                        add("下架");
                                    } else if (item.status.equals("2")) {
                                        add("上架");
                                    } else if (item.status.equals("3")) {
                                        //待上架
                                        add("上架");
                                    }
                                    add("删除视频");
                                }})
                                .setListener(new MenuDialog.OnListener<String>() {
                                    @Override
                                    public void onSelected(Dialog dialog, int position, String str) {
                                        // The entry is matched by its label, because its position
                                        // shifts with the number of status entries above it.
                                        if (str.equals("删除视频")) {
                                            // The row itself is queued rather than its position,
                                            // because earlier removals shift the rows.
                                            mPendingDel.add(item);
                                            getP().doDeleteVideo(item.id);
                                        } else {
                                            // Only status "3" sends the up request, and only "1"
                                            // sends the down request. Every other status shows the
                                            // toast.
                                            if (item.status.equals("3")) {
                                                getP().doUpVideo(item.id);
                                            } else if (item.status.equals("1")) {
                                                getP().doDownVideo(item.id);
                                            } else {
                                                ActivityUtils.toast(context, "当前视频不符合上下架条件");
                                            }
                                        }
                                    }
                                    @Override
                                    public void onCancel(Dialog dialog) {
                                    }
                                })
                                .setGravity(Gravity.BOTTOM)
                                .setAnimStyle(R.style.DialogBottomAnim)
                                .show();
                    }
                });
            }
        });
        RvAnimUtils.setAnim(mAdapter, 2);
    }

    //获取列表
    public void getList() {
        // User and shop ids come from SharedPref, with "" if they are unset. The page goes as a
        // decimal string, and the fixed fourth argument is "1".
        getP().doVideoList(SharedPref.getInstance(context).getString(Const.USER_ID, ""),
                SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""), pageIndex + "", "1");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragmen_all_video;
    }

    @Override
    public MyShopVideoListPresent newP() {
        return new MyShopVideoListPresent();
    }

    @Override
    public void VideoList(VideoLists data) {
        // Both indicators are stopped because either one may have started the request. The null
        // check skips this when unbind has already cleared the view.
        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        // Page 0 replaces the rows and sets the empty view; later pages append. Ten rows on
        // refresh plus ten on load-more leave twenty.
        if (pageIndex == 0) {
            if (wzd != null) {
                if (data.data.list.size() > 0) {
                    wzd.setVisibility(View.GONE);
                } else {
                    wzd.setVisibility(View.VISIBLE);
                }
            }
            mAdapter.setNewData(data.data.list);
        } else {
            mAdapter.addData(data.data.list);
        }
    }

    @Override
    public void DeleteVideo(BaseModel d) {
        // Removes the row of the oldest pending delete request.
        if (!mPendingDel.isEmpty()) {
            // The oldest queued row is taken off and looked up among the current rows. A row
            // already gone after a refresh gives -1 and is skipped. For a queue of [A, B], the
            // first reply removes A and the next removes B.
            int index = mAdapter.getData().indexOf(mPendingDel.remove(0));
            if (index >= 0) {
                mAdapter.remove(index);
            }
        }
    }

    @Override
    public void UpVideo(BaseModel d) {
        // Shows the message from the reply as a toast.
        ActivityUtils.toast(context, d.getMessage());
    }

}
