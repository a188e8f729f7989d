/*
 * Lets the user pick two sets of names from server-supplied lists, each shown as tappable chips in
 * its own flow layout, and saves both sets for the current shop. Each set is held as a string of
 * names, each preceded by a comma (",A,B"), which item taps toggle and every redraw matches
 * against. Loading runs as a chain: DataDictionary fills the list for mFlowLayout and then asks
 * for the saved scope, and BusinessScope fills text and buyType and repaints. Submit strips the
 * leading comma and sends both strings through the presenter.
 */
package com.evvodex.spincircles.ui.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.index.DataDictionary;
import com.evvodex.spincircles.model.shop.Scope;
import com.evvodex.spincircles.present.SettingRangePresent;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;

import java.util.ArrayList;
import java.util.List;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class SettingRangeActivity extends XActivity<SettingRangePresent> {

    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.auto_layout1)
    AutoFlowLayout mFlowLayout1;
    @BindView(R.id.auto_layout)
    AutoFlowLayout mFlowLayout;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    /**
     * Selection for mFlowLayout1 items, either empty or comma-prefixed like ",A,B".
     */
    public String buyType = "";
    /**
     * Selection for mFlowLayout items, in the same comma-prefixed form as buyType.
     */
    public String text ="";
    private LayoutInflater mLayoutInflater;

    /**
     * Opens the screen with no extras; shop and user ids are read later from SharedPref.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SettingRangeActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // BusinessScope draws mFlowLayout1 only once mList1 exists, and DataDictionary1 draws with
        // the current buyType, so either arrival order ends with the saved selection shown.
        getP().doDataDictionary("applyBuyType");
        getP().doDataDictionary();

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the mFlowLayout selection; buyType is left as it is.
                text = "";
                getBg(text);
                
            }
        });

        //必要步骤，创建LayoutInflater
        mLayoutInflater = LayoutInflater.from(this);

        mFlowLayout.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                    // Toggle the tapped item in the comma-prefixed selection string
                    if ((text + ",").contains("," + mList.get(position) + ",")) {
                        // Example: text ",A,B" and a tap on B gives ",A,B,", which contains ",B,";
                        // replacing that gives ",A,", and dropping the last character leaves ",A".
                        // Tapping A on ",A" ends with "".
                        text = (text + ",").replace("," + mList.get(position) + ",", ",");
                        text = text.substring(0, text.length() - 1);
                    } else {
                        // Adding keeps the leading-comma form, e.g. ",A" plus C gives ",A,C".
                        text = text + "," + mList.get(position);
                    }
                    getBg(text);
            }
        });

        mFlowLayout1.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                    // Same toggle as for mFlowLayout, applied to buyType with names from mList1.
                    if ((buyType + ",").contains("," + mList1.get(position) + ",")) {
                        buyType = (buyType + ",").replace("," + mList1.get(position) + ",", ",");
                        buyType = buyType.substring(0, buyType.length() - 1);
                    } else {
                        buyType = buyType + "," + mList1.get(position);
                    }
                    getBg1(buyType);
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the leading comma from each string that has one, e.g. ",A,C" is sent as
                // "A,C", while an empty string is sent unchanged; the four branches cover each mix
                // of the two strings.
                if (text != null && text.startsWith(",")) {
                    if (buyType != null && buyType.startsWith(",")) {
                        // Shop and user ids are read from SharedPref each time submit is pressed.
                        getP().doEditBusinessScope(SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""), SharedPref.getInstance(context).getString(Const.USER_ID, ""), buyType.substring(1, buyType.length()), text.substring(1, text.length()));
                    } else {
                        getP().doEditBusinessScope(SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""), SharedPref.getInstance(context).getString(Const.USER_ID, ""), buyType, text.substring(1, text.length()));
                    }
                } else {
                    if (buyType != null && buyType.startsWith(",")) {
                        getP().doEditBusinessScope(SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""), SharedPref.getInstance(context).getString(Const.USER_ID, ""), buyType.substring(1, buyType.length()), text);
                    } else {
                        getP().doEditBusinessScope(SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""), SharedPref.getInstance(context).getString(Const.USER_ID, ""), buyType, text);
                    }
                }
            }
        });
    }

    /**
     * Names for mFlowLayout, filled by DataDictionary; null until that reply arrives.
     */
    public List<String> mList;

    /**
     * Rebuilds every item from mList and highlights those whose name is an entry of content.
     * mList must already be filled and content must not be null.
     */
    public void getBg(final String content) {
        // Old chips are removed and a new adapter is built, so every chip's colour is recomputed
        // from content.
        mFlowLayout.removeAllViews();
        mFlowLayout.setAdapter(new FlowAdapter(mList) {
            @Override
            public View getView(int position) {
                View view = mLayoutInflater.inflate(R.layout.new_item_cp_grid, null);
                TextView tv = (TextView) view.findViewById(R.id.te);
                tv.setText(mList.get(position));
                // Appending a comma to content lets the last name match the same ",name," pattern
                // as the others; with content "" nothing matches.
                if ((content + ",").contains("," + mList.get(position) + ",")) {
                    tv.setTextColor(Color.parseColor("#FFFFFF"));
                    tv.setBackgroundResource(R.drawable.cp_bg_m_l_x);
                } else {
                    tv.setTextColor(Color.parseColor("#666666"));
                    tv.setBackgroundResource(R.drawable.cp_bg_m_d);
                }
                return view;
            }
        });
    }

    public List<String> mList1;

    /**
     * Same drawing as getBg, for mFlowLayout1 against mList1; mList1 must be filled and content
     * must not be null.
     */
    public void getBg1(final String content) {
        mFlowLayout1.removeAllViews();
        mFlowLayout1.setAdapter(new FlowAdapter(mList1) {
            @Override
            public View getView(int position) {
                View view = mLayoutInflater.inflate(R.layout.new_item_cp_grid, null);
                TextView tv = (TextView) view.findViewById(R.id.te);
                tv.setText(mList1.get(position));
                if ((content + ",").contains("," + mList1.get(position) + ",")) {
                    tv.setTextColor(Color.parseColor("#FFFFFF"));
                    tv.setBackgroundResource(R.drawable.cp_bg_m_l_x);
                } else {
                    tv.setTextColor(Color.parseColor("#666666"));
                    tv.setBackgroundResource(R.drawable.cp_bg_m_d);
                }
                return view;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_range_setting;
    }

    @Override
    public SettingRangePresent newP() {
        return new SettingRangePresent();
    }

    /**
     * Fills mList with each entry's PName, shows a toast when the reply is empty, and draws every
     * item unselected. Only then does it request the saved scope, so BusinessScope always finds
     * mList set.
     */
    public void DataDictionary(DataDictionary boundsTypeModel) {
        mList = new ArrayList<>();
        if (boundsTypeModel.data.size() == 0) {
            ActivityUtils.toast(context,"无数据");
        } else {
            for (int i = 0; i < boundsTypeModel.data.size(); i++) {
                mList.add(boundsTypeModel.data.get(i).PName);
            }
        }
        getBg("");
         getP().doSearchBusinessScope(SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""), SharedPref.getInstance(context).getString(Const.USER_ID, ""));
    }

    /**
     * Handles the save reply: shows the server message and closes the screen.
     */
    public void EditBusinessScope(BaseModel baseModel) {
        ActivityUtils.toast(context,baseModel.getMessage());
        finish();
    }

    /**
     * Converts saved values to the comma-prefixed form, e.g. "A,B" becomes ",A,B"; an empty value
     * leaves the current selection untouched. pinMing and type must not be null.
     */
    public void BusinessScope(Scope boundsTypeModel) {
        if (boundsTypeModel.data.pinMing.length() > 0) {
            text = ","+ boundsTypeModel.data.pinMing;
        }
        if (boundsTypeModel.data.type.length() > 0) {
            buyType =","+ boundsTypeModel.data.type;
        }

        getBg(text);
        // If mList1 has not arrived yet, DataDictionary1 later draws it using the buyType set
        // here.
        if (mList1 != null) {
            getBg1(buyType);
        }
    }

    /**
     * Fills mList1 with each entry's PName and draws it against the current buyType; an empty
     * reply draws no items.
     */
    public void DataDictionary1(DataDictionary boundsTypeModel) {
        mList1 = new ArrayList<>();
        for (int i = 0; i < boundsTypeModel.data.size(); i++) {
            mList1.add(boundsTypeModel.data.get(i).PName);
        }
        getBg1(buyType);
    }
}
