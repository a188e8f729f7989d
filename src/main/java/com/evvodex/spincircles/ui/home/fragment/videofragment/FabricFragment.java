/*
 * Lists fabric products a page at a time in rv and lets the user narrow the list through a
 * right-hand filter drawer. initData wires pull-to-refresh, load-more, the row adapter and the
 * buttons. Every reload goes through getList, which packs pageIndex and the filter strings into a
 * request map for the presenter. Results come back through BuyList, which replaces the list on
 * page 0 and appends otherwise. The drawer is built in showAlertDialog from a dictionary passed to
 * FabricProductDictionary: chip clicks set the filter strings, and submit reloads from page 0, as
 * does any MessageEvent.
 */
package com.evvodex.spincircles.ui.home.fragment.videofragment;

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
import com.evvodex.spincircles.model.MessageEvent;
import com.evvodex.spincircles.model.index.FabricProductDictionary;
import com.evvodex.spincircles.model.my.CollectProduct_List;
import com.evvodex.spincircles.present.SearchProductByPagePresent;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;
import com.evvodex.spincircles.widgets.ViewVisibilityOrGone;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页--面料
 */
public class FabricFragment extends XLazyFragment<SearchProductByPagePresent> {

    /**
     * Plain factory with no arguments, so all state starts from the field defaults below.
     */
    public static FabricFragment create() {
        return new FabricFragment();
    }

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;

    @BindView(R.id.drawer_layout_home)
    DrawerLayout drawerLayout;

    @BindView(R.id.right_draw)
    LinearLayout right_draw;

    @BindView(R.id.auto_layout1)
    AutoFlowLayout mFlowLayout1;

    @BindView(R.id.auto_layout2)
    AutoFlowLayout mFlowLayout2;

    @BindView(R.id.auto_layout3)
    AutoFlowLayout mFlowLayout3;

    @BindView(R.id.auto_layout4)
    AutoFlowLayout mFlowLayout4;

    @BindView(R.id.auto_layout5)
    AutoFlowLayout mFlowLayout5;

    @BindView(R.id.tv_reset)
    TextView tv_reset;

    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @BindView(R.id.tv_clean)
    TextView tv_clean;

    /**
     * Its click asks the presenter for the filter dictionary that the drawer is built from.
     */
    @BindView(R.id.img_sele)
    TextView img_sele;

    @BindView(R.id.relas)
    RelativeLayout relas;

    /**
     * Empty-result view, which BuyList shows when page 0 comes back with no items.
     */
    @BindView(R.id.wzd)
    LinearLayout wzd;

    /**
     * Zero-based page number sent with each request. Load-more raises it by one, while refresh,
     * submit, clean and any MessageEvent reset it to 0. BuyList uses 0 to decide between replacing
     * and appending.
     */
    int pageIndex = 0;

    /**
     * Filter values that getList sends. Each starts as an empty string, which both means no filter
     * and keeps the name.equals checks in the getBg methods from meeting null.
     */
    public String content = "";
    public String classification = "";//产品大类
    public String productName = "";//品名
    public String gongYi = "";//主要工艺
    public String chuLi = "";//处理方式
    public String bianzhi = "";//编制方法
    public String isGood = "";
    public String quality = "";//品质指标
    public String category = "";

    /**
     * Shows the chosen filters as a line of # tags after submit; clean empties it.
     */
    @BindView(R.id.search_name)
    TextView search_name;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fabric;
    }

    @Override
    public SearchProductByPagePresent newP() {
        return new SearchProductByPagePresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reports a profile sign-in to Umeng analytics with fixed labels each time data is
        // initialised.
        MobclickAgent.onProfileSignIn("B-1-面料筛选", "B-002");
        //滑动时控制relas的隐藏与显示
        ViewVisibilityOrGone viewVisibilityOrGone = new ViewVisibilityOrGone(relas);
        // EventBus throws if the same subscriber is registered twice, so registration is guarded
        // in case initData runs again on this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册EventBus
        }
        // Requests page 0 with the current, still empty filters.
        getList();
        // The getBg methods use this to inflate filter chips, so it has to be set before any
        // filter dictionary is handled.
        mLayoutInflater = LayoutInflater.from(getActivity());
        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Asks for the next page, which BuyList appends because pageIndex is no longer 0.
                // For example, one load-more after page 0 sends pageIndex "1".
                pageIndex++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Returns to the first page so that BuyList replaces the list instead of appending
                // to it.
                pageIndex = 0;
                getList();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A spacing of 0 dp, so rows get no extra gap.
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
        mAdapter = new BaseQuickAdapter<CollectProduct_List.data.list, BaseViewHolder>(R.layout.home_brice_item) {
            @Override
            protected void convert(BaseViewHolder holder, CollectProduct_List.data.list item) {
                holder.setText(R.id.name, item.title);
                // Joins the non-empty fields with " | ". For example, classType "A", mPingMing "B"
                // and the rest empty give "A | B". If classType is empty, the text starts with " |
                // ".
                holder.setText(R.id.number, ((!TextUtils.isEmpty(item.classType) ? item.classType : "")) + (!TextUtils.isEmpty(item.mPingMing) ? " | " + item.mPingMing : "") + (!TextUtils.isEmpty(item.mChengFen) ? " | " + item.mChengFen : "") + (!TextUtils.isEmpty(item.mGongYi) ? " | " + item.mGongYi : "") + (!TextUtils.isEmpty(item.mChuLi) ? " | " + item.mChuLi : ""));

                // In this adapter setGone(id, true) makes the view visible and false hides it. So
                // isOrder "0" shows tv1 with 拿样, and any other value hides tv1.
                if (item.isOrder.equals("0")) {
                    holder.setText(R.id.tv1, "拿样");
                    holder.setGone(R.id.tv1, true);
                } else {
                    holder.setGone(R.id.tv1, false);
                    holder.setText(R.id.tv1, "不拿样");
                }
                // A non-empty goodType is shown as a tag in tv2; an empty one hides tv2.
                if (item.goodType.length() > 0) {
                    holder.setGone(R.id.tv2, true);
                    holder.setText(R.id.tv2, item.goodType);
                } else {
                    holder.setGone(R.id.tv2, false);
                }
                // Prefixes the price with ￥, or leaves the field blank when there is no price.
                holder.setText(R.id.tv_jg, !TextUtils.isEmpty(item.price) ? "￥" + item.price : "");
                ImageView view = holder.getView(R.id.pic);
                // Loads picUrl with corner radius 10, using image_default both while loading and
                // on error.
                ILFactory.getLoader().loadCorner(item.picUrl, view, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                holder.setOnClickListener(R.id.lin, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the product detail web page, passing the item id as an "id=<id>"
                        // string.
                        BaseWebActivity.start(context, "产品详情", "id=" + item.id);
                    }
                });
            }
        };
        rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only movement beyond 5 px per callback counts. A downward scroll (dy > 5) passes
                // true, an upward one (dy < -5) passes false, and smaller jitters are ignored.
                if (dy > 5) {
                    viewVisibilityOrGone.setCurrentMove(true);
                }
                if (dy < -5) {
                    viewVisibilityOrGone.setCurrentMove(false);
                }
            }
        });
        rv.setAdapter(mAdapter);
        RvAnimUtils.setAnim(mAdapter, 2);
        img_sele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the request is made here. The drawer is filled and opened in
                // showAlertDialog once a dictionary is passed to FabricProductDictionary.
                getP().doFabricProductDictionary();
            }
        });

        tv_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the label and every filter, hides this button (INVISIBLE keeps its space
                // in the layout) and reloads from page 0. Chip highlights are not redrawn here;
                // the next showAlertDialog call repaints them from the emptied fields.
                search_name.setText("");
                tv_clean.setVisibility(View.INVISIBLE);
                pageIndex = 0;
                content = "";
                classification = "";//产品大类
                productName = "";//品名
                gongYi = "";//主要工艺
                chuLi = "";//处理方式
                bianzhi = "";//编制方法
                isGood = "";
                quality = "";//品质指标
                category = "";
                getList();
            }
        });
    }

    /**
     * Builds the request from shared state: type is always 面料, pageSize is fixed at 20, and
     * pageIndex is sent as a string. For example, pageIndex 2 with only gongYi set sends "2", that
     * gongYi and empty strings for the other filters. Fields are read at call time, so callers set
     * them before calling.
     */
    void getList() {
        HashMap map = new HashMap<>();
        map.put("type", "面料");
        map.put("content", content);
        map.put("classification", classification);//产品大类
        map.put("productName", productName);//品名
        map.put("gongYi", gongYi);//主要工艺
        map.put("chuLi", chuLi);//处理方式
        map.put("bianzhi", bianzhi);//编制方法
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", "20");
        map.put("isGood", isGood);
        map.put("quality", quality);//品质指标
        map.put("category", category);
        getP().doSearchProductByPage(map);
    }

    /**
     * Runs on the main thread. The reload starts again at page 0, so BuyList replaces the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void showTheEventMessage(MessageEvent messageEvent) {
        pageIndex = 0;
        getList();
    }

    @Override
    public void onDestroy() {
        // Matches the registration in initData, so EventBus stops holding and calling this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void BuyList(CollectProduct_List Collect) {
        // Both finish calls run on every result, so whichever gesture started the request stops
        // its spinner. The null check covers a result that arrives after the views are no longer
        // bound.
        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        // Page 0 replaces the list and sets the empty view; later pages are appended. The empty
        // view is only updated for page 0, so an empty later page leaves it as page 0 set it.
        if (pageIndex == 0) {
            if (wzd != null) {
                if (Collect.data.list.size() > 0) {
                    wzd.setVisibility(View.GONE);
                } else {
                    wzd.setVisibility(View.VISIBLE);
                }
            }
            mAdapter.setNewData(Collect.data.list);
        } else {
            mAdapter.addData(Collect.data.list);
        }
    }

    /**
     * Fills the drawer rather than a dialog: it wires the drawer's controls to this dictionary and
     * then opens the drawer. Listeners are replaced on each call, so they refer to the latest
     * dictionary. Each chip row is first drawn with the current selection, so earlier choices stay
     * highlighted when the drawer reopens.
     */
    private void showAlertDialog(FabricProductDictionary fabricProductDictionary) {
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only clears the values and repaints the five chip rows. The list and the
                // search label stay as they are until submit is pressed.
                content = "";
                classification = "";//产品大类
                productName = "";//品名
                gongYi = "";//主要工艺
                chuLi = "";//处理方式
                bianzhi = "";//编制方法
                isGood = "";
                quality = "";//品质指标
                category = "";
                getBg(classification, fabricProductDictionary.data.classification);
                getBg1(productName, fabricProductDictionary.data.productName);
                getBg2(gongYi, fabricProductDictionary.data.zhugongyi);
                getBg3(chuLi, fabricProductDictionary.data.chuli);
                getBg4(bianzhi, fabricProductDictionary.data.bianZhi);
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the drawer, then shows the chosen filters as tags. For example,
                // classification X and gongYi Y give " #X #Y".
                drawerLayout.closeDrawer(right_draw);
                search_name.setText(
                        (!TextUtils.isEmpty(classification) ? " #" + classification : "") +
                                (!TextUtils.isEmpty(productName) ? " #" + productName : "") +
                                (!TextUtils.isEmpty(gongYi) ? " #" + gongYi : "") +
                                (!TextUtils.isEmpty(chuLi) ? " #" + chuLi : "") +
                                (!TextUtils.isEmpty(bianzhi) ? " #" + bianzhi : "") +
                                (!TextUtils.isEmpty(isGood) ? " #" + isGood : "") +
                                (!TextUtils.isEmpty(quality) ? " #" + quality : "") +
                                (!TextUtils.isEmpty(category) ? " #" + category : "")
                );
                // tv_clean is only made visible here, never hidden. With no filters chosen it
                // keeps its previous visibility.
                if (search_name.getText().toString().length() > 0) {
                    tv_clean.setVisibility(View.VISIBLE);
                }
                // Each new filter set starts from the first page.
                pageIndex = 0;
                getList();

            }
        });
        getBg(classification, fabricProductDictionary.data.classification);
        mFlowLayout1.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // A chip click stores that item's PName and redraws the row so the matching chip
                // is highlighted. Picking a chip cannot clear a choice; only reset or clean
                // empties it.
                classification = fabricProductDictionary.data.classification.get(position).PName;
                getBg(classification, fabricProductDictionary.data.classification);
            }
        });

        getBg1(productName, fabricProductDictionary.data.productName);
        mFlowLayout2.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                productName = fabricProductDictionary.data.productName.get(position).PName;
                getBg1(productName, fabricProductDictionary.data.productName);
            }
        });

        getBg2(gongYi, fabricProductDictionary.data.zhugongyi);
        mFlowLayout3.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                gongYi = fabricProductDictionary.data.zhugongyi.get(position).PName;
                getBg2(gongYi, fabricProductDictionary.data.zhugongyi);
            }
        });

        getBg3(chuLi, fabricProductDictionary.data.chuli);
        mFlowLayout4.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                chuLi = fabricProductDictionary.data.chuli.get(position).PName;
                getBg3(chuLi, fabricProductDictionary.data.chuli);
            }
        });

        getBg4(bianzhi, fabricProductDictionary.data.bianZhi);
        mFlowLayout5.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                bianzhi = fabricProductDictionary.data.bianZhi.get(position).PName;
                getBg4(bianzhi, fabricProductDictionary.data.bianZhi);
            }
        });
        // Opened only after every row and listener is in place.
        drawerLayout.openDrawer(right_draw);
    }

    BaseQuickAdapter mAdapter;
    private LayoutInflater mLayoutInflater;

    /**
     * Rebuilds row 1 from mList. Old chips are removed first so they do not stay next to the new
     * adapter's views. Each chip starts in the default style (cp_bg_m_d, #333333) and switches to
     * the selected style (cp_bg_m_l, #157EFC) when its PName equals name. So with name "" no chip
     * is highlighted, unless a PName is itself empty.
     */
    public void getBg(String name, List<FabricProductDictionary.data.classification> mList) {
        mFlowLayout1.removeAllViews();
        mFlowLayout1.setAdapter(new FlowAdapter(mList) {
            @Override
            public View getView(int position) {
                View view = mLayoutInflater.inflate(R.layout.new_item_cp_grid, null);
                TextView textView = (TextView) view.findViewById(R.id.te);
                textView.setText(mList.get(position).PName);
                textView.setBackgroundResource(R.drawable.cp_bg_m_d);
                textView.setTextColor(Color.parseColor("#333333"));
                if (name.equals(mList.get(position).PName)) {
                    textView.setBackgroundResource(R.drawable.cp_bg_m_l);
                    textView.setTextColor(Color.parseColor("#157EFC"));
                }
                return view;
            }
        });
    }


    /**
     * Same rebuild as getBg, for row 2 and the productName list.
     */
    public void getBg1(String name, List<FabricProductDictionary.data.productName> mList) {
        mFlowLayout2.removeAllViews();
        mFlowLayout2.setAdapter(new FlowAdapter(mList) {
            @Override
            public View getView(int position) {
                View view = mLayoutInflater.inflate(R.layout.new_item_cp_grid, null);
                TextView textView = (TextView) view.findViewById(R.id.te);
                textView.setText(mList.get(position).PName);
                textView.setBackgroundResource(R.drawable.cp_bg_m_d);
                textView.setTextColor(Color.parseColor("#333333"));
                if (name.equals(mList.get(position).PName)) {
                    textView.setBackgroundResource(R.drawable.cp_bg_m_l);
                    textView.setTextColor(Color.parseColor("#157EFC"));
                }
                return view;
            }
        });
    }

    /**
     * Same rebuild as getBg, for row 3 and the zhugongyi list that feeds gongYi.
     */
    public void getBg2(String name, List<FabricProductDictionary.data.zhugongyi> mList) {
        mFlowLayout3.removeAllViews();
        mFlowLayout3.setAdapter(new FlowAdapter(mList) {
            @Override
            public View getView(int position) {
                View view = mLayoutInflater.inflate(R.layout.new_item_cp_grid, null);
                TextView textView = (TextView) view.findViewById(R.id.te);
                textView.setText(mList.get(position).PName);
                textView.setBackgroundResource(R.drawable.cp_bg_m_d);
                textView.setTextColor(Color.parseColor("#333333"));
                if (name.equals(mList.get(position).PName)) {
                    textView.setBackgroundResource(R.drawable.cp_bg_m_l);
                    textView.setTextColor(Color.parseColor("#157EFC"));
                }
                return view;
            }
        });
    }

    /**
     * Same rebuild, for row 4 and the chuli list behind chuLi.
     */
    public void getBg3(String name, List<FabricProductDictionary.data.chuli> mList) {
        mFlowLayout4.removeAllViews();
        mFlowLayout4.setAdapter(new FlowAdapter(mList) {
            @Override
            public View getView(int position) {
                View view = mLayoutInflater.inflate(R.layout.new_item_cp_grid, null);
                TextView textView = (TextView) view.findViewById(R.id.te);
                textView.setText(mList.get(position).PName);
                textView.setBackgroundResource(R.drawable.cp_bg_m_d);
                textView.setTextColor(Color.parseColor("#333333"));
                if (name.equals(mList.get(position).PName)) {
                    textView.setBackgroundResource(R.drawable.cp_bg_m_l);
                    textView.setTextColor(Color.parseColor("#157EFC"));
                }
                return view;
            }
        });
    }

    /**
     * Same rebuild, for row 5 and the bianZhi list behind bianzhi.
     */
    public void getBg4(String name, List<FabricProductDictionary.data.bianZhi> mList) {
        mFlowLayout5.removeAllViews();
        mFlowLayout5.setAdapter(new FlowAdapter(mList) {
            @Override
            public View getView(int position) {
                View view = mLayoutInflater.inflate(R.layout.new_item_cp_grid, null);
                TextView textView = (TextView) view.findViewById(R.id.te);
                textView.setText(mList.get(position).PName);
                textView.setBackgroundResource(R.drawable.cp_bg_m_d);
                textView.setTextColor(Color.parseColor("#333333"));
                if (name.equals(mList.get(position).PName)) {
                    textView.setBackgroundResource(R.drawable.cp_bg_m_l);
                    textView.setTextColor(Color.parseColor("#157EFC"));
                }
                return view;
            }
        });
    }

    /**
     * Takes a filter dictionary and hands it to showAlertDialog, which fills and opens the drawer.
     */
    public void FabricProductDictionary(FabricProductDictionary fabricProductDictionary) {
        showAlertDialog(fabricProductDictionary);
    }
}
