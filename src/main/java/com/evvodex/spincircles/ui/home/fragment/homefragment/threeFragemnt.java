/*
 * Shows a paged list of buy requests, with a side drawer for filtering them by buy type and
 * product name. initData wires pull-to-refresh and load-more to getList, which sends pageIndex,
 * buyType and productName to the presenter. Success takes a page of results and either replaces
 * the adapter data or appends to it. Each row is drawn as a store or as a person and gets
 * hashtag-style clickable spans that open pages in BaseWebActivity. The filter button fetches a
 * data dictionary, and ApplyBuyDataDictionary fills two chip layouts and opens the drawer; submit
 * then reloads from page 0.
 */
package com.evvodex.spincircles.ui.home.fragment.homefragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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
import com.evvodex.spincircles.model.index.ApplyBuyDataDictionary;
import com.evvodex.spincircles.model.index.ApplyList;
import com.evvodex.spincircles.present.HomeApplyBuyPresent;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;
import com.evvodex.spincircles.widgets.ViewVisibilityOrGone;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class threeFragemnt extends XLazyFragment<HomeApplyBuyPresent> {


    /**
     * Zero-based page number sent to getList. Refresh and submit reset it to 0 and load-more
     * increments it. Success steps it back when a later page comes back empty, so after asking for
     * page 2 and getting nothing it returns to 1, and the next load-more asks for 2 again.
     */
    int pageIndex = 0;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.imgbut)
    TextView imgbut;
    @BindView(R.id.drawer_layout_home)
    DrawerLayout drawerLayout;
    @BindView(R.id.right_draw)
    LinearLayout right_draw;
    /**
     * Holds the row adapter assigned in initData. Success replaces or appends its data.
     */
    BaseQuickAdapter mAdapter;
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.auto_layout1)
    AutoFlowLayout mFlowLayout1;
    @BindView(R.id.auto_layout2)
    AutoFlowLayout mFlowLayout2;
    @BindView(R.id.tv_clean)
    TextView tv_clean;
    @BindView(R.id.tv_contnet)
    TextView tv_contnet;
    @BindView(R.id.relas)
    RelativeLayout relas;
    @BindView(R.id.wzd)
    LinearLayout wzd;

    private LayoutInflater mLayoutInflater;
    /**
     * The two active filters, kept as empty strings rather than null because getBg and getBg1 call
     * equals on them. Chip taps change them at once, but the summary text is only rebuilt on
     * submit.
     */
    public String productName = "";
    public String buyType = "";
    public int mIndex = 0;

    public static threeFragemnt create() {
        return new threeFragemnt();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        MobclickAgent.onProfileSignIn("A-1-导航-求购", "A-002");
        // The wrapper around relas is driven by the scroll listener below, which passes it the
        // scroll direction.
        ViewVisibilityOrGone obj = new ViewVisibilityOrGone(relas);
        getList();
        mLayoutInflater = LayoutInflater.from(getActivity());
        // Both callbacks go through getList. Refresh restarts from page 0, and load-more asks for
        // the next page while keeping the current filters.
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
        rv.setAdapter(mAdapter = new BaseQuickAdapter<ApplyList.data.list, BaseViewHolder>(R.layout.home_purchase_item) {
            @Override
            protected void convert(BaseViewHolder helper, ApplyList.data.list item) {
                if (item.shopID.length() > 0 && item.publishUserID.length() == 0) {
                    ImageView img_gz = helper.getView(R.id.img_gz);
                    ImageView follow = helper.getView(R.id.follow);
                    // The follow icon img_gz is shown only when the follow flag is exactly "0". A
                    // null value or any other value shows the followed state instead.
                    if (item.isMallFollow != null && item.isMallFollow.equals("0")) {
                        img_gz.setVisibility(View.VISIBLE);
                        follow.setVisibility(View.GONE);
                    } else {
                        follow.setVisibility(View.VISIBLE);
                        img_gz.setVisibility(View.GONE);
                    }
                    helper.setText(R.id.names, item.companyName);
                    helper.setText(R.id.tv1, "进店");
                    helper.setGone(R.id.tv1, true);
                    // With a logo, the image is loaded into headimg and the text avatar is hidden.
                    // Without a logo, the first character of companyName is shown as a text avatar
                    // instead.
                    if (item.picLog.length() > 0) {
                        helper.setGone(R.id.tv, false);
                        ImageView imageView2 = helper.getView(R.id.headimg);
                        ILFactory.getLoader().loadCorner(item.picLog, imageView2, 150, new ILoader.Options(R.drawable.home_img_wqy, R.drawable.home_img_wqy));
                    } else {
                        helper.setGone(R.id.tv, true);
                        helper.setText(R.id.tv, item.companyName.substring(0, 1));
                    }
                } else {
                    // Person rows never show the text avatar. They show the company line tv1 only
                    // when companyName is non-empty.
                    helper.setGone(R.id.tv, false);
                    ImageView img_gz = helper.getView(R.id.img_gz);
                    ImageView follow = helper.getView(R.id.follow);
                    if (item.isUserFollow != null && item.isUserFollow.equals("0")) {
                        img_gz.setVisibility(View.VISIBLE);
                        follow.setVisibility(View.GONE);
                    } else {
                        follow.setVisibility(View.VISIBLE);
                        img_gz.setVisibility(View.GONE);
                    }
                    ILFactory.getLoader().loadCorner(item.headerImg, (ImageView) helper.getView(R.id.headimg), 150, new ILoader.Options(R.drawable.img_wzdtoux, R.drawable.img_wzdtoux));
                    helper.setText(R.id.names, item.nickname);
                    if (item.companyName != null && item.companyName.length() > 0) {
                        helper.setGone(R.id.tv1, true);
                        helper.setText(R.id.tv1, item.companyName);
                    } else {
                        helper.setGone(R.id.tv1, false);
                    }
                }
                ImageView imageView = helper.getView(R.id.pic);
                // Only the first picture is shown, and the picture view is hidden when the array
                // is empty.
                if (item.pics.length > 0) {
                    imageView.setVisibility(View.VISIBLE);
                    ILFactory.getLoader().loadCorner(item.pics[0], imageView, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                } else {
                    imageView.setVisibility(View.GONE);
                }
                // The text avatar always opens the store page by shopID, whatever kind of row this
                // is.
                helper.setOnClickListener(R.id.tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseWebActivity.start(context, "店铺详情", "shopID=" + item.shopID);
                    }
                });
                helper.setOnClickListener(R.id.headimg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.shopID.length() > 0 && item.publishUserID.length() == 0) {
                            BaseWebActivity.start(context, "店铺详情", "shopID=" + item.shopID);
                        } else {
                            BaseWebActivity.start(context, "个人主页", "publishUserID=" + item.publishUserID);
                        }
                    }
                });
                TextView names = helper.getView(R.id.name);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                String haha = "";
                // A product tag is added only when productName is present and is neither "其他" nor
                // "其它". Otherwise only the buy-type tag precedes buyContent. The check below
                // repeats this test so the span offsets match the text that was built.
                if (item.productName != null && item.productName.length() > 0 && !"其他".equals(item.productName) && !"其它".equals(item.productName)) {
                    haha = "#求购" + item.buyType + "# #" + item.productName + "#" + item.buyContent;
                } else {
                    haha = "#求购" + item.buyType + "#" + item.buyContent;
                }
                if (item.productName != null && item.productName.length() > 0 && !"其他".equals(item.productName) && !"其它".equals(item.productName)) {
                    builder.append(haha);
                    // haha starts with "#", so indexOf returns 0. The first span covers "#求购",
                    // buyType and the closing "#", which is buyType.length() + 4 characters: for
                    // buyType "AB" it spans 0..6. Tapping it opens the tag page with type=1.
                    int indexbt2 = haha.indexOf("#");
                    builder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            BaseWebActivity.start(context, "标签合集", "content=" + item.buyType + "&type=1");
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            // The tag colour comes from a resource, and the underline is removed
                            // so the tags differ from ordinary links only by colour.
                            ds.setColor(getResources().getColor(R.color.fzq_bq));
                            ds.setUnderlineText(false);
                        }
                    }, indexbt2, indexbt2 + item.buyType.length() + 4, 0);
                    // The second span starts at the " #" right after the first tag. Its length
                    // adds 3 for " #" and "#". In the example it is 6..12 ("
                    // #XYZ#").
                    int indexbt3 = indexbt2 + item.buyType.length() + 4;
                    builder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            BaseWebActivity.start(context, "标签合集", "content=" + item.productName + "&type=2");
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(getResources().getColor(R.color.fzq_bq));
                            ds.setUnderlineText(false);
                        }
                    }, indexbt3, indexbt3 + item.productName.length() + 3, 0);
                } else {
                    builder.append(haha);
                    int indexbt2 = haha.indexOf("#");
                    builder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            BaseWebActivity.start(context, "标签合集", "content=" + item.buyType + "&type=1");
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(getResources().getColor(R.color.fzq_bq));
                            ds.setUnderlineText(false);
                        }
                    }, indexbt2, indexbt2 + item.buyType.length() + 4, 0);
                }
                // Without LinkMovementMethod the ClickableSpans would not receive taps. The
                // listener set after it opens the detail page for taps that hit no tag.
                names.setMovementMethod(LinkMovementMethod.getInstance());
                names.setText(builder, TextView.BufferType.SPANNABLE);
                names.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseWebActivity.start(context, "求购详情", "id=" + item.id);
                    }
                });
                helper.setText(R.id.number, "数量：" + item.buyQty);
                // Produces text such as "12浏览    3报价": the view count, four spaces, then the quote
                // count.
                helper.setText(R.id.time, item.hitNum + "浏览" + "    " + item.applyBuyPriceCount + "报价");
                helper.setText(R.id.times, item.showTime);
                helper.setText(R.id.tv_1, item.productName);
                // Up to two labels are shown. With none, both tv_2 and tv_3 are hidden; with one,
                // only tv_2 shows it; with two or more, the first two are shown and the rest are
                // ignored.
                if (item.label.length > 0) {
                    if (item.label.length > 1) {
                        helper.setGone(R.id.tv_2, true);
                        helper.setGone(R.id.tv_3, true);
                        helper.setText(R.id.tv_2, item.label[0]);
                        helper.setText(R.id.tv_3, item.label[1]);
                    } else {
                        if (item.label.length > 0) {
                            helper.setGone(R.id.tv_2, true);

                            helper.setText(R.id.tv_2, item.label[0]);
                            helper.setGone(R.id.tv_3, false);
                        } else {
                            helper.setGone(R.id.tv_2, false);
                            helper.setGone(R.id.tv_3, false);
                        }
                    }
                } else {
                    helper.setGone(R.id.tv_2, false);
                    helper.setGone(R.id.tv_3, false);
                }
                helper.setOnClickListener(R.id.tv1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseWebActivity.start(context, "店铺详情", "shopID=" + item.shopID);
                    }
                });
                helper.setOnClickListener(R.id.lin_lin, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseWebActivity.start(context, "求购详情", "id=" + item.id);
                    }
                });
                // A store is followed by shopID with type "2", a person by publishUserID with type
                // "1". The request and the local icon flip happen only when setLogin returns true,
                // and no server reply is checked.
                helper.setOnClickListener(R.id.img_gz, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The follow icon is flipped on the bound row, so it applies only to this
                        // row as currently bound.
                        if (ActivityUtils.setLogin(context)) {
                            if (item.shopID.length() > 0 && item.publishUserID.length() == 0) {
                                getP().doFollow(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.shopID, "2");
                            } else {
                                getP().doFollow(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.publishUserID, "1");
                            }
                            helper.setGone(R.id.follow, true);
                            helper.setGone(R.id.img_gz, false);
                        }
                    }
                });
            }
        });
        // Only vertical moves of more than 5 pixels per event change the state, so small jitters
        // in either direction are ignored.
        rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 5) {
                    obj.setCurrentMove(true);
                }
                if (dy < -5) {
                    obj.setCurrentMove(false);
                }
            }
        });
        RvAnimUtils.setAnim(mAdapter, 2);
        // Clearing the filter drops both filters and the summary text, hides this button, and
        // reloads from page 0.
        tv_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_clean.setVisibility(View.INVISIBLE);
                buyType = "";
                productName = "";
                tv_contnet.setText("");
                pageIndex = 0;
                getList();
            }
        });
        // Opens the filter drawer indirectly, because the drawer is shown only once
        // ApplyBuyDataDictionary receives the dictionary.
        imgbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getP().doApplyBuyDataDictionary();
            }
        });
    }


    /**
     * Requests one page using the current filters. The user id comes from shared preferences and
     * defaults to an empty string when not logged in.
     */
    public void getList() {
        getP().doApplyBuy(buyType, pageIndex + "", productName, "", SharedPref.getInstance(context).getString(Const.USER_ID, ""));
    }

    @Override
    public HomeApplyBuyPresent newP() {
        return new HomeApplyBuyPresent();
    }

    //关注
    public void showFollow(BaseModel list) {
    }

    /**
     * Receives the filter dictionary and builds and opens the drawer from it.
     */
    public void ApplyBuyDataDictionary(ApplyBuyDataDictionary list1) {
        showAlertDialog(list1);
    }

    /**
     * Called again each time the dictionary arrives. It replaces the click listeners so they
     * capture the newest dictionary, redraws both chip layouts with the current selection, and
     * then opens the drawer.
     */
    private void showAlertDialog(ApplyBuyDataDictionary applyBuyDataDictionary) {
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset only clears the selection and redraws the chips. It does not reload the
                // list or change the summary until submit is tapped.
                buyType = "";
                productName = "";
                getBg(buyType, applyBuyDataDictionary.data.applyBuyType);
                getBg1(productName, applyBuyDataDictionary.data.productName);
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawer(right_draw);
                pageIndex = 0;
                // Builds the filter summary shown above the list. For buyType "A" and an empty
                // productName it is " #A"; with both empty it is "", and the clear button stays
                // hidden.
                tv_contnet.setText((!TextUtils.isEmpty(buyType) ? " #" + buyType : "") + (!TextUtils.isEmpty(productName) ? " #" + productName : ""));
                if (tv_contnet.getText().toString().length() > 0) {
                    tv_clean.setVisibility(View.VISIBLE);
                } else {
                    tv_clean.setVisibility(View.INVISIBLE);
                }
                getList();
            }
        });
        getBg(buyType, applyBuyDataDictionary.data.applyBuyType);
        mFlowLayout1.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int i, View view) {
                // The tapped position indexes the same list that backs the chips, so the name
                // stored is the one shown on chip i. The layout is then rebuilt so only matching
                // chips are highlighted.
                buyType = applyBuyDataDictionary.data.applyBuyType.get(i).PName;
                getBg(buyType, applyBuyDataDictionary.data.applyBuyType);
            }
        });
        getBg1(productName, applyBuyDataDictionary.data.productName);
        mFlowLayout2.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int i, View view) {
                productName = applyBuyDataDictionary.data.productName.get(i).PName;
                getBg1(productName, applyBuyDataDictionary.data.productName);
            }
        });
        drawerLayout.openDrawer(right_draw);
    }

    /**
     * Rebuilds every buy-type chip from scratch. The chip whose PName equals name gets the
     * selected background and blue text, and all others use the default style. If two entries
     * share a PName, both are highlighted.
     */
    public void getBg(String name, List<ApplyBuyDataDictionary.data.applyBuyType> mList) {
        mFlowLayout1.removeAllViews();
        mFlowLayout1.setAdapter(new FlowAdapter(mList) {
            @Override
            public View getView(int position) {
                // The layout is inflated with no parent, so the flow layout's adapter decides how
                // the chip is attached.
                View typeView = mLayoutInflater.inflate(R.layout.new_item_cp_grid, null);
                TextView tv = (TextView) typeView.findViewById(R.id.te);
                tv.setText(mList.get(position).PName);
                tv.setBackgroundResource(R.drawable.cp_bg_m_d);
                tv.setTextColor(Color.parseColor("#333333"));
                if (name.equals(mList.get(position).PName)) {
                    tv.setBackgroundResource(R.drawable.cp_bg_m_l);
                    tv.setTextColor(Color.parseColor("#157EFC"));
                }
                return typeView;
            }
        });
    }

    /**
     * Builds the product-name chips in mFlowLayout2 the same way getBg builds the buy-type chips,
     * matching against productName.
     */
    public void getBg1(String name, List<ApplyBuyDataDictionary.data.productName> mList) {
        mFlowLayout2.removeAllViews();
        mFlowLayout2.setAdapter(new FlowAdapter(mList) {
            @Override
            public View getView(int position) {
                View typeView = mLayoutInflater.inflate(R.layout.new_item_cp_grid, null);
                TextView tv = (TextView) typeView.findViewById(R.id.te);
                tv.setText(mList.get(position).PName);
                tv.setBackgroundResource(R.drawable.cp_bg_m_d);
                tv.setTextColor(Color.parseColor("#333333"));
                if (name.equals(mList.get(position).PName)) {
                    tv.setBackgroundResource(R.drawable.cp_bg_m_l);
                    tv.setTextColor(Color.parseColor("#157EFC"));
                }
                return typeView;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fzq_fragemnt_three;
    }

    /**
     * Both refresh and load-more are finished whichever of them started the request. The null
     * checks cover views already cleared by the binding's unbind.
     */
    public void Success(ApplyList list1) {
        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }

        // Page 0 replaces all rows and shows the wzd view only when the result is empty. Later
        // pages are appended, and an empty later page undoes the pageIndex increment and shows a
        // toast instead.
        if (pageIndex == 0) {
            if (wzd != null) {
                if (list1.data.list.size() > 0){
                    wzd.setVisibility(View.GONE);
                }else {
                    wzd.setVisibility(View.VISIBLE);
                }
            }
            mAdapter.setNewData(list1.data.list);
        } else {
            if (list1.data.list.size() > 0) {
                mAdapter.addData(list1.data.list);
            } else {
                pageIndex--;
                ActivityUtils.toast(context, "暂无更多...");
            }
        }
    }
}
