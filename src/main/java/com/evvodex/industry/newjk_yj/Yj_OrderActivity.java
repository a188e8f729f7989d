/*
 * Shows a paged list of weave orders for the current user's company, filtered by a status tab and
 * by up to three optional search terms. Every load goes through getContnet, which sends the tab
 * key in um, a zero-based page, a page size of 20 and the committed terms. It then hands the reply
 * to initListView, which replaces or appends adapter rows. Pull-to-refresh, load-more, the three
 * tabs, the clear button and the search panel each reset or move page and then call getContnet.
 * While the user types, each search field fetches up to 10 suggestions through getXz, and umn with
 * the p1–p3 flags decides which suggestion list is shown.
 */
package com.evvodex.industry.newjk_yj;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.WeaveOrderList;
import com.evvodex.industry.newjk_yj.adapter.OrderInAdapter;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.CustomProgressDialog;
import com.evvodex.industry.util.MyListView;
import com.evvodex.industry.util.SpaceDecoration;
import com.evvodex.spincircles.R;

import java.util.List;

public class Yj_OrderActivity extends BaseActivity {

    /**
     * Tracks which search field was edited last: "0" for e1, "1" for e2, "2" for e3. It is static,
     * so it outlives this screen, and suggestion clicks read it again later.
     */
    public static String umn = "0";

    @BindView(R.id.fh) ImageView fh;

    @BindView(R.id.tv1) TextView tv1;
    @BindView(R.id.tv2) TextView tv2;
    @BindView(R.id.tv3) TextView tv3;

    @BindView(R.id.list)
    MyListView list;

    @BindView(R.id.cx) TextView cx;
    @BindView(R.id.tv4) TextView tv4;
    @BindView(R.id.tv5) TextView tv5;


    @BindView(R.id.tv_0) TextView tv_0;
    @BindView(R.id.lin) LinearLayout lin;
    @BindView(R.id.rela) RelativeLayout rela;


    private CustomProgressDialog dialog;

    private OrderInAdapter adapter;
    /**
     * Status key sent with every order request: "1" for tv1, "2" for tv2 and "0" for tv3. It is
     * static, so all instances share it, which is why onCreate sets it again.
     */
    public static String um = "1";
    /**
     * Zero-based page sent with each request. Load-more increments it before fetching and steps it
     * back when that fetch fails or returns no rows, so a later load-more asks for the same page
     * again.
     */
    public int page = 0;
    private RefreshLayout refreshLayout;
    /**
     * Set by pull-to-refresh and cleared by initListView on a non-append load; rendering is the
     * same whether it is set or not.
     */
    private boolean flushflag;
    /**
     * Set by load-more and cleared by initListView or onFailure; while it is set, a reply is
     * appended instead of replacing the rows, and an empty or failed reply undoes the page step.
     */
    private boolean moreflag;

    /**
     * Holds the last order reply between onSuccess and initListView, which reads it instead of
     * taking a parameter.
     */
    private List<WeaveOrderList> mWeaveOrderList;
    /**
     * Committed search terms sent with every order request. They change only when the panel's
     * confirm button or the clear button runs, not while the user types.
     */
    private String customerName = "";//客户名称
    private String orderCode = "";//订单编号
    private String productName = "";//产品名称

    /**
     * Pieces of the tv5 summary, rebuilt on confirm with "/" separators; they are never sent to
     * the server.
     */
    private String customerName1 = "";//客户名称
    private String orderCode1 = "";//订单编号
    private String productName1 = "";//产品名称


    /**
     * Suggestion adapters for e1, e2 and e3 in that order; getXz picks one by the umn value
     * captured when its request starts.
     */
    private BaseQuickAdapter adapter1;
    private BaseQuickAdapter adapter2;
    private BaseQuickAdapter adapter3;
    /**
     * Each flag is set when a suggestion is tapped, so the text change caused by setText on that
     * field hides the list instead of fetching suggestions for the chosen text again. The field's
     * watcher clears the flag on that change.
     */
    private boolean p1 = false;
    private boolean p2 = false;
    private boolean p3 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window instead of resizing it when the keyboard opens, so the search
        // panel keeps its layout while the user types.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_onlin);
        ButterKnife.bind(this);

        // An empty click listener makes a view clickable, so taps on these views are consumed
        // instead of reaching views beneath them.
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

        // Wires the search panel before the progress dialog exists; this is safe only because the
        // panel triggers no load until confirm is tapped.
        showAlertDialog();

        // Resets the static key to tv1's value, since a previous instance may have left another
        // tab's key.
        um = "1";
        dialog = new CustomProgressDialog(context, "正在加载中...", R.anim.frame);
        //刷新加载
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setPrimaryColorsId(R.color.touming);//全局设置主题颜色
        refreshLayout.setEnableRefresh(true);//启用刷新
        refreshLayout.setEnableLoadmore(true);//启用加载
        refreshLayout.setEnableHeaderTranslationContent(false);//下拉的时候是否移动内容
        refreshLayout.setEnableFooterTranslationContent(true);//上拉的时候是否移动内容
        refreshLayout.setEnableAutoLoadmore(true);//开启自动加载功能
        refreshLayout.setEnableFooterFollowWhenLoadFinished(true);//是否在全部加载结束之后Footer跟随内容
        refreshLayout.setRefreshHeader(new MaterialHeader(context).setShowBezierWave(true));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {//下拉刷新

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after a fixed one-second delay, whether or not the request has
                // finished; the rows are replaced only once the reply arrives.
                refreshLayout.finishRefresh(1000);
                flushflag = true;
                page = 0;
                getContnet();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {//上拉加载
            @Override    public void onLoadmore(RefreshLayout refreshlayout) {
                // Uses the same fixed delay for the footer. Example: page 2 becomes 3 for this
                // request and returns to 2 if page 3 comes back empty or fails.
                refreshlayout.finishLoadmore(1000);
                moreflag = true;
                page++;
                getContnet();
            }
        });


        adapter = new OrderInAdapter(context);
        list.setAdapter(adapter);

        fh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each tab sets its key in um, restarts at page 0 and clears the rows before fetching, so
        // the list never mixes rows from two statuses. The selected tab gets the recta_w drawable
        // under it and the others get recta_b.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv1.setTextColor(Color.parseColor("#007eff"));
                tv2.setTextColor(Color.parseColor("#999999"));
                tv3.setTextColor(Color.parseColor("#999999"));
                um = "1";
                page = 0;

                // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds
                // are set from its minimum size first.
                Drawable drawable = getResources().getDrawable(R.drawable.recta_b);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv2.setCompoundDrawables(null, null, null, drawable);
                tv3.setCompoundDrawables(null, null, null, drawable);
                Drawable drawable2 = getResources().getDrawable(R.drawable.recta_w);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                tv1.setCompoundDrawables(null, null, null, drawable2);


                adapter.clearItems();
                getContnet();
            }
        });

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv1.setTextColor(Color.parseColor("#999999"));
                tv2.setTextColor(Color.parseColor("#007eff"));
                tv3.setTextColor(Color.parseColor("#999999"));
                um = "2";
                page = 0;

                Drawable drawable = getResources().getDrawable(R.drawable.recta_b);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv1.setCompoundDrawables(null, null, null, drawable);
                tv3.setCompoundDrawables(null, null, null, drawable);
                Drawable drawable2 = getResources().getDrawable(R.drawable.recta_w);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                tv2.setCompoundDrawables(null, null, null, drawable2);


                adapter.clearItems();
                getContnet();
            }
        });
        // Same as the other tabs, but note that this third tab sends key "0", not "3".
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv1.setTextColor(Color.parseColor("#999999"));
                tv2.setTextColor(Color.parseColor("#999999"));
                tv3.setTextColor(Color.parseColor("#007eff"));
                um = "0";
                page = 0;

                Drawable drawable = getResources().getDrawable(R.drawable.recta_b);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv1.setCompoundDrawables(null, null, null, drawable);
                tv2.setCompoundDrawables(null, null, null, drawable);
                Drawable drawable2 = getResources().getDrawable(R.drawable.recta_w);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                tv3.setCompoundDrawables(null, null, null, drawable2);


                adapter.clearItems();
                getContnet();
            }
        });


        // Clears both the committed terms and the summary pieces, hides the summary and this
        // button, and reloads from page 0. The EditTexts in the panel keep their text.
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customerName = "";
                orderCode = "";
                productName = "";
                customerName1 = "";
                orderCode1 = "";
                productName1 = "";
                tv5.setText("");
                tv5.setVisibility(View.GONE);
                tv4.setVisibility(View.GONE);
                page = 0;
                getContnet();
            }
        });

        cx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the search panel sliding in from the right; it stays until its cancel or
                // confirm button hides it.
                rela.setVisibility(View.VISIBLE);
                rela.setAnimation(AnimationUtils.makeInAnimation(context, false));
            }
        });
        // First load, with tab key "1", page 0 and empty terms.
        getContnet();

    }


    /**
     * Shows the progress dialog and requests one page of orders. Success stores the list and
     * leaves rendering and dismissing to initListView. Failure dismisses the dialog here and
     * undoes a pending load-more step. For code "99" it then runs ActivityUtils.borklog and
     * ActivityUtils.showAlertDialog; for any other code it toasts the message.
     */
    void getContnet() {
        dialog.show();
        startAction.WeaveOrderList_Action(AppConstant.currAppAccount.getCurrAppUser().getOacompanyid(),
                um, page + "", "20", customerName, orderCode, productName, new ActionCallbackListener<List<WeaveOrderList>>() {
                    @Override
                    public void onSuccess(List<WeaveOrderList> list) {
                        mWeaveOrderList = list;
                        initListView();
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        dialog.dismiss();
                        if (moreflag) {
                            moreflag = false;
                            page--;
                        }
                        if (code.equals("99")) {
                            ActivityUtils.borklog(context);
                            ActivityUtils.showAlertDialog(context);


                        } else {
                            ActivityUtils.toast(context, message);

                        }
                    }
                });
    }

    /**
     * Chooses between append and replace by moreflag. For a load-more, a null or empty reply steps
     * page back and toasts while keeping the current rows; otherwise the rows are appended. For
     * any other load, an empty reply clears the list and toasts; otherwise the new rows replace
     * the old ones. The dialog is dismissed last on both paths.
     */
    private void initListView() {
        if (moreflag) {
            moreflag = false;
            if (mWeaveOrderList == null || mWeaveOrderList.size() == 0) {
                page--;
                adapter.notifyDataSetChanged();
                ActivityUtils.toast(context, "暂无更多数据");
            } else {
                adapter.addItems(mWeaveOrderList, false);
                adapter.notifyDataSetChanged();
            }
        } else {

            if (mWeaveOrderList == null || mWeaveOrderList.size() == 0) {
                adapter.clearItems();
                adapter.notifyDataSetChanged();
                ActivityUtils.toast(context, "暂无数据");
            } else {
                adapter.setItems(mWeaveOrderList);
                adapter.notifyDataSetChanged();
            }
            if (flushflag) {
                flushflag = false;
            }
        }

        dialog.dismiss();

    }


    /**
     * Wires the inline search panel inside rela, not a separate dialog. It has three EditTexts, e1
     * for customer, e2 for order code and e3 for product, each with its own suggestion
     * RecyclerView, plus cancel (tv_1) and confirm (tv_2).
     */
    private void showAlertDialog() {
        final TextView no = (TextView) findViewById(R.id.tv_1);
        TextView yes = (TextView) findViewById(R.id.tv_2);
        final EditText e1 = (EditText) findViewById(R.id.e1);
        final EditText e2 = (EditText) findViewById(R.id.e2);
        final EditText e3 = (EditText) findViewById(R.id.e3);

        // The fields are filled before their watchers are attached below, so this does not trigger
        // suggestion requests.
        e1.setText(customerName);
        e2.setText(orderCode);
        e3.setText(productName);


        RecyclerView recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        final RecyclerView recyclerview1 = (RecyclerView) findViewById(R.id.recyclerview1);
        RecyclerView recyclerview2 = (RecyclerView) findViewById(R.id.recyclerview2);


        recyclerview1.setLayoutManager(new LinearLayoutManager(this));
        recyclerview1.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(1)));
        // List under e2. A tap writes the item into whichever field umn names; only when that
        // field is e2 does it set p2 and hide this list.
        adapter2 = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_machine) {
            @Override
            protected void convert(BaseViewHolder helper, final String item) {
                helper.setText(R.id.tv1, item);
                helper.setOnClickListener(R.id.tv1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (umn.equals("0")) {
                            e1.setText(item);
                        } else if (umn.equals("1")) {
                            e2.setText(item);

                            p2 = true;
                            recyclerview1.setVisibility(View.GONE);

                        } else if (umn.equals("2")) {
                            e3.setText(item);
                        }
                    }
                });
            }
        };
        recyclerview1.setAdapter(adapter2);


        recyclerview2.setLayoutManager(new LinearLayoutManager(this));
        recyclerview2.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(1)));
        // List under e3; only when umn is "2" does a tap set p3 and hide this list.
        adapter3 = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_machine) {
            @Override
            protected void convert(BaseViewHolder helper, final String item) {
                helper.setText(R.id.tv1, item);
                helper.setOnClickListener(R.id.tv1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (umn.equals("0")) {
                            e1.setText(item);
                        } else if (umn.equals("1")) {
                            e2.setText(item);
                        } else if (umn.equals("2")) {
                            e3.setText(item);
                            p3 = true;
                            recyclerview2.setVisibility(View.GONE);
                        }
                    }
                });
            }
        };
        recyclerview2.setAdapter(adapter3);


        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(1)));
        // List under e1; only when umn is "0" does a tap set p1 and hide this list.
        adapter1 = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_machine) {
            @Override
            protected void convert(BaseViewHolder helper, final String item) {
                helper.setText(R.id.tv1, item);
                helper.setOnClickListener(R.id.tv1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (umn.equals("0")) {
                            e1.setText(item);
                            p1 = true;
                            recyclerview.setVisibility(View.GONE);

                        } else if (umn.equals("1")) {
                            e2.setText(item);
                        } else if (umn.equals("2")) {
                            e3.setText(item);
                        }
                    }
                });
            }
        };
        recyclerview.setAdapter(adapter1);


        // Each watcher marks its field in umn and hides the other two lists. Then it either
        // consumes the flag set by a suggestion tap, or requests suggestions for non-empty text
        // and shows its list, or hides the list when the field is empty.
        e1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                umn = "0";
                recyclerview1.setVisibility(View.GONE);
                recyclerview2.setVisibility(View.GONE);
                if (p1) {
                    p1 = false;
                    recyclerview.setVisibility(View.GONE);
                } else {
                    if (s.length() > 0) {
                        getXz(s.toString());
                        recyclerview.setVisibility(View.VISIBLE);
                    } else {
                        p1 = false;
                        recyclerview.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        e2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                umn = "1";
                recyclerview.setVisibility(View.GONE);
                recyclerview2.setVisibility(View.GONE);
                if (p2) {
                    p2 = false;
                    recyclerview1.setVisibility(View.GONE);
                } else {
                    if (s.length() > 0) {
                        getXz(s.toString());
                        recyclerview1.setVisibility(View.VISIBLE);
                    } else {
                        p2 = false;
                        recyclerview1.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        e3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                umn = "2";
                recyclerview.setVisibility(View.GONE);
                recyclerview1.setVisibility(View.GONE);
                if (p3) {
                    p3 = false;
                    recyclerview2.setVisibility(View.GONE);
                } else {
                    if (s.length() > 0) {
                        getXz(s.toString());
                        recyclerview2.setVisibility(View.VISIBLE);
                    } else {
                        p3 = false;
                        recyclerview2.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Cancel hides the panel and leaves the committed terms unchanged, so later loads still
        // use the old ones.
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                rela.setVisibility(View.GONE);
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the summary by joining the non-empty fields with "/". For e1 "A", e2 ""
                // and e3 "C", the pieces are "A", "" and "/C", giving "A/C". For e1 "", e2 "B" and
                // e3 "C", they are "", "B" and "/C", giving "B/C".
                customerName1 = e1.getText().toString();
                orderCode1 = e2.getText().toString();
                productName1 = e3.getText().toString();

                if (e1.getText().toString().length() > 0) {
                    customerName1 = e1.getText().toString();
                }
                if (e2.getText().toString().length() > 0) {
                    if (customerName1.length() > 0) {
                        orderCode1 = "/" + e2.getText().toString();
                    } else {
                        orderCode1 = e2.getText().toString();
                    }
                }
                if (e3.getText().toString().length() > 0) {
                    if (orderCode1.length() > 0 || customerName1.length() > 0) {
                        productName1 = "/" + e3.getText().toString();
                    } else {
                        productName1 = e3.getText().toString();
                    }
                }

                String xx = customerName1 + orderCode1 + productName1;
                // The raw field text, without separators, becomes the committed terms sent to the
                // server.
                customerName = e1.getText().toString();
                orderCode = e2.getText().toString();
                productName = e3.getText().toString();
                tv5.setText("查询内容：" + xx);
                page = 0;
                // With all three fields empty, the summary is hidden and the list reloads without
                // terms.
                if (xx.length() > 0) {
                    tv5.setVisibility(View.VISIBLE);
                    tv4.setVisibility(View.VISIBLE);
                } else {
                    tv5.setVisibility(View.GONE);
                    tv4.setVisibility(View.GONE);
                }
                // Reloads from page 0 with the new terms, then hides the panel.
                getContnet();
                rela.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Fetches up to 10 suggestions (page "0") for the typed text, with umn as the field key. The
     * key taken when the request is sent also picks adapter1, adapter2 or adapter3 for the reply.
     * Failures are ignored.
     */
    void getXz(String name) {
        // The key is copied before the request, so a reply that arrives after the user moves to
        // another field still fills the list of the field that asked.
        final String key = umn;
        startAction.CompanyWeaveOrder_Action(AppConstant.currAppAccount.getCurrAppUser().getOacompanyid(),
                name, key, "0", "10", new ActionCallbackListener<List<String>>() {
                    @Override
                    public void onSuccess(List<String> list) {
                        if (key.equals("0")) {
                            adapter1.setNewData(list);
                        } else if (key.equals("1")) {
                            adapter2.setNewData(list);
                        } else if (key.equals("2")) {
                            adapter3.setNewData(list);
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {

                    }
                });
    }


}
