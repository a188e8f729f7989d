/*
 * Shows one weaving order using two independent requests that onCreate starts one after the other.
 * getContnetView fills the header, the labelled detail lines and the progress ring; getContnetList
 * fills the per-loom output list. Both requests send the current company id and the productID from
 * the intent. Only the detail request shows the loading dialog, and either outcome dismisses it.
 * On code "99" either request clears the saved token and shows the re-login alert, whose
 * confirmation closes this screen; any other failure shows the message as a toast.
 */
package com.evvodex.industry.newjk_yj;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.WeaveOrderDetailInfor;
import com.evvodex.industry.model.WeaveOrderLoomOutputList;
import com.evvodex.industry.newjk_yj.adapter.OrderAdapter;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.CircleProgressBar;
import com.evvodex.industry.util.CustomProgressDialog;
import com.evvodex.industry.util.MyListView;
import com.evvodex.spincircles.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 订单详情 of one weaving order (opened from Yj_OrderActivity's list): the order's fields, its
 * overall progress, and the output of each loom it runs on (OrderAdapter). The detail is asked for
 * with the list's current tab (Yj_OrderActivity.um) as completeStatus.
 */
public class Yj_WeavingOrderActivity extends BaseActivity {

    @BindView(R.id.fh)
    ImageView fh;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.t3)
    TextView t3;
    @BindView(R.id.t4)
    TextView t4;
    @BindView(R.id.t5)
    TextView t5;
    @BindView(R.id.t6)
    TextView t6;
    @BindView(R.id.t7)
    TextView t7;
    @BindView(R.id.t8)
    TextView t8;
    @BindView(R.id.t9)
    TextView t9;
    @BindView(R.id.t10)
    TextView t10;
    @BindView(R.id.t11)
    TextView t11;
    @BindView(R.id.t12)
    TextView t12;
    @BindView(R.id.t13)
    TextView t13;
    @BindView(R.id.t14)
    TextView t14;
    @BindView(R.id.t15)
    TextView t15;
    @BindView(R.id.circleProgressBar)
    CircleProgressBar circleProgressBar;
    @BindView(R.id.ywc)
    ImageView ywc;
    @BindView(R.id.list)
    MyListView list;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.lins)
    LinearLayout lins;
    @BindView(R.id.lin_tv)
    TextView lin_tv;

    String productID;
    String orderWeight;
    private OrderAdapter adapter;
    private CustomProgressDialog dialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weavingorder);
        // The dialog is built before any request, because getContnetView shows it.
        dialog = new CustomProgressDialog(context, "正在加载中", R.anim.frame);
        ButterKnife.bind(this);
        // productID and orderWeight come only from the intent, and a missing extra stays null when
        // passed to the requests.
        productID = getIntent().getStringExtra("productID");
        orderWeight = getIntent().getStringExtra("orderWeight");
        fh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // ywc starts hidden, and nothing in this screen shows it again.
        ywc.setVisibility(View.GONE);
        // The adapter is attached before the list request starts, so that request's onSuccess can
        // fill it.
        adapter = new OrderAdapter(context);
        list.setAdapter(adapter);
        // Both requests are in flight at once and their answers may arrive in either order; each
        // answer touches only its own views.
        getContnetView();
        getContnetList();
    }

    /**
     * 订单信息
     */
    void getContnetView() {
        if (dialog != null) {
            dialog.show();
        }
        // The last text argument is an empty string; the detail arrives as one
        // WeaveOrderDetailInfor.
        startAction.getWeavingOrder_Action(AppConstant.currAppAccount.getCurrAppUser().getOacompanyid(),
                Yj_OrderActivity.um, productID, "", new ActionCallbackListener<WeaveOrderDetailInfor>() {
                    @Override
                    public void onSuccess(WeaveOrderDetailInfor infor) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // tv1 gets the bare name; every other line goes through line() and is
                        // rendered as HTML.
                        tv1.setText(infor.name);
                        tv2.setText(Html.fromHtml(line("客户", infor.customerName)));
                        t1.setText(Html.fromHtml(line("订单编号", infor.orderCode)));
                        t2.setText(Html.fromHtml(line("本厂单号", infor.factoryCode)));
                        t3.setText(Html.fromHtml(line("企业编号", infor.companyCode)));
                        t4.setText(Html.fromHtml(line("产品规格", infor.prodStandard)));
                        t5.setText(Html.fromHtml(line("重量系数", infor.zhongLiangXiShu)));
                        t6.setText(Html.fromHtml(line("工资系数", infor.gongZiXiShu)));
                        // The runs of &nbsp; pad each two-character label to the width of the
                        // four-character labels, so the values line up.
                        t7.setText(Html.fromHtml(line("交&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;期", infor.deliveryTime)));
                        t8.setText(Html.fromHtml(line("门&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;幅", infor.breadth)));
                        t9.setText(Html.fromHtml(line("克&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;重", infor.gramWeight)));
                        t10.setText(Html.fromHtml(line("车&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;速", infor.speed)));
                        t11.setText(Html.fromHtml(line("卷&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;比", infor.rollRatio)));
                        t12.setText(Html.fromHtml(line("预计完成", infor.expectOverTime)));
                        // The unit Yj_HomeActivity.dw is read when the answer arrives and placed
                        // in brackets in the label.
                        t13.setText(Html.fromHtml(line("订单量(" + Yj_HomeActivity.dw + ")", infor.orderWeight)));
                        t14.setText(Html.fromHtml(line("已完成(" + Yj_HomeActivity.dw + ")", infor.completionWeight)));
                        t15.setText(Html.fromHtml(line("备&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;注", infor.remark)));

                        // Ring: whole percent; text: one decimal, e.g. "87.46" -> 87 and "87.5%".
                        Double parseDouble = Double.parseDouble(infor.overPercentage);
                        // overPercentage must be a number string, or parseDouble throws.
                        // DecimalFormat rounds half-even by default, so "87.5" gives 88 and "86.5"
                        // gives 86.
                        DecimalFormat df = new DecimalFormat("0");
                        // Values above 100 are passed unchanged; CircleProgressBar caps the arc at
                        // a full ring.
                        circleProgressBar.setProgress(Integer.parseInt(df.format(parseDouble)));  //进度格式化
                        circleProgressBar.setSecondColor(Color.parseColor("#2890FD"));//进度颜色
                        DecimalFormat df2 = new DecimalFormat("0.0");
                        // The text is not capped, so 120 is shown as "120.0%".
                        lin_tv.setText(df2.format(parseDouble) + "%");
                    }

                    @Override
                    public void onFailure(String errorCode, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Code 99 is the expired session: the token is cleared first, then the
                        // alert is shown.
                        if (errorCode.equals("99")) {
                            ActivityUtils.borklog(context);
                            ActivityUtils.showAlertDialog(context);
                        } else ActivityUtils.toast(context, message);
                    }
                });
    }

    /**
     * 机台产量
     */
    void getContnetList() {
        // The second argument here is the intent's orderWeight, where the detail request sends the
        // tab; the last argument is again empty.
        startAction.WeaveOrderLoomOutputList_Action(AppConstant.currAppAccount.getCurrAppUser().getOacompanyid(),
                orderWeight, productID, "", new ActionCallbackListener<List<WeaveOrderLoomOutputList>>() {
                    @Override
                    public void onSuccess(List<WeaveOrderLoomOutputList> data) {
                        // A null or empty answer hides the whole loom-output section instead of
                        // showing an empty list. A non-empty answer shows the section again, and
                        // setItems replaces any earlier rows.
                        if (data == null || data.size() == 0) {
                            lin.setVisibility(View.GONE);
                        } else {
                            lin.setVisibility(View.VISIBLE);
                            adapter.setItems(data);
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String message) {
                        // Handled like the detail failure, minus the dialog; if both requests fail
                        // with 99, the token is cleared twice and two alerts appear.
                        if (errorCode.equals("99")) {
                            ActivityUtils.borklog(context);
                            ActivityUtils.showAlertDialog(context);
                        } else ActivityUtils.toast(context, message);
                    }
                });
    }

    /**
     * One detail line: grey label, dark value.
     */
    private String line(String label, String value) {
        // Label and value go into the markup unchanged, so Html.fromHtml renders any tags inside a
        // value instead of showing them.
        return "<font color=\"#999999\">" + label + ":&nbsp;&nbsp;&nbsp;&nbsp;</font><font color=\"#474747\">" + value + "</font>";
    }
}
