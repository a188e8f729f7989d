/*
 * Builds a factory listing screen with an ad banner, a five-column grid of nine fixed category
 * buttons and a paged list of shops inside a pull-to-refresh layout. Requests go through the
 * ProductListPresent from getP(). showDate and errDate read the shared pageIndex to decide whether
 * to replace the list, append to it or step the counter back. pageIndex must therefore still hold
 * the requested page when a result is applied. setAds rebuilds the banner from an Ads result.
 */
package com.evvodex.spincircles.ui.home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XLazyFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.evvodex.industry.util.DensityUtil;
import com.evvodex.industry.util.SpaceDecoration;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.index.Ads;
import com.evvodex.spincircles.model.index.DataDictionary;
import com.evvodex.spincircles.model.index.ProductList;
import com.evvodex.spincircles.present.ProductListPresent;
import com.evvodex.spincircles.presentview.ProductListView;
import com.evvodex.spincircles.ui.home.search.SearchActivity;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.ui.home.web.FzqWebActivity;
import com.evvodex.spincircles.ui.home.zgc.ZgcActivity;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.widgets.BannerViewPager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class FactoryFragemnt extends XLazyFragment<ProductListPresent> implements ProductListView {

    @BindView(R.id.banner)
    BannerViewPager banner;
    @BindView(R.id.tv_zgc)
    TextView tv_zgc;
    @BindView(R.id.wzd)
    LinearLayout wzd;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;

    BaseQuickAdapter mAdapter;
    BaseQuickAdapter mAdapter_1;
    /**
     * Zero-based page number, shared by the request in getList and by showDate and errDate.
     */
    int pageIndex = 0;

    public static FactoryFragemnt create() {
        return new FactoryFragemnt();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Ads are requested once here and again on every pull-to-refresh.
        getP().doAds();
        mList.add("坯布织造");
        mList.add("后整理");
        mList.add("家纺");
        mList.add("辅料");
        mList.add("服务");
        mList.add("服装加工");
        mList.add("化工助剂");
        mList.add("纺织原料");
        mList.add("贸易");

        //加载刷新控件
        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The counter is raised before the request; showDate steps it back on an empty
                // page and errDate on a failed load-more.
                pageIndex++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 0 makes showDate replace the shop list instead of appending to it.
                pageIndex = 0;
                getP().doAds();
                getList();
            }
        });

        // Category grid of five columns with 15dp spacing, so the nine names fill two rows.
        rv.setLayoutManager(new GridLayoutManager(context, 5));
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 15)));
        rv.setAdapter(mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_zgc) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv, item);
                helper.setOnClickListener(R.id.img, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped category name is passed with an empty first argument.
                        ZgcActivity.start(context, "", item);
                    }
                });
                // The drawable is looked up by name from the row position, e.g. position 3 gives
                // zgc_pb_3; getIdentifier returns 0 when no drawable has that name.
                helper.setBackgroundRes(R.id.img, getResource("zgc_pb_" + helper.getAdapterPosition()));
            }
        });
        mAdapter.setNewData(mList);

        rv1.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv1.addItemDecoration(new SpaceDecoration(com.evvodex.spincircles.util.DensityUtil.dp2px(context, 0)));
        // Shop rows: logo, name, a summary line, optional tags, a status badge and a follow
        // button.
        rv1.setAdapter(mAdapter_1 = new BaseQuickAdapter<ProductList.data.list, BaseViewHolder>(R.layout.home_sy_enterprise_item) {
            @Override
            protected void convert(BaseViewHolder helper, ProductList.data.list item) {
                ImageView view = helper.getView(R.id.img);
                String tl = "";
                // Logo loaded with corner radius 10, using fzq_qy_wzd both as placeholder and on
                // error.
                ILFactory.getLoader().loadCorner(item.picLog, view, 10, new ILoader.Options(R.drawable.fzq_qy_wzd, R.drawable.fzq_qy_wzd));
                helper.setText(R.id.name, item.name);
                // Only the first comma-separated label is kept, e.g. "A,B,C" gives "A"; a null or
                // empty label leaves tl empty.
                if (item.tLable != null && item.tLable.length() > 0) {
                    if (item.tLable.contains(",")) {
                        tl = item.tLable.split(",")[0];
                    } else {
                        tl = item.tLable;
                    }
                }
                // With area "500" and staffNumber "30" the line is "A | 500 | 30人"; the 平米 unit is
                // appended only when area is present without staffNumber.
                if (item.area != null && item.area.length() > 0 && item.staffNumber != null && item.staffNumber.length() > 0) {
                    helper.setText(R.id.tv_type, tl + " | " + item.area + " | " + item.staffNumber + "人");
                } else if (item.area != null && item.area.length() > 0) {
                    helper.setText(R.id.tv_type, tl + " | " + item.area + "平米");
                } else if (item.staffNumber != null && item.staffNumber.length() > 0) {
                    helper.setText(R.id.tv_type, tl + " | " + item.staffNumber + "人");
                } else {
                    helper.setText(R.id.tv_type, tl);
                }
                helper.setText(R.id.tv1, item.district);
                helper.setText(R.id.text_v1, item.tSubLabelShow);
                // In this adapter, setGone takes a visibility flag: true shows the view, false
                // removes it from layout.
                if (item.tSubLabelShow != null && item.tSubLabelShow.length() > 0) {
                    helper.setGone(R.id.text_v1, true);
                } else {
                    helper.setGone(R.id.text_v1, false);
                }
                if (item.equipmentQty != null && item.equipmentQty.length() > 0) {
                    helper.setGone(R.id.text_v2, true);
                    helper.setText(R.id.text_v2, item.equipmentQty + "台设备");
                } else {
                    helper.setGone(R.id.text_v2, false);
                }
                if (item.sStatus.equals("1")) {
                    helper.setGone(R.id.img_bq, true);
                } else {
                    helper.setGone(R.id.img_bq, false);
                }
                // The follow label and its colour come from isMallFollow being "1".
                if (item.isMallFollow.equals("1")) {
                    helper.setText(R.id.tv_gz, "·已关注");
                    helper.setTextColor(R.id.tv_gz, Color.parseColor("#666666"));
                } else {
                    helper.setText(R.id.tv_gz, "·关注");
                    helper.setTextColor(R.id.tv_gz, Color.parseColor("#ff2626"));
                }
                helper.setOnClickListener(R.id.tv_gz, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When setLogin returns false, getLogin is called instead and no follow
                        // request is sent.
                        if (ActivityUtils.setLogin(context)) {
                            if (!item.isMallFollow.equals("1")) {
                                // The request is sent only for shops not yet followed, using the
                                // stored user ID, empty by default. The item and label switch to
                                // the followed state right away without waiting for a reply, so a
                                // second tap sends nothing.
                                getP().doFollow(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.shopId, "2");
                                item.isMallFollow = "1";
                                helper.setText(R.id.tv_gz, "·已关注");
                                helper.setTextColor(R.id.tv_gz, Color.parseColor("#666666"));
                            }
                        } else {
                            ActivityUtils.getLogin(context);
                        }
                    }
                });
                helper.setOnClickListener(R.id.lin, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records an analytics event before opening the shop detail page with a
                        // "shopID=<id>" query.
                        MobclickAgent.onProfileSignIn("A-4-进店", "A-029");
                        BaseWebActivity.start(context, "店铺详情", "shopID=" + item.shopId);
                    }
                });
            }
        });
        // First page request; pageIndex is still 0 here, so the result replaces the list.
        getList();
    }

    @OnClick({R.id.tv_zgc})
    public void onClick1(View v) {
        switch (v.getId()) {
            case R.id.tv_zgc:
                SearchActivity.start(context, 4);
                break;
        }
    }

    public void getList() {
        // The page number is sent as a string beside two empty filter arguments.
        getP().doProductList(SharedPref.getInstance(context).getString(Const.USER_ID, ""), "", "", pageIndex + "");
    }

    /**
     * Category names shown in the grid; filled in initData before being handed to mAdapter.
     */
    List<String> mList = new ArrayList<>();


    public int getResource(String pName) {
        // Resolves a drawable ID by name within this app's package.
        return getResources().getIdentifier(pName, "drawable", context.getPackageName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_factory;
    }

    @Override
    public ProductListPresent newP() {
        return new ProductListPresent();
    }

    /**
     * Ends both refresh and load-more animations after a failed request; the null check covers a
     * layout that is no longer bound.
     */
    public void errDate() {
        if (mSingleRefreshLayout != null) {
            // A failed load-more steps the page back, e.g. a failed page 2 leaves pageIndex at 1
            // so the next load-more asks for page 2 again.
            if (mSingleRefreshLayout.isLoading() && pageIndex > 0) {
                pageIndex--;
            }
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
    }

    public void showDate(ProductList date) {
        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        // Page 0 replaces the list and shows the wzd view only when the list is empty; later pages
        // append.
        if (pageIndex == 0) {
            if (wzd != null) {
                if (date.data.list.size() > 0) {
                    wzd.setVisibility(View.GONE);
                } else {
                    wzd.setVisibility(View.VISIBLE);
                }
            }
            mAdapter_1.setNewData(date.data.list);
        } else {
            if (date.data.list.size() > 0) {
                mAdapter_1.addData(date.data.list);
            } else {
                // An empty later page undoes the increment from onLoadmore and shows a
                // no-more-data toast.
                pageIndex--;
                ActivityUtils.toast(context, "暂无更多...");
            }
        }
    }

    public void showFollow(BaseModel date) {

    }

    public void setAds(Ads date) {

        // The banner is cleared first, so an empty ad list leaves it with no pages.
        banner.removeAllViews();
        List<String> imgesUrl = new ArrayList<>();
        if (date.data.size() == 0) {
            return;
        }
        // Only each ad's picPath feeds the banner; the ad list itself is captured for click
        // handling.
        for (int i = 0; i < date.data.size(); i++) {
            imgesUrl.add(date.data.get(i).picPath);
        }
        banner.initBanner(imgesUrl, false)
                .addPageMargin(0, 0)
                .addPoint(6)
                .addStartTimer(8)
                .addPointBottom(0)
                .addRoundCorners(-1)
                .finishConfig()
                .addBannerListener(new BannerViewPager.OnClickBannerListener() {
                    @Override
                    public void onBannerClick(int position) {
                        // Only ads with a non-empty url open the web page, with type "3".
                        if (date.data.get(position).url != null && date.data.get(position).url.length() > 0) {
                            FzqWebActivity.start(context, "3", date.data.get(position).url);
                        }
                    }
                });
    }

    public void DataDictionary(DataDictionary date) {

    }
}
