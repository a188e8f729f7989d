/*
 * Lists the salesman applications and members of the current shop and lets the user approve,
 * reject, reposition or delete them. initData asks the presenter for the position dictionary and
 * for the list, keyed by the shop ID kept in SharedPref. Success fills the adapter, DataDictionary
 * caches the positions, SuccessJoinCompany toasts and reloads the list, and SalePosition only
 * toasts. Some row buttons call getAgree directly. Others store the row's IDs and a mode flag in
 * fields and open showAlertDialog, whose OK handler reads those fields back, so they must be set
 * before the dialog opens.
 */
package com.evvodex.spincircles.ui.my;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.google.gson.Gson;
import com.evvodex.industry.util.SpaceDecoration;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.index.DataDictionary;
import com.evvodex.spincircles.model.shop.SaleApplyList;
import com.evvodex.spincircles.present.ShopSaleApplyListPresent;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;
import com.evvodex.spincircles.widgets.dialog.MenuDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class SalesmanActivity extends XActivity<ShopSaleApplyListPresent> {

    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.wzd)
    LinearLayout wzd;
    /**
     * Row adapter for SaleApplyList.data. Success replaces its data, and the animation setup at
     * the end of initData is applied to it.
     */
    BaseQuickAdapter mAdapter;
    /**
     * Set by a row action just before showAlertDialog opens: shopSaleID for a position change, and
     * shopSaleApplyID with userID for an approval.
     */
    String shopSaleID, shopSaleApplyID;
    String userID;
    /**
     * Chooses the OK branch of showAlertDialog: true approves the stored application, and false
     * changes the stored salesman's position. It is reset to false after an approval.
     */
    boolean agreeMode = false;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Cached position dictionary. It stays null until DataDictionary receives it, and until then
     * the popup list is left empty.
     */
    DataDictionary mDataDictionary;
    public PopupWindow mPop;
    BaseQuickAdapter PopmAdapter;
    /**
     * Name last picked in the position popup. getAgree sends it with every approval or rejection,
     * and it is null if nothing was picked yet.
     */
    String position;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SalesmanActivity.class));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getP().doDataDictionary("position");
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Gson gson = new Gson();
        Map<String, Object> params = new HashMap<>();
        params.put("shopID", SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""));
        getP().doShopSaleApplyList(gson.toJson(params));
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0f)));
        rv.setAdapter(mAdapter = new BaseQuickAdapter<SaleApplyList.data, BaseViewHolder>(R.layout.home_salesman_item) {
            @Override
            protected void convert(BaseViewHolder helper, SaleApplyList.data item) {
                // setGone here takes a visible flag: status "0" rows show tv_good, tv_agree and
                // sfxs and hide ivMore. Status "1" rows show only ivMore, and status "2" rows hide
                // all four. Any other status leaves these views as the recycled holder last had
                // them.
                if (item.applyStatus.equals("0")) {
                    helper.setGone(R.id.ivMore, false);
                    helper.setGone(R.id.tv_good, true);
                    helper.setGone(R.id.tv_agree, true);
                    helper.setGone(R.id.sfxs, true);
                } else if (item.applyStatus.equals("1")) {
                    helper.setGone(R.id.sfxs, false);
                    helper.setGone(R.id.ivMore, true);
                    helper.setGone(R.id.tv_good, false);
                    helper.setGone(R.id.tv_agree, false);
                } else if (item.applyStatus.equals("2")) {
                    helper.setGone(R.id.sfxs, false);
                    helper.setGone(R.id.ivMore, false);
                    helper.setGone(R.id.tv_good, false);
                    helper.setGone(R.id.tv_agree, false);
                }
                // The menu offers a position change or deletion. Deletion goes straight to
                // getAgree with model 1 and the row's shopSaleID. A position change stores
                // shopSaleID, clears agreeMode and opens the dialog.
                helper.setOnClickListener(R.id.ivMore, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> menuItems = new ArrayList<>();
                        menuItems.add("调整职位");
                        menuItems.add("删除业务员");
                        new MenuDialog.Builder(SalesmanActivity.this)
                                .setCancel("取消")
                                .setList(menuItems)
                                .setCancelable(false)
                                .setListener(new MenuDialog.OnListener() {
                                    @Override
                                    public void onSelected(Dialog dialog, int position, String text) {
                                        // Matched by label text, not by index, so the menu labels
                                        // and this check must change together.
                                        if (text.equals("删除业务员")) {
                                            getAgree("1", item.shopSaleID, item.userID, 1);
                                        } else {
                                            agreeMode = false;
                                            shopSaleID = item.shopSaleID;
                                            showAlertDialog();
                                        }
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
                helper.setText(R.id.name, item.nickname);
                ImageView pic = helper.getView(R.id.pic);
                // Loads the avatar with corner value 150, passing the same drawable for both image
                // options.
                ILFactory.getLoader().loadCorner(item.headerImg, pic, 150, new ILoader.Options(R.drawable.img_wzdtoux, R.drawable.img_wzdtoux));
                helper.setOnClickListener(R.id.tv_good, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rejects at once with status "2" and model 0, so the current position
                        // field is sent along too.
                        getAgree("2", item.shopSaleApplyID, item.userID, 0);
                    }
                });
                helper.setOnClickListener(R.id.tv_agree, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Approval needs a position, so the IDs are stored and the dialog asks for
                        // one before getAgree runs.
                        shopSaleApplyID = item.shopSaleApplyID;
                        userID = item.userID;
                        agreeMode = true;
                        showAlertDialog();
                    }
                });
            }
        });
        RvAnimUtils.setAnim(mAdapter, 2);
    }

    /**
     * 处理业务员申请（model 为 0）或删除业务员
     */
    public void getAgree(String applyStatus, String applySaleID, String applyUserID, int model) {
        Gson gson = new Gson();
        Map<String, Object> params = new HashMap<>();
        // Model 0 posts an application decision with the shop ID, both IDs, the status and the
        // current position. Any other model posts a deletion that uses only the shop ID and
        // applySaleID and ignores applyStatus and applyUserID.
        if (model == 0) {
            params.put("shopID", SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""));
            params.put("applySaleID", applySaleID);
            params.put("applyUserID", applyUserID);
            params.put("applyStatus", applyStatus);
            params.put("position", position);
            getP().doJoinCompanySale(gson.toJson(params));
        } else {
            params.put("shopID", SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""));
            params.put("shopSaleID", applySaleID);
            getP().doDeleteCompantSale(gson.toJson(params));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_salesman;
    }

    @Override
    public ShopSaleApplyListPresent newP() {
        return new ShopSaleApplyListPresent();
    }

    public void Success(SaleApplyList mDataIndexList) {
        // Shows the wzd placeholder only when the list is empty. For example, zero entries shows
        // wzd and clears the rows.
        if (mDataIndexList.data.size() > 0) {
            wzd.setVisibility(View.GONE);
        } else {
            wzd.setVisibility(View.VISIBLE);
        }
        mAdapter.setNewData(mDataIndexList.data);
    }

    /**
     * 业务员操作结果，提示后刷新列表
     */
    public void SuccessJoinCompany(BaseModel mBaseModel) {
        ActivityUtils.toast(context, mBaseModel.getMessage());
        Gson gson = new Gson();
        Map<String, Object> params = new HashMap<>();
        // Reloads the whole list with the same shop-ID request as initData, so the changed row
        // shows its new status.
        params.put("shopID", SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""));
        getP().doShopSaleApplyList(gson.toJson(params));
    }


    /**
     * Opens a centered dialog 80% of the display width, e.g. 864 px on a 1080 px display. Its text
     * view opens a position picker, and its OK button acts on the fields stored by the row action.
     */
    private void showAlertDialog() {
        View view = getLayoutInflater().inflate(R.layout.text_sele_dialog, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle1);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        window.setWindowAnimations(R.style.main_menu_animstyle);// 添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (defaultDisplay.getWidth() * 0.8);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        // Pushes the width, height and gravity changes made above to the dialog's window.
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        TextView tv_sele_text = dialog.findViewById(R.id.tv_sele_text);
        TextView tvOk = dialog.findViewById(R.id.ok);
        TextView tvCancel = dialog.findViewById(R.id.cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The placeholder text is how the dialog tells that no position was picked. OK
                // then only toasts, and the dialog closes in every case.
                if (tv_sele_text.getText().toString() != null && !tv_sele_text.getText().toString().equals("请选择")) {
                    if (agreeMode) {
                        getAgree("1", shopSaleApplyID, userID, 0);
                        agreeMode = false;
                    } else {
                        // A position change sends the stored shopSaleID and the shown text. The
                        // position field and agreeMode are left unchanged.
                        getP().doSalePosition(shopSaleID, tv_sele_text.getText().toString());
                    }
                } else {
                    ActivityUtils.toast(context, "请先设置职位！");
                }
                dialog.dismiss();
            }
        });
        tv_sele_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final View popLayout = getLayoutInflater().inflate(R.layout.pop_dialog_text, null);
                RecyclerView pop_rv = (RecyclerView) popLayout.findViewById(R.id.rv);
                pop_rv.setLayoutManager(new LinearLayoutManager(context));
                pop_rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0f)));
                pop_rv.setAdapter(PopmAdapter = new BaseQuickAdapter<DataDictionary.data, BaseViewHolder>(R.layout.pop_item_text) {
                    @Override
                    protected void convert(BaseViewHolder helper, DataDictionary.data item) {
                        helper.setText(R.id.tv1, item.PName);
                        helper.setOnClickListener(R.id.tv1, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tv_sele_text.setText(item.PName);
                                // Also stored in position, which getAgree sends later for an
                                // approval or rejection.
                                position = item.PName;
                                mPop.dismiss();
                            }
                        });
                    }
                });
                // The popup matches the text view's width and is 400 px tall. It is rebuilt with a
                // fresh adapter on every tap.
                mPop = new PopupWindow(popLayout, tv_sele_text.getWidth(), 400);
                mPop.setOutsideTouchable(false);
                //设置点击外部可以关闭mPop
                mPop.setFocusable(true);
                mPop.showAsDropDown(tv_sele_text);
                // The data is filled after showing. If the dictionary has not arrived yet,
                // the list stays empty.
                if (mDataDictionary != null) {
                    PopmAdapter.setNewData(mDataDictionary.data);
                }
            }
        });
    }

    /**
     * 业务员职位字典
     */
    public void DataDictionary(DataDictionary mDataDictionary) {
        this.mDataDictionary = mDataDictionary;
    }

    /**
     * 业务员职位调整结果
     */
    public void SalePosition(BaseModel mBaseModel) {
        // The message is fixed and does not read mBaseModel, and the list is not reloaded.
        ActivityUtils.toast(context, "操作成功！");
    }

}
