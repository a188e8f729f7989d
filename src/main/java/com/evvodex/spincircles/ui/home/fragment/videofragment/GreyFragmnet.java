/*
 * Shows a paged list of grey-fabric products with a side drawer of filter chips, and reloads the
 * list whenever the search criteria change. The shared state is nine public filter strings plus
 * pageIndex. Chip clicks, reset, clear and submit write them, and getList reads them all into one
 * request sent through the presenter. BuyList takes a page of results and either replaces the
 * adapter's data (page 0) or appends to it; pull-to-refresh and load-more choose which by setting
 * pageIndex before calling getList. Tapping img_sele asks the presenter for the filter dictionary,
 * and GreyProductDictionary passes a dictionary to showAlertDialog, which builds the chips and
 * opens the drawer.
 */
package com.evvodex.spincircles.ui.home.fragment.videofragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.evvodex.spincircles.model.index.GreyProductDictionary;
import com.evvodex.spincircles.model.my.CollectProduct_List;
import com.evvodex.spincircles.present.SearchProductByPagePresent_pb;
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
 * The type argument ties getP() and newP() to SearchProductByPagePresent_pb, which receives both
 * the list request and the dictionary request.
 */
public class GreyFragmnet extends XLazyFragment<SearchProductByPagePresent_pb> {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.img_sele)
    TextView img_sele;
    @BindView(R.id.tv_clean)
    TextView tv_clean;
    @BindView(R.id.relas)
    RelativeLayout relas;
    @BindView(R.id.search_name)
    TextView search_name;
    @BindView(R.id.wzd)
    LinearLayout wzd;
    /**
     * This raw-typed adapter is created in initData. BuyList replaces or appends its data, so the
     * adapter has to exist before any results are handed over.
     */
    BaseQuickAdapter mAdapter;
    @BindView(R.id.auto_layout1)
    AutoFlowLayout mFlowLayout1;
    @BindView(R.id.auto_layout2)
    AutoFlowLayout mFlowLayout2;
    @BindView(R.id.auto_layout3)
    AutoFlowLayout mFlowLayout3;
    @BindView(R.id.drawer_layout_home)
    DrawerLayout drawerLayout;
    @BindView(R.id.right_draw)
    LinearLayout right_draw;

    /**
     * Set in initData from the activity. getBg, getBg1 and getBg2 use it to inflate each chip, so
     * those methods rely on initData having run first.
     */
    private LayoutInflater mLayoutInflater;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;

    public static GreyFragmnet create() {
        return new GreyFragmnet();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fabric_cop;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reports a profile sign-in to Umeng analytics with two fixed labels every time the data
        // is initialised.
        MobclickAgent.onProfileSignIn("B-1-坯布筛选", "B-003");
        // Wraps relas. The scroll listener below feeds it the scroll direction.
        final ViewVisibilityOrGone viewVisibilityOrGone = new ViewVisibilityOrGone(relas);
        mLayoutInflater = LayoutInflater.from(getActivity());
        // Registered here and unregistered in onDestroyView, so showTheEventMessage only reloads
        // while the view exists.
        EventBus.getDefault().register(this);
        // The first request uses the starting state: page 0 with every filter empty.
        getList();
        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances the page before the request, so getList asks for the next page and
                // BuyList, seeing a non-zero index, appends. After two load-mores pageIndex is 2.
                pageIndex += 1;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Returns to page 0, so BuyList replaces the list and checks again whether to show
                // the empty view.
                pageIndex = 0;
                getList();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
        rv.setAdapter(
                mAdapter = new BaseQuickAdapter<CollectProduct_List.data.list, BaseViewHolder>(R.layout.home_grey_item) {
                    @Override
                    protected void convert(BaseViewHolder helper, final CollectProduct_List.data.list item) {
                        helper.setText(R.id.name, item.title);
                        helper.setText(R.id.norms, item.guiGe);
                        helper.setText(R.id.quality, item.pinZhi);
                        helper.setText(R.id.stock, item.store);
                        helper.setText(R.id.purpose, item.yongTu);
                        helper.setText(R.id.tv1, item.goodType);
                        // tv2 is shown only when piType is non-empty and is not 白坯. It then shows
                        // piType and color joined by a colon, so piType "dyed" with color "blue"
                        // gives "dyed:blue".
                        if (item.piType != null && item.piType.length() > 0) {
                            if (item.piType.equals("白坯")) {
                                helper.setGone(R.id.tv2, false);
                            } else {
                                helper.setGone(R.id.tv2, true);
                                helper.setText(R.id.tv2, item.piType + ":" + item.color);
                            }
                        } else {
                            helper.setGone(R.id.tv2, false);
                        }
                        if (item.pinZhi != null && item.pinZhi.length() > 0) {
                            helper.setGone(R.id.tv3, true);
                            helper.setText(R.id.tv3, item.pinZhi);
                        } else {
                            helper.setGone(R.id.tv3, false);
                        }
                        // With a price, the price, the unit and the tax label all show. Without
                        // one, the price text is blanked and the unit and tax label are hidden.
                        if (item.price != null && item.price.length() > 0) {
                            helper.setText(R.id.tv_jg, item.price);
                            helper.setGone(R.id.unit, true);
                            helper.setGone(R.id.tv_istax, true);
                        } else {
                            helper.setGone(R.id.tv_istax, false);
                            helper.setGone(R.id.unit, false);
                            helper.setText(R.id.tv_jg, "");
                        }
                        // isTax "0" shows 含税 (tax included) and any other non-null value shows 不含税
                        // (tax excluded). A null isTax leaves the label's previous text, and the
                        // label stays hidden whenever price is empty.
                        if (item.isTax != null) {
                            if (item.isTax.equals("0")) {
                                helper.setText(R.id.tv_istax, "含税");
                            } else {
                                helper.setText(R.id.tv_istax, "不含税");
                            }
                        }

                        helper.setOnClickListener(R.id.lin_1, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the detail page with the product id as a query, so id 42
                                // gives "id=42".
                                BaseWebActivity.start(GreyFragmnet.this.context, "产品详情", "id=" + item.id);
                            }
                        });
                    }
                });
        rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // There is a 5 px dead zone in each direction. A dy of 3 or -3 changes nothing, 8
                // passes true (scrolling down) and -8 passes false.
                if (dy > 5) {
                    viewVisibilityOrGone.setCurrentMove(true);
                }
                if (dy < -5) {
                    viewVisibilityOrGone.setCurrentMove(false);
                }
            }
        });
        RvAnimUtils.setAnim(mAdapter, 2);
        img_sele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only requests the dictionary; the drawer opens later, in showAlertDialog.
                getP().doGreyProductDictionary();
            }
        });

        tv_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear wipes the summary text and all nine filters, not just the drawer's three,
                // then reloads page 0. tv_clean hides itself as INVISIBLE, so it keeps its space
                // in the layout.
                search_name.setText("");
                tv_clean.setVisibility(View.INVISIBLE);
                pageIndex = 0;

                content = "";
                classification = "";
                productName = "";
                gongYi = "";
                chuLi = "";
                bianzhi = "";
                isGood = "";
                quality = "";
                category = "";
                getList();

            }
        });
    }

    /**
     * Zero-based page number sent with each request. At 0, BuyList replaces the list; at anything
     * larger, it appends.
     */
    int pageIndex = 0;
    /**
     * Filter values sent by getList. Within this class only isGood, quality and productName are
     * set from chips; the others are only ever cleared here.
     */
    public String content = "";
    public String classification = "";
    public String productName = "";
    public String gongYi = "";
    public String chuLi = "";
    public String bianzhi = "";
    public String isGood = "";
    public String quality = "";
    public String category = "";


    void getList() {


        HashMap<String, String> map = new HashMap<>();

        // The product type is fixed, so every request from this fragment asks for 坯布 items.
        map.put("type", "坯布");
        map.put("content", content);
        map.put("classification", classification);
        map.put("productName", productName);
        map.put("gongYi", gongYi);
        map.put("chuLi", chuLi);
        map.put("bianzhi", bianzhi);
        // The page size is fixed at 20, and both numbers are sent as strings, for example "3" and
        // "20".
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", 20 + "");
        map.put("isGood", isGood);
        map.put("quality", quality);
        map.put("category", category);

        // The request uses the state as it is at call time, so callers set pageIndex and the
        // filters before calling.
        getP().doSearchProductByPage(map);
    }

    /**
     * This reloads from page 0, so the result replaces the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTheEventMessage(MessageEvent messageEvent) {
        // The event's contents are ignored: any MessageEvent posted while the fragment is
        // registered triggers this reload on the main thread.
        pageIndex = 0;
        getList();
    }

    @Override
    public SearchProductByPagePresent_pb newP() {
        return new SearchProductByPagePresent_pb();
    }

    @Override
    public void onDestroyView() {
        // The guard means unregister is only attempted on a registered instance. It runs before
        // super.onDestroyView(), so the subscription ends before the views are torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    public void BuyList(CollectProduct_List list) {
        // Both finish calls run because either a refresh or a load-more may have started this
        // request. The null check covers a response that arrives after the views are unbound.
        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        // Page 0 replaces the data and shows wzd only when that page is empty. A later page is
        // appended and leaves wzd alone, so an empty later page changes nothing on screen.
        if (pageIndex == 0) {
            if (wzd != null) {
                if (list.data.list.size() > 0) {
                    wzd.setVisibility(View.GONE);
                } else {
                    wzd.setVisibility(View.VISIBLE);
                }
            }
            mAdapter.setNewData(list.data.list);
        } else {
            mAdapter.addData(list.data.list);
        }
    }


    /**
     * Wires the drawer to one dictionary. On every call the reset, submit and chip listeners are
     * replaced and capture this message, the chips are drawn with the current selections, and then
     * the drawer opens.
     */
    private void showAlertDialog(final GreyProductDictionary message) {

        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                content = "";
                classification = "";
                productName = "";
                gongYi = "";
                chuLi = "";
                bianzhi = "";
                isGood = "";
                quality = "";
                category = "";

                // Reset clears all nine filters and redraws the three chip groups against the
                // cleared values. It does not reload the list, change search_name or close the
                // drawer; that waits for submit.
                getBg(isGood, message.data.isGood);
                getBg1(quality, message.data.quality);
                getBg2(productName, message.data.productName);
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit always starts again from page 0, closes the drawer, writes a summary and
                // reloads.
                pageIndex = 0;
                drawerLayout.closeDrawer(right_draw);
                // Each non-empty filter adds " #value" in a fixed order. For example, productName
                // "A" and quality "B" with the rest empty give " #A #B".
                search_name.setText((TextUtils.isEmpty(classification) ? "" : (" #" + classification))
                        + (TextUtils.isEmpty(productName) ? "" : (" #" + productName))
                        + (TextUtils.isEmpty(gongYi) ? "" : (" #" + gongYi))
                        + (TextUtils.isEmpty(chuLi) ? "" : (" #" + chuLi))
                        + (TextUtils.isEmpty(bianzhi) ? "" : (" #" + bianzhi))
                        + (TextUtils.isEmpty(isGood) ? "" : (" #" + isGood))
                        + (TextUtils.isEmpty(quality) ? "" : (" #" + quality))
                        + (TextUtils.isEmpty(category) ? "" : (" #" + category)));
                // tv_clean is only ever made visible here. An empty summary leaves it as it was.
                if (search_name.getText().toString().length() > 0) {
                    tv_clean.setVisibility(View.VISIBLE);
                }
                getList();
            }
        });

        getBg(isGood, message.data.isGood);

        mFlowLayout1.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // The click position indexes the same list the chips were built from, so chip i
                // selects entry i. Tapping the selected chip again keeps it selected, and the
                // whole group is redrawn to move the highlight.
                isGood = message.data.isGood.get(position).PName;
                getBg(isGood, message.data.isGood);
            }
        });

        getBg1(quality, message.data.quality);

        mFlowLayout2.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                quality = message.data.quality.get(position).PName;
                getBg1(quality, message.data.quality);
            }
        });

        getBg2(productName, message.data.productName);

        mFlowLayout3.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                productName = message.data.productName.get(position).PName;
                getBg2(productName, message.data.productName);
            }
        });

        // Opened last, after every chip group has been rebuilt with the current selections.
        drawerLayout.openDrawer(right_draw);

    }


    /**
     * Rebuilds the isGood chips. Each chip starts in the default grey style and switches to the
     * highlighted drawable and blue text only when its PName equals yyzzzl, so two entries with
     * the same name would both light up.
     */
    public void getBg(String yyzzzl, final List<GreyProductDictionary.data.isGood> mList) {

        // Old chips are removed before the new adapter is set, so a second call does not leave the
        // previous set in place.
        mFlowLayout1.removeAllViews();
        mFlowLayout1.setAdapter(new FlowAdapter(mList) {
            @Override
            public View getView(int position) {
                // Inflated without a parent, so the layout parameters on the chip layout's root
                // are not applied here.
                View view = GreyFragmnet.this.mLayoutInflater.inflate(R.layout.new_item_cp_grid, null);
                TextView item_Tw_name = view.findViewById(R.id.te);
                item_Tw_name.setText(mList.get(position).PName);
                item_Tw_name.setBackgroundResource(R.drawable.cp_bg_m_d);
                // The default style is set on every view before the match check, so only matching
                // chips end up highlighted.
                item_Tw_name.setTextColor(Color.parseColor("#333333"));
                if (yyzzzl.equals(mList.get(position).PName)) {
                    item_Tw_name.setBackgroundResource(R.drawable.cp_bg_m_l);
                    item_Tw_name.setTextColor(Color.parseColor("#157EFC"));
                }
                return view;
            }
        });

    }

    /**
     * Works the same way as getBg, for the quality chips in mFlowLayout2.
     */
    public void getBg1(String yyzzzl, final List<GreyProductDictionary.data.quality> mList) {

        mFlowLayout2.removeAllViews();
        mFlowLayout2.setAdapter(new FlowAdapter(mList) {
            @Override
            public View getView(int position) {
                View view = GreyFragmnet.this.mLayoutInflater.inflate(R.layout.new_item_cp_grid, null);
                TextView item_Tw_name = (TextView) view.findViewById(R.id.te);
                item_Tw_name.setText(mList.get(position).PName);
                item_Tw_name.setBackgroundResource(R.drawable.cp_bg_m_d);
                item_Tw_name.setTextColor(Color.parseColor("#333333"));
                if (yyzzzl.equals(mList.get(position).PName)) {
                    item_Tw_name.setBackgroundResource(R.drawable.cp_bg_m_l);
                    item_Tw_name.setTextColor(Color.parseColor("#157EFC"));
                }
                return view;
            }
        });

    }

    /**
     * Works the same way as getBg, for the productName chips in mFlowLayout3.
     */
    public void getBg2(String yyzzzl, final List<GreyProductDictionary.data.productName> mList) {

        mFlowLayout3.removeAllViews();
        mFlowLayout3.setAdapter(new FlowAdapter(mList) {
            @Override
            public View getView(int position) {
                View view = GreyFragmnet.this.mLayoutInflater.inflate(R.layout.new_item_cp_grid, null);
                TextView item_Tw_name = (TextView) view.findViewById(R.id.te);
                item_Tw_name.setText(mList.get(position).PName);
                item_Tw_name.setBackgroundResource(R.drawable.cp_bg_m_d);
                item_Tw_name.setTextColor(Color.parseColor("#333333"));
                if (yyzzzl.equals(mList.get(position).PName)) {
                    item_Tw_name.setBackgroundResource(R.drawable.cp_bg_m_l);
                    item_Tw_name.setTextColor(Color.parseColor("#157EFC"));
                }
                return view;
            }
        });

    }

    /**
     * Takes a filter dictionary and opens the drawer with it. The three lists in message.data feed
     * the three chip groups.
     */
    public void GreyProductDictionary(GreyProductDictionary message) {
        showAlertDialog(message);
    }

}
