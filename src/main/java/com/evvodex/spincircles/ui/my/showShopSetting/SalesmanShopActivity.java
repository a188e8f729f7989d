/*
 * Lets the user choose who handles a shop's business consulting. In mode "1" one salesman is
 * picked by nickname from a bottom menu; in mode "0" any set of salesmen is ticked in a list with
 * a select-all toggle. initData reads the mode, name and preselected ids from the Intent, wires
 * the handlers and asks the presenter for the shop's salesman list. The presenter answers through
 * ShopSaleList, which marks selections and fills the adapter. Confirm sends the mode and ids
 * through doCompanyConsulting, and CompanyConsulting closes the screen. Each item's stu field, "1"
 * for selected, is the selection state that the rows, the select-all toggle and confirm all share.
 */
package com.evvodex.spincircles.ui.my.showShopSetting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.evvodex.spincircles.model.shop.ShopSaleList;
import com.evvodex.spincircles.present.SalesmanShopPresent;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.widgets.dialog.MenuDialog;

import java.util.ArrayList;
import java.util.List;

public class SalesmanShopActivity extends XActivity<SalesmanShopPresent> {
    @BindView(R.id.tv_qx)
    TextView tv_qx;
    @BindView(R.id.tv_qr)
    TextView tv_qr;
    @BindView(R.id.img_qx)
    ImageView img_qx;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.lin_2)
    LinearLayout lin_2;
    @BindView(R.id.lin_qx)
    LinearLayout lin_qx;
    @BindView(R.id.ed_text)
    TextView ed_text;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.tv_ts)
    TextView tv_ts;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Current mode, "1" single or "0" multiple; it starts from the Intent extra and is switched by
     * img1 and img2. Confirm calls equals on it, so the extra has to be supplied.
     */
    String businessConsulting;
    /**
     * Set only by ShopSaleList(), so it is null until the list has arrived; the confirm, picker
     * and select-all handlers below check for that before reading mShopSaleList.data.
     */
    ShopSaleList mShopSaleList;
    /**
     * In mode "1" a single userID, at first the one the caller passed; in mode "0" a
     * comma-terminated list, e.g. "12,15,".
     */
    String saleIDList = "";
    BaseQuickAdapter mAdapter;
    /**
     * True when the next tap on lin_qx selects every row, false when it clears them; it is set
     * false whenever all rows end up selected and img_qx shows the selected icon.
     */
    boolean selectAllPending = false;
    /**
     * Ids to preselect when the list arrives: taken from the Intent, replaced by select-all, and
     * set to null by clear-all and by switching to mode "0".
     */
    String[] saleIDArray;

    /**
     * saleIDArray carries the ids already chosen; in mode "1" its first entry is the id that goes
     * with name.
     */
    public static void start(Context context, String businessConsulting, String name, String[] saleIDArray) {
        Intent intent = new Intent(context, SalesmanShopActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("businessConsulting", businessConsulting);
        intent.putExtra("saleIDArray", saleIDArray);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_salesaman;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        businessConsulting = getIntent().getStringExtra("businessConsulting");
        // Cancelling closes the screen without sending anything.
        tv_qx.setOnClickListener(v -> finish());
        tv_qr.setOnClickListener(v -> {
            // Mode "1" needs a name, preset by the caller or chosen through the dialog. An empty
            // ed_text shows tv_ts and sends nothing.
            if (businessConsulting.equals("1")) {
                if (ed_text.getText().toString().length() > 0) {
                    tv_ts.setVisibility(View.GONE);
                } else {
                    tv_ts.setVisibility(View.VISIBLE);
                    return;
                }
            } else {
                // Rebuilt from the stu flags on every confirm, so it matches the rows as shown.
                // For example, rows 12 (stu "1"), 13 ("0") and 15 ("1") give "12,15,".
                saleIDList = "";
                if (mShopSaleList != null && mShopSaleList.data != null && mShopSaleList.data.size() > 0) {
                    for (int i = 0; i < mShopSaleList.data.size(); i++) {
                        if (mShopSaleList.data.get(i).stu != null) {
                            if (mShopSaleList.data.get(i).stu.equals("1")) {
                                saleIDList = saleIDList + mShopSaleList.data.get(i).userID + ",";
                            }
                        }
                    }
                    if (saleIDList != null) {
                        // With nothing ticked the list stays "", of length 0, and a toast is
                        // shown. One ticked row already adds its id plus a comma, so any selection
                        // passes.
                        if (saleIDList.length() <= 1) {
                            ActivityUtils.toast(context, "请先选择业务员");
                            return;
                        }
                    } else {
                        ActivityUtils.toast(context, "请先选择业务员");
                        return;
                    }
                } else {
                    ActivityUtils.toast(context, "请先选择业务员");
                    return;
                }
            }
            // Both modes end here with the shop id read from SharedPref; the screen stays open
            // until CompanyConsulting is called.
            getP().doCompanyConsulting(SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""), businessConsulting, saleIDList);
        });
        saleIDArray = getIntent().getStringArrayExtra("saleIDArray");
        // Reads the extra again rather than the field; both hold the same value at this point.
        // Mode "0" hides the name row and clears the name, while mode "1" hides the list row and
        // shows the caller's name.
        if (getIntent().getStringExtra("businessConsulting").equals("0")) {
            lin.setVisibility(View.GONE);
            img2.setBackgroundResource(R.drawable.img_gou);
            img1.setBackgroundResource(R.drawable.img_wgou);
            ed_text.setText("");
        } else {
            img2.setBackgroundResource(R.drawable.img_wgou);
            img1.setBackgroundResource(R.drawable.img_gou);
            lin.setVisibility(View.VISIBLE);
            lin_2.setVisibility(View.GONE);
            ed_text.setText(getIntent().getStringExtra("name"));
            // The preset name belongs to the id the caller passed, so a confirm without a new pick
            // sends that id.
            if (saleIDArray != null && saleIDArray.length > 0) {
                saleIDList = saleIDArray[0];
            }
        }
        // The list is fetched in both modes: mode "1" needs the nicknames for the picker, and mode
        // "0" needs the rows to tick.
        getP().doShopSaleList(SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""));
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to mode "1" leaves saleIDList and ed_text as they are and re-arms the
                // select-all toggle.
                businessConsulting = "1";
                selectAllPending = true;
                img2.setBackgroundResource(R.drawable.img_wgou);
                img1.setBackgroundResource(R.drawable.img_gou);
                lin_2.setVisibility(View.GONE);
                lin.setVisibility(View.VISIBLE);
            }
        });
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing saleIDArray before refetching keeps the reloaded list from being
                // preselected by earlier ids; the old name and id are dropped too.
                saleIDList = "";
                businessConsulting = "0";
                saleIDArray = null;
                selectAllPending = true;
                img_qx.setBackgroundResource(R.drawable.sal_fg_wx);
                lin.setVisibility(View.GONE);
                lin_2.setVisibility(View.VISIBLE);
                img2.setBackgroundResource(R.drawable.img_gou);
                img1.setBackgroundResource(R.drawable.img_wgou);
                ed_text.setText("");
                getP().doShopSaleList(SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""));
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 1)));
        // Each row shows the nickname and a tick image: stu "1" shows as selected, and any other
        // value, including null, shows as unselected.
        rv.setAdapter(mAdapter = new BaseQuickAdapter<ShopSaleList.data, BaseViewHolder>(R.layout.item_sal_qx) {
            @Override
            protected void convert(BaseViewHolder holder, ShopSaleList.data item) {
                holder.setText(R.id.tv1, item.nickname);
                if (item.stu != null) {
                    if (item.stu.equals("1")) {
                        holder.setBackgroundRes(R.id.img, R.drawable.sal_fg_xz);
                    } else {
                        holder.setBackgroundRes(R.id.img, R.drawable.sal_fg_wx);
                    }
                } else {
                    holder.setBackgroundRes(R.id.img, R.drawable.sal_fg_wx);
                }
                holder.setOnClickListener(R.id.img, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the row's stu. After a tick, the whole list is counted, and when
                        // every row is "1" the select-all icon turns on and the toggle's next tap
                        // becomes clear-all. For example, with 3 rows of which 2 are ticked,
                        // ticking the third gives ls 3 entries, equal to the size.
                        if (item.stu != null) {
                            if (item.stu.equals("1")) {
                                item.stu = "0";
                                img_qx.setBackgroundResource(R.drawable.sal_fg_wx);
                            } else {
                                item.stu = "1";
                                List<String> ls = new ArrayList<>();
                                for (int i = 0; i < mShopSaleList.data.size(); i++) {
                                    if (mShopSaleList.data.get(i).stu != null) {
                                        if (mShopSaleList.data.get(i).stu.equals("1")) {
                                            ls.add(mShopSaleList.data.get(i).userID);
                                        }
                                    }
                                }
                                if (mShopSaleList.data.size() == ls.size()) {
                                    img_qx.setBackgroundResource(R.drawable.sal_fg_xz);
                                    selectAllPending = false;
                                }
                            }
                        } else {
                            item.stu = "1";
                            List<String> ls = new ArrayList<>();
                            for (int i = 0; i < mShopSaleList.data.size(); i++) {
                                if (mShopSaleList.data.get(i).stu != null) {
                                    if (mShopSaleList.data.get(i).stu.equals("1")) {
                                        ls.add(mShopSaleList.data.get(i).userID);
                                    }
                                }
                            }
                            if (mShopSaleList.data.size() == ls.size()) {
                                img_qx.setBackgroundResource(R.drawable.sal_fg_xz);
                                selectAllPending = false;
                            }
                        }
                        // Resetting the adapter's data redraws every row, including the one just
                        // flipped.
                        mAdapter.setNewData(mShopSaleList.data);
                    }
                });
            }
        });
        tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShopSaleList == null) {
                    return;
                }
                // Nicknames are listed in data order, so the dialog's position indexes straight
                // into mShopSaleList.data.
                List<String> list1 = new ArrayList<>();
                for (int i = 0; i < mShopSaleList.data.size(); i++) {
                    list1.add(mShopSaleList.data.get(i).nickname);
                }
                new MenuDialog.Builder((FragmentActivity) context)
                        .setCancel("取消")
                        .setList(list1)

                        .setListener(new MenuDialog.OnListener() {
                            @Override
                            public void onSelected(Dialog dialog, int position, String string) {
                                // A pick replaces saleIDList with that single id, which confirm
                                // then sends in mode "1".
                                saleIDList = mShopSaleList.data.get(position).userID;
                                ed_text.setText(string);
                                tv_ts.setVisibility(View.GONE);
                            }

                            @Override
                            public void onCancel(Dialog dialog) {

                            }
                        })
                        .setGravity(Gravity.BOTTOM)
                        .setAnimStyle(R.style.DialogBottomAnim)
                        .show();

            }
        });
        lin_qx.setOnClickListener(view -> {
            if (mShopSaleList == null) {
                return;
            }
            // Select-all ticks every row and records all ids in saleIDArray. Clear-all unticks
            // every row and drops the array. Each branch flips selectAllPending for the next tap.
            if (selectAllPending) {
                saleIDArray = new String[mShopSaleList.data.size()];
                for (int i = 0; i < mShopSaleList.data.size(); i++) {
                    mShopSaleList.data.get(i).stu = "1";
                    saleIDArray[i] = mShopSaleList.data.get(i).userID;
                }
                img_qx.setBackgroundResource(R.drawable.sal_fg_xz);
                selectAllPending = false;
            } else {
                for (int i = 0; i < mShopSaleList.data.size(); i++) {
                    mShopSaleList.data.get(i).stu = "0";
                }
                saleIDArray = null;
                img_qx.setBackgroundResource(R.drawable.sal_fg_wx);
                selectAllPending = true;
            }
            mAdapter.setNewData(mShopSaleList.data);
        });
    }

    @Override
    public SalesmanShopPresent newP() {
        return new SalesmanShopPresent();
    }

    /**
     * Presenter callback with the salesman list. It stores the list for the handlers, then, when
     * saleIDArray is set, marks rows before display. Equal lengths are taken as all selected
     * without comparing ids. Otherwise, with a non-empty array, a row gets "1" when its userID
     * matches any id and "0" when none does; for example, ids {12,15} on rows 12, 13, 15 give "1",
     * "0", "1". Without saleIDArray, rows keep the stu values they came with.
     */
    public void ShopSaleList(ShopSaleList mShopSaleList) {
        this.mShopSaleList = mShopSaleList;
        if (saleIDArray != null) {
            if (mShopSaleList.data.size() == saleIDArray.length) {
                for (int i = 0; i < mShopSaleList.data.size(); i++) {
                    mShopSaleList.data.get(i).stu = "1";
                }
                selectAllPending = false;
                img_qx.setBackgroundResource(R.drawable.sal_fg_xz);
            } else {
                for (int i = 0; i < mShopSaleList.data.size(); i++) {
                    for (int j = 0; j < saleIDArray.length; j++) {
                        if (saleIDArray[j].equals(mShopSaleList.data.get(i).userID)) {
                            mShopSaleList.data.get(i).stu = "1";
                            break;
                        } else {
                            mShopSaleList.data.get(i).stu = "0";
                        }
                    }
                }
                selectAllPending = true;
                img_qx.setBackgroundResource(R.drawable.sal_fg_wx);
            }
        }
        mAdapter.setNewData(mShopSaleList.data);
    }


    /**
     * Presenter callback after the consulting setting is sent; the screen closes without reading
     * mBaseModel.
     */
    public void CompanyConsulting(BaseModel mBaseModel) {
        finish();
    }
}
