/*
 * Shows the looms recorded for one workshop, product and day, and lets the user open one loom's
 * equipment screen. The launching intent supplies the labels and the wkid, spid and date filters.
 * initView then issues three requests whose callbacks fill workshopLists, productLists and
 * mByDate. Only the first ByDate element is shown: its loomDataArr feeds the StateAdapter and the
 * row count, and tapping a row looks up that loom's status and starts EquipmentActivity_copy. The
 * two dialog builders let the user pick another workshop or product, which rewrites wkid or spid
 * and reruns getContnet with the other filters kept.
 */
package com.evvodex.industry.newjk;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.ByDate;
import com.evvodex.industry.model.LoomStatus;
import com.evvodex.industry.model.ProductList;
import com.evvodex.industry.model.WorkshopList;
import com.evvodex.industry.newjk.adapter.ProductNameListAdapter;
import com.evvodex.industry.newjk.adapter.StateAdapter;
import com.evvodex.industry.newjk.adapter.WorkshopListNameAdapter;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.CustomProgressDialog;
import com.evvodex.industry.util.MyListView;
import com.evvodex.industry.util.TranslationDialog;
import com.evvodex.industry.util.listutil;
import com.evvodex.spincircles.R;

import java.util.List;

public class ForecastContentActivity extends BaseActivity implements View.OnClickListener {
    private TextView allworkshop, allproduct, estimate, number, datetime;
    private ImageView backButton;
    private MyListView list;
    private StateAdapter adapter;
    boolean loaded = false;
    private CustomProgressDialog dialog;
    /**
     * Filled by GetWorkShopTree's callback and null until it succeeds; the workshop picker only
     * gets an adapter once it is set.
     */
    private List<WorkshopList> workshopLists;
    /**
     * Latest getContnet result; each successful request replaces it, and only element 0 is read,
     * both for the list rows and for row taps.
     */
    private List<ByDate> mByDate;
    private AlertDialog dialog1, dialog2;
    /**
     * Filters sent by getContnet; they start from the intent extras and change when a picker row
     * is chosen. date holds only the day part, since getContnet appends the time of day.
     */
    private String wkid = "", spid = "", date;
    private List<ProductList> productLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forecast);
        initView();

    }

    private void initView() {
        backButton = (ImageView) findViewById(R.id.fh);
        allworkshop = (TextView) findViewById(R.id.qbcj);
        allworkshop.setOnClickListener(this);
        allproduct = (TextView) findViewById(R.id.qbcp);
        allproduct.setOnClickListener(this);
        estimate = (TextView) findViewById(R.id.estimate);
        list = (MyListView) findViewById(R.id.list);
        number = (TextView) findViewById(R.id.number);
        datetime = (TextView) findViewById(R.id.datetime);
        dialog = new CustomProgressDialog(context, "正在加载中", R.anim.frame);

        // The launching intent must carry an extras bundle, or getExtras() returns null and this
        // throws. Concatenating "" turns a missing label into the text "null" instead of passing
        // null.
        allworkshop.setText(getIntent().getExtras().getString("cjname")+"");
        allproduct.setText(getIntent().getExtras().getString("cpname")+"");
        wkid=getIntent().getExtras().getString("wkid");
        spid=getIntent().getExtras().getString("spid");
        date=getIntent().getExtras().getString("date");
        datetime.setText(date+"");
        // The three requests report back only through their callbacks and nothing here waits for
        // them, so workshopLists, productLists and mByDate may still be null when this method
        // returns.
        GetWorkShopTree();
        getCp();
        getContnet();

        adapter = new StateAdapter(context);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same loomDataArr that getContnet handed to the adapter, so
                // rows and looms line up only while both read element 0 of mByDate.
                getloomstatus(mByDate.get(0).loomDataArr.get(position).loomID);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onClick(View v) {
        // 车间
        if (v.getId() == allworkshop.getId()) {
        }
        // 产品
        if (v.getId() == allproduct.getId()) {
        }
    }

    /**
     * Reloads the loom list for the current wkid, spid and date, showing the progress dialog until
     * either callback dismisses it. On success, an empty result clears the count and writes the
     * no-looms message into estimate; otherwise the count and the rows come from the first
     * element.
     */
    public void getContnet() {
        dialog.show();
        // The date extra gets a midnight time appended, so a date value D is sent as D followed by
        // " 00:00:00".
        startAction.GETLOOMEOTBD_Action(wkid, spid, date+" 00:00:00", "1", new ActionCallbackListener<List<ByDate>>() {
            @Override
            public void onSuccess(List<ByDate> data) {
                dialog.dismiss();
                mByDate = data;
                if(mByDate.size()!=0){
                    // The count text is the first element's loom total plus the 台 unit; for
                    // example, 12 looms gives "12台".
                    number.setText(mByDate.get(0).loomDataArr.size()+"台");
                    if (mByDate == null && mByDate.size() <= 0) {
                        ActivityUtils.toast(context, "暂无数据");
                    } else {
                        adapter.setItems(mByDate.get(0).loomDataArr);
                    }
                }else {
                    // With no ByDate elements the count is blanked to a space, and the list keeps
                    // whatever rows it showed before, because the adapter is not given new items.
                    number.setText(" ");
                    estimate.setText("无机台了机");
                }


            }

            @Override
            public void onFailure(String errorEvent, String message) {
                dialog.dismiss();
                // Error code "99" gets the shared ActivityUtils handling, borklog followed by its
                // alert dialog; any other code just toasts the server message. The other three
                // requests in this class handle failure the same way.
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
     * Loads the product catalogue into productLists for the product picker; a failure leaves
     * productLists as it was.
     */
    public void getCp() {
        startAction.GETCPLIST_Action(new ActionCallbackListener<List<ProductList>>() {
            @Override
            public void onSuccess(List<ProductList> data) {
                productLists = data;

            }

            @Override
            public void onFailure(String errorEvent, String message) {

                if (errorEvent.equals("99")) {
                    ActivityUtils.borklog(context);
                    ActivityUtils.showAlertDialog(context);
                } else {
                    ActivityUtils.toast(context, message);
                }

            }
        });
    }

    void GetWorkShopTree() {
        // Needs a signed-in account: the user id comes from AppConstant.currAppAccount, which must
        // be set before this activity starts.
        startAction.GetWorkShopTree_Action38(AppConstant.currAppAccount.getCurrAppUser().getOauserid(), new ActionCallbackListener<List<WorkshopList>>() {
            @Override
            public void onSuccess(List<WorkshopList> data) {
                workshopLists = data;
            }

            @Override
            public void onFailure(String errorEvent, String message) {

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
     * Looks up the status of the loom with the given ID. On success it opens
     * EquipmentActivity_copy with the current workshop and the returned device fields; on failure
     * nothing opens.
     */
    void getloomstatus(String s){
        startAction.GELOOMSTATUS_Action(s, new ActionCallbackListener<LoomStatus>() {
            @Override
            public void onSuccess(LoomStatus data) {
                Intent intent = new Intent(context, EquipmentActivity_copy.class);
                intent.putExtra("p","100");
                intent.putExtra("WorkshopID",wkid);
                intent.putExtra("DeviceName",data.deviceName);
                intent.putExtra("DeviceID",data.deviceID);
                intent.putExtra("GroupID",data.groupID);
                intent.putExtra("Status",data.status);
                startActivity(intent);
            }


            @Override
            public void onFailure(String errorEvent, String message) {
                if (errorEvent.equals("99"))
                {
                    ActivityUtils.borklog(context);
                    ActivityUtils.showAlertDialog(context);
                } else {
                    ActivityUtils.toast(context, message);
                }
            }
        });
    }
    /**
     * Builds a full-width, top-anchored picker dialog listing workshopLists. Choosing a row
     * switches wkid and the label and reloads the looms; tapping tv_height or touching outside
     * closes the dialog.
     */
    private void showAlertDialog() {
        LayoutInflater flater = LayoutInflater.from(this);
        View view = flater.inflate(R.layout.dialog_test, null);
        dialog1 = new TranslationDialog(this, R.style.trs_dialog);
        dialog1.setView(view);
        dialog1.setCanceledOnTouchOutside(true);
        dialog1.show();
        // Replaces the window content after show(). The list1 and tv_height lookups below read
        // this layout, so they must stay after this call.
        dialog1.getWindow().setContentView(R.layout.dialog_test);
        Display d = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialog1.getWindow().getAttributes(); // 获取对话框当前的参数值
        // The width is set in pixels to the display width so the dialog spans the screen; the
        // attributes must be written back for the change to apply.
        lp.width = d.getWidth(); // 宽度设置为屏幕宽度
        dialog1.getWindow().setAttributes(lp);
        dialog1.getWindow().setGravity(Gravity.TOP);
        MyListView listView = (MyListView) dialog1.findViewById(R.id.list1);
        // 点击取消按钮，关闭窗口
        TextView tv = (TextView) dialog1.findViewById(R.id.tv_height);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        // If the workshop request has not yet succeeded, the list gets no adapter, so the dialog
        // opens empty and no row can be tapped.
        if (workshopLists != null) {
            listView.setAdapter(new WorkshopListNameAdapter(context, workshopLists, 0, allworkshop.getText().toString()));
            listutil.setListViewHeightBasedOnChildren(listView);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used directly on workshopLists, so the adapter must list workshops
                // in the same order; the reload keeps the current spid and date.
                wkid = workshopLists.get(position).getWorkShopID();
                allworkshop.setText(workshopLists.get(position).getName());
                getContnet();
                dialog1.dismiss();

            }
        });
    }

    /**
     * Product counterpart of showAlertDialog: same layout and sizing, but it lists productLists
     * and on selection changes spid and the product label before reloading.
     */
    private void showAlertDialog1() {
        LayoutInflater flater = LayoutInflater.from(this);
        View view = flater.inflate(R.layout.dialog_test, null);
        dialog2 = new TranslationDialog(this, R.style.trs_dialog);
        dialog2.setView(view);
        dialog2.setCanceledOnTouchOutside(true);
        dialog2.show();
        dialog2.getWindow().setContentView(R.layout.dialog_test);
        Display d = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialog2.getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = d.getWidth(); // 宽度设置为屏幕宽度
        dialog2.getWindow().setAttributes(lp);
        dialog2.getWindow().setGravity(Gravity.TOP);
        MyListView listView = (MyListView) dialog2.findViewById(R.id.list1);
        // 点击取消按钮，关闭窗口
        TextView tv = (TextView) dialog2.findViewById(R.id.tv_height);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });
        // The picker stays empty until getCp succeeds; its rows map to productLists by position.
        if (productLists != null) {
            listView.setAdapter(new ProductNameListAdapter(context, productLists, 0, allproduct.getText().toString()));
            listutil.setListViewHeightBasedOnChildren(listView);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                spid = productLists.get(position).productID;
                allproduct.setText(productLists.get(position).productName);
                getContnet();
                dialog2.dismiss();
            }
        });
    }
}
