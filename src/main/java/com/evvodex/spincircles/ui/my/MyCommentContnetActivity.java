/*
 * Shows one post's details and its comment thread, and lets the user post comments or replies.
 * initData asks the presenter for the post details. CustomerChat then fills the header, stores the
 * post's status and delete flag, and requests the comments, which Success hands to the row
 * adapter. The stored status and flag decide whether rows show a reply icon and whether the input
 * bar stays visible, so they must be set before any row binds. Posting from the bottom dialog goes
 * through doPostComment, and Comment shows the server message and reloads the thread.
 */
package com.evvodex.spincircles.ui.my;

import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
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
import com.evvodex.spincircles.present.MyCustomerChatContnetPresent;
import com.evvodex.spincircles.ui.my.commentfragment.CommentOneFragment;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class MyCommentContnetActivity extends XActivity<MyCustomerChatContnetPresent> {

    /**
     * Opens the screen for the post whose id travels as the "id" extra; every later request reads
     * that id back from the intent.
     */
    public static void start(Context context, String thid, LinearLayout layout) {
        Intent intent1 = new Intent(context, MyCommentContnetActivity.class);
        intent1.putExtra("id", thid);
        if (layout != null) {
            // With a layout, the launch animates it as a shared element named "your_str", so
            // context must be an Activity here because of the cast.
            context.startActivity(intent1, ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, layout, "your_str").toBundle());
        } else {
            context.startActivity(intent1);
        }
    }


    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.bu_lin)
    LinearLayout bu_lin;
    @BindView(R.id.ed)
    EditText ed;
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
    @BindView(R.id.my_ts)
    TextView my_ts;
    @BindView(R.id.pic)
    ImageView pic;

    private AlertDialog dialog;

    BaseQuickAdapter mAdapter;

    /**
     * Post status and delete flag, copied from the details response in CustomerChat; row binding
     * reads both to decide whether the reply icon shows.
     */
    String stu;
    String mDeflag;
    /**
     * Holds the reply adapter of whichever row was bound most recently, since convert overwrites
     * it for every row.
     */
    BaseQuickAdapter mAdapter1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_contnet;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        CommentOneFragment.p = true;
        // The input bar starts visible; CustomerChat hides it again for a deleted post or a post
        // with status "3".
        bu_lin.setVisibility(View.VISIBLE);
        my_ts.setVisibility(View.VISIBLE);
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Details request; a missing stored user id is sent as an empty string.
        getP().doCustomerChatDetailInfor(SharedPref.getInstance(context).getString(Const.USER_ID, ""), getIntent().getStringExtra("id"));

        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));

        rv.setAdapter(mAdapter = new BaseQuickAdapter<CustomerChatContnet.data, BaseViewHolder>(R.layout.item_chat_v_item_my) {
            @Override
            protected void convert(BaseViewHolder holder, CustomerChatContnet.data item) {
                holder.setText(R.id.tv4, item.createDate);
                // setGone(id, false) hides the reply icon, so a comment can be answered only when
                // the post is neither deleted (flag "1") nor in status "3". Unlike mDeflag, stu is
                // called directly, so rows may bind only after CustomerChat has stored it, which
                // holds because the list load is issued from CustomerChat.
                if ((mDeflag != null && mDeflag.equals("1"))||stu.equals("3")) {
                    holder.setGone(R.id.img_hf, false);
                } else {
                    holder.setGone(R.id.img_hf, true);
                }

                holder.setOnClickListener(R.id.img_hf, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty first argument marks a reply to this comment, addressed by the
                        // comment author's user id and the comment's id.
                        showAlertDialog("", item.userID, item.id);
                    }
                });
                holder.setText(R.id.tv6, item.msgContent);
                RecyclerView view = holder.getView(R.id.rv);
                if (item.replies != null && item.replies.size() > 0) {
                    // Shows the reply count followed by a reply suffix, e.g. three replies give
                    // "3条回复".
                    holder.setText(R.id.tv5, item.replies.size() + "条回复");
                    view.setVisibility(View.VISIBLE);
                    view.setLayoutManager(new LinearLayoutManager(context));
                    view.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
                    // Each bind gives the nested list a fresh layout manager, decoration and
                    // adapter filled with this comment's replies; the zero-dp decoration adds no
                    // spacing.
                    view.setAdapter(mAdapter1 = new BaseQuickAdapter<CustomerChatContnet.data.replies, BaseViewHolder>(R.layout.item_chat_v_item_two_my) {
                        @Override
                        protected void convert(BaseViewHolder holder, CustomerChatContnet.data.replies mmSbc) {
                            holder.setText(R.id.tv1, mmSbc.nickname);
                            holder.setText(R.id.tv3, mmSbc.createDate);
                            holder.setText(R.id.tv2, mmSbc.msgContent);
                        }
                    });
                    mAdapter1.setNewData(item.replies);

                } else {
                    // With null or empty replies the nested list is removed from layout and the
                    // count reads zero.
                    holder.setText(R.id.tv5, "0条回复");
                    view.setVisibility(View.GONE);
                }

            }
        });

        ed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the input field opens the dialog for a top-level comment on the post:
                // the post id goes first and both reply-target fields stay empty.
                showAlertDialog(getIntent().getStringExtra("id"), "", "");
            }
        });

    }

    @Override
    public MyCustomerChatContnetPresent newP() {
        return new MyCustomerChatContnetPresent();
    }

    CustomerChatContnet mCustomerChatContnet;


    /**
     * Replaces the whole row list with the comments in the response and keeps the response in
     * mCustomerChatContnet.
     */
    public void Success(CustomerChatContnet chatContnet) {
        this.mCustomerChatContnet = chatContnet;
        mAdapter.setNewData(chatContnet.data);

    }

    /**
     * Runs after a post attempt: it shows the server message, then reloads the thread for the post
     * id so a new comment or reply appears.
     */
    public void Comment(BaseModel baseModel) {
        ActivityUtils.toast(context, baseModel.getMessage());
        getP().doComment(getIntent().getStringExtra("id"), SharedPref.getInstance(context).getString(Const.USER_ID, ""));
    }

    private void showAlertDialog(String hfid, String userId, String id) {
        // Shows the dialog first, then sets its window content and attributes; the input and
        // buttons are looked up only after setContentView so that they exist.
        final AlertDialog dialog = new TranslationDialog(this, R.style.trs_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        final Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setContentView(R.layout.dialog_chat);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = getWindowManager().getDefaultDisplay().getWidth();
        p.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        // Assigning flags replaces every flag the window had with FLAG_DIM_BEHIND alone, which
        // together with dimAmount 0.5 darkens the screen behind at half strength.
        p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.5f;

        window.setAttributes(p);
        final EditText ed_text = dialog.findViewById(R.id.ed_text);
        final ImageView img_qx = dialog.findViewById(R.id.img_qx);
        final ImageView img_fb = dialog.findViewById(R.id.img_fb);
        img_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        img_fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the typed text as it stands, with the post id (empty for replies), the
                // current user id, type "2", the reply target's user id, the stored shop id and
                // the comment id. The dialog closes at once without waiting for the result.
                getP().doPostComment(hfid, SharedPref.getInstance(context).getString(Const.USER_ID, ""), ed_text.getText().toString(), "2", userId, SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""), id);
                dialog.dismiss();
            }
        });
    }

    /**
     * Fills the header from the post details, then starts the comment list load, which also runs
     * when the response is null.
     */
    public void CustomerChat(MyCustomerChat customerChat) {
        if (customerChat != null) {
            // A non-empty shop id shows the shop name as the author; otherwise the user name is
            // shown.
            if (customerChat.data.shopID.length() > 0) {
                tv1.setText(customerChat.data.shopName);
            } else {
                tv1.setText(customerChat.data.userName);
            }
            // Three recognized product types build the tag line: type A with variety B gives "#A
            // #B", and an empty variety gives "#A". Any other type leaves tv3 unchanged.
            if (customerChat.data.productType.equals("面料")) {
                tv3.setText("#" + customerChat.data.productType + (!TextUtils.isEmpty(customerChat.data.pinMing) ? " #" + customerChat.data.pinMing : ""));
            } else if (customerChat.data.productType.equals("坯布")) {
                tv3.setText("#" + customerChat.data.productType + (!TextUtils.isEmpty(customerChat.data.pinMing) ? " #" + customerChat.data.pinMing : ""));
            } else if (customerChat.data.productType.equals("其他")) {
                tv3.setText("#" + customerChat.data.productType + (!TextUtils.isEmpty(customerChat.data.pinMing) ? " #" + customerChat.data.pinMing : ""));
            }

            tv2.setText(customerChat.data.title);
            tv4.setText(customerChat.data.commentNum);
            tv5.setText(customerChat.data.hitNum);
            // Loads the cover image with corner value 1, using the default drawable in both option
            // slots.
            ILFactory.getLoader().loadCorner(customerChat.data.picUrl, pic, 1, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
            // Stored before doComment is issued below, so the rows bound from its response can
            // read them.
            stu = customerChat.data.status;
            mDeflag = customerChat.data.delFlag;
            // Hide the comment input bar for deleted or closed posts
            if (customerChat.data.delFlag.equals("1") || customerChat.data.status.equals("3")) {
                bu_lin.setVisibility(View.GONE);
            }

        }

        getP().doComment(getIntent().getStringExtra("id"), SharedPref.getInstance(context).getString(Const.USER_ID, ""));
    }
}
