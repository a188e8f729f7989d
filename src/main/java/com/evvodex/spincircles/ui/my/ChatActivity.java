/*
 * Lists posts with their comment threads page by page: each row shows a post with at most two
 * comments, and each comment shows at most four replies, in lists nested inside the row. getList
 * sends the stored user and shop ids with pageIndex to CustomerChatPresent; Success handles a
 * returned page by replacing the list for page 0 or appending for later pages. Pull-to-refresh
 * resets pageIndex to 0 and load-more increments it. A reply icon on a comment opens a bottom
 * dialog whose send button posts through the presenter, and Comment then reloads from page 0.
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
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.SpaceDecoration;
import com.evvodex.industry.util.TranslationDialog;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.shop.CustomerChat;
import com.evvodex.spincircles.present.CustomerChatPresent;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class ChatActivity extends XActivity<CustomerChatPresent> {


    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;
    /**
     * Zero-based page number sent as text; 0 marks the first page, which Success treats as a
     * replace rather than an append.
     */
    int pageIndex = 0;
    /**
     * mAdapter1 and mAdapter2 are reassigned on every row or comment bind, so each holds only the
     * most recently built nested adapter; mAdapter is the outer list's adapter.
     */
    BaseQuickAdapter mAdapter1;
    BaseQuickAdapter mAdapter2;
    BaseQuickAdapter mAdapter;
    /**
     * mDelFlag and stu take the values of the outer item last converted. The nested comment
     * adapter uses its own row's values to decide whether to show the reply button.
     */
    public String mDelFlag;
    @BindView(R.id.wzd)
    LinearLayout wzd;
    public String stu;
    public static void start(Context context) {
        Intent intent = new Intent(context, ChatActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        getList();
        // Load-more advances the page before fetching and refresh resets it to 0, so the next
        // Success either appends or replaces.
        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                pageIndex++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 0;
                getList();

            }
        });
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
        rv.setAdapter(mAdapter = new BaseQuickAdapter<CustomerChat.data, BaseViewHolder>(R.layout.item_chat_v) {
            @Override
            protected void convert(BaseViewHolder helper, CustomerChat.data item) {
                mDelFlag = item.delFlag;
                stu = item.status;
                // Copies are captured per row because the nested comment adapter binds its items
                // after this method returns, when mDelFlag and stu may already hold a later row's
                // values.
                final String rowDelFlag = item.delFlag;
                final String rowStatus = item.status;
                // Falls back to userName when shopName is null or empty.
                if (!(item.shopName == null || item.shopName.length() <= 0))
                    helper.setText(R.id.tv1, item.shopName);
                else
                    helper.setText(R.id.tv1, item.userName);
                helper.setText(R.id.tv2, item.title);
                // Example: 5 comments show tv_ts as "更多3条交流" and only the first 2 are listed
                // below; with 2 or fewer comments the hint is hidden.
                if (item.commentList.size() > 2) {
                    helper.setGone(R.id.tv_ts, true);
                    helper.setText(R.id.tv_ts, "更多" + (item.commentList.size() - 2) + "条交流");
                } else {
                    helper.setGone(R.id.tv_ts, false);
                }
                ImageView pic = helper.getView(R.id.pic);
                ILFactory.getLoader().loadCorner(item.picUrl, pic, 10, new ILoader.Options(R.drawable.home_item_wt_v, R.drawable.home_item_wt_v));
                // The tag reads "#坯布", or "#坯布 #" plus pinMing when pinMing is non-empty. Only
                // these three types fill tv3; any other type clears it.
                if (item.productType.equals("面料")) {
                    helper.setText(R.id.tv3, "#" + item.productType + (!TextUtils.isEmpty(item.pinMing) ? (" #" + item.pinMing) : ""));
                } else if (item.productType.equals("坯布")) {
                    helper.setText(R.id.tv3, "#" + item.productType + (!TextUtils.isEmpty(item.pinMing) ? (" #" + item.pinMing) : ""));
                } else if (item.productType.equals("其他")) {
                    helper.setText(R.id.tv3, "#" + item.productType + (!TextUtils.isEmpty(item.pinMing) ? (" #" + item.pinMing) : ""));
                } else {
                    helper.setText(R.id.tv3, "");
                }
                helper.setText(R.id.collection, item.hitNum);
                helper.setText(R.id.comment, item.commentNum);
                // Tapping the header area and tapping the nested comment list both open
                // ChatContnetActivity for the video; the first passes hitNum and the second passes
                // upNum in the same argument position.
                helper.setOnClickListener(R.id.lin, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChatContnetActivity.start(context, item.videoID, item.shopName, item.title, item.guiGe, item.hitNum, item.commentNum, item.picUrl);
                    }
                });
                helper.setOnClickListener(R.id.rv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChatContnetActivity.start(context, item.videoID, item.shopName, item.title, item.guiGe, item.upNum, item.commentNum, item.picUrl);
                    }
                });
                helper.setOnClickListener(R.id.lin_1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The web page gets a query string built as "id=" plus the video id, for
                        // example "id=42".
                        BaseWebActivity.start(context,"视频详情","id="+item.videoID);
                    }
                });
                // The row layout reuses the id rv for its own comment list; helper.getView
                // searches within the row, so this local is not the activity's rv field.
                RecyclerView rv = helper.getView(R.id.rv);
                rv.setLayoutManager(new LinearLayoutManager(context));
                rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
                // A new comment adapter is built on each bind of the row, and setNewData further
                // down fills it through the field just assigned.
                rv.setAdapter(mAdapter1 = new BaseQuickAdapter<CustomerChat.data.commentList, BaseViewHolder>(R.layout.item_chat_v_item) {
                    @Override
                    protected void convert(BaseViewHolder helper, CustomerChat.data.commentList item) {
                        // tv4 and tv5 carry the same text; hasNewReply "1" shows tv5 and hides
                        // tv4, and any other value does the reverse.
                        helper.setText(R.id.tv4, item.userName + "  " + item.time);
                        helper.setText(R.id.tv5, item.userName + "  " + item.time);
                        if (item.hasNewReply.equals("1")) {
                            helper.setGone(R.id.tv5, true);
                            helper.setGone(R.id.tv4, false);

                        } else {
                            helper.setGone(R.id.tv4, true);
                            helper.setGone(R.id.tv5, false);
                        }/*回复按钮仅在 delFlag 不为 1 且 status 不为 3 时显示*/
                        if (rowDelFlag.equals("1")||rowStatus.equals("3")){
                            helper.setGone(R.id.img_hf,false);
                        }else {
                            helper.setGone(R.id.img_hf,true);
                        }/*回复弹框*/
                        helper.setOnClickListener(R.id.img_hf, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog receives the commenter's user id and the comment id,
                                // which it passes on to doPostComment.
                                showAlertDialog(item.userID, item.commentID);

                            }
                        });
                        helper.setText(R.id.tv6, item.msgContent);
                        RecyclerView rv1 = helper.getView(R.id.rv);
                        // Example: 7 replies show "更多3条交流" in lin and list replies 0 to 3; subList
                        // is a view over replyList, not a copy.
                        if (item.replyList.size() > 4) {
                            helper.setGone(R.id.lin, true);
                            helper.setText(R.id.tv_text, "更多" + (item.replyList.size() - 4) + "条交流");
                        } else {
                            helper.setGone(R.id.lin, false);
                        }
                        rv1.setLayoutManager(new LinearLayoutManager(context));
                        rv1.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
                        rv1.setAdapter(mAdapter2 = new BaseQuickAdapter<CustomerChat.data.commentList.replyList, BaseViewHolder>(R.layout.item_chat_v_item_two) {
                            @Override
                            protected void convert(BaseViewHolder helper, CustomerChat.data.commentList.replyList item) {
                                helper.setText(R.id.tv1, item.userName + "  " + item.time);
                                helper.setText(R.id.tv2, item.msgContent);
                            }
                        });
                        if (item.replyList.size() > 4) {
                            mAdapter2.setNewData(item.replyList.subList(0, 4));
                        } else {
                            mAdapter2.setNewData(item.replyList);
                        }
                    }
                });
                // Runs after setAdapter, so mAdapter1 here is the adapter just created for this
                // row.
                if (item.commentList.size() > 2) {
                    mAdapter1.setNewData(item.commentList.subList(0, 2));
                } else {
                    mAdapter1.setNewData(item.commentList);
                }
            }
        });
        RvAnimUtils.setAnim(mAdapter, 2);
    }

    public void getList() {
        // Reads the user and shop ids from SharedPref with "" as the fallback argument and sends
        // pageIndex as a decimal string.
        getP().doCustomerChatList(SharedPref.getInstance(context).getString(Const.USER_ID, ""), SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""), pageIndex + "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public CustomerChatPresent newP() {
        return new CustomerChatPresent();
    }

    /**
     * Both refresh and load-more indicators are stopped, whichever one started the request; the
     * null check covers a response arriving after unbind cleared the field.
     */
    public void Success(CustomerChat info) {
        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        // Only the first page decides the empty view: wzd shows when page 0 returns no rows and
        // hides otherwise; later pages, even empty ones, just append.
        if (pageIndex == 0) {
            if (info.data.size() > 0) {
                wzd.setVisibility(View.GONE);
            } else {
                wzd.setVisibility(View.VISIBLE);
            }
            mAdapter.setNewData(info.data);
        } else {
            mAdapter.addData(info.data);
        }

    }

    //显示弹出对话框
    private void showAlertDialog(String userID, String id) {
        final AlertDialog dialog = new TranslationDialog(this, R.style.trs_dialog);
        dialog.setCanceledOnTouchOutside(true);//设置能否通过点击框外区域使对话框消失，true为能，false为不能。
        // show() comes before window setup; the window content is then replaced with dialog_chat,
        // so the findViewById calls below must follow setContentView to find ed_text and the two
        // icons.
        dialog.show();
        Window window = dialog.getWindow();
        //设置窗口出现的位置
        window.setGravity(Gravity.BOTTOM);
        //设置窗口坐标、宽高等属性
        window.setContentView(R.layout.dialog_chat);

        WindowManager.LayoutParams lp = window.getAttributes();

        // Uses the full display width and asks the soft keyboard to stay visible; assigning flags
        // replaces any existing window flags with dim-behind alone, at half strength.
        lp.width = this.getWindowManager().getDefaultDisplay().getWidth();
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
        EditText ed_text = dialog.findViewById(R.id.ed_text);
        ImageView img_qx = dialog.findViewById(R.id.img_qx);
        ImageView img_fb = dialog.findViewById(R.id.img_fb);
        img_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        img_fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the typed text as written, with "" first, "2" in the fourth position, and
                // the ids captured when the dialog opened; the dialog closes right after the call,
                // without waiting for the result.
                getP().doPostComment("", SharedPref.getInstance(context).getString(Const.USER_ID, ""), ed_text.getText()
                        .toString(), "2", userID, SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""), id);
                dialog.dismiss();

            }
        });

    }

    /**
     * Shows the server message, then reloads the list from page 0.
     */
    public void Comment(BaseModel model) {
        ActivityUtils.toast(context, model.getMessage());
        // Resetting to page 0 makes Success replace the list instead of appending the reloaded
        // first page to it.
        pageIndex = 0;
        getList();
    }
}
