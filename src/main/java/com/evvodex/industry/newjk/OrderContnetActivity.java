/*
 * Shows one order as two switchable tabs: a list of looms, and a detail sheet of labelled fields,
 * both loaded for the product and order ids passed in the launching Intent. onCreate wires the
 * views, builds the list adapter and fetches the list data first. The tab headers set index and
 * call getViewColoer, which restyles both headers, swaps the visible panel and fetches that tab's
 * data again. Both fetches go through startAction with the same productID and orderID, share one
 * progress dialog and report failures the same way. Tapping a loom row opens MachineUpActivity
 * with that row's loomID and both order ids.
 */
package com.evvodex.industry.newjk;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.model.LoomUpperShaftList;
import com.evvodex.industry.model.OrderDetailInfor;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.CustomProgressDialog;
import com.evvodex.industry.util.SpaceDecoration;
import com.evvodex.spincircles.R;

import java.util.List;

public class OrderContnetActivity extends BaseActivity {
    
    @BindView(R.id.fh)
    ImageView	fh;
    @BindView(R.id.t1)
    TextView	t1;
    @BindView(R.id.t2)
    TextView	t2;
    @BindView(R.id.v1)
    View		v1;
    @BindView(R.id.v2)
    View		v2;
    @BindView(R.id.lin1)
    LinearLayout	lin1;
    @BindView(R.id.lin2)
    LinearLayout	lin2;
    @BindView(R.id.tv1)
    TextView	tv1;
    @BindView(R.id.tv2)
    TextView	tv2;
    @BindView(R.id.tv3)
    TextView	tv3;
    @BindView(R.id.tv4)
    TextView	tv4;
    @BindView(R.id.tv5)
    TextView	tv5;
    @BindView(R.id.tv6)
    TextView	tv6;
    @BindView(R.id.tv7)
    TextView	tv7;
    @BindView(R.id.tv8)
    TextView	tv8;
    @BindView(R.id.tv9)
    TextView	tv9;
    @BindView(R.id.tv10)
    TextView	tv10;
    @BindView(R.id.tv11)
    TextView	tv11;
    @BindView(R.id.tv12)
    TextView	tv12;
    @BindView(R.id.tv13)
    TextView	tv13;
    @BindView(R.id.tv14)
    TextView	tv14;
    @BindView(R.id.tv15)
    TextView	tv15;
    @BindView(R.id.recyclerview)
    RecyclerView	recyclerview;
    /**
     * getStringExtra returns null when the caller omits an extra, so both ids can be null. They
     * are sent unchanged with every request and forwarded to MachineUpActivity.
     */
    String	orderID;
    String	productID;
    /**
     * Assigned inline at the same moment it is set on the recycler view. getContnetList replaces
     * its rows on each successful load.
     */
    BaseQuickAdapter	adapter;
    /**
     * Both fetches share this one dialog; each shows it before its request and dismisses it in
     * both the success and failure callbacks.
     */
    private CustomProgressDialog dialog = null;
    /**
     * The selected tab is 1 for the loom list and 2 for the detail sheet. For any other value,
     * getViewColoer only resets both headers to the unselected style.
     */
    int	index=1;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordercontnet);
        dialog = new CustomProgressDialog(context, "正在加载中", R.anim.frame);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout. It must also come before the listeners below, since they use the bound fields.
        ButterKnife.bind(this);
        productID=getIntent().getStringExtra("productID");
        orderID=getIntent().getStringExtra("orderID");
        // Tapping fh finishes the activity.
        fh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each header only sets index and defers to getViewColoer, so tapping the tab already
        // shown fetches its data again.
        t1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index=1;
                getViewColoer();
            }
        });
        t2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index=2;
                getViewColoer();
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Ten dp of spacing is converted to pixels for the device density before it is handed to
        // the decoration.
        recyclerview.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(10)));
        // Rows are LoomUpperShaftList items inflated from item_orders. The list stays empty until
        // getContnetList delivers data.
        recyclerview.setAdapter(adapter=new BaseQuickAdapter<LoomUpperShaftList, BaseViewHolder>(R.layout.item_orders) {
            @Override
            protected void convert(BaseViewHolder helper, final LoomUpperShaftList item) {
                // Fills the row's three text views from the item, with a unit suffix appended to
                // totalMeter by string concatenation.
                helper.setText(R.id.tv1, item.loomName).setText(R.id.tv2, item.loomNum).
                        setText(R.id.tv3, item.totalMeter+"米");
                // The click goes on the row's lin container. productID and orderID are read from
                // the activity fields at tap time, and loomID comes from this row's final item.
                helper.setOnClickListener(R.id.lin, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(context,MachineUpActivity.class);
                        intent.putExtra("productID",productID);
                        intent.putExtra("loomID",item.loomID);
                        intent.putExtra("orderID",orderID);
                        startActivity(intent);
                    }
                });
            }
        });
        // Loads the list data directly without calling getViewColoer, so the header colours stay
        // as the layout defines them until a tab is tapped.
        getContnetList();
        
    }
    
    /**
     * Resets both headers to grey text on a white underline first, so only the selected one ends
     * up blue. It then shows that tab's panel, hides the other and re-fetches its data. For
     * example, index 2 leaves t1 grey, colours t2 and v2 blue, hides lin1, shows lin2 and calls
     * getContnetView.
     */
    void getViewColoer(){
        v1.setBackgroundColor(Color.parseColor("#FFFFFF"));
        v2.setBackgroundColor(Color.parseColor("#FFFFFF"));
        t1.setTextColor(Color.parseColor("#999999"));
        t2.setTextColor(Color.parseColor("#999999"));
       
        if(index==1){
            t1.setTextColor(Color.parseColor("#007eff"));
            v1.setBackgroundColor(Color.parseColor("#007eff"));
            lin1.setVisibility(View.VISIBLE);
            lin2.setVisibility(View.GONE);
            getContnetList();
        }else  if(index==2){
            t2.setTextColor(Color.parseColor("#007eff"));
            v2.setBackgroundColor(Color.parseColor("#007eff"));
            lin1.setVisibility(View.GONE);
            lin2.setVisibility(View.VISIBLE);
            getContnetView();
        }
    }
    
    /**
     * Requests the loom rows for the current productID and orderID and hands them to the adapter.
     */
    void getContnetList() {
        if (dialog != null) {
            dialog.show();
        }
        startAction.GETWEAVELIST_Action(productID,orderID, new ActionCallbackListener<List<LoomUpperShaftList>>() {
            @Override
            public void onSuccess(List<LoomUpperShaftList> data) {
                // setNewData replaces the adapter's rows with this list, so the rows from any
                // earlier load are discarded.
                adapter.setNewData(data);
                if (dialog != null) {
                    dialog.dismiss();
                }
                
            }
            
            @Override
            public void onFailure(String errorCode, String message) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Error code 99 goes to ActivityUtils.borklog and then showAlertDialog instead of
                // a toast. Any other code shows the returned message as a toast. equals is called
                // on errorCode, so the callback must pass a non-null code.
                if(errorCode.equals("99")){
                    ActivityUtils.borklog(context);
                    ActivityUtils.showAlertDialog(context);
                }else  ActivityUtils.toast(context,message);
            }
        });
    }
    /**
     * Requests the order detail and writes each field into its own TextView as HTML: a grey label
     * followed by the value in dark grey.
     */
    void getContnetView(){
        if (dialog != null) {
            dialog.show();
        }
        startAction.GETWEAVE_Action(productID,orderID, new ActionCallbackListener<OrderDetailInfor>() {
            @Override
            public void onSuccess(OrderDetailInfor infor) {
                // Html.fromHtml collapses plain spaces, so &nbsp; keeps the gap after the label.
                // The two-character labels are padded the same way, so they line up with the
                // four-character ones.
                String s1="<font color=\"#999999\">排产机台:&nbsp;&nbsp;&nbsp;&nbsp;</font><font color=\"#474747\">"+infor.loomNum+"台</font>";
                tv1.setText(Html.fromHtml(s1));
    
                String s2="<font color=\"#999999\">已&nbsp;&nbsp;生&nbsp;&nbsp;产:&nbsp;&nbsp;&nbsp;&nbsp;</font><font color=\"#474747\">"+infor.totalMeter+"米</font>";
                tv2.setText(Html.fromHtml(s2));
    
                String s3="<font color=\"#999999\">上轴个数:&nbsp;&nbsp;&nbsp;&nbsp;</font><font color=\"#474747\">"+infor.shangZhouShu+"个</font>";
                tv3.setText(Html.fromHtml(s3));
    
                String s4="<font color=\"#999999\">订单编号:&nbsp;&nbsp;&nbsp;&nbsp;</font><font color=\"#474747\">"+infor.orderCode+"</font>";
                tv4.setText(Html.fromHtml(s4));
    
                String s5="<font color=\"#999999\">本厂单号:&nbsp;&nbsp;&nbsp;&nbsp;</font><font color=\"#474747\">"+infor.factoryCode+"</font>";
                tv5.setText(Html.fromHtml(s5));
    
                String s6="<font color=\"#999999\">客户名称:&nbsp;&nbsp;&nbsp;&nbsp;</font><font color=\"#474747\">"+infor.customerName+"</font>";
                tv6.setText(Html.fromHtml(s6));
    
                String s7="<font color=\"#999999\">产品名称:&nbsp;&nbsp;&nbsp;&nbsp;</font><font color=\"#474747\">"+infor.productName+"</font>";
                tv7.setText(Html.fromHtml(s7));
    
                String s8="<font color=\"#999999\">交&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;期:&nbsp;&nbsp;&nbsp;&nbsp;</font><font color=\"#474747\">"+infor.deliveryTime+"</font>";
                tv8.setText(Html.fromHtml(s8));
    
                // The long &nbsp; run pushes "剩余" to the right on the same line. residueDay is
                // red, and the final "天" sits outside any font tag, so it uses the view's own text
                // colour.
                String s9="<font color=\"#999999\">下单数量:&nbsp;&nbsp;&nbsp;&nbsp;</font><font color=\"#474747\">"+infor.orderQuantity+"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;剩余</font><font color=\"#FF0000\">"+infor.residueDay+"</font>天";
                tv9.setText(Html.fromHtml(s9));
    
                String s10="<font color=\"#999999\">纬纱用量:&nbsp;&nbsp;&nbsp;&nbsp;</font><font color=\"#474747\">"+infor.weftYarnQuantity+"</font>";
                tv10.setText(Html.fromHtml(s10));
    
                // Both material rows get a dash as placeholder text and are then hidden, so they
                // never appear even though their text is set.
                String s11="<font color=\"#999999\">原料数量:&nbsp;&nbsp;&nbsp;&nbsp;</font><font color=\"#474747\">-</font>";
                tv11.setText(Html.fromHtml(s11));
                tv11.setVisibility(View.GONE);
    
                String s12="<font color=\"#999999\">原料批号:&nbsp;&nbsp;&nbsp;&nbsp;</font><font color=\"#474747\">-</font>";
                tv12.setText(Html.fromHtml(s12));
                tv12.setVisibility(View.GONE);
    
                String s13="<font color=\"#999999\">产品规格:&nbsp;&nbsp;&nbsp;&nbsp;</font><font color=\"#474747\">"+infor.prodStandard+"</font>";
                tv13.setText(Html.fromHtml(s13));
    
                // s15 is built before s14, but the order has no effect because each string goes to
                // its own view.
                String s15="<font color=\"#999999\">门&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;幅:&nbsp;&nbsp;&nbsp;&nbsp;</font><font color=\"#474747\">"+infor.breadth+"</font>";
                tv15.setText(Html.fromHtml(s15));
    
    
                String s14="<font color=\"#999999\">克&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;重:&nbsp;&nbsp;&nbsp;&nbsp;</font><font color=\"#474747\">"+infor.gramWeight+"</font>";
                tv14.setText(Html.fromHtml(s14));
    
                // The dialog is dismissed only after every detail view has been filled.
                if (dialog != null) {
                    dialog.dismiss();
                }
    
            }
        
            @Override
            public void onFailure(String errorCode, String message) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Failure handling matches the list request: code 99 goes to borklog and the alert
                // dialog, anything else becomes a toast.
                if(errorCode.equals("99")){
                    ActivityUtils.borklog(context);
                    ActivityUtils.showAlertDialog(context);
                }else  ActivityUtils.toast(context,message);
            }
        });
    }
}
