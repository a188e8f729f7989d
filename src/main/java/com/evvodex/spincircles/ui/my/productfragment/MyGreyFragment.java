/*
 * Lists the signed-in shop's fabric products in pages, from a pull-to-refresh list with one card
 * per product, and handles each card's actions. pageIndex drives loading: refresh resets it to 0
 * and load-more increments it. Each request goes through the presenter, whose replies come back on
 * the ByTypeView callbacks here. Success fills or extends the adapter, DelProduct removes the row
 * taken from mPendingDel, and ProductStatus reloads from page 0. District opens a share dialog
 * with a QR code, and that dialog's card can be saved to external storage as a PNG.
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
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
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
import com.evvodex.spincircles.ui.cloth.OutFabricActivity;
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

/**
 * 我的面料产品列表
 */

public class MyGreyFragment extends XLazyFragment<ShopProductsByTypePresent> implements ByTypeView {

    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Created in initData; Success replaces or extends its data and DelProduct removes rows from
     * it.
     */
    BaseQuickAdapter mAdapter;

    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;
    @BindView(R.id.wzd)
    LinearLayout wzd;


    /**
     * Zero-based page number, sent to the server as a string by getList.
     */
    int pageIndex = 0;

    public static MyGreyFragment create() {
        return new MyGreyFragment();
    }

    @Override
    public void initData(Bundle bundle) {
        getList();
        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page, which Success appends because pageIndex is
                // then above 0.
                pageIndex++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to page 0, so Success replaces the whole list instead of
                // appending to it.
                pageIndex = 0;
                getList();
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds a decoration with zero spacing, so cards sit flush against each other.
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
        rv.setAdapter(mAdapter = new BaseQuickAdapter<CollectProduct_List.data.list, BaseViewHolder>(R.layout.home_ml_v_item) {

            @Override
            protected void convert(BaseViewHolder helper, final CollectProduct_List.data.list item) {
                // status must be non-null. Each known code ("0" to "3") sets the badge drawable
                // and the visibility of the action buttons. A recycled holder first gets back the
                // buttons that some codes hide, so it shows what a new row of its code shows.
                helper.setGone(R.id.tv_2, true);
                helper.setGone(R.id.tv_3, true);
                helper.setGone(R.id.tv_2_1, true);
                helper.setGone(R.id.tv_3_1, true);
                // status must not be null, or equals throws; a code outside "0" to "3" keeps the
                // reset visibility and the previous badge drawable.
                if (item.status.equals("0")) {
                    //审核中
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


                ImageView view = helper.getView(R.id.pic);
                ILFactory.getLoader().loadCorner(item.picUrl, view, 10,
                        new ILoader.Options(R.drawable.image_default, R.drawable.image_default));

                helper.setText(R.id.title, item.mPingMing);
                helper.setText(R.id.name, item.title);
                // Joins classType with each non-empty detail using " | ". For example, classType
                // "K", mPingMing "P", empty mChengFen, mGongYi "G" and empty mChuLi give "K | P |
                // G".
                helper.setText(R.id.number, item.classType + (TextUtils.isEmpty(item.mPingMing) ? "" : " | " + item.mPingMing) +
                        (TextUtils.isEmpty(item.mChengFen) ? "" : " | " + item.mChengFen) +
                        (TextUtils.isEmpty(item.mGongYi) ? "" : " | " + item.mGongYi) +
                        (TextUtils.isEmpty(item.mChuLi) ? "" : " | " + item.mChuLi));
                // A null or empty price shows blank text; otherwise the yuan sign is prefixed, so
                // "12.5" becomes "￥12.5".
                if (item.price != null) {
                    if (item.price.length() > 0) {
                        helper.setText(R.id.tv4, "￥" + item.price);
                    } else {
                        helper.setText(R.id.tv4, "");
                    }
                } else {
                    helper.setText(R.id.tv4, "");
                }
                // isOrder must not be null; only "0" shows tv1, and any other value hides it.
                if (item.isOrder.equals("0")) {
                    helper.setGone(R.id.tv1, true);
                    helper.setText(R.id.tv1, "拿样");
                } else {
                    helper.setGone(R.id.tv1, false);
                    helper.setText(R.id.tv1, "不拿样");
                }
                // goodType must not be null; an empty value hides tv2 instead of showing a blank
                // label.
                if (item.goodType.length() > 0) {
                    helper.setGone(R.id.tv2, true);
                    helper.setText(R.id.tv2, item.goodType);
                } else {
                    helper.setGone(R.id.tv2, false);
                }

                helper.setText(R.id.tv3, item.pinZhi);

                helper.setOnClickListener(R.id.tv_2, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OutFabricActivity.start(context, item.id);
                    }
                });
                helper.setOnClickListener(R.id.lin, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BaseWebActivity.start(context, "产品详情", "id="+item.id);
                    }
                });

                helper.setOnClickListener(R.id.tv_code, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Asks for the product's share data with the stored user id, or an empty
                        // string if none is stored; the reply arrives in District, which opens the
                        // share dialog.
                        getP().doDistrict(item.id,
                                SharedPref.getInstance(context).getString(Const.USER_ID, ""));
                    }
                });

                helper.setOnClickListener(R.id.tv_3, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The reply arrives in TopProductStatus, which only shows the server
                        // message and does not reload the list.
                        getP().doTopProductStatus(item.id);
                    }
                });
                helper.setOnClickListener(R.id.tv_4, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The first entry depends on status: "0" gets a combined label, "1" gets
                        // the off-shelf label, and "2" and "3" get the on-shelf label. The delete
                        // entry always comes last, so an unknown status yields a one-entry menu.
                        final List<String> list = new ArrayList<>();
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
                                .setListener(new MenuDialog.OnListener() {
                                    @Override
                                    public void onSelected(Dialog dialog, int position, String string) {
                                        if (string.equals("删除产品")) {
                                            // The row is queued at tap time so DelProduct can
                                            // remove that row later.
                                            mPendingDel.add(item);
                                            getP().doDelProduct(item.id);
                                        } else {
                                            // Only "3" maps to a request for "1" and only "1" maps
                                            // to a request for "3". The first entry shown for
                                            // status "0" or "2" falls through to the toast. A
                                            // successful reply reloads the list through
                                            // ProductStatus.
                                            if (item.status.equals("3")) {
                                                //上架
                                                getP().doUpdateProductStatus(item.id, "1");
                                            } else if (item.status.equals("1")) {
                                                getP().doUpdateProductStatus(item.id, "3");
                                            } else {
                                                ActivityUtils.toast(context, "当前产品不符合上下架条件");
                                            }

                                        }
                                    }

                                    @Override
                                    public void onCancel(Dialog dialog) {

                                    }
                                })
                                .setGravity(80)
                                .setAnimStyle(R.style.DialogBottomAnim)
                                .show();
                    }
                });


            }
        });
        RvAnimUtils.setAnim(mAdapter, 2);
    }

    /**
     * Rows whose delete was chosen and is awaiting a reply, in the order chosen.
     */
    private final List<CollectProduct_List.data.list> mPendingDel = new ArrayList<>();

    /**
     * Sends the stored user id and shop id, each defaulting to an empty string, with the current
     * page and the fixed category label. It is used by the first load, refresh, load-more and
     * reload after a status change.
     */
    public void getList() {
        getP().doShopProductsByType(SharedPref.getInstance(context).getString(Const.USER_ID, ""),
                SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""), pageIndex + "", "面料");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragmen_all_video;
    }

    @Override
    public ShopProductsByTypePresent newP() {
        return new ShopProductsByTypePresent();
    }

    @Override
    public void Success(CollectProduct_List data) {

        // The binding's unbind sets these views to null, so a reply that arrives after that skips
        // them.
        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        // Only page 0 replaces the data and shows the empty placeholder wzd when the list is
        // empty. Later pages append, and an empty later page adds nothing and leaves wzd as it is.
        if (pageIndex == 0) {
            if (wzd != null) {
                if (data.data.list.size() > 0) {
                    wzd.setVisibility(View.GONE);
                } else {
                    wzd.setVisibility(View.VISIBLE);
                }
            }
            mAdapter.setNewData(data.data.list);
        } else {
            mAdapter.addData(data.data.list);
        }

    }

    @Override
    public void DelProduct(BaseModel data) {
        // Removes the row of the oldest pending delete choice.
        if (!mPendingDel.isEmpty()) {
            // Pairs replies with choices first-in, first-out. If A and then B were chosen, the
            // first reply removes A and the second removes B. Rows are looked up with indexOf, so
            // a row already gone from the adapter, for example after a refresh, gives -1 and
            // nothing is removed.
            int index = mAdapter.getData().indexOf(mPendingDel.remove(0));
            if (index >= 0) {
                mAdapter.remove(index);
            }
        }
        ActivityUtils.toast(context, data.getMessage());
    }

    @Override
    public void ProductStatus(BaseModel data) {
        // Reloads from the first page so the card shows the new status and badge.
        pageIndex = 0;
        getList();
        ActivityUtils.toast(context, data.getMessage());
    }

    @Override
    public void TopProductStatus(BaseModel data) {
        ActivityUtils.toast(context, data.getMessage());
    }

    @Override
    public void District(productCode data) {
        showAlertDialog(data);
    }

    //弹窗
    private void showAlertDialog(final productCode data) {
        // Inflated with no parent; setContentView on the next lines supplies match-parent layout
        // params instead.
        View view = getLayoutInflater().inflate(R.layout.show_code_dia, null);
        final Dialog dialog = new Dialog(context, R.style.transparentFrameWindowStyle1);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        Display d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用

        window.setWindowAnimations(R.style.main_menu_animstyle); // 添加动画
        WindowManager.LayoutParams wl = window.getAttributes();

        // Uses the display width in pixels so the dialog window spans the screen.
        wl.width = (int) (d.getWidth());  //设置宽度

        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        //gravity 设置位置
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        // Applies the changed width and height to the dialog's window.
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true); //设置点击Dialog外部任意区域关闭Dialog
        dialog.show();
        TextView tv1 = (TextView) dialog.findViewById(R.id.tv1);
        TextView tv2 = dialog.findViewById(R.id.tv2);
        TextView tv3 = dialog.findViewById(R.id.tv3);
        TextView tv4 = dialog.findViewById(R.id.tv4);
        TextView tv5 = dialog.findViewById(R.id.tv5);
        TextView tv6 = dialog.findViewById(R.id.tv6);
        TextView tv7 = dialog.findViewById(R.id.tv7);
        TextView quxiao = dialog.findViewById(R.id.quxiao);
        TextView xiazai = dialog.findViewById(R.id.xiazai);

        ImageView imageView1 = (ImageView) dialog.findViewById(R.id.pic);
        ImageView imageView2 = (ImageView) dialog.findViewById(R.id.pic_header);
        ImageView imageView3 = (ImageView) dialog.findViewById(R.id.pic_eweima);

        RelativeLayout lin = (RelativeLayout) dialog.findViewById(R.id.lin);
        Resources r = getResources();
        Bitmap logoBitmap = BitmapFactory.decodeResource(r, R.drawable.box_bp);

        // Builds an 85 by 85 QR image of the product path, passing the decoded logo bitmap to
        // QRCodeUtil.
        Bitmap bit = QRCodeUtil.createQRImage(data.data.productAndShop.path, 85, 85, logoBitmap);

        imageView3.setImageBitmap(bit);

        ILFactory.getLoader().loadCorner(data.data.productAndShop.picUrl, imageView1, 10,
                new ILoader.Options(R.drawable.image_default, R.drawable.image_default));

        // The larger corner radius of 150, against 10 for the product picture, is used for the
        // avatar, which falls back to its own placeholder.
        ILFactory.getLoader().loadCorner(data.data.contact.headerImg, imageView2, 150,
                new ILoader.Options(R.drawable.img_wzdtoux, R.drawable.img_wzdtoux));//头像

        tv1.setText(data.data.productAndShop.companyName);//公司名称
        tv2.setText(data.data.productAndShop.title);//产品标题
        tv3.setText(data.data.productAndShop.productType);//产品类型

        // Unlike the list cards, a null isOrder is accepted here and shows the not-available text.
        if (data.data.productAndShop.isOrder != null && data.data.productAndShop.isOrder.equals("0")) {
            tv4.setText("可拿样");
        } else {
            tv4.setText("不可拿样");
        }
        tv5.setText(data.data.showLabel);//产品标签
        tv6.setText(data.data.contact.nickname);//昵称
        tv7.setText(data.data.contact.userName);

        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        xiazai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captures the card layout lin as an image before the dialog is dismissed.
                viewSaveToImage(lin);
                dialog.dismiss();
            }
        });

    }

    /**
     * 保存View为图片
     */

    private void viewSaveToImage(View view) {
        // Sets drawing-cache options that destroyDrawingCache releases at the end; the saved
        // bitmap itself is drawn by loadBitmapFromView onto its own canvas.
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH); // 设置绘图缓存质量
        view.setDrawingCacheBackgroundColor(Color.WHITE); // 设置背景
        // 获得bitmap
        Bitmap cachebmp = loadBitmapFromView(view);
        FileOutputStream outStream = null;
        try {
            // 判断SD卡是否存在
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // 获得存储卡的路径
                File sdCardDir = Environment.getExternalStorageDirectory();
                // 文件名和文件夹设置
                File file = new File(sdCardDir, System.currentTimeMillis() + ".png");
                // Both names are millisecond timestamps. android.icu.util.Calendar exists only
                // from API 24, so older devices keep the System.currentTimeMillis name.
                if (Build.VERSION.SDK_INT >= 24) {
                    Calendar calendar = Calendar.getInstance(); //用Calendar获取时间
                    long time = calendar.getTimeInMillis();
                    file = new File(sdCardDir, time + ".png");
                }
                // 创建输出流
                outStream = new FileOutputStream(file);
                String imgpath = file.getAbsolutePath(); //获取图片的路径名字
                //压缩图片，设置格式，质量，输出相关流
                cachebmp.compress(Bitmap.CompressFormat.PNG, 90, outStream);
                // The stream is flushed and closed before the file is decoded again on the next
                // line, so the decoder reads the complete PNG; PNG is lossless, so the quality
                // value 90 has no effect.
                outStream.flush(); // 刷新缓冲区
                outStream.close();
                // Also inserts a decoded copy into MediaStore, titled with the file name, so the
                // image is listed in the gallery.
                MediaStore.Images.Media.insertImage(XUtil.getContentResolver(), BitmapFactory.decodeFile(file.getAbsolutePath()), file.getName(), null);
                // Asks the media scanner to index the written file by its file URI.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                intent.setData(uri);
                context.sendBroadcast(intent);
                ActivityUtils.toast(context, "保存至本地成功");
            } else {
                // When storage is not mounted, this goes to the catch block, which logs it and
                // shows a failure toast.
                throw new Exception("创建文件失败!");
            }
        } catch (Exception e) {

            e.printStackTrace();
            // The stream may already be closed by the try block; closing a FileOutputStream again
            // has no effect.
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException ignored) {
                }
            }
            ActivityUtils.toast(context, "保存失败");
        }
        view.destroyDrawingCache(); //释放绘图缓存
    }

    /**
     * 将View转为Bitmap
     */
    private Bitmap loadBitmapFromView(View v) {
        // Uses the size from the view's last layout; Bitmap.createBitmap requires both values to
        // be above zero.
        int width = v.getWidth();
        int height = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        v.layout(0, 0, width, height);
        // Draws the view over the white background filled above, so transparent areas come out
        // white.
        v.draw(c);
        return bmp;
    }

}
