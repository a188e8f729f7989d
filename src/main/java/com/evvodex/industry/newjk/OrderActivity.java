/*
 * Shows a paged order list for one status tab and a slide-in search panel whose five text fields
 * give live suggestions and then filter the list. Tab clicks, pull-to-refresh, load-more and
 * search each set the shared `index`, `page` and filter fields, then call getcontent. getcontent
 * sends those values to the server and either replaces or appends the adapter's rows. The search
 * panel is wired once in showAlertDialog. Each field's TextWatcher records which field changed in
 * `umn` and calls getXz, whose reply fills that field's suggestion list. Tapping a suggestion sets
 * a one-shot flag so the text change it causes does not start another query.
 */
package com.evvodex.industry.newjk;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.weaveOrderLists;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.CustomProgressDialog;
import com.evvodex.industry.util.DensityUtil;
import com.evvodex.industry.util.SpaceDecoration;
import com.evvodex.industry.util.WrapContentLinearLayoutManager;
import com.evvodex.spincircles.R;

import java.util.List;

/**
 * Relies on `context` and `startAction` from BaseActivity, since neither is declared here.
 */
public class OrderActivity extends BaseActivity {

    @BindView(R.id.fh)
    ImageView fh;
    @BindView(R.id.tv_0)
    TextView tv_0;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.v2)
    View v2;
    @BindView(R.id.v3)
    View v3;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Status code sent to the server and read by the row binder. tv1 sets 2 (the default), tv2
     * sets 1 and tv3 sets 3, so the first tab is not code 1.
     */
    private int index = 2;

    /**
     * Holds only the most recent page returned, not the whole list shown; the adapter keeps the
     * full list.
     */
    private List<weaveOrderLists> mweaveOrderLists;
    private BaseQuickAdapter adapter;
    private CustomProgressDialog dialog;
    @BindView(R.id.cx)
    ImageView cx;
    @BindView(R.id.rela)
    RelativeLayout rela;
    @BindView(R.id.lin)
    LinearLayout lin;
    private AlertDialog Alertdialog;
    /**
     * Which search field ("0".."4" for e1..e5) last changed. It is sent with the suggestion query
     * and also picks the adapter in getXz's callback. It is captured when the request is sent, so
     * results go to the field that asked for them.
     */
    private String umn = "0";
    /**
     * One-shot flags, one for each search field e1..e5. A suggestion click sets one just before it
     * writes the field, and that field's TextWatcher clears it and skips the query that the write
     * would otherwise start.
     */
    private boolean p1 = false;
    private boolean p2 = false;
    private boolean p3 = false;
    private boolean p4 = false;
    private boolean p5 = false;
    @BindView(R.id.tv5)
    TextView tv5;

    /**
     * Suggestion adapters for e1..e5, in order; getXz picks one of them by the field code captured
     * in `umn`.
     */
    private BaseQuickAdapter adapter1;
    private BaseQuickAdapter adapter2;
    private BaseQuickAdapter adapter3;
    private BaseQuickAdapter adapter4;
    private BaseQuickAdapter adapter5;
    /**
     * Raw filter values taken from the search fields and sent by getcontent; an empty string means
     * no filter on that column.
     */
    public String customerName = "";
    public String orderCode = "";
    public String productName = "";
    public String productCode = "";
    public String factoryCode = "";

    /**
     * Display pieces joined into the tv5 summary; every piece after the first non-empty one starts
     * with "/". They are never sent to the server.
     */
    public String customerName1 = "";
    public String orderCode1 = "";
    public String productName1 = "";
    public String productCode1 = "";
    public String factoryCode1 = "";
    /**
     * Zero-based page number; every request asks for 20 rows from this page.
     */
    public int page = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window to keep the focused search field visible when the keyboard opens,
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_order);
        dialog = new CustomProgressDialog(context, "正在加载中", R.anim.frame);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind and before the list adapter exists; it only wires the search
        // panel and loads nothing.
        showAlertDialog();
        fh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Attaching any listener makes lin clickable, so taps on it stop here instead of reaching
        // views beneath it.
        lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tv_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Each tab resets to the first page before getViewColoer reloads; otherwise the new status
        // would be asked for at the old page number.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 0;
                index = 2;
                getViewColoer();
            }
        });

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 0;
                index = 1;
                getViewColoer();
            }
        });

        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 0;
                index = 3;
                getViewColoer();
            }
        });

        // Clears both sets of filter fields and hides the summary and this clear button, then
        // reloads from page 0. The search fields keep their text, so reopening the panel still
        // shows the old entries.
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customerName = "";
                orderCode = "";
                productName = "";
                productCode = "";
                factoryCode = "";

                customerName1 = "";
                orderCode1 = "";
                productName1 = "";
                productCode1 = "";
                factoryCode1 = "";
                tv5.setText("");
                tv5.setVisibility(View.GONE);
                tv4.setVisibility(View.GONE);
                page = 0;
                getcontent();
            }
        });


        // Opens the search panel with a slide-in animation; tv_1 and tv_2 hide it again.
        cx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rela.setVisibility(View.VISIBLE);
                rela.setAnimation(AnimationUtils.makeInAnimation(context, false));
            }
        });

        refreshLayout.setPrimaryColorsId(R.color.touming);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableFooterTranslationContent(true);
        refreshLayout.setEnableAutoLoadmore(true);
        refreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        refreshLayout.setRefreshHeader(new MaterialHeader(context).setShowBezierWave(true));
        // Pull-to-refresh reloads from page 0 with the current tab and filters.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Stops the header animation after a fixed 1000 ms delay, whether or not the
                // request has finished.
                refreshLayout.finishRefresh(1000);
                page = 0;
                getcontent();
            }
        });
        // Advances the page before loading. If the next page comes back empty or fails, getcontent
        // steps `page` back so the same page is asked for again.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadmore(1000);
                page = page + 1;
                getcontent();
            }
        });
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(OrderActivity.this, RecyclerView.VERTICAL, false));
        recyclerview.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 10)));
        // Binds one order row. The badge and percentage views depend on the `index` value at bind
        // time, so rows bound after a tab change take the new tab's look even before its data
        // arrives.
        adapter = new BaseQuickAdapter<weaveOrderLists, BaseViewHolder>(R.layout.item_order_njk) {
            @Override
            protected void convert(BaseViewHolder helper, final weaveOrderLists item) {

                // Index 1 and 3 set the same visibility on tv8, tv6 and tv7 and differ only in
                // tv8's background; index 2 uses the opposite visibility for the same three views.
                // Any other index leaves their visibility as it was.
                if (index == 1) {
                    helper.setGone(R.id.tv8, true);
                    helper.setGone(R.id.tv6, false);
                    helper.setGone(R.id.tv7, false);
                    helper.setBackgroundRes(R.id.tv8, R.drawable.dd_dsc);
                } else if (index == 2) {
                    helper.setGone(R.id.tv8, false);
                    helper.setGone(R.id.tv6, true);
                    helper.setGone(R.id.tv7, true);
                } else if (index == 3) {
                    helper.setGone(R.id.tv8, true);
                    helper.setGone(R.id.tv6, false);
                    helper.setGone(R.id.tv7, false);
                    helper.setBackgroundRes(R.id.tv8, R.drawable.dd_ywc);
                }

                helper.setText(R.id.tv1, item.customerName);
                helper.setText(R.id.tv2, "产品名称："+item.productName);
                helper.setText(R.id.tv3, "本厂单号：" + item.factoryCode);
                helper.setText(R.id.tv4, "订单数量：" + item.orderNum);
                helper.setText(R.id.tv5, "交      期：" + item.deliveryTime);
                helper.setText(R.id.tv6, item.overPercentage + "%");
                // Opens the detail screen and passes the row's productID and orderID as extras.
                helper.setOnClickListener(R.id.lin, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, OrderContnetActivity.class);
                        intent.putExtra("productID", item.productID);
                        intent.putExtra("orderID", item.orderID);
                        startActivity(intent);
                    }
                });
            }
        };
        recyclerview.setAdapter(adapter);
        // The first load uses the defaults: index 2, page 0, no filters.
        getcontent();
    }

    /**
     * Resets all three tab labels to grey and their underlines to white, then highlights only the
     * pair that matches `index` (2 → tv1/v1, 1 → tv2/v2, 3 → tv3/v3) before reloading.
     */
    void getViewColoer() {
        v1.setBackgroundColor(Color.parseColor("#FFFFFF"));
        v2.setBackgroundColor(Color.parseColor("#FFFFFF"));
        v3.setBackgroundColor(Color.parseColor("#FFFFFF"));
        tv1.setTextColor(Color.parseColor("#999999"));
        tv2.setTextColor(Color.parseColor("#999999"));
        tv3.setTextColor(Color.parseColor("#999999"));

        if (index == 1) {
            tv2.setTextColor(Color.parseColor("#007eff"));
            v2.setBackgroundColor(Color.parseColor("#007eff"));
        } else if (index == 2) {
            tv1.setTextColor(Color.parseColor("#007eff"));
            v1.setBackgroundColor(Color.parseColor("#007eff"));
        } else if (index == 3) {
            tv3.setTextColor(Color.parseColor("#007eff"));
            v3.setBackgroundColor(Color.parseColor("#007eff"));
        }
        getcontent();
    }

    /**
     * Loads one page for the current tab and filters. Page 0 replaces the adapter data, and later
     * pages are appended. The progress dialog is shown first and dismissed in both callbacks.
     */
    void getcontent() {

        if (dialog != null) {
            dialog.show();
        }

        // Argument order is status, customer, order code, product name, product code, factory
        // code, page and page size; all numbers go as strings.
        startAction.GETCOMPANY_Action(index + "", customerName, orderCode, productName, productCode, factoryCode, page + "", "20",
                new ActionCallbackListener<List<weaveOrderLists>>() {
                    @Override
                    public void onSuccess(final List<weaveOrderLists> mweaveOrderLists) {
                        OrderActivity.this.mweaveOrderLists = mweaveOrderLists;
                        // For page 0 an empty reply still replaces the data, which clears any old
                        // rows, and a toast is shown as well.
                        if (page == 0) {
                            if (OrderActivity.this.mweaveOrderLists.size() == 0)
                                ActivityUtils.toast(context, "无数据");
                            adapter.setNewData(OrderActivity.this.mweaveOrderLists);
                            adapter.notifyDataSetChanged();
                        } else {
                            // A non-empty later page is appended, and loadMoreEnd is called on the
                            // adapter's own load-more view.
                            if (mweaveOrderLists.size() > 0) {
                                adapter.addData(mweaveOrderLists);
                                adapter.loadMoreEnd();
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty later page takes the counter back, so from page 2 it
                                // returns to 1 and the next load-more asks for page 2 again.
                                page = page - 1;
                                ActivityUtils.toast(context, "无更多数据");
                            }
                        }

                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(String errorEvent, String message) {
                        // A failed later page rolls the counter back, so it is asked for again.
                        if (page > 0) {
                            page = page - 1;
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Error code "99" calls ActivityUtils.borklog and then
                        // ActivityUtils.showAlertDialog; any other code just shows the server
                        // message as a toast.
                        if (errorEvent.equals("99")) {
                            ActivityUtils.borklog(context);
                            ActivityUtils.showAlertDialog(context);
                        } else {
                            ActivityUtils.toast(context, message);
                        }
                    }
                });
    }

    /**
     * Wires the search panel that is already in this activity's layout; it does not build a
     * dialog. It pre-fills e1..e5 from the filter fields, sets up one suggestion list for each
     * field, and adds the text watchers and the two panel buttons.
     */
    private void showAlertDialog() {
        LinearLayout lin;
        final TextView tv_1, tv_2;
        final EditText e1, e2, e3, e4, e5;
        final RecyclerView recyclerview1, recyclerview2, recyclerview3, recyclerview4, recyclerview5;

        lin = (LinearLayout) findViewById(R.id.lin);
        tv_1 = (TextView) findViewById(R.id.tv_1);
        tv_2 = (TextView) findViewById(R.id.tv_2);
        e1 = (EditText) findViewById(R.id.e1);
        e2 = (EditText) findViewById(R.id.e2);
        e3 = (EditText) findViewById(R.id.e3);
        e4 = (EditText) findViewById(R.id.e4);
        e5 = (EditText) findViewById(R.id.e5);
        // Pre-filling happens before the TextWatchers are added, so these writes trigger no
        // suggestion queries.
        e1.setText(customerName);
        e2.setText(productName);
        e3.setText(productCode);
        e4.setText(factoryCode);
        e5.setText(orderCode);
        recyclerview1 = (RecyclerView) findViewById(R.id.recyclerview1);
        recyclerview2 = (RecyclerView) findViewById(R.id.recyclerview2);
        recyclerview3 = (RecyclerView) findViewById(R.id.recyclerview3);
        recyclerview4 = (RecyclerView) findViewById(R.id.recyclerview4);
        recyclerview5 = (RecyclerView) findViewById(R.id.recyclerview5);
        recyclerview1.setLayoutManager(new LinearLayoutManager(OrderActivity.this));
        recyclerview1.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 1)));
        // Each suggestion row writes its text into the matching field and hides the list. The five
        // adapters differ only in which field, flag and list they use.
        adapter1 = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_machine) {
            @Override
            protected void convert(BaseViewHolder helper, final String item) {
                helper.setText(R.id.tv1, item);
                helper.setOnClickListener(R.id.tv1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag must be set before setText. setText fires e1's watcher at once,
                        // and the watcher uses the flag to skip a new query and hide this list.
                        p1 = true;
                        e1.setText(item);
                        recyclerview1.setVisibility(View.GONE);

                    }
                });
            }
        };
        recyclerview1.setAdapter(adapter1);


        recyclerview2.setLayoutManager(new LinearLayoutManager(OrderActivity.this));
        recyclerview2.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 1)));
        adapter2 = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_machine) {
            @Override
            protected void convert(BaseViewHolder helper, final String item) {
                helper.setText(R.id.tv1, item);
                helper.setOnClickListener(R.id.tv1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        p2 = true;
                        e2.setText(item);
                        recyclerview2.setVisibility(View.GONE);

                    }
                });
            }
        };
        recyclerview2.setAdapter(adapter2);

        recyclerview3.setLayoutManager(new LinearLayoutManager(OrderActivity.this));
        recyclerview3.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 1)));
        adapter3 = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_machine) {
            @Override
            protected void convert(BaseViewHolder helper, final String item) {
                helper.setText(R.id.tv1, item);
                helper.setOnClickListener(R.id.tv1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        p3 = true;
                        e3.setText(item);
                        recyclerview3.setVisibility(View.GONE);

                    }
                });
            }
        };
        recyclerview3.setAdapter(adapter3);

        recyclerview4.setLayoutManager(new LinearLayoutManager(OrderActivity.this));
        recyclerview4.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 1)));
        adapter4 = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_machine) {
            @Override
            protected void convert(BaseViewHolder helper, final String item) {
                helper.setText(R.id.tv1, item);
                helper.setOnClickListener(R.id.tv1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        p4 = true;
                        e4.setText(item);
                        recyclerview4.setVisibility(View.GONE);

                    }
                });
            }
        };
        recyclerview4.setAdapter(adapter4);

        recyclerview5.setLayoutManager(new LinearLayoutManager(OrderActivity.this));
        recyclerview5.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 1)));
        adapter5 = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_machine) {
            @Override
            protected void convert(BaseViewHolder helper, final String item) {
                helper.setText(R.id.tv1, item);
                helper.setOnClickListener(R.id.tv1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        p5 = true;
                        e5.setText(item);
                        recyclerview5.setVisibility(View.GONE);

                    }
                });
            }
        };
        recyclerview5.setAdapter(adapter5);

        // Every keystroke records the field code, hides the other four suggestion lists and then
        // either queries or hides this field's list. The later watchers follow the same pattern
        // with codes "1" to "4".
        e1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                umn = "0";
                recyclerview2.setVisibility(View.GONE);
                recyclerview3.setVisibility(View.GONE);
                recyclerview4.setVisibility(View.GONE);
                recyclerview5.setVisibility(View.GONE);
                // True only right after a suggestion click; the watcher clears it and hides the
                // list, so picking an entry does not reopen the list.
                if (p1) {
                    p1 = false;
                    recyclerview1.setVisibility(View.GONE);
                } else {
                    // Non-empty text asks getXz for matches and shows the list right away, so the
                    // old suggestions stay on screen until the reply arrives. Clearing the field
                    // hides it.
                    if (s.length() > 0) {
                        getXz(s.toString());
                        recyclerview1.setVisibility(View.VISIBLE);
                    } else {
                        p1 = false;
                        recyclerview1.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same pattern for e2 with field code "1" and flag p2.
        e2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                umn = "1";
                recyclerview1.setVisibility(View.GONE);
                recyclerview3.setVisibility(View.GONE);
                recyclerview4.setVisibility(View.GONE);
                recyclerview5.setVisibility(View.GONE);
                if (p2) {
                    p2 = false;
                    recyclerview2.setVisibility(View.GONE);
                } else {
                    if (s.length() > 0) {
                        getXz(s.toString());
                        recyclerview2.setVisibility(View.VISIBLE);
                    } else {
                        p2 = false;
                        recyclerview2.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same pattern for e3 with code "2"; it hides the other lists before setting `umn`, which
        // makes no difference because getXz reads `umn` only after this.
        e3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                recyclerview2.setVisibility(View.GONE);
                recyclerview1.setVisibility(View.GONE);
                recyclerview4.setVisibility(View.GONE);
                recyclerview5.setVisibility(View.GONE);
                umn = "2";
                if (p3) {
                    p3 = false;
                    recyclerview3.setVisibility(View.GONE);
                } else {
                    if (s.length() > 0) {
                        getXz(s.toString());
                        recyclerview3.setVisibility(View.VISIBLE);
                    } else {
                        p3 = false;
                        recyclerview3.setVisibility(View.GONE);
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same pattern for e4 with code "3" and flag p4.
        e4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                umn = "3";
                recyclerview2.setVisibility(View.GONE);
                recyclerview1.setVisibility(View.GONE);
                recyclerview3.setVisibility(View.GONE);
                recyclerview5.setVisibility(View.GONE);

                if (p4) {
                    p4 = false;
                    recyclerview4.setVisibility(View.GONE);
                } else {
                    if (s.length() > 0) {
                        getXz(s.toString());
                        recyclerview4.setVisibility(View.VISIBLE);
                    } else {
                        p4 = false;
                        recyclerview4.setVisibility(View.GONE);
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same pattern for e5 with code "4" and flag p5.
        e5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                umn = "4";
                recyclerview2.setVisibility(View.GONE);
                recyclerview1.setVisibility(View.GONE);
                recyclerview3.setVisibility(View.GONE);
                recyclerview4.setVisibility(View.GONE);

                if (p5) {
                    p5 = false;
                    recyclerview5.setVisibility(View.GONE);
                } else {
                    if (s.length() > 0) {
                        getXz(s.toString());
                        recyclerview5.setVisibility(View.VISIBLE);
                    } else {
                        p5 = false;
                        recyclerview5.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Cancel hides the panel without touching any filter or reloading.
        tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rela.setVisibility(View.GONE);
            }
        });

        // Confirm builds the tv5 summary from the five fields, copies their raw text into the
        // query filters and reloads page 0 if anything was entered.
        tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets each display piece to the raw text first, so an empty field keeps an empty
                // piece; the checks below then add a "/" only to non-empty pieces that follow
                // another non-empty one.
                customerName1 = e1.getText().toString();
                productName1 = e2.getText().toString();
                productCode1 = e3.getText().toString();
                factoryCode1 = e4.getText().toString();
                orderCode1 = e5.getText().toString();
                if (e1.getText().toString().length() > 0) {
                    customerName1 = e1.getText().toString();
                }
                // Example: e1 empty, e2 "A", e3 "B" gives productName1 "A" (no earlier text) and
                // productCode1 "/B", so the summary reads "A/B".
                if (e2.getText().toString().length() > 0) {
                    if (customerName1.length() > 0) {
                        productName1 = "/" + e2.getText().toString();
                    } else {
                        productName1 = e2.getText().toString();
                    }
                }
                if (e3.getText().toString().length() > 0) {
                    if (customerName1.length() > 0 || productName1.length() > 0) {
                        productCode1 = "/" + e3.getText().toString();
                    } else {
                        productCode1 = e3.getText().toString();
                    }
                }
                if (e4.getText().toString().length() > 0) {
                    if (customerName1.length() > 0 || productName1.length() > 0 || productCode1.length() > 0) {
                        factoryCode1 = "/" + e4.getText().toString();
                    } else {
                        factoryCode1 = e4.getText().toString();
                    }
                }

                if (e5.getText().toString().length() > 0) {
                    if (customerName1.length() > 0 || productName1.length() > 0 || productCode1.length() > 0 || factoryCode1.length() > 0) {
                        orderCode1 = "/" + e5.getText().toString();
                    } else {
                        orderCode1 = e5.getText().toString();
                    }
                }

                // The server gets the raw field text, with no separators; the "/" forms are only
                // for display.
                customerName = e1.getText().toString();
                productName = e2.getText().toString();
                productCode = e3.getText().toString();
                factoryCode = e4.getText().toString();
                orderCode = e5.getText().toString();

                String s = customerName1 + productName1 + productCode1 + factoryCode1 + orderCode1;
                tv5.setText("查询内容：" + s);
                // When all five fields are empty the filters are still overwritten with empty
                // strings, but there is no reload, so the list on screen stays as it is until the
                // next refresh or tab change.
                if (s.length() > 0) {
                    tv5.setVisibility(View.VISIBLE);
                    tv4.setVisibility(View.VISIBLE);
                    page = 0;
                    getcontent();
                }
                rela.setVisibility(View.GONE);
            }
        });

    }


    /**
     * Queries suggestions for the field named by `umn`, using the current user's company id, the
     * current tab and the typed text. It captures `umn` first because a later keystroke in another
     * field changes it before the reply comes back.
     */
    void getXz(String str) {
        final String field = umn;
        // The last two arguments are always "0" and "10", so every suggestion query sends the same
        // pair whatever was typed.
        startAction.Content_Action(AppConstant.currAppAccount.getCurrAppUser().getOacompanyid(), index + "", str, field, "0", "10",
                new ActionCallbackListener<List<String>>() {
                    @Override
                    public void onSuccess(List<String> datas) {
                        // Routes results by umn as it was when the request was sent, so the list
                        // goes to the field that asked for it.
                        if (field.equals("0")) {
                            adapter1.setNewData(datas);
                        } else if (field.equals("1")) {
                            adapter2.setNewData(datas);
                        } else if (field.equals("2")) {
                            adapter3.setNewData(datas);
                        } else if (field.equals("3")) {
                            adapter4.setNewData(datas);
                        } else if (field.equals("4")) {
                            adapter5.setNewData(datas);
                        }
                    }

                    // Failures are ignored, so the list keeps whatever suggestions it last showed.
                    @Override
                    public void onFailure(String errorEvent, String message) {

                    }
                });
    }
}
