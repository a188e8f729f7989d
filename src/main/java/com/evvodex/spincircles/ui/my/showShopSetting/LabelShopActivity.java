/*
 * Edits a shop's main label and up to four sub-labels. start carries the main label and the
 * current sub-labels as an array. initData shows the label as #label#, copies the array into mList
 * and displays mList in a four-column grid. tv2 asks the presenter for the dictionary, and
 * DataDictionary opens a bottom menu of PName values; a pick replaces tLable. label_add reveals
 * the entry area, img_qr appends the typed text, tapping a grid item removes it, and tv_qr joins
 * mList and sends it with tLable and the shop id.
 */
package com.evvodex.spincircles.ui.my.showShopSetting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.DensityUtil;
import com.evvodex.industry.util.SpaceDecoration;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.index.DataDictionary;
import com.evvodex.spincircles.present.LabelShopPresent;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.widgets.dialog.MenuDialog;

import java.util.ArrayList;
import java.util.List;

public class LabelShopActivity extends XActivity<LabelShopPresent> {

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_ts)
    TextView tv_ts;
    @BindView(R.id.tv_qx)
    TextView tv_qx;
    @BindView(R.id.tv_qr)
    TextView tv_qr;
    @BindView(R.id.tv_text)
    EditText tv_text;
    @BindView(R.id.rela)
    RelativeLayout rela;
    @BindView(R.id.img_qr)
    ImageView img_qr;
    @BindView(R.id.label_add)
    ImageView label_add;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Sub-labels in display order. The grid, the add and remove handlers and the confirm join all
     * read and write this one list.
     */
    List<String> mList = new ArrayList<>();
    BaseQuickAdapter mAdapter;
    String[] mArray;
    /**
     * Main label sent on confirm; it is set from the extra and replaced by a dictionary pick.
     */
    String tLable = "";
    /**
     * Rebuilt from mList on every confirm, so it never accumulates across taps.
     */
    String tSubLabel = "";
    /**
     * The label is stored under the key "tLable", and initData reads it under that key. The array
     * must be non-null, because initData reads its length.
     */
    public static void start(Context mContext,String tLabel,String[] mArray){
        Intent intent = new Intent(mContext,LabelShopActivity.class);
        intent.putExtra("tLable",tLabel);
        intent.putExtra("tSubLabelArray",mArray);
        mContext.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        tLable = getIntent().getStringExtra("tLable");
        tv1.setText("#"+getIntent().getStringExtra("tLable")+"#");

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getP().doDataDictionary();
            }
        });
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins with a trailing separator: ["a","b"] becomes "a|b|", and an empty list
                // sends an empty string.
                tSubLabel = "";
                for (int i = 0;i<mList.size();i++){
                    tSubLabel += mList.get(i) + "|";
                }
                getP().doCompanyTLabel(SharedPref.getInstance(context).getString(Const.USER_SHOPID,""),tLable,tSubLabel);
            }
        });
        label_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // More than three means four or more, which is the limit. Otherwise the hint shows
                // the remaining count: with one label, 4-1 = 3.
                if (mList.size()>3){
                    ActivityUtils.toast(context,"当前标签已满");
                    rela.setVisibility(View.GONE);
                }else {
                    tv_ts.setTextColor(Color.parseColor("#666666"));
                    tv_ts.setText("您还可设置"+(4-mList.size())+"个子标签");
                    rela.setVisibility(View.VISIBLE);
                }
            }
        });
        img_qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same four-item limit is checked again here, since the entry area stays open
                // after adds. With three labels an add makes four and the hint reads 0; the next
                // tap shows the limit warning. Empty input is ignored.
                if (mList.size()>3){
                    tv_ts.setTextColor(Color.parseColor("#FD5759"));
                    tv_ts.setText("最多可设置4个子标签");
                }else if (tv_text.getText().toString().length()>0){
                    mList.add(tv_text.getText().toString());
                    // setNewData is called after each change so the grid redraws with the current
                    // list.
                    mAdapter.setNewData(mList);
                    tv_text.setText("");
                    tv_ts.setTextColor(Color.parseColor("#666666"));
                    tv_ts.setText("您还可设置"+(4-mList.size())+"个子标签");
                }
            }
        });

        // Four columns, matching the four-item limit, with 1dp spacing converted to pixels.
        rv.setLayoutManager(new GridLayoutManager(this,4));
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this,1.0F)));
        rv.setAdapter(mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_label_shop) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv1, item);
                helper.setOnClickListener(R.id.tv1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by the holder's current adapter position, not by text, so with
                        // duplicate labels only the tapped one goes.
                        mList.remove(helper.getAdapterPosition());

                        mAdapter.setNewData(mList);
                    }
                });
            }
        });
        // Initial sub-labels are appended once the adapter exists, then shown with setNewData.
        mArray = getIntent().getStringArrayExtra("tSubLabelArray");
        for (int i = 0; i<mArray.length;i++){
            mList.add(mArray[i]);
        }
        mAdapter.setNewData(mList);
    }

    @Override
    public LabelShopPresent newP() {
        return new LabelShopPresent();
    }

    /**
     * Builds the menu entries from each item's PName in the order the model lists them. Cancel
     * leaves tLable unchanged.
     */
    public void DataDictionary(DataDictionary model) {
        List<String> list = new ArrayList<>();

        for (int i = 0;i<model.data.size();i++){
            list.add(model.data.get(i).PName);
        }

        new MenuDialog.Builder((FragmentActivity) context)
                .setCancel("取消")
                .setList(list)
                .setListener(new MenuDialog.OnListener() {
                    @Override
                    public void onSelected(Dialog dialog, int position, String text) {
                        // A pick updates both the stored label and its #…# display; nothing is
                        // sent until confirm.
                        tLable = text;
                        tv1.setText("#"+text+"#");
                    }
                    @Override
                    public void onCancel(Dialog dialog) {
                    }
                })
                .setGravity(Gravity.BOTTOM)
                // 设置动画
                .setAnimStyle(R.style.DialogBottomAnim)
                .show();
    }

    /**
     * Shows a toast and closes the screen; the returned model is not read.
     */
    public void CompanyTLabel(BaseModel model) {
        ActivityUtils.toast(context,"修改成功。");
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_label;
    }
}
