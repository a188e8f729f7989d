/*
 * Shows a paged, filterable list of shops. The filter is a keyword from the edit box, a type label
 * and a province/city/district triple, and getList sends all of them with pageIndex to the
 * presenter's dotSearchShop. Results come back through the public methods showDate,
 * DataDictionary, District and Success. showDate replaces the list on page 0 and appends on later
 * pages. Tapping the type or region header fetches a dictionary or district tree, which opens a
 * popup; a choice there rewrites the shared filter fields and reloads from page 0. The underlined
 * shop link checks login and then routes by the shop authorization status.
 */
package com.evvodex.spincircles.ui.home.zgc;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.evvodex.industry.util.SpaceDecoration;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.index.DataDictionary;
import com.evvodex.spincircles.model.search.Shop;
import com.evvodex.spincircles.model.shop.District;
import com.evvodex.spincircles.model.shop.ShopAuthStatus;
import com.evvodex.spincircles.present.ZgcShopPresent;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.ui.my.ApplyActivity;
import com.evvodex.spincircles.ui.my.MyShopActivity;
import com.evvodex.spincircles.ui.my.ShopActivity;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;
import com.umeng.analytics.MobclickAgent;

public class ZgcActivity extends XActivity<ZgcShopPresent> {
    /**
     * mAdapter backs the type popup; ad_mAdapter, ad_mAdapter1 and ad_mAdapter2 are the province,
     * city and district columns of the region popup; homeAdapter is the main shop list. The popup
     * adapters are replaced each time their popup opens.
     */
    BaseQuickAdapter mAdapter;
    BaseQuickAdapter ad_mAdapter;
    BaseQuickAdapter ad_mAdapter1;
    BaseQuickAdapter ad_mAdapter2;
    BaseQuickAdapter homeAdapter;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.img_sele)
    TextView img_sele;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.edit_ed)
    EditText edit_ed;
    @BindView(R.id.img_break)
    ImageView img_break;
    @BindView(R.id.v_view)
    View v_view;
    @BindView(R.id.tv_shop)
    TextView tv_shop;
    @BindView(R.id.wzd)
    LinearLayout wzd;
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;
    /**
     * The last dictionary and district results; showDialog and AddreeShowDialog read them without
     * a null check, so DataDictionary and District set them before opening a popup.
     */
    DataDictionary mDataDictionary;
    District mDistrict;

    /**
     * Zero-based page number. Every filter change resets it to 0, load-more increments it, and
     * showDate steps it back when a later page comes back empty. The filter strings start empty
     * and are passed to the search exactly as they stand.
     */
    int pageIndex = 0;
    String province = "";
    String citye = "";
    String districte = "";
    String label = "";

    /**
     * "contnet" becomes the text in the search box and "type" becomes the label filter and type
     * header. FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start this screen.
     */
    public static void start(Context context, String contnet, String type) {
        Intent intent = new Intent(context, ZgcActivity.class);
        intent.putExtra("contnet", contnet);
        intent.putExtra("type", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zgc;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Load-more advances the page before asking for it, and refresh restarts at page 0; both
        // reuse the current filter fields.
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

        // setFlags replaces the whole flag set of this paint rather than adding to it, so any
        // other paint flags on the link are cleared.
        tv_shop.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线

        tv_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When logged in, the stored user ID (empty string if absent) is used to query the
                // shop authorization status, which is then handled by Success; otherwise the login
                // screen opens.
                if (ActivityUtils.setLogin(context)) {
                    getP().doShopAuthStatus(SharedPref.getInstance(context).getString(Const.USER_ID, ""));
                } else {
                    ActivityUtils.getLogin(context);
                }
            }
        });

        // A missing "type" extra leaves label null. The header keeps its layout text in that case,
        // but the null label is still passed to the search.
        label = getIntent().getStringExtra("type");
        if (label != null && label.length() > 0) {
            tv1.setText(label);
        }
        edit_ed.setText(getIntent().getStringExtra("contnet"));

        img_break.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The type popup is not opened here; it opens once the dictionary result reaches
        // DataDictionary.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getP().doDataDictionary();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getP().doDistrict();

            }
        });

        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
        // Each row is bound from one Shop.data item; the list holds whatever showDate last set or
        // appended.
        rv.setAdapter(homeAdapter = new BaseQuickAdapter<Shop.data, BaseViewHolder>(R.layout.home_sy_enterprise_item) {
            @Override
            protected void convert(BaseViewHolder helper, Shop.data item) {
                helper.setOnClickListener(R.id.lin, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records an analytics event, then opens the shop detail page with the
                        // query "shopID=<id>".
                        MobclickAgent.onProfileSignIn("A-4-进店", "A-029");
                        BaseWebActivity.start(context,"店铺详情","shopID=" + item.shopID);
                    }
                });

                ImageView view = helper.getView(R.id.img);
                // Loads the logo with a corner radius of 10, using the same drawable for both the
                // placeholder and the error image.
                ILFactory.getLoader().loadCorner(item.picLog,
                        view, 10, new ILoader.Options(R.drawable.fzq_qy_wzd, R.drawable.fzq_qy_wzd));

                helper.setText(R.id.name, item.name);

                // Only the first comma-separated tag is shown; for example "A,B,C" gives "A", and
                // a null or empty tag gives "".
                String tLable = "";
                if (item.tLable == null || item.tLable.length() <= 0) {
                    tLable = "";
                } else {
                    if (item.tLable.contains(",")) {
                        tLable = item.tLable.split(",")[0];
                    } else {
                        tLable = item.tLable;
                    }
                }
                // Builds the summary line from the tag, area and staff count. With tag "A", area
                // "200" and staff "15", the first branch gives "A | 200 | 15人". With area only,
                // the line becomes "A | 200平米", and with staff only it becomes "A | 15人".
                if (item.area != null && item.area.length() > 0 &&
                        item.tLable != null && item.staffNumber != null && item.staffNumber.length() > 0) {
                    helper.setText(R.id.tv_type, tLable + " | " + item.area + " | " + item.staffNumber + "人");
                } else if (item.area != null && item.area.length() > 0) {
                    helper.setText(R.id.tv_type, tLable + " | " + item.area + "平米");
                } else if (item.staffNumber != null && item.staffNumber.length() > 0) {
                    helper.setText(R.id.tv_type, tLable + " | " + item.staffNumber + "人");
                } else {
                    helper.setText(R.id.tv_type, tLable);
                }

                helper.setText(R.id.tv1, item.district);
                helper.setText(R.id.text_v1, item.tSubLabelShow);

                // In this holder, setGone(id, true) makes the view visible and false hides it, so
                // the sub-label shows only when it is non-empty.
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

                // A status of "1" shows the img_bq badge; any other value hides it.
                if (item.sStatus.equals("1")) {
                    helper.setGone(R.id.img_bq, true);
                } else {
                    helper.setGone(R.id.img_bq, false);
                }

                if (item.isMallFollow.equals("1")) {
                    helper.setText(R.id.tv_gz, "·已关注");
                    helper.setTextColor(R.id.tv_gz, Color.parseColor("#666666"));
                } else {
                    helper.setText(R.id.tv_gz, "·关注");
                    helper.setTextColor(R.id.tv_gz, Color.parseColor("#ff2626"));
                }
                // The follow tap only follows, with type "2"; an already-followed row does
                // nothing. The item and row switch to the followed state right away, without
                // waiting for the request result.
                helper.setOnClickListener(R.id.tv_gz, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ActivityUtils.setLogin(context)) {
                            if (!item.isMallFollow.equals("1")) {
                                getP().doFollow(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.shopID, "2");
                                item.isMallFollow = "1";
                                helper.setText(R.id.tv_gz, "·已关注");
                                helper.setTextColor(R.id.tv_gz, Color.parseColor("#666666"));
                            }
                        } else {
                            ActivityUtils.getLogin(context);
                        }
                    }
                });
            }
        });

        // Searching restarts at page 0 with the current text and filters.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageIndex = 0;
                getList();
            }
        });
        // Clears the keyword, type and all three region levels, restores both header texts and
        // reloads page 0.
        img_sele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                edit_ed.setText("");
                label = "";
                province = "";
                citye = "";
                districte = "";
                tv1.setText("所有类型");
                tv2.setText("所有地区");
                pageIndex = 0;
                getList();
            }
        });

        getList();
    }

    /**
     * Reads every filter field at call time, so callers must update label, province, citye,
     * districte and pageIndex before calling.
     */
    public void getList() {
        getP().dotSearchShop(SharedPref.getInstance(context).getString(Const.USER_ID, ""),
                edit_ed.getText().toString(), pageIndex, label, province, citye, districte);
    }

    @Override
    public ZgcShopPresent newP() {
        return new ZgcShopPresent();
    }

    /**
     * The popup hangs below v_view at full width. Its height is 80% of the screen width, so 1080
     * px gives 864 px. While it is open the window alpha is 0.7, and the dismiss listener restores
     * it to 1.
     */
    private void showDialog() {
        View v = LayoutInflater.from(context).inflate(R.layout.stl_dialog, null);
        Display d1 = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        final PopupWindow popWnd = new PopupWindow(v,
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (d1.getWidth() * 0.8), true);
        popWnd.showAsDropDown(v_view);
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.7f;
        context.getWindow().setAttributes(lp);
        popWnd.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = context.getWindow().getAttributes();
                lp.alpha = 1f;
                context.getWindow().setAttributes(lp);
            }
        });
        RecyclerView home_list = v.findViewById(R.id.rv);
        home_list.setLayoutManager(new LinearLayoutManager(ZgcActivity.this));
        home_list.addItemDecoration(new SpaceDecoration(com.evvodex.industry.util.DensityUtil.dp2px(context, 6)));
        home_list.setAdapter(mAdapter = new BaseQuickAdapter<DataDictionary.data, BaseViewHolder>(R.layout.item_text) {
            @Override
            protected void convert(BaseViewHolder helper, DataDictionary.data item) {
                // The row whose name equals the current type header is highlighted with its check
                // image and a blue colour; all other rows are dark and unchecked.
                if (tv1.getText().toString() == null ||
                        !tv1.getText().toString().equals(item.PName)) {
                    helper.setGone(R.id.img, false);
                    helper.setTextColor(R.id.tv, Color.parseColor("#1E1E1E"));
                } else {
                    helper.setGone(R.id.img, true);
                    helper.setTextColor(R.id.tv, Color.parseColor("#5B8DDF"));
                }
                helper.setText(R.id.tv, item.PName);
                helper.setOnClickListener(R.id.tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Choosing a type sets the label and header, reloads from page 0 and
                        // closes the popup.
                        label = item.PName;
                        tv1.setText(item.PName);
                        pageIndex = 0;
                        getList();
                        popWnd.dismiss();
                    }
                });
            }
        });
        mAdapter.setNewData(mDataDictionary.data);
    }

    /**
     * Opens the region popup with three linked columns: province, city and district. Selections
     * narrow the filter step by step, and only choosing a district closes the popup.
     */
    private void AddreeShowDialog() {
        View v = LayoutInflater.from(context).inflate(R.layout.address_dialog, null);
        Display d1 = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        final PopupWindow popWnd = new PopupWindow(v,
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (d1.getWidth() * 0.8), true);
        popWnd.showAsDropDown(v_view);
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.7f;
        context.getWindow().setAttributes(lp);
        popWnd.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = context.getWindow().getAttributes();
                lp.alpha = 1f;
                context.getWindow().setAttributes(lp);
            }
        });
        RecyclerView home_list = v.findViewById(R.id.rv);
        RecyclerView home_list1 = v.findViewById(R.id.rv1);
        RecyclerView home_list2 = v.findViewById(R.id.rv2);
        home_list.setLayoutManager(new LinearLayoutManager(context));
        home_list.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
        // The province and city rows refer to ad_mAdapter1 and ad_mAdapter2, which are assigned
        // further down. This is safe only because convert first runs after setNewData at the end
        // of this method.
        home_list.setAdapter(ad_mAdapter = new BaseQuickAdapter<District.data, BaseViewHolder>(R.layout.item_texts) {
            @Override
            protected void convert(BaseViewHolder helper, District.data item) {
                helper.setText(R.id.tv, item.name);
                if (!province.equals(item.name)) {
                    helper.setGone(R.id.img, false);
                    helper.setTextColor(R.id.tv, Color.parseColor("#1E1E1E"));
                } else {
                    // When the row is the selected province, its cities are loaded into the city
                    // column, so a reopened popup shows the previous selection.
                    if (item.city != null) {
                        ad_mAdapter1.setNewData(item.city);
                    }
                    helper.setGone(R.id.img, true);
                    helper.setTextColor(R.id.tv, Color.parseColor("#5B8DDF"));
                }
                helper.setOnClickListener(R.id.tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Picking a province clears the city and district filters, reloads page 0,
                        // shows that province's cities and empties the district column. The popup
                        // stays open.
                        tv2.setText(item.name);
                        province = item.name;
                        citye = "";
                        districte = "";
                        pageIndex = 0;
                        getList();
                        ad_mAdapter1.setNewData(item.city);
                        ad_mAdapter2.setNewData(null);
                    }
                });
            }
        });


        home_list1.setLayoutManager(new LinearLayoutManager(context));
        home_list1.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
        home_list1.setAdapter(ad_mAdapter1 = new BaseQuickAdapter<District.data.city, BaseViewHolder>(R.layout.item_text) {
            @Override
            protected void convert(BaseViewHolder helper, District.data.city item) {
                helper.setText(R.id.tv, item.name);
                if (!citye.equals(item.name)) {
                    helper.setGone(R.id.img, false);
                    helper.setTextColor(R.id.tv, Color.parseColor("#1E1E1E"));
                } else {
                    // When the row is the selected city, its districts are loaded into the third
                    // column.
                    if (item.district != null) {
                        ad_mAdapter2.setNewData(item.district);
                    }
                    helper.setGone(R.id.img, true);
                    helper.setTextColor(R.id.tv, Color.parseColor("#5B8DDF"));
                }
                helper.setOnClickListener(R.id.tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The header shows "province-city"; the district filter is cleared and
                        // page 0 is reloaded.
                        tv2.setText(province + "-" + item.name);
                        citye = item.name;
                        districte = "";
                        pageIndex = 0;
                        getList();
                        ad_mAdapter2.setNewData(item.district);
                    }
                });
            }
        });

        home_list2.setLayoutManager(new LinearLayoutManager(context));
        home_list2.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
        home_list2.setAdapter(ad_mAdapter2 = new BaseQuickAdapter<District.data.city.district, BaseViewHolder>(R.layout.item_texts) {
            @Override
            protected void convert(BaseViewHolder helper, District.data.city.district item) {
                helper.setText(R.id.tv, item.name);
                if (!districte.equals(item.name)) {
                    helper.setGone(R.id.img, false);
                    helper.setTextColor(R.id.tv, Color.parseColor("#1E1E1E"));
                } else {
                    helper.setGone(R.id.img, true);
                    helper.setTextColor(R.id.tv, Color.parseColor("#5B8DDF"));
                }
                helper.setOnClickListener(R.id.tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The header shows all three levels, for example "P-C-D". The search runs
                        // with the full region and the popup closes.
                        tv2.setText(province + "-" + citye + "-" + item.name);
                        districte = item.name;
                        pageIndex = 0;
                        getList();
                        popWnd.dismiss();
                    }
                });
            }
        });
        ad_mAdapter.setNewData(mDistrict.data);
    }

    /**
     * Each result stores the dictionary and builds a new popup and adapter.
     */
    public void DataDictionary(DataDictionary m) {
        mDataDictionary = m;
        showDialog();
    }

    public void District(District m) {
        mDistrict = m;
        AddreeShowDialog();
    }

    /**
     * Routes by shopStatus: "0" and "2" open MyShopActivity, "1" opens ShopActivity with an empty
     * argument, and any other value opens ApplyActivity with "1".
     */
    public void Success(ShopAuthStatus m) {
        if (m.data.shopStatus.equals("0")) {
            MyShopActivity.start(context);
        } else if (m.data.shopStatus.equals("1")) {
            ShopActivity.start(context, "");
        } else if (m.data.shopStatus.equals("2")) {
            MyShopActivity.start(context);
        } else {
            ApplyActivity.start(context, "1");
        }
    }

    /**
     * Both indicators are stopped first, because either a refresh or a load-more may have
     * triggered the result. The null check covers a result that arrives after the views are
     * unbound.
     */
    public void showDate(Shop m) {
        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        // Page 0 replaces the list and shows the wzd view only when there are no results.
        if (pageIndex == 0) {
            if (m.data.size() > 0) {
                wzd.setVisibility(View.GONE);
            } else {
                wzd.setVisibility(View.VISIBLE);
            }
            homeAdapter.setNewData(m.data);
        } else {
            if (m.data.size() > 0) {
                homeAdapter.addData(m.data);
            } else {
                // An empty later page undoes the increment. For example, if page 2 comes back
                // empty, pageIndex returns to 1, so the next load-more asks for page 2 again.
                pageIndex--;
                ActivityUtils.toast(context, "暂无更多...");
            }
        }
    }

    /**
     * The row already shows the followed state from the click, and this result does not change the
     * list.
     */
    public void showFollow(BaseModel m) {

    }
}
