/*
 * Shows a paged, pull-to-refresh list of videos for the stored user and shop ids. Unlike
 * VideoAllFragment, it passes "2" as the last list argument. initData requests page 0, binds
 * refresh and load-more to pageIndex, and builds an adapter whose rows open details, edit, move a
 * video up or down, or delete it. VideoList fills the rows, and UpVideo reports the result
 * message. DeleteVideo removes the oldest row queued in mPendingDel, which the row menu fills
 * before sending each delete request.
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

public class VideoFailedFragment extends XLazyFragment<MyShopVideoListPresent> implements VideoView {

    /**
     * Zero-based page number, sent as a string. It is reset to 0 on refresh and increased by one
     * on each load-more.
     */
    int pageIndex= 0;

    /**
     * Rows whose delete was chosen and is awaiting a reply, in the order chosen.
     */
    private final List<VideoLists.data.list> mPendingDel = new ArrayList<>();

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.wzd)
    LinearLayout wzd;

    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;

    /**
     * Assigned in initData and used by VideoList and DeleteVideo without a null check.
     */
    BaseQuickAdapter mAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.fragmen_all_video;
    }
    public static VideoFailedFragment create() {
        return new VideoFailedFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {



       // This request precedes the creation of the adapter below, so its reply has to arrive after
       // initData finishes.
       getList();

        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 0 tells VideoList to replace the current rows.
                pageIndex= 0;
                getList();

            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented first, so the request asks for the page after the last one loaded;
                // for example, 0 becomes 1.
                pageIndex++;
                getList();

            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
        // Each bind attaches fresh listeners that capture the bound item.
        rv.setAdapter(mAdapter = new BaseQuickAdapter<VideoLists.data.list, BaseViewHolder>(R.layout.home_all_v_item) {
            @Override
            protected void convert(BaseViewHolder helper,VideoLists.data.list item) {

                helper.setOnClickListener(R.id.lin, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The detail page receives "id=" plus the video id; for example, "7" gives
                        // "id=7".
                        BaseWebActivity.start(context,"视频详情","id="+item.id);
                    }
                });

                // setGone(id, true) makes the view visible. Status "0" hides tv3 and keeps tv2,
                // statuses "1" to "3" show both, and other values leave them as they were.
                if ( item.status.equals("0")){
                    helper.setGone(R.id.tv2,true);
                    helper.setGone(R.id.tv3,false);
                }else if ( item.status.equals("1")){
                    helper.setGone(R.id.tv2,true);
                    helper.setGone(R.id.tv3,true);
                }else if ( item.status.equals("2")){
                    helper.setGone(R.id.tv2,true);
                    helper.setGone(R.id.tv3,true);
                }else if ( item.status.equals("3")){
                    helper.setGone(R.id.tv2,true);
                    helper.setGone(R.id.tv3,true);
                }

                helper.setText(R.id.time,item.showTime);
                helper.setText(R.id.name,item.nickname);
                helper.setText(R.id.title,item.title);
                helper.setText(R.id.tv_stu,item.statusMC);
                // For example, productType "A" and pinMing "B" give "#A #B".
                helper.setText(R.id.tv_type,"#"+item.productType+" #"+item.pinMing);
                ImageView view = helper.getView(R.id.pic);
                // Rounds the corners with radius 10 and passes image_default for both Options
                // values.
                ILFactory.getLoader().loadCorner(item.picUrl, view, 10,
                        new ILoader.Options(R.drawable.image_default, R.drawable.image_default));

                helper.setText(R.id.comment,item.commentNum);
                helper.setText(R.id.collection,item.hitNum);

                helper.setOnClickListener(R.id.tv1, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                helper.setOnClickListener(R.id.tv2, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Edits the video by passing its id, with the two other arguments empty.
                        ReleaseVideoActivity.start(context,"","",item.id);
                    }
                });
                helper.setOnClickListener(R.id.tv3, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The status decides the first entry, and the delete entry is added for
                        // every status. An unrecognised status leaves only the delete entry.
                        List<String> list = new ArrayList<>();
                        if (item.status.equals("0")){
                            list.add("上架/下架");
                        }else if (item.status.equals("1")){
                            list.add("下架");
                        }else if (item.status.equals("2")){
                            list.add("上架");
                        }else if (item.status.equals("3")){
                            list.add("上架");
                        }
                        list.add("删除视频");
                        new MenuDialog.Builder(getActivity())
                                .setCancel("取消")
                                .setList(list)
                                .setListener(new MenuDialog.OnListener() {
                                    @Override
                                    public void onSelected(Dialog dialog, int position, String str) {
                                        // Matched by label rather than position. For the other
                                        // entry, status "3" calls doUpVideo and "1" calls
                                        // doDownVideo; statuses "0" and "2" fall through to the
                                        // toast.
                                        if (str.equals("删除视频")){
                                            // The row is queued before the request is sent, so
                                            // DeleteVideo has it whenever the reply arrives.
                                            mPendingDel.add(item);
                                            getP().doDeleteVideo(item.id);
                                        } else if (item.status.equals("3")) {
                                            getP().doUpVideo(item.id);
                                        }else if (item.status.equals("1")) {
                                            getP().doDownVideo(item.id);
                                        }else{
                                            ActivityUtils.toast(context,"当前视频不符合上下架条件");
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
        RvAnimUtils.setAnim(mAdapter,2);
    }

    public void getList(){

        // Stored user id and shop id (empty when absent), the page as text, and "2" as the last
        // argument.
        getP().doVideoList(SharedPref.getInstance(context).getString(Const.USER_ID,""),SharedPref.getInstance(context).getString(Const.USER_SHOPID,""),pageIndex+"","2");

    }

    @Override
    public MyShopVideoListPresent newP() {
        return new MyShopVideoListPresent();
    }

    @Override
    public void VideoList(VideoLists model) {

        // These views are null once unbind has run. Both finish calls are made because either
        // gesture may have started the request.
        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();//刷新完成
            mSingleRefreshLayout.finishLoadmore();//加载完成
        }
        // Only page 0 replaces the data and decides on wzd, which is visible when that page has no
        // rows. Any later page is appended.
        if (pageIndex==0){
            if (model.data.list.size()>0){
                if (wzd != null) wzd.setVisibility(View.GONE);
                mAdapter.setNewData(model.data.list);
            }else{
                if (wzd != null) wzd.setVisibility(View.VISIBLE);
                mAdapter.setNewData(model.data.list);
            }
        }else{
            mAdapter.addData(model.data.list);
        }

    }

    @Override
    public void DeleteVideo(BaseModel model) {

        if (!mPendingDel.isEmpty()) {
            // Removes the oldest queued row even if the reply reports failure, since model is not
            // inspected. indexOf relies on the item's equals, and a row gone from the adapter
            // gives -1 and is skipped.
            int index = mAdapter.getData().indexOf(mPendingDel.remove(0));
            if (index >= 0) {
                mAdapter.remove(index);
            }
        }


    }

    @Override
    public void UpVideo(BaseModel model) {

        // Shows the reply's message in a toast.
        ActivityUtils.toast(context,model.getMessage());

    }
}
