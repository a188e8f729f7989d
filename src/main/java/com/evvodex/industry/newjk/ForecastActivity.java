/*
 * Shows a month calendar of per-day loom counts from the server, filtered by a workshop id and a
 * product id, and opens a day's detail screen when a grid cell is tapped. initView wires the
 * views, defaults the date to today and starts four requests: workshop tree, product list, month
 * data and the home summary. The fields date, wkid and spid are shared state; the month arrows and
 * the two filter dialogs change them and then call getContnet, which rebuilds the grid from
 * scratch. The workshop and product lists are only stored when they arrive, and the dialogs read
 * them later.
 */
package com.evvodex.industry.newjk;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.http.HttpUrls;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.ByDate;
import com.evvodex.industry.model.DateEntity;
import com.evvodex.industry.model.ProductList;
import com.evvodex.industry.model.SzhomeInfo;
import com.evvodex.industry.model.WorkshopList;
import com.evvodex.industry.newjk.adapter.DateMonthAdapter;
import com.evvodex.industry.newjk.adapter.ProductNameListAdapter;
import com.evvodex.industry.newjk.adapter.WorkshopListNameAdapter;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.CustomProgressDialog;
import com.evvodex.industry.util.DataUtils;
import com.evvodex.industry.util.MyListView;
import com.evvodex.industry.util.TranslationDialog;
import com.evvodex.industry.util.listutil;
import com.evvodex.spincircles.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Calendar screen; context and startAction come from BaseActivity and are used by every request
 * and dialog below.
 */
public class ForecastActivity extends BaseActivity implements View.OnClickListener {
    private GridView gridView;
    private ImageView fh;
    private ImageView frontMonthTv;
    private ImageView nextMonthTv;
    private TextView number, currentDateTv, allworkshop, allproduct;
    private DateMonthAdapter adapter;
    /**
     * Day in yyyy-MM-dd form. Month steps shift it, and getContnet sends it with " 00:00:00"
     * appended.
     */
    public String date;
    public OnItemClick onItemClick;
    private CustomProgressDialog dialog;
    /**
     * Days of the shown month from DataUtils.getMonth, each with a number filled from the matching
     * server record.
     */
    private ArrayList<DateEntity> info;
    /**
     * Workshop list from GetWorkShopTree. It stays null until that callback runs, and
     * showAlertDialog then shows no entries.
     */
    private List<WorkshopList> three;
    private AlertDialog dialog1, dialog2;
    private List<ProductList> productLists;
    /**
     * Products currently backing the product dialog's list, either the full list or the last
     * search result. Item clicks index into it.
     */
    List<ProductList> results;
    /**
     * Filter ids sent with every month request; an empty string is used for the "all" choice.
     */
    private String wkid = "", spid = "";
    private List<ByDate> mByDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forecasts);
        initView();

    }

    private void initView() {
        dialog = new CustomProgressDialog(context, "正在加载中", R.anim.frame);
        gridView = findViewById(R.id.list);
        fh = findViewById(R.id.fh);
        frontMonthTv = findViewById(R.id.front_month);
        frontMonthTv.setOnClickListener(this);
        nextMonthTv = findViewById(R.id.next_month);
        nextMonthTv.setOnClickListener(this);
        allworkshop = findViewById(R.id.qbcj);
        allworkshop.setOnClickListener(this);
        number = findViewById(R.id.number);
        allproduct = findViewById(R.id.qbcp);
        allproduct.setOnClickListener(this);
        currentDateTv = findViewById(R.id.now_month);
        // A null or empty date falls back to today, so the first month shown is the current one.
        if (TextUtils.isEmpty(date)) {
            date = DataUtils.getCurrDate("yyyy-MM-dd");
        }
        currentDateTv.setText("" + DataUtils.formatDate(date, "yyyy-MM"));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, ForecastContentActivity.class);
                intent.putExtra("cjname", allworkshop.getText().toString());
                intent.putExtra("cpname", allproduct.getText().toString());
                intent.putExtra("wkid", wkid);
                intent.putExtra("spid", spid);
                // The grid position picks the DateEntity at the same index of the adapter's data,
                // so the detail screen gets that cell's day together with the current filter names
                // and ids.
                intent.putExtra("date", ((DateEntity) adapter.getItem(position)).date
                );
                startActivity(intent);
            }
        });
        fh.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        number.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FpHousekeeperContnetActiviy.class);
                // Page address built from the H5 host, a route and the current user's company id
                // followed by ",0", opened in the web content screen.
                intent.putExtra("url", HttpUrls.H5HOSTXH + "#/noArmShaft/" + AppConstant.currAppAccount.getCurrAppUser()
                                .getOacompanyid() + ",0"
                );
                intent.putExtra("name", "未上轴机台");
                startActivity(intent);
            }
        });
        // Each request answers through a callback. The first two only store their lists, while
        // getContnet fills the grid and getHoneInfo sets the count label.
        GetWorkShopTree();
        getCpList();
        getContnet();
        getHoneInfo();
    }

    public void setOnItemClick(OnItemClick e) {
        onItemClick = e;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Steps the date back one month. That arrow is then hidden and the other shown, so once an
        // arrow has been pressed the user can only switch between two adjacent months.
        if (id == frontMonthTv.getId()) {// 上一个月
            date = DataUtils.getSomeMonthDay(date, -1);
            currentDateTv.setText("" + DataUtils.formatDate(date, "yyyy-MM"));
            getContnet();
            nextMonthTv.setVisibility(View.VISIBLE);
            frontMonthTv.setVisibility(View.INVISIBLE);

        } else if (id == nextMonthTv.getId()) {// 下一个月
            date = DataUtils.getSomeMonthDay(date, 1);
            currentDateTv.setText("" + DataUtils.formatDate(date, "yyyy-MM"));
            getContnet();
            frontMonthTv.setVisibility(View.VISIBLE);
            nextMonthTv.setVisibility(View.INVISIBLE);
        } else if (id == allworkshop.getId()) {
            showAlertDialog();
        } else if (id == allproduct.getId()) {
            showAlertDialog1();
        }

    }

    /**
     * Shows the progress dialog, then requests loom records for the current workshop, product and
     * date. The dialog is dismissed in both callbacks.
     */
    public void getContnet() {
        dialog.show();
        startAction.GETLOOMEOTBD_Action(wkid, spid, date + " 00:00:00", "0", new ActionCallbackListener<List<ByDate>>() {

            @Override
            public void onSuccess(List<ByDate> data) {
                dialog.dismiss();
                mByDate = data;
                // The day list is rebuilt for the month of date on each response, so counts from
                // an earlier month or filter never carry over.
                info = DataUtils.getMonth(date);

                // Count looms for each day of the month
                for (int i = 0; i < info.size(); i++) {
                    // Compares every day with every record, giving days × records checks. If two
                    // records share a day, the later one's count wins. A day with no record keeps
                    // the number getMonth gave it.
                    for (int j = 0; j < mByDate.size(); j++) {
                        if (mByDate.get(j).date.equals(info.get(i).date + "")) {
                            // The count is the size of that record's loom list. For example, a
                            // record whose loomDataArr holds 3 entries shows 3 on its day.
                            info.get(i).number = mByDate.get(j).loomDataArr.size();
                        }
                    }
                }

                // A new adapter replaces the old one, and setDateString gives it the current date
                // to use when drawing.
                adapter = new DateMonthAdapter(ForecastActivity.this);
                adapter.setData(info);
                gridView.setAdapter(adapter);
                adapter.setDateString(date);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                dialog.dismiss();
                // Code "99" runs ActivityUtils.borklog and then shows ActivityUtils' alert dialog;
                // any other failure only shows the server message as a toast. The same branch
                // appears in every request here.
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
     * Stores the product list for the product dialog. No view changes until that dialog is opened.
     */
    public void getCpList() {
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

    /**
     * Requests the workshop tree for the current user's id and keeps the result for the workshop
     * dialog.
     */
    void GetWorkShopTree() {
        startAction.GetWorkShopTree_Action38(AppConstant.currAppAccount.getCurrAppUser()
                        .getOauserid(), new ActionCallbackListener<List<WorkshopList>>() {

            @Override
            public void onSuccess(List<WorkshopList> data) {
                three = data;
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
     * Builds a new workshop picker each time it opens, full screen width and pinned to the top.
     * The "all" row clears wkid, and a list row sets wkid from the chosen workshop; both reload
     * the grid.
     */
    private void showAlertDialog() {
        dialog1 = new TranslationDialog(this, R.style.trs_dialog);
        dialog1.setView(LayoutInflater.from(this).inflate(R.layout.dialog_numout, null));
        dialog1.setCanceledOnTouchOutside(true);
        dialog1.show();
        // The window's content is replaced after show(), and the views looked up below are taken
        // from this layout.
        dialog1.getWindow().setContentView(R.layout.dialog_numout);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog1.getWindow().getAttributes();
        p.width = display.getWidth();
        dialog1.getWindow().setAttributes(p);
        dialog1.getWindow().setGravity(Gravity.TOP);
        TextView qb = (TextView) dialog1.findViewById(R.id.qb);
        qb.setVisibility(View.VISIBLE);
        qb.setText("全部车间");
        MyListView list = (MyListView) dialog1.findViewById(R.id.list1);
        TextView tvHeight = (TextView) dialog1.findViewById(R.id.tv_height);
        tvHeight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        // The "all" row is highlighted only while the workshop label still reads that text.
        if ("全部车间".equals(allworkshop.getText().toString())) {
            qb.setTextColor(Color.parseColor("#2890fd"));
        }
        qb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                wkid = "";
                allworkshop.setText("全部车间");
                getContnet();
                dialog1.dismiss();
            }
        });

        if (three != null) {
            list.setAdapter(new WorkshopListNameAdapter(context, three, 0, allworkshop.getText()
                    .toString()));
            // Resizes the list to the full height of its rows.
            listutil.setListViewHeightBasedOnChildren(list);
        }
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes three, the same list the adapter was built from.
                wkid = three.get(position).getWorkShopID();
                allworkshop.setText(three.get(position).getName());
                getContnet();
                dialog1.dismiss();
            }
        });

    }

    /**
     * Product picker built like the workshop one but with a search box. Picking a row sets spid
     * and restyles the product label; the "all" row clears spid. Both reload the grid.
     */
    private void showAlertDialog1() {
        dialog2 = new TranslationDialog(this, R.style.trs_dialog);
        dialog2.setView(LayoutInflater.from(this).inflate(R.layout.dialog_numout_seach, null));
        dialog2.setCanceledOnTouchOutside(true);
        dialog2.show();
        dialog2.getWindow().setContentView(R.layout.dialog_numout_seach);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog2.getWindow().getAttributes();
        p.width = display.getWidth();
        dialog2.getWindow().setAttributes(p);
        dialog2.getWindow().setGravity(Gravity.TOP);
        final MyListView list = (MyListView) dialog2.findViewById(R.id.list1);
        TextView tvHeight = (TextView) dialog2.findViewById(R.id.tv_height);
        TextView search = (TextView) dialog2.findViewById(R.id.tv_search);
        final TextView ed_text = (TextView) dialog2.findViewById(R.id.ed_text);
        TextView qb = (TextView) dialog2.findViewById(R.id.qb);
        qb.setVisibility(View.VISIBLE);
        qb.setText("全部产品");
        qb.setTextColor(Color.parseColor("#474747"));
        tvHeight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });
        // Until a search runs, results refers to the full product list. Without products the list
        // gets no adapter.
        if (productLists != null) {
            results = new ArrayList<>();
            results = productLists;
            list.setAdapter(new ProductNameListAdapter(context, results, 0, allproduct.getText()
                    .toString()));
        }

        if ("全部产品".equals(allproduct.getText().toString())) {
            qb.setTextColor(Color.parseColor("#2890fd"));
        }
        qb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                spid = "";
                allproduct.setText("全部产品");
                getContnet();
                dialog2.dismiss();
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // results is whatever list currently backs the adapter, full or filtered, so the
                // clicked position matches the row shown.
                spid = results.get(position).productID;
                allproduct.setText(results.get(position).productName);
                allproduct.setTextColor(Color.parseColor("#2890FD"));
                // Sets a down-arrow icon at the right end of the label, sized to its minimum width
                // and height, because setCompoundDrawables needs bounds set first.
                Drawable img_off = getResources().getDrawable(R.drawable.dow);
                img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
                allproduct.setCompoundDrawables(null, null, img_off, null);
                getContnet();
                dialog2.dismiss();
            }
        });
        search.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Filter products whose name contains the search text
                results = new ArrayList<>();
                // Builds a new filtered list by case-sensitive substring match on product name,
                // copying only name and ID. Searching "A" keeps "AB" but drops "ab", and empty
                // search text keeps every product. With no product list loaded, the result is
                // empty.
                for (int i = 0; productLists != null && i < productLists.size(); i++) {
                    if (productLists.get(i).productName.contains(ed_text.getText().toString())) {
                        ProductList info = new ProductList();
                        info.productName = productLists.get(i).productName;
                        info.productID = productLists.get(i).productID;
                        results.add(info);
                    }
                }
                ProductNameListAdapter adapter = new ProductNameListAdapter(context, results, 0,
                        allproduct.getText().toString());
                list.setAdapter(adapter);
                // Recomputes the list height, since the filtered row count can differ from the
                // previous one.
                listutil.setListViewHeightBasedOnChildren(list);
            }
        });
    }

    /**
     * Fetches the home summary with an empty argument. The count label is hidden when the count is
     * "0"; otherwise it shows the count, and tapping it opens the page built in initView.
     */
    void getHoneInfo() {
        startAction.GETHOME_Action("", new ActionCallbackListener<SzhomeInfo>() {
            @Override
            public void onSuccess(SzhomeInfo data) {
                if (data.weiShangZhouLoomCount.equals("0")) {
                    number.setVisibility(View.INVISIBLE);
                } else {
                    number.setVisibility(View.VISIBLE);
                    number.setText("共" + data.weiShangZhouLoomCount + "台无上轴信息");
                }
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
     * Callback type that receives a date string; it is registered through setOnItemClick.
     */
    public interface OnItemClick {
        public void onItemClick(String date);
    }

}
