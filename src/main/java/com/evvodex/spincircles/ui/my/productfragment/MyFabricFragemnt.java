/*
 * Shows the signed-in user's own products of one fixed type as a paged list, with a per-row menu
 * to change status or delete, and a share dialog that can be saved as an image. Pull-to-refresh
 * resets pageIndex to 0 and load-more raises it; each request goes through the presenter, which
 * answers through the ByTypeView callbacks. Success replaces the rows for page 0 and appends them
 * for any later page. Deletes are queued in mPendingDel when chosen and taken off in the same
 * order by DelProduct. District opens the share dialog, and its save button draws the dialog's
 * card into a PNG on external storage and registers it with the media store.
 */
package com.evvodex.spincircles.ui.my.productfragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.icu.util.Calendar;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XLazyFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.SpaceDecoration;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.my.CollectProduct_List;
import com.evvodex.spincircles.model.shop.productCode;
import com.evvodex.spincircles.present.ShopProductsByTypePresent;
import com.evvodex.spincircles.presentview.ByTypeView;
import com.evvodex.spincircles.ui.cloth.OutGreyActivity;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.QRCodeUtil;
import com.evvodex.spincircles.util.RvAnimUtils;
import com.evvodex.spincircles.widgets.dialog.MenuDialog;
import com.xuexiang.xutil.XUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MyFabricFragemnt  extends XLazyFragment<ShopProductsByTypePresent> implements ByTypeView {

    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Zero-based page number, sent to the server as a decimal string. It also decides whether
     * Success replaces or appends, so it must already hold the requested page when the reply
     * arrives.
     */
    int pageIndex = 0;
    /**
     * Rows whose delete was chosen and is awaiting a reply, in the order chosen.
     */
    private final List<CollectProduct_List.data.list> mPendingDel = new ArrayList<>();
    /**
     * Set once in initData; Success and DelProduct both work on it, so replies must not arrive
     * before initData has run.
     */
    BaseQuickAdapter mAdapter;
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;
    /**
     * Empty-state view, shown only when the first page comes back with no rows.
     */
    @BindView(R.id.wzd)
    LinearLayout wzd;

    public static MyFabricFragemnt create() {
        return new MyFabricFragemnt();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragmen_all_video;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        getList();
        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Success appends for any non-zero page. After two load-mores pageIndex is 2, and
                // that page's rows are added below pages 0 and 1.
                pageIndex++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to 0, so Success replaces the whole list and checks the empty view again.
                pageIndex = 0;
                getList();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A gap of 0 dp, so rows sit edge to edge.
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0.0f)));
        rv.setAdapter(mAdapter = new BaseQuickAdapter<CollectProduct_List.data.list, BaseViewHolder>(R.layout.home_pl_v_item) {
            @Override
            protected void convert(BaseViewHolder helper, CollectProduct_List.data.list item) {
                // status must be non-null. Values "0" to "3" each pick a badge and which action
                // views are shown. A recycled holder first gets back the views that some statuses
                // hide, so it shows what a new row of its status shows.
                helper.setGone(R.id.tv_2, true);
                helper.setGone(R.id.tv_3, true);
                helper.setGone(R.id.tv_2_1, true);
                helper.setGone(R.id.tv_3_1, true);
                if (item.status.equals("0")) {
                    helper.setGone(R.id.tv_2, true);
                    helper.setGone(R.id.tv_3, false);
                    helper.setGone(R.id.tv_4_1, false);
                    helper.setBackgroundRes(R.id.img_type, R.drawable.img_shz);
                } else if (item.status.equals("1")) {
                    helper.setGone(R.id.tv_2_1, false);
                    helper.setGone(R.id.tv_3_1, false);
                    helper.setGone(R.id.tv_4_1, true);
                    helper.setBackgroundRes(R.id.img_type, R.drawable.img_yfb);
                } else if (item.status.equals("2")) {
                    helper.setGone(R.id.tv_2_1, true);
                    helper.setGone(R.id.tv_3_1, false);
                    helper.setGone(R.id.tv_4_1, true);
                    helper.setBackgroundRes(R.id.img_type, R.drawable.img_yjj);
                } else if (item.status.equals("3")) {
                    helper.setGone(R.id.tv_2_1, true);
                    helper.setGone(R.id.tv_3_1, false);
                    helper.setGone(R.id.tv_4_1, true);
                    helper.setBackgroundRes(R.id.img_type, R.drawable.img_xjz);
                }
                helper.setText(R.id.title, item.mPingMing);
                helper.setText(R.id.name, item.title);
                helper.setText(R.id.norms, item.guiGe);
                helper.setText(R.id.quality, item.pinZhi);
                helper.setText(R.id.stock, item.store);
                helper.setText(R.id.purpose, item.yongTu);
                // setGone(id, true) shows a view and false hides it. With a price, the price, unit
                // and tax label are shown. Without one, both labels are hidden and tv4 is cleared
                // so a recycled holder does not keep an older row's price.
                if (item.price != null && item.price.length() > 0) {
                    helper.setText(R.id.tv4, item.price);
                    helper.setGone(R.id.unit, true);
                    helper.setGone(R.id.tv5, true);
                } else {
                    helper.setGone(R.id.tv5, false);
                    helper.setGone(R.id.unit, false);
                    helper.setText(R.id.tv4, "");
                }
                helper.setText(R.id.tv1, item.goodType);
                // piType must be non-null, since equals is called on it. For that one value the
                // tag is hidden; for any other value it reads as piType, a colon, then color.
                if (item.piType.equals("白坯")) {
                    helper.setGone(R.id.tv2, false);
                } else {
                    helper.setGone(R.id.tv2, true);
                    helper.setText(R.id.tv2, item.piType + ":" + item.color);
                }
                // pinZhi is null-checked here, unlike piType and isTax.
                if (item.pinZhi != null && item.pinZhi.length() > 0) {
                    helper.setGone(R.id.tv3, true);
                    helper.setText(R.id.tv3, item.pinZhi);
                } else {
                    helper.setGone(R.id.tv3, false);
                }
                // Opens the detail page with the query "id=" followed by the row id.
                helper.setOnClickListener(R.id.lin, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseWebActivity.start(context, "产品详情", "id=" + item.id);
                    }
                });
                // isTax must be non-null. "0" picks one label, and any other value, including an
                // empty string, picks the other.
                if (item.isTax.equals("0")) {
                    helper.setText(R.id.tv5, "含税");
                } else {
                    helper.setText(R.id.tv5, "不含税");
                }
                helper.setOnClickListener(R.id.tv_2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OutGreyActivity.start(context, item.id);
                    }
                });
                // The outcome is only toasted in TopProductStatus; the row is not redrawn or
                // reloaded.
                helper.setOnClickListener(R.id.tv_3, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getP().doTopProductStatus(item.id);
                    }
                });
                // Requests share data for this row and user; the reply comes to District, which
                // opens the share dialog.
                helper.setOnClickListener(R.id.tv_code, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getP().doDistrict(item.id, SharedPref.getInstance(context).getString(Const.USER_ID, ""));
                    }
                });
                helper.setOnClickListener(R.id.tv_4, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The menu has at most one status entry, chosen by status "0" to "3", with
                        // delete always added last. Any other status gets a menu with delete only.
                        List<String> list = new ArrayList<>();
                        if (item.status.equals("0")) {
                            list.add("上架/下架");
                        } else if (item.status.equals("1")) {
                            list.add("下架");
                        } else if (item.status.equals("2")) {
                            list.add("上架");
                        } else if (item.status.equals("3")) {
                            list.add("上架");
                        }
                        list.add("删除产品");
                        new MenuDialog.Builder(getActivity())
                                .setCancel("取消")
                                .setList(list)
                                // 设置点击监听
                                .setListener(new MenuDialog.OnListener() {

                                    @Override
                                    public void onSelected(Dialog dialog, int position, String item2) {

                                        // The chosen text is compared with the literal entries, so
                                        // the strings added above and here must stay equal.
                                        if (item2.equals("删除产品")) {
                                            getP().doDelProduct(item.id);
                                            // The row is queued when the entry is clicked and
                                            // removed later by DelProduct.
                                            mPendingDel.add(item);
                                        } else if (item.status.equals("3")) {
                                            getP().doUpdateProductStatus(item.id, "1");
                                        } else if (item.status.equals("1")) {
                                            getP().doUpdateProductStatus(item.id, "3");
                                        } else {
                                            ActivityUtils.toast(context, "当前产品不符合上下架条件");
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
            }
        });
        RvAnimUtils.setAnim(mAdapter, 2);

    }

    public void getList() {
        // User id and shop id come from shared preferences and default to an empty string; the
        // page goes as a string such as "0", with a fixed type argument.
        getP().doShopProductsByType(SharedPref.getInstance(context).getString(Const.USER_ID, ""), SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""), pageIndex + "", "坯布");
    }

    @Override
    public ShopProductsByTypePresent newP() {
        return new ShopProductsByTypePresent();
    }


    @Override
    public void Success(CollectProduct_List result) {
        // ButterKnife's unbind sets these fields to null, so a reply that arrives after that skips
        // the view work here but still updates the adapter.
        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        if (pageIndex == 0) {
            if (wzd != null) {
                // result.data.list must be non-null; an empty first page shows the empty view and
                // clears the list through setNewData.
                if (result.data.list.size() > 0) {
                    wzd.setVisibility(View.GONE);
                } else {
                    wzd.setVisibility(View.VISIBLE);
                }
            }
            mAdapter.setNewData(result.data.list);
        } else {
            mAdapter.addData(result.data.list);
        }
    }

    @Override
    public void DelProduct(BaseModel model) {
        // Removes the row of the oldest pending delete locally without reloading from the server.
        if (!mPendingDel.isEmpty()) {
            // The oldest pending row is always removed from the queue, even when it is no longer
            // shown. indexOf goes through the row's equals, so after a refresh has replaced the
            // rows the lookup can return -1 and nothing is removed. Replies are matched to
            // requests only by their order.
            int index = mAdapter.getData().indexOf(mPendingDel.remove(0));
            if (index >= 0) {
                mAdapter.remove(index);
            }
        }
        // The row is removed without checking the model; only its message is shown.
        ActivityUtils.toast(context, model.getMessage());
    }

    @Override
    public void ProductStatus(BaseModel model) {
        ActivityUtils.toast(context, model.getMessage());
    }

    @Override
    public void TopProductStatus(BaseModel model) {
        ActivityUtils.toast(context, model.getMessage());
    }

    @Override
    public void District(productCode productCode) {
        this.showAlertDialog(productCode);
    }

    /**
     * 显示自定义按钮的对话框
     */
    private void showAlertDialog(productCode productCode) {
        // Builds a dialog that fills the screen from the layout. Its views are filled from
        // productCode, whose data, productAndShop and contact parts must all be non-null.
        View centerView = getLayoutInflater().inflate(R.layout.show_code_dia, null);
        final Dialog dialog = new Dialog(context, R.style.transparentFrameWindowStyle1);
        dialog.setContentView(centerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        Display d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is taken from the current display's width in pixels and height is MATCH_PARENT;
        // onWindowAttributesChanged below applies both.
        lp.width = (int) d.getWidth(); // 宽度设置为屏幕宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.CENTER);
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        TextView tv1 = (TextView) dialog.findViewById(R.id.tv1);
        TextView tv2 = (TextView) dialog.findViewById(R.id.tv2);
        TextView tv3 = (TextView) dialog.findViewById(R.id.tv3);
        TextView tv4 = (TextView) dialog.findViewById(R.id.tv4);
        TextView tv5 = (TextView) dialog.findViewById(R.id.tv5);
        TextView tv6 = (TextView) dialog.findViewById(R.id.tv6);
        TextView tv7 = (TextView) dialog.findViewById(R.id.tv7);
        TextView quxiao = (TextView) dialog.findViewById(R.id.quxiao);
        TextView xiazai = (TextView) dialog.findViewById(R.id.xiazai);

        ImageView pic = (ImageView) dialog.findViewById(R.id.pic);
        ImageView pic_header = (ImageView) dialog.findViewById(R.id.pic_header);
        ImageView pic_eweima = (ImageView) dialog.findViewById(R.id.pic_eweima);


        RelativeLayout lin = (RelativeLayout) dialog.findViewById(R.id.lin);
        Resources r = getResources();

        Bitmap logo = BitmapFactory.decodeResource(r, R.drawable.box_bp);
        // The QR image encodes productAndShop.path at 85 by 85, with the decoded drawable passed
        // in as its logo.
        pic_eweima.setImageBitmap(QRCodeUtil.createQRImage(productCode.data.productAndShop.path, 85, 85, logo));
        // Corner radius 10 for the product picture and 150 for the avatar; each load uses one
        // drawable both while loading and on error.
        ILFactory.getLoader().loadCorner(productCode.data.productAndShop.picUrl, pic, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
        ILFactory.getLoader().loadCorner(productCode.data.contact.headerImg, pic_header, 150, new ILoader.Options(R.drawable.img_wzdtoux, R.drawable.img_wzdtoux));

        tv1.setText(productCode.data.productAndShop.companyName);
        tv2.setText(productCode.data.productAndShop.title);
        tv3.setText(productCode.data.productAndShop.productType);
        // Null-safe check: only "0" gives one label, while null or any other value gives the
        // other.
        if (productCode.data.productAndShop.isOrder != null && productCode.data.productAndShop.isOrder.equals("0")) {
            tv4.setText("可拿样");
        } else {
            tv4.setText("不可拿样");
        }
        tv5.setText(productCode.data.showLabel);
        tv6.setText(productCode.data.contact.nickname);
        tv7.setText(productCode.data.contact.userName);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        xiazai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs before dismiss, while lin is still attached and keeps its laid-out size,
                // which loadBitmapFromView reads.
                viewSaveToImage(lin);
                dialog.dismiss();

            }
        });
    }

    /**
     * 把View保存为图片到本地
     */
    private void viewSaveToImage(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        // 把一个View转换成图片
        Bitmap cachebmp = loadBitmapFromView(view);
        FileOutputStream fos = null;
        try {
            String sdcardState = Environment.getExternalStorageState();
            // When storage is not mounted, control jumps to the catch below: nothing is written
            // and a failure toast is shown.
            if (!sdcardState.equals(Environment.MEDIA_MOUNTED)) {
                throw new Exception("创建文件失败!");
            }
            File sdCardDir = Environment.getExternalStorageDirectory();
            File dirFile = null;
            // Both branches name the file by the current time in milliseconds, for example
            // "<millis>.png". The android.icu Calendar exists only from API 24 (N), so older
            // devices use System.currentTimeMillis.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                dirFile = new File(sdCardDir, Calendar.getInstance().getTimeInMillis() + ".png");
            } else {
                dirFile = new File(sdCardDir, System.currentTimeMillis() + ".png");
            }
            // The file is written straight into the external storage root, not into a subfolder.
            fos = new FileOutputStream(dirFile);
            dirFile.getAbsolutePath();

            // PNG is lossless, so the quality argument 90 has no effect on the output.
            cachebmp.compress(Bitmap.CompressFormat.PNG, 90, fos);// 把位图的压缩信息写入到一个指定的输出流中
            fos.flush();
            fos.close();

            // Decodes the file that was just written and inserts a copy into the MediaStore images
            // table under the file's name.
            MediaStore.Images.Media.insertImage(
                    XUtil.getContentResolver(),
                    BitmapFactory.decodeFile(dirFile.getAbsolutePath()), dirFile.getName(), null
            );

            // Asks the media scanner to index the file itself as well, so gallery apps can list
            // it.
            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri fileContentUri = Uri.fromFile(dirFile);
            scannerIntent.setData(fileContentUri);
            context.sendBroadcast(scannerIntent);

            ActivityUtils.toast(context, "保存至本地成功");
        } catch (Exception e) {
            e.printStackTrace();
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            ActivityUtils.toast(context, "保存失败");
        }
        // 释放资源
        view.destroyDrawingCache();
    }

    /**
     * Draws the view into a new bitmap of its current size. Width and height must both be above
     * zero, or createBitmap throws.
     */
    private Bitmap loadBitmapFromView(View v) {
        int width = v.getWidth();
        int height = v.getHeight();
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        int clolo = Color.WHITE;
        // The white fill makes transparent parts of the view come out white in the PNG.
        c.drawColor(clolo);
        // Lays the view out at the origin with its own size, so draw starts at the canvas's
        // top-left corner.
        v.layout(0, 0, width, height);
        v.draw(c);
        return b;
    }
}
