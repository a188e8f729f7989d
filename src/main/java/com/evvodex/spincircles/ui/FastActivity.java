/*
 * Entry screen that decides where a launch goes. A VIEW intent with data goes straight to
 * HomeActivity, a returning user goes to StartPageActivity, and a first launch shows a consent
 * dialog. Agreeing clears the FIRST flag in a private preferences file and asks for four runtime
 * permissions. Whatever the answer, the swipeable guide pages are then built, and the start button
 * opens HomeActivity. The pages and a row of dots come from mImageIds, and a red marker slides
 * over the dots as the pager scrolls, using the dot spacing measured after the first layout pass.
 */
package com.evvodex.spincircles.ui;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.evvodex.spincircles.R;
import com.evvodex.spincircles.ui.home.HomeActivity;
import com.evvodex.spincircles.ui.home.web.FzqWebActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

public class FastActivity extends XActivity {
    /**
     * 引导页ViewPager
     */
    @BindView(R.id.vp_guide)
    ViewPager mViewPager;

    @BindView(R.id.start_btn)
    Button start_btn;

    /*底部小圆点父容器*/
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    /*小红点*/
    @BindView(R.id.iv_red)
    ImageView ivRedPoint;


    //表示位SharedPreferences文件名
    private static final String YOUR_PREF_FILE_NAME = "FastActivity";

    /**
     * 引导动画list
     */
    private ArrayList<ImageView> mImageViewList;

    /*用于标记小红点左边动画的距离*/
    private int mPaintDis;

    /**
     * 引导动画图片数组
     */
    private int[] mImageIds = {R.drawable.guide_1, R.drawable.guide_2,
            R.drawable.guide_3,R.drawable.guide_4};




    @Override
    public void initData(Bundle savedInstanceState) {

        Intent intent = getIntent();
        String action = intent.getAction();
        // Deep-link launches skip both the consent dialog and the first-run check. If a VIEW
        // intent carries no data, nothing is started and this screen stays open.
        if (Intent.ACTION_VIEW.equals(action)){
            Uri uri = intent.getData();
            if (uri != null) {
                HomeActivity.start(context);
                finish();
            }
        }else {
            // FIRST defaults to true, so a missing key, as on a fresh install or after app data is
            // cleared, counts as a first launch.
            SharedPreferences sp=this.getSharedPreferences(YOUR_PREF_FILE_NAME,MODE_PRIVATE);
            Boolean isFirst=sp.getBoolean("FIRST",true);
            if(isFirst){//第一次进入应用
                startDialog();
                // The flag is cleared only when the user agrees in the dialog. Pressing cancel
                // leaves it set, so the next launch shows the dialog again.
            }else{
                startActivity(new Intent(context,StartPageActivity.class));
                finish();
            }
        }
    }



    /**
     * Builds and wires the guide pager; it is reached only from the permission result in
     * requestPermissions, which runs after the user agrees in the dialog.
     */
    private void initview(){
        start_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeActivity.start(context);
                finish();
            }
        });
        // Must run before setAdapter: GuideAdapter.getCount reads mImageViewList, which stays null
        // until this call fills it, and the dots it adds are what the layout listener below
        // measures.
        initData();
        //设置适配器
        GuideAdapter mAdapter = new GuideAdapter();
        mViewPager.setAdapter(mAdapter);

        //3.获取红点移动距离,在layout执行结束后获得位移数值
        ivRedPoint.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself, so the dot spacing is measured once and later
                // layout passes do not recompute it.
                ivRedPoint.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Needs at least two dots in llContainer; with a horizontal container this equals
                // the first dot's width plus the 10 px left margin given to every later dot.
                mPaintDis = llContainer.getChildAt(1).getLeft() - llContainer.getChildAt(0).getLeft();//layout执行结束后才能获取左边距值
                System.out.println("距离：" + mPaintDis);
            }
        });


        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // 3.页面滚动回调此方法
            // position:当前滚动页面的下标; positionOffset:页面滚动的百分比; positionOffsetPixels:滚动的像素
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 改变红点屏幕左边距 = 原始距离 +当前页面的位移
                // (int) (mPaintDis * positionOffset) = 某个页面positionOffset百分比时*的距离
                // position * mPaintDis 当前页面的位移
                int leftMargin = (int) (mPaintDis * positionOffset) + position * mPaintDis;// 计算小红点当前的位置
                // The marker's margin is mPaintDis × (position + positionOffset): with mPaintDis
                // 30, halfway from page 1 to page 2 (position 1, offset 0.5) gives 15 + 30 = 45
                // px. Until the layout listener has run, mPaintDis is 0 and the marker stays at
                // margin 0. The cast requires the marker's parent to be a RelativeLayout.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivRedPoint.getLayoutParams();
                params.leftMargin = leftMargin;
                // 重新设置布局参数
                ivRedPoint.setLayoutParams(params);
            }

            @Override
            public void onPageSelected(int position) {
                // 页面变化时调用
                System.out.println("position:" + position);

                if (position == mImageViewList.size() - 1) {// 最后一个页面
                    start_btn.setVisibility(View.VISIBLE);
                    llContainer.setVisibility(View.VISIBLE);
                    ivRedPoint.setVisibility(View.VISIBLE);

                } else {
                    start_btn.setVisibility(View.VISIBLE);
                    llContainer.setVisibility(View.VISIBLE);
                    ivRedPoint.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 滚动状态改变时调用
                System.out.println("state:" + state);
            }
        });
    }


    /**
     * 数据
     */
    private void initData() {
        // Each call creates new page views and appends one new dot per image to llContainer
        // without removing the existing children.
        mImageViewList = new ArrayList<ImageView>();

        for (int i = 0; i < mImageIds.length; i++) {
            // 初始化引导页的条目
            ImageView image = new ImageView(this);
            image.setBackgroundResource(mImageIds[i]);// 通过设置背景,可以让宽高填充窗体
            mImageViewList.add(image);

            // 初始化小圆点
            ImageView point = new ImageView(this);
            point.setImageResource(R.drawable.shape);// 设置引导页默认选中的效果
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            // Layout margins are in pixels, so the gap between dots does not scale with screen
            // density.
            if (i > 0) {
                // 从第二个点开始设置左边距
                params.leftMargin = 10;
            }
            point.setLayoutParams(params);
            llContainer.addView(point);// 给容器添加一个圆点
        }
    }
    /**
     * Shows the consent dialog, whose only exits are its two buttons: agree leads on to the guide,
     * and cancel ends this activity.
     */
    private void startDialog() {
        // 创建AlertDialog
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        // The custom layout is set on the window after show(), so it replaces the layout the
        // AlertDialog installs when it is shown; setCancelable(false) blocks the back key and
        // outside taps from dismissing it.
        alertDialog.show();
        alertDialog.setCancelable(false);
        TextView cancel;//取消
        TextView agree;//同意
        TextView content;//内容
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_initmate);
            window.setGravity(Gravity.CENTER);
            content = (TextView) window.findViewById(R.id.tv_content);
            cancel = (TextView) window.findViewById(R.id.tv_cancel);
            agree = (TextView) window.findViewById(R.id.tv_agree);
            SpannableStringBuilder style = new SpannableStringBuilder();
            String mcontent=     "    请你务必审慎阅读、充分理解\"服务协 议\"和“隐私政策”和“隐私政策”各条款，包括但不 限于:为了向你提供即时通讯、内容分享等 服务,我们需要收集你的设备信息、操 作日志等个人信息。你可以在“设置\" 中查看、变更、删除个人信息并管理 你的授权。你可阅读《用户协议》和《隐私政策》了解详细信息。如你同意，请点击\"同意\"开始接受我们的服务";
            style.append(mcontent);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    //点击事件
                    FzqWebActivity.start(context,"1","");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Both spans share this styling, the sp_top colour with no underline, in place
                    // of the default link appearance.
                    ds.setColor(getResources().getColor(R.color.sp_top));
                    ds.setUnderlineText(false);
                }
            };
            // Span bounds are character indices into mcontent with an exclusive end, so any change
            // to the text before or inside them needs new offsets; tapping this range opens
            // FzqWebActivity with "1" as its second argument.
            style.setSpan(clickableSpan,129, 135, 0); //这里是重点开始位置和结束位置
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    //点击事件
                    FzqWebActivity.start(context,"2","");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.sp_top));
                    ds.setUnderlineText(false);
                }
            };
            // The second clickable range starts one character after the first ends and opens
            // FzqWebActivity with "2".
            style.setSpan(clickableSpan2,136, 142, 0); //这里是重点开始位置和结束位置

            // Without LinkMovementMethod the TextView would not pass taps on to the
            // ClickableSpans.
            content.setMovementMethod(LinkMovementMethod.getInstance());
            content.setText(style, TextView.BufferType.SPANNABLE);

            /**
             * 取消或确定按钮监听事件处理
             */
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining closes the app screen, and the FIRST flag stays true.
                    alertDialog.cancel();
                    finish();
                }
            });

            agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                 // commit() writes synchronously, so the flag is stored before the permission
                 // prompt appears; from then on initData sends plain launches to
                 // StartPageActivity.
                 getSharedPreferences(YOUR_PREF_FILE_NAME,MODE_PRIVATE).edit().putBoolean("FIRST",false).commit();
                 requestPermissions();
                    alertDialog.cancel();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        // The fistactivity layout must contain vp_guide, start_btn, ll_container and iv_red,
        // because FastActivity_ViewBinding looks each of them up.
        return R.layout.fistactivity;
    }

    @Override
    public Object newP() {
        return null;
    }


    /**
     * 引导界面滑动页面的适配器
     */
    class GuideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageViewList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Pages are the prebuilt ImageViews rather than new ones; destroyItem detaches each
            // one before it can be added again, since a view cannot have two parents.
            ImageView imageView = mImageViewList.get(position);
            container.addView(imageView);

            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view == object;
        }

    }

    /**
     * The four runtime permissions are requested together after consent; StartPageActivity asks
     * for the same set.
     */
    String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CALL_PHONE};

    private void requestPermissions() {
        // RxPermissions emits true only when every permission in the set is granted. Both outcomes
        // build the guide, so a refusal does not block it.
        new RxPermissions(this).request(permissions)
                .subscribe(granted -> {
                    if (granted) {
                        // 已经获取权限
                        initview();
                    } else {
                        // 未获取权限
                        initview();
                    }
                });
    }


}
