/*
 * Shows a paged list of shop items from ProductListPresent in a RecyclerView. Pull-to-refresh and
 * load-more set pageIndex before each getList call, and a right-side drawer of type labels filters
 * the list. The presenter answers through showDate, which replaces the rows on page 0 and appends
 * them on later pages, and through DataDictionary, which fills and opens the drawer. pageIndex and
 * label are the query state every request reads. Refresh, clear and submit each reset pageIndex to
 * 0 before requesting. Scrolls of more than 5 pixels tell a ViewVisibilityOrGone wrapping relas
 * which way the list moved.
 */
package com.evvodex.spincircles.ui.home.fragment.homefragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XLazyFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.evvodex.industry.util.SpaceDecoration;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.index.DataDictionary;
import com.evvodex.spincircles.model.index.ProductList;
import com.evvodex.spincircles.present.ProductListPresent;
import com.evvodex.spincircles.presentview.ProductListView;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;
import com.evvodex.spincircles.widgets.ViewVisibilityOrGone;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class fourFragemnt extends XLazyFragment<ProductListPresent> implements ProductListView {
    public static fourFragemnt create() {
        return new fourFragemnt();
    }

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;
    public int mIndex;
    @BindView(R.id.drawer_layout_home)
    DrawerLayout drawerLayout;

    @BindView(R.id.right_draw)
    LinearLayout right_draw;

    @BindView(R.id.tv_reset)
    TextView tv_reset;

    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @BindView(R.id.name)
    TextView tv_name;

    @BindView(R.id.auto_layout)
    AutoFlowLayout mFlowLayout;

    @BindView(R.id.imgbut)
    TextView imgbut;
    /**
     * Assigned in initData; showDate replaces or appends its rows.
     */
    BaseQuickAdapter mAdapter;
    /**
     * Last response handed to showDate.
     */
    ProductList mProductList;
    @BindView(R.id.tv_clean)
    TextView tv_clean;

    @BindView(R.id.tv_contnet)
    TextView tv_contnet;

    @BindView(R.id.relas)
    RelativeLayout relas;

    @BindView(R.id.wzd)
    LinearLayout wzd;

    /**
     * Used by getBg to inflate the label chips; created in initData before any drawer can be
     * shown.
     */
    private LayoutInflater mLayoutInflater;

    @Override
    public int getLayoutId() {
        return R.layout.fzq_fragemnt_four;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        MobclickAgent.onProfileSignIn("A-1-导航-工厂资源", "A-003");
        // Created once and captured by the scroll listener below.
        ViewVisibilityOrGone viewVisibilityOrGone = new ViewVisibilityOrGone(relas);
        mLayoutInflater = LayoutInflater.from(getActivity());
        // The first request uses pageIndex 0 and an empty label.
        getList();
        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page. showDate steps pageIndex back when that page
                // is empty, so repeated pulls at the end retry the same index.
                pageIndex++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 0 and keeps the current label.
                pageIndex = 0;
                getList();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
        rv.setAdapter(mAdapter = new BaseQuickAdapter<ProductList.data.list, BaseViewHolder>(R.layout.home_enterprise_item) {
            @Override
            protected void convert(BaseViewHolder helper, ProductList.data.list item) {
                // The video area rela is shown only for a non-empty videoId; both null and "" hide
                // it.
                if (item.videoId != null) {
                    if (item.videoId.length() > 0) {
                        helper.setGone(R.id.rela, true);
                    } else {
                        helper.setGone(R.id.rela, false);
                    }
                } else {
                    helper.setGone(R.id.rela, false);

                }
                // The listener captures this row's item, so the video page opens with that item's
                // videoId.
                helper.setOnClickListener(R.id.rela, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-4-点击视频", "A-030");
                        BaseWebActivity.start(context, "视频详情", "id=" + item.videoId);
                    }
                });
                helper.setOnClickListener(R.id.headimg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-4-进店", "A-029");
                        BaseWebActivity.start(context, "店铺详情", "shopID=" + item.shopId);
                    }
                });
                ImageView headimg = helper.getView(R.id.headimg);
                // With a logo, the letter placeholder is hidden and the logo is loaded with corner
                // value 150. Otherwise the placeholder shows the first character of the name, e.g.
                // "Mill" shows "M".
                if (item.picLog.length() > 0) {
                    helper.setGone(R.id.tv_headimg, false);
                    ILFactory.getLoader().loadCorner(item.picLog, headimg, 150, new ILoader.Options(R.drawable.home_img_wqy, R.drawable.home_img_wqy));
                } else {
                    helper.setGone(R.id.tv_headimg, true);
                    helper.setText(R.id.tv_headimg, item.name.substring(0, 1));
                }
                helper.setText(R.id.names, item.name);
                helper.setText(R.id.total, item.count + "人关注");
                ImageView img_gz = helper.getView(R.id.img_gz);
                ImageView follow = helper.getView(R.id.follow);
                //  region0 否 1是
                if (item.isMallFollow.equals("0")) {
                    img_gz.setVisibility(View.VISIBLE);
                    follow.setVisibility(View.GONE);
                } else {
                    follow.setVisibility(View.VISIBLE);
                    img_gz.setVisibility(View.GONE);
                }

                helper.setText(R.id.name, item.title);
                helper.setText(R.id.number, item.showTime);
                // Same rule as videoId: the state_name tag appears only for a non-empty
                // productType.
                if (item.productType != null) {
                    if (item.productType.length() > 0) {
                        helper.setGone(R.id.state_name, true);
                        helper.setText(R.id.state_name, item.productType);
                    } else {
                        helper.setGone(R.id.state_name, false);
                    }
                } else {
                    helper.setGone(R.id.state_name, false);
                }

                //图片
                ImageView img = helper.getView(R.id.pic);
                ILFactory.getLoader().loadCorner(item.picUrl, img, 4, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                helper.setOnClickListener(R.id.img_gz, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The follow request, the icon swap and the count bump happen only when
                        // setLogin returns true.
                        if (ActivityUtils.setLogin(context)) {
                            // Sends the stored user id (empty string when none), the row's shopId
                            // and "2". The views then switch to the followed state without waiting
                            // for a reply; showFollow ignores the reply.
                            getP().doFollow(SharedPref.getInstance(context).getString(Const.USER_ID, ""),//登陆人ID
                                    item.shopId,
                                    "2");
                            helper.setGone(R.id.follow, true);
                            helper.setGone(R.id.img_gz, false);
                            // The shown count is the stored count plus one, so "12" shows as 13.
                            // item.count must parse as an int.
                            helper.setText(R.id.total, Integer.parseInt(item.count) + 1 + "人关注");
                        }
                    }
                });

                helper.setOnClickListener(R.id.lin, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseWebActivity.start(context, "店铺详情", "shopID=" + item.shopId);
                    }
                });
            }
        });
        rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The ±5 pixel threshold ignores small scrolls. A positive dy means the list moved
                // toward later items, which passes true.
                if (dy > 5) {
                    viewVisibilityOrGone.setCurrentMove(true);
                }
                if (dy < -5) {
                    viewVisibilityOrGone.setCurrentMove(false);
                }
            }
        });
        RvAnimUtils.setAnim(mAdapter, 2);
        //筛选
        imgbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only requests the dictionary; the drawer opens in DataDictionary once the
                // presenter answers.
                getP().doDataDictionary();
            }
        });
        //清除
        tv_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing empties the label and its shown tag, hides the clear button and reloads
                // from page 0.
                label = "";
                tv_clean.setVisibility(View.INVISIBLE);
                tv_contnet.setText("");
                pageIndex = 0;
                getList();
            }
        });
    }

    /**
     * Zero-based page number, sent as a decimal string.
     */
    int pageIndex = 0;
    /**
     * Selected type name used as the filter; empty means no filter.
     */
    public String label = "";

    /**
     * Arguments are the user id (empty when none is stored), an empty second value, the label and
     * the page. Page 2, for example, is sent as "2".
     */
    public void getList() {
        getP().doProductList(
                SharedPref.getInstance(context).getString(Const.USER_ID, ""),
                "",
                label,
                pageIndex + "");
    }

    @Override
    public ProductListPresent newP() {
        return new ProductListPresent();
    }

    public void showFollow(BaseModel baseModel) {

    }

    /**
     * Both indicators are stopped whichever one started the request. The null check covers the
     * case where the views are no longer bound.
     */
    public void showDate(ProductList mProductList) {
        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        this.mProductList = mProductList;
        // On the first page the rows are replaced, and the wzd placeholder is shown only when the
        // list is empty.
        if (pageIndex == 0) {
            if (wzd != null) {
                if (mProductList.data.list.size() > 0) {
                    wzd.setVisibility(View.GONE);
                } else {
                    wzd.setVisibility(View.VISIBLE);
                }
            }
            mAdapter.setNewData(mProductList.data.list);
        } else {
            // On a later page, rows are appended. An empty page rolls pageIndex back, so the next
            // load-more asks for the same page, and a no-more toast is shown.
            if (mProductList.data.list.size() > 0) {
                mAdapter.addData(mProductList.data.list);
            } else {
                pageIndex--;
                ActivityUtils.toast(context, "暂无更多...");
            }
        }


    }


    public void DataDictionary(DataDictionary dataDictionary) {
        showAlertDialog(dataDictionary);
    }

    /**
     * Each call sets new reset, submit and chip listeners, replacing the earlier ones, so they all
     * act on the latest dictionary.
     */
    private void showAlertDialog(final DataDictionary dataDictionary) {
        tv_name.setText("工厂类型");
        //重置
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset only clears the selection inside the drawer; the list is not reloaded
                // until submit.
                label = "";
                getBg(label, dataDictionary.data);
            }
        });
        //确定
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawer(right_draw);
                // A chosen label "A" shows as " #A". tv_clean is visible only for a non-empty
                // label.
                tv_contnet.setText(TextUtils.isEmpty(label) ? "" : " #" + label);
                if (tv_contnet.getText().toString().length() > 0) {
                    tv_clean.setVisibility(View.VISIBLE);
                } else {
                    tv_clean.setVisibility(View.INVISIBLE);
                }
                pageIndex = 0;
                getList();
            }
        });
        // Chips are drawn at once with any label kept from an earlier filter highlighted.
        getBg(label, dataDictionary.data);
        mFlowLayout.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Tapping a chip sets label to its PName and redraws every chip to move the
                // highlight; the list reloads only on submit.
                label = dataDictionary.data.get(position).PName;
                getBg(label, dataDictionary.data);
            }
        });
        drawerLayout.openDrawer(right_draw);
    }

    /**
     * Rebuilds all chips from mList. A chip whose PName equals name gets the selected background
     * and blue text; if several share that PName, all are highlighted.
     */
    public void getBg(final String name, final List<DataDictionary.data> mList) {
        // Clears the current chips so each call starts from an empty layout.
        mFlowLayout.removeAllViews();
        mFlowLayout.setAdapter(new FlowAdapter(mList) {
            @Override
            public View getView(int position) {
                View mView = mLayoutInflater.inflate(R.layout.new_item_cp_grid, null);
                final TextView te = (TextView) mView.findViewById(R.id.te);
                te.setText(mList.get(position).PName);
                // Every chip first gets the default style, and the selected one is then
                // overridden.
                te.setBackgroundResource(R.drawable.cp_bg_m_d);
                te.setTextColor(Color.parseColor("#333333"));
                if (name.equals(mList.get(position).PName)) {
                    te.setBackgroundResource(R.drawable.cp_bg_m_l);
                    te.setTextColor(Color.parseColor("#157EFC"));
                }
                return mView;
            }
        });


    }


}
