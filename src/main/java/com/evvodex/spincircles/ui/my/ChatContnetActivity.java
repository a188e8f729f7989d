/*
 * Shows one posting's header and its threaded comments, and lets the user reply to a comment.
 * initData starts two presenter requests, both keyed by the "id" extra and the stored user id, and
 * sets up a list whose rows each hold a nested list of replies. The public methods CustomerChat,
 * Success and Comment take the loaded data: CustomerChat fills the header and stores stu and
 * mDelFlag, Success replaces the comment rows, and Comment reports a post result. Row binding
 * reads stu and mDelFlag, so the reply icon's state depends on CustomerChat having run before the
 * rows are bound.
 */
package com.evvodex.spincircles.ui.my;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.SpaceDecoration;
import com.evvodex.industry.util.TranslationDialog;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.shop.CustomerChatContnet;
import com.evvodex.spincircles.model.shop.MyCustomerChat;
import com.evvodex.spincircles.present.CustomerChatContnetPresent;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class ChatContnetActivity extends XActivity<CustomerChatContnetPresent> {
    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.pic)
    ImageView pic;
    BaseQuickAdapter mAdapter,mAdapter1;
    private AlertDialog dialog;
    /**
     * Both start null and are set only by CustomerChat; the row binder compares them against
     * literal strings.
     */
    public String stu, mDelFlag;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_contnet_coy;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The two calls take the same two values in opposite order: doComment takes the posting id
        // first, doCustomerChatDetailInfor takes the user id first. A missing stored user id is
        // sent as "".
        getP().doComment(getIntent().getStringExtra("id"),SharedPref.getInstance(context).getString(Const.USER_ID,""));
        getP().doCustomerChatDetailInfor(SharedPref.getInstance(context).getString(Const.USER_ID, ""), getIntent().getStringExtra("id"));
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
        // Each outer row is one comment; its replies go into a RecyclerView inside the row's own
        // layout.
        rv.setAdapter(mAdapter = new BaseQuickAdapter<CustomerChatContnet.data, BaseViewHolder>(R.layout.item_chat_v_item) {
            @Override
            protected void convert(BaseViewHolder helper, CustomerChatContnet.data item) {
                // tv4 and tv5 get identical text, so the hasNewReply check below only picks which
                // one is visible.
                helper.setText(R.id.tv4, item.nickname + "  " + item.createDate);
                helper.setText(R.id.tv5, item.nickname + "  " + item.createDate);
                // For "1", tv5 gets true and tv4 false; any other value swaps them, so one of the
                // two labels is shown either way.
                if (item.hasNewReply.equals("1")) {
                    helper.setGone(R.id.tv5, true);
                    helper.setGone(R.id.tv4, false);
                } else {
                    helper.setGone(R.id.tv5, false);
                    helper.setGone(R.id.tv4, true);
                }
                // The literal is on the left of equals, so a null mDelFlag or stu (before
                // CustomerChat has run) falls into the else branch instead of throwing. For
                // example, mDelFlag "0" and stu "3" takes the first branch.
                if ("1".equals(mDelFlag) || "3".equals(stu)) {
                    helper.setGone(R.id.img_hf, false);
                } else {
                    helper.setGone(R.id.img_hf, true);
                }
                // The row's userID and id become the code and id arguments of the post request
                // built in showAlertDialog.
                helper.setOnClickListener(R.id.img_hf, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAlertDialog(item.userID,item.id);
                    }
                });
                helper.setText(R.id.tv6, item.msgContent);
                // This local rv shadows the activity's field and refers to the nested list inside
                // the row being bound; it is set up again each time the row is bound.
                RecyclerView rv = helper.getView(R.id.rv);
                rv.setLayoutManager(new LinearLayoutManager(context));
                rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
                // mAdapter1 is reassigned on every bind, so it always refers to the adapter of the
                // most recently bound row.
                rv.setAdapter(mAdapter1 = new BaseQuickAdapter<CustomerChatContnet.data.replies, BaseViewHolder>(R.layout.item_chat_v_item_two) {
                    @Override
                    protected void convert(BaseViewHolder helper, CustomerChatContnet.data.replies item) {
                        helper.setText(R.id.tv1, item.nickname + "  " + item.createDate);
                        helper.setText(R.id.tv2, item.msgContent);
                    }
                });
                mAdapter1.setNewData(item.replies);
            }
        });
        // Only the outer comment list gets the animation; the nested reply lists do not.
        RvAnimUtils.setAnim(mAdapter, 2);
    }

    @Override
    public CustomerChatContnetPresent newP() {
        return new CustomerChatContnetPresent();
    }

    /**
     * The id extra is the key that initData passes to both presenter requests.
     */
    public static void start(Context context, String id, String t1, String t2, String t3, String t4, String t5,String t6) {
        Intent intent = new Intent(context, ChatContnetActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("t1",t1);
        intent.putExtra("t2",t2);
        intent.putExtra("t3",t3);
        intent.putExtra("t4",t4);
        intent.putExtra("t5",t5);
        intent.putExtra("t6",t6);
        context.startActivity(intent);
    }

    public void Success(CustomerChatContnet customerChat) {
        // The whole comment list is replaced with the received data rather than appended to.
        mAdapter.setNewData(customerChat.data);
    }

    public void Comment(BaseModel model) {
        ActivityUtils.toast(context,model.getMessage());
        // After showing the returned message, it issues the same doComment request as initData
        // with the same posting and user ids.
        getP().doComment(getIntent().getStringExtra("id"),SharedPref.getInstance(context).getString(Const.USER_ID,""));
    }

    /**
     * 弹出回复dialog
     */
    private void showAlertDialog(String code,String id) {

        // The dialog's window is set to dialog_chat only after show(). The ed_text, img_qx and
        // img_fb lookups come after that, because those views exist only in dialog_chat.
        final AlertDialog dialog = new TranslationDialog(this, R.style.trs_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);

        window.setContentView(R.layout.dialog_chat);
        final WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog is given the full display width in pixels, so together with bottom gravity it
        // spans the bottom edge.
        int displaywidth = this.getWindowManager().getDefaultDisplay().getWidth();

        lp.width = displaywidth;
        // Keeps the soft keyboard open while the dialog shows.
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        // The flags are assigned, not OR-ed, so FLAG_DIM_BEHIND is the only flag left. With
        // dimAmount 0.5 the screen behind is dimmed by half.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
        final EditText ed_text = dialog.findViewById(R.id.ed_text);
        ImageView img_qx = dialog.findViewById(R.id.img_qx);//取消
        ImageView img_fb = dialog.findViewById(R.id.img_fb);//发布
        img_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        img_fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed text is sent as-is, even when empty, along with "2", the row's userID
                // as code, the stored shop id (or "") and the row's id. The dialog closes right
                // after the request is issued, without waiting for its result.
                getP().doPostComment("",SharedPref.getInstance(context).getString(Const.USER_ID,""),ed_text.getText().toString(),"2",code, SharedPref.getInstance(context).getString(Const.USER_SHOPID,""),id);
                dialog.dismiss();
            }
        });

    }

    public void CustomerChat(MyCustomerChat customerChat){
        // Only a null customerChat is skipped; its data and fields are read without further
        // checks.
        if (customerChat != null){
            // Rows already bound keep their reply-icon state until they are bound again with these
            // new values.
            stu = customerChat.data.status;
            mDelFlag = customerChat.data.delFlag;
            // A non-empty shopID shows the shop name; an empty one shows the user name.
            if (customerChat.data.shopID.length() > 0) {
                tv1.setText(customerChat.data.shopName);
            } else {
                tv1.setText(customerChat.data.userName);
            }
            tv2.setText(customerChat.data.title);
            // tv3 is set only for these three productType values, each in the same format. For
            // example, productType "坯布" with pinMing "A1" gives "#坯布 #A1", and an empty pinMing
            // gives "#坯布". Any other type leaves tv3 unchanged.
            if (customerChat.data.productType.equals("面料")) {
                tv3.setText("#"+ customerChat.data.productType + ((!TextUtils.isEmpty(customerChat.data.pinMing) ? " #" + customerChat.data.pinMing : "")));
            } else if (customerChat.data.productType.equals("坯布")) {
                tv3.setText("#"+ customerChat.data.productType + ((!TextUtils.isEmpty(customerChat.data.pinMing) ? " #" + customerChat.data.pinMing : "")));
            } else if (customerChat.data.productType.equals("其他")) {
                tv3.setText("#"+ customerChat.data.productType + ((!TextUtils.isEmpty(customerChat.data.pinMing) ? " #" + customerChat.data.pinMing : "")));
            }
            tv4.setText(customerChat.data.commentNum);
            tv5.setText(customerChat.data.hitNum);
            // image_default is passed for both Options slots, so the same picture stands in while
            // loading and on failure.
            ILFactory.getLoader().loadCorner(customerChat.data.picUrl,pic,10,new ILoader.Options(R.drawable.image_default,R.drawable.image_default));
        }
    }
}
