/*
 * Drives a searchable list of shops through ApplyJoinCompanyShopListPresent. getList sends the
 * stored user id and the current search text, Success swaps in the list that comes back, and
 * SuccessDate handles the reply to a join or cancel request. The qyname field carries state from
 * the row click to that reply, and the reply reads it to tell the two requests apart.
 */
package com.evvodex.spincircles.ui.my;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodex.industry.util.SpaceDecoration;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.TApplication;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.shop.JoinCompanyShop;
import com.evvodex.spincircles.present.ApplyJoinCompanyShopListPresent;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;
import com.evvodex.spincircles.widgets.dialog.MessageDialog;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

/**
 * Lists company shops the user can apply to join, with a search box. A successful join request
 * leads to JoinActivity; a successful cancel reloads the list.
 */
public class JoinShopActivity   extends XActivity<ApplyJoinCompanyShopListPresent> {

    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.edit_ed)
    EditText edit_ed;
    /**
     * Starts empty, so the first load from initData sends an empty search. Only a tap on the
     * search icon updates it; typing alone does not reload.
     */
    String searchContent = "";
    BaseQuickAdapter mAdapter;
    /**
     * Set when a join is confirmed in the dialog and cleared when a cancel is sent.
     */
    String qyname;
    public static void start(Context context) {
        Intent starter = new Intent(context, JoinShopActivity.class);
        context.startActivity(starter);
    }
    @Override
    public void initData(Bundle bundle) {
        TApplication.addActivity(context);
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getList();
        rv.setLayoutManager(new LinearLayoutManager(context));
        // Converts 10 dp to pixels for the device's density and uses that as the gap between rows.
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 10)));
        rv.setAdapter(mAdapter = new BaseQuickAdapter<JoinCompanyShop.data, BaseViewHolder>(R.layout.item_join) {

            @Override
            protected void convert(BaseViewHolder helper, JoinCompanyShop.data item) {

                helper.setText(R.id.name, item.jianCheng);
                helper.setText(R.id.tv1, item.name);
                helper.setText(R.id.tv2, item.address);
                helper.setText(R.id.tv3, item.regName);
                helper.setText(R.id.tv4, item.tel);
                helper.setText(R.id.tv5, item.followCount + "人关注");
                TextView textView = helper.getView(R.id.tv_zt);
                // applyStatus "0": an application to this shop is already pending
                if (item.applyStatus.equals("0")) {
                    textView.setText("取消申请");
                    textView.setTextColor(Color.parseColor("#999999"));
                    textView.setBackgroundResource(R.drawable.img_qxsq);
                } else {
                    textView.setText("申请加入");
                    textView.setTextColor(Color.parseColor("#ffffff"));
                    textView.setBackgroundResource(R.drawable.img_sqjr);
                }
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads applyStatus again at click time, so the action always matches the
                        // label bound for this row. A cancel sends action "1" at once with no
                        // dialog. Clearing qyname makes SuccessDate reload the list rather than
                        // open JoinActivity.
                        if (item.applyStatus.equals("0")) {
                            qyname = null;
                            // If no user id is stored, an empty string is sent.
                            getP().doOrCancelJoinCompanySale(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.id, "1");
                        } else {
                            // A join needs a confirm first. Only onConfirm records the shop name
                            // and sends action "0"; declining does nothing.
                            new MessageDialog.Builder(((FragmentActivity) context)).setTitle("您确定加入此企业店铺吗？").setMessage("申请加入后，您将无法申请加入其它 店铺或创建自己的店铺").setConfirm("同意").setCancel("不同意").setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(Dialog dialog) {
                                    qyname=item.name;
                                    getP().doOrCancelJoinCompanySale(SharedPref.getInstance(context).getString(Const.USER_ID, ""), item.id, "0");
                                }

                                @Override
                                public void onCancel(Dialog dialog) {

                                }
                            }).show();
                        }
                    }
                });


            }
        });
        RvAnimUtils.setAnim(mAdapter, 2);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is taken exactly as typed. An empty box sends an empty search, the same
                // as the first load.
                searchContent = edit_ed.getText().toString();
                getList();
            }
        });
    }

    /**
     * The user id is read from SharedPref on each call, so every reload uses the value stored at
     * that moment.
     */
    public void getList() {
        getP().doApplyJoinCompanyShopList(SharedPref.getInstance(context).getString(Const.USER_ID, ""), searchContent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_join;
    }

    @Override
    public ApplyJoinCompanyShopListPresent newP() {
        return new ApplyJoinCompanyShopListPresent();
    }


    public void Success(JoinCompanyShop joinCompanyShop) {
        // setNewData replaces the rows shown; it does not append to them.
        mAdapter.setNewData(joinCompanyShop.data);
    }

    /**
     * After a cancel, reloads the list. After a join, closes this list before opening the
     * confirmation, so going back does not return here.
     */
    public void SuccessDate(BaseModel baseModel) {
        if (qyname == null) {
            getList();
            return;
        }
        finish();
        // Passes item.name, which was recorded in onConfirm, and JoinActivity shows it in its
        // message.
        JoinActivity.start(context,qyname);
    }
}
