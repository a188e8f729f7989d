/*
 * Shows a paged, pull-to-refresh feed of video posts, plus a right-side drawer whose five tag
 * groups filter that feed. initData wires up refresh and load-more, the row adapter, header hiding
 * while scrolling and the filter buttons, then requests page 0 through getList. Feed pages come
 * back through Success, which either replaces or appends rows. Filter options come back through
 * VedioDataDictionary, which fills the drawer and opens it. The five filter strings and pageIndex
 * are shared state: chip clicks write the strings, submit or clear resets pageIndex to 0 and
 * refetches, and getList sends whatever values they hold at that moment.
 */
package com.evvodex.spincircles.ui.home.fragment.homefragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XLazyFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.evvodex.industry.util.SpaceDecoration;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.index.VedioDataDictionary;
import com.evvodex.spincircles.model.index.VedioList;
import com.evvodex.spincircles.present.VedioListPresent;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;
import com.evvodex.spincircles.widgets.ViewVisibilityOrGone;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class twoFragemnt extends XLazyFragment<VedioListPresent> {
    /**
     * Shown only when page 0 comes back with no rows, and hidden otherwise (see Success).
     */
    @BindView(R.id.wzd)
    LinearLayout wzd;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.imgbut)
    TextView imgbut;
    /**
     * Raw-typed adapter over VedioList.data.list rows. Success replaces its data for page 0 and
     * appends to it for later pages.
     */
    BaseQuickAdapter mAdapter;
    public static twoFragemnt create() {
        return new twoFragemnt();
    }

    /**
     * Reads relas at once to build the header-hiding helper, so the bound views must already exist
     * when this runs.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ViewVisibilityOrGone viewGone = new ViewVisibilityOrGone(relas);
        // Sends a fixed analytics profile event every time initData runs.
        MobclickAgent.onProfileSignIn("A-1-导航-视频","A-001");
        // Cached here because getBg through getBg4 inflate every chip with it, and the dictionary
        // response always arrives after this point.
        mLayoutInflater= LayoutInflater.from(getActivity());
        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Increments before fetching. If that page comes back empty, Success decrements it
                // again, so the next load-more retries the same index. For example, 2 becomes 3,
                // an empty result sets it back to 2, and the next pull asks for 3 again.
                pageIndex++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at 0 makes Success replace the list rather than append to it.
                pageIndex = 0;
                getList();

            }


        });
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));//线性管理器
        // A spacing decoration with a gap of 0 dp, so rows sit flush against each other.
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context,0)));//添加Item的间距
        rv.setAdapter(mAdapter = new BaseQuickAdapter<VedioList.data.list, BaseViewHolder>(R.layout.home_videosearch_item_home) {
            @Override
            protected void convert(BaseViewHolder helper, VedioList.data.list item) {
                // A row counts as a shop post when shopID is non-empty and publishUserID is empty.
                // Otherwise it is a user post. For example, shopID "12" with publishUserID ""
                // takes this branch, while shopID "12" with publishUserID "7" takes the user
                // branch.
                if(item.shopID.length()>0&&item.publishUserID.length()==0) {
                    ImageView top_img = helper.getView(R.id.home3_img_gz);
                    ImageView follow_img = helper.getView(R.id.home3_follow);

                    // isMallFollow "0" shows the follow button home3_img_gz. Any other value shows
                    // the followed marker home3_follow instead.
                    if(item.isMallFollow.equals("0")){
                        follow_img .setVisibility(View.GONE);
                        top_img.setVisibility(View.VISIBLE);
                    }else{
                        top_img.setVisibility(View.GONE);
                        follow_img .setVisibility(View.VISIBLE);
                    }
                    helper.setText(R.id.home3_name, item.companyName);
                    helper.setText(R.id.home3_tv1, "进店");
                    // BaseViewHolder.setGone takes a visible flag: true shows the view, and false
                    // sets it to GONE.
                    helper.setGone(R.id.home3_tv1, true);
                    // With a logo URL, the text avatar is hidden and the logo loads with corner
                    // radius 150. Without one, the first character of the company name serves as a
                    // text avatar.
                    if(item. picLog.length()>0){
                        helper.setGone(R.id.home3_tv, false);
                        ImageView top_img1 = helper.getView(R.id.home3_pic);
                        ILoader.Options mOptions=new ILoader.Options(R.drawable.home_img_wqy,R.drawable.home_img_wqy);
                        ILFactory.getLoader().loadCorner(item.picLog,top_img1,150, mOptions);
                    }else{
                        helper.setGone(R.id.home3_tv,true);
                        helper.setText(R.id.home3_tv,item.companyName.substring(0,1));
                    }
                }else {
                    // User post: the avatar comes from headerImg, with its own placeholder image.
                    helper.setGone(R.id.home3_tv, false);
                    ImageView top_img1 = helper.getView(R.id.home3_pic);
                    ILoader.Options mOptions=new ILoader.Options(R.drawable.img_wzdtoux,R.drawable.img_wzdtoux);
                    ILFactory.getLoader().loadCorner(item.headerImg,top_img1,150, mOptions);

                    ImageView top_img = helper.getView(R.id.home3_img_gz);
                    ImageView follow_img = helper.getView(R.id.home3_follow);
                    helper.setText(R.id.home3_name, item.nickname);
                    // A null isUserFollow falls into the else branch, so it is drawn as already
                    // followed.
                    if(item.isUserFollow!=null&&item.isUserFollow.equals("0")){
                        follow_img .setVisibility(View.GONE);
                        top_img.setVisibility(View.VISIBLE);
                    }else{
                        top_img.setVisibility(View.GONE);
                        follow_img .setVisibility(View.VISIBLE);
                    }
                    // The company label, whose click opens the shop page, appears on a user post
                    // only when companyName is non-empty.
                    if(item.companyName!=null&&item.companyName.length()>0){
                        helper.setGone(R.id.home3_tv1, true);
                        helper.setText(R.id.home3_tv1, item.companyName);
                    }else{
                        helper.setGone(R.id.home3_tv1, false);
                    }

                }
                // Prefixes the title with the product type wrapped in #…# and coloured blue. For
                // example, productType "A" with title "B" renders as "#A# B", with only "#A#"
                // coloured.
                helper.setText(R.id.home3_title, Html.fromHtml("<font color=\"#5B8DDF\">#"+item.productType+"#</font> "+item.title));
                helper.setText(R.id.home3_time,item.showTime);
                // Both like counters hold the same upNum text. The isThumbsUp check below decides
                // which one is visible.
                helper.setText(R.id.number,item.upNum);
                helper.setText(R.id.number_1,item.upNum);
                helper.setText(R.id.comment,item.commentNum);
                helper.setText(R.id.collection,item.hitNum);
                TextView tv_up = helper.getView(R.id.number);
                TextView tv_uped = helper.getView(R.id.number_1);
                // "1" shows number_1, the liked state. Any other value, including null, shows
                // number.
                if(item.isThumbsUp!=null&&item.isThumbsUp.equals("1")){
                    tv_uped.setVisibility(View.VISIBLE);
                    tv_up.setVisibility(View.GONE);
                }else{
                    tv_uped.setVisibility(View.GONE);
                    tv_up.setVisibility(View.VISIBLE);
                }
                ImageView top_img1 = helper.getView(R.id.img_cover);

                ILoader.Options mOptions=new ILoader.Options(R.drawable.home_item_wt_v,R.drawable.home_item_wt_v);
                ILFactory.getLoader().loadCorner(item.picUrl,top_img1,10, mOptions);
                // Like tap. The item itself is changed (count and flag), so a recycled row that
                // binds this item again shows the new state. For example, upNum "4" becomes "5"
                // and isThumbsUp becomes "1".
                helper.setOnClickListener(R.id.number, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing happens unless ActivityUtils.setLogin returns true.
                        if(ActivityUtils.setLogin(context))
                        {
                            // The user id comes from shared preferences, defaulting to "" when
                            // none is stored. The same lookup is repeated before every request in
                            // this file.
                            getP().doCollectVedio(SharedPref.getInstance(context).getString(Const.USER_ID,""),item.id,"0");
                            item.upNum=Integer.parseInt(item.upNum)+1+"";
                            item.isThumbsUp="1";
                            helper.setText(R.id.number_1,Integer.parseInt(item.upNum)+"");
                            helper.setGone(R.id.number_1,true);
                            helper.setGone(R.id.number,false);
                        }

                    }
                });
                // Tap on the liked counter: sends the same request as the like tap, then
                // decrements locally and clears the flag. For example, "5" becomes "4" and
                // isThumbsUp becomes "0".
                helper.setOnClickListener(R.id.number_1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(ActivityUtils.setLogin(context))
                        {
                            getP().doCollectVedio(SharedPref.getInstance(context).getString(Const.USER_ID,""),item.id,"0");
                            helper.setGone(R.id.number,true);
                            helper.setGone(R.id.number_1,false);
                            item.upNum=Integer.parseInt(item.upNum)-1+"";
                            item.isThumbsUp="0";
                            helper.setText(R.id.number,Integer.parseInt(item.upNum)+"");
                        }
                    }
                });
                // Follow tap. It picks the target id by the same shop/user rule used when binding.
                // Only the views change here; isMallFollow and isUserFollow keep their old values,
                // so a later rebind draws from those.
                helper.setOnClickListener(R.id.home3_img_gz, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(ActivityUtils.setLogin(context)){
                            if(item.shopID.length()>0&&item.publishUserID.length()==0){
                                getP().doFollow(SharedPref.getInstance(context).getString(Const.USER_ID,""),item.shopID,"1");
                            }else {
                                getP().doFollow(SharedPref.getInstance(context).getString(Const.USER_ID,""),item.publishUserID,"1");
                            }
                            helper.setGone(R.id.home3_follow,true);
                            helper.setGone(R.id.home3_img_gz,false);
                        }

                    }
                });
                // Opens the shop detail web page, passing shopID as a query parameter.
                helper.setOnClickListener(R.id.home3_tv1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-2-进店","A-017");
                        BaseWebActivity.start(context,"店铺详情","shopID="+item.shopID);
                    }

                });
                // This uses a different rule from binding. A row goes to the shop page when isSale
                // is "0" and companyName is non-empty, and to the personal page by publishUserID
                // otherwise.
                helper.setOnClickListener(R.id.home3_pic, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-2-进店","A-018");
                        if(item.isSale.equals("0")&&item.companyName.length()>0){
                            BaseWebActivity.start(context,"店铺详情","shopID="+item.shopID);
                        }else {
                            BaseWebActivity.start(context,"个人主页","publishUserID="+item.publishUserID);
                        }

                    }

                });
                // A tap on the row container opens the video detail page for the item id.
                helper.setOnClickListener(R.id.home3, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onProfileSignIn("A-2-点击视频","A-021");
                        BaseWebActivity.start(context,"视频详情","id=" +item.id);
                    }

                });
            }
        });
        // Movements of 5 px or less in either direction are ignored, so small jitters do not
        // toggle the header. dy 8 calls setCurrentMove(true), dy -8 calls setCurrentMove(false),
        // and dy 3 changes nothing.
        rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy>0 表示向下滑动
                if (dy > 5) {
                    viewGone.setCurrentMove(true);
                }

                // dy<0 表示向上滑动
                if (dy < -5) {
                    viewGone.setCurrentMove(false);

                }
            }
        });
        RvAnimUtils.setAnim(mAdapter, 2);
        imgbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onProfileSignIn("A-2-视频筛选","A-020");
                // Fetches the filter dictionary on every tap. The drawer opens only once
                // VedioDataDictionary receives the result.
                getP().doVedioDataDictionary();
            }
        });
        // Clear: empties all five filters and the summary text, hides this button, and reloads
        // from page 0.
        tv_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type="";
                classification="";
                classType="";
                gongYi="";
                chuLi="";
                tv_contnet.setText("");
                tv_clean.setVisibility(View.INVISIBLE);
                pageIndex=0;
                getList();
            }
        });

        // The first load runs with all filters empty.
        getList();
    }
    /**
     * Zero-based page number. Success treats 0 as "replace the list" and any other value as
     * "append".
     */
    int pageIndex=0;
    @BindView(R.id.auto_layout1)
    AutoFlowLayout mFlowLayout1;
    @BindView(R.id.auto_layout2)
    AutoFlowLayout mFlowLayout2;
    @BindView(R.id.auto_layout3)
    AutoFlowLayout mFlowLayout3;
    @BindView(R.id.auto_layout4)
    AutoFlowLayout mFlowLayout4;
    @BindView(R.id.auto_layout5)
    AutoFlowLayout mFlowLayout5;
    @BindView(R.id.drawer_layout_home)
    DrawerLayout drawerLayout;
    @BindView(R.id.relas)
    RelativeLayout relas;
    private LayoutInflater mLayoutInflater;
    @BindView(R.id.right_draw)
    LinearLayout right_draw;
    @BindView(R.id.tv_contnet)
    TextView tv_contnet;
    @BindView(R.id.tv_clean)
    TextView tv_clean;
    /**
     * Builds the feed request from the current shared state: user id, pageIndex as a decimal
     * string, the five filters, and a trailing empty string.
     */
    public void getList(){
        getP().doVedioList(SharedPref.getInstance(context).getString(Const.USER_ID,"")+"",pageIndex+"",type,classification,classType,gongYi,chuLi,"");
    }
    @Override
    public VedioListPresent newP() {
        return new VedioListPresent();
    }
    /**
     * Results of follow and like requests are not used. The row views were already changed when
     * the user tapped.
     */
    public  void showFollow(BaseModel object){}
    public  void setCollect(BaseModel object){}
    /**
     * Stops both the refresh and load-more indicators, whichever one started the request. The null
     * check covers a response that arrives when the view is not bound.
     */
    public  void Success(VedioList object){

        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();//停止下拉刷新
            mSingleRefreshLayout.finishLoadmore(); //停止上拉
        }
        // Page 0 replaces the data and toggles the empty-state view. Later pages append, and an
        // empty later page rolls pageIndex back and shows a "no more" toast.
        if (pageIndex == 0) {
            if (wzd != null) {
                if(object.data.list.size()>0){
                    wzd.setVisibility(View.GONE);
                }else{
                    wzd.setVisibility(View.VISIBLE);
                }
            }
            mAdapter.setNewData(object.data.list);
        } else {
            if (object.data.list.size() > 0) {
                mAdapter.addData(object.data.list);
            } else {
                pageIndex--;
                ActivityUtils.toast(context,"暂无更多...");
            }
        }

    }
    /**
     * Selected chip names, one per drawer group. A value is either "" or the PName of the chosen
     * chip, and getList sends all five every time.
     */
    public String type="";
    public String classification="";
    public String classType="";
    public String gongYi="";
    public String chuLi="";
    /**
     * Called once per dictionary response. It replaces the reset, submit and chip listeners with
     * ones that capture this response's lists, draws each group with the current selection
     * highlighted, and then opens the drawer.
     */
    private void showAlertDialog(VedioDataDictionary object) {
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset only clears the selections and redraws the chips. It does not close the
                // drawer, update the summary or refetch; those happen on submit.
                type="";
                classification="";
                classType="";
                gongYi="";
                chuLi="";
                getBg(type,object.data.type); getBg1(classification,object.data.classification); getBg2(classType,object.data.productName); getBg3(gongYi,object.data.zhugongyi); getBg4(chuLi,object.data.chuli);
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawer(right_draw);
                // Builds the summary from the non-empty filters in a fixed order. For example,
                // type "A" and gongYi "B" give " #A #B".
                tv_contnet.setText((!TextUtils.isEmpty(type)?" #"+type:"")+((!TextUtils.isEmpty(classification))?" #"+classification:"")
                +((!TextUtils.isEmpty(classType))?" #"+classType:"")+((!TextUtils.isEmpty(gongYi))?" #"+gongYi:"")
                +((!TextUtils.isEmpty(chuLi))?" #"+chuLi:""));
                pageIndex = 0;
                // The clear button appears only when at least one filter is set. INVISIBLE keeps
                // its layout space.
                if(tv_contnet.getText().toString().length()>0){
                    tv_clean.setVisibility(View.VISIBLE);
                }else{
                    tv_clean.setVisibility(View.INVISIBLE);
                }
                getList();
            }
        });
        getBg(type,object.data.type);
        mFlowLayout1.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View child) {
                // Stores the tapped chip's name and redraws the group so the highlight moves.
                // Tapping the selected chip again keeps it selected.
                type=object.data.type.get(position).PName;
                getBg(type,object.data.type);
            }
        });

        getBg1(classification,object.data.classification);
        mFlowLayout2.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View child) {
                classification=object.data.classification.get(position).PName;
                getBg1(classification,object.data.classification);
            }
        });

        getBg2(classType,object.data.productName);
        mFlowLayout3.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View child) {
                classType=object.data.productName.get(position).PName;
                getBg2(classType,object.data.productName);
            }
        });
        getBg3(gongYi,object.data.zhugongyi);
        mFlowLayout4.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View child) {
                gongYi=object.data.zhugongyi.get(position).PName;
                getBg3(gongYi,object.data.zhugongyi);
            }
        });
        getBg4(chuLi,object.data.chuli);
        mFlowLayout5.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View child) {
                chuLi=object.data.chuli.get(position).PName;
                getBg4(chuLi,object.data.chuli);
            }
        });

        // Opened last, after every group has been populated.
        drawerLayout.openDrawer(right_draw);

    }


    /**
     * Rebuilds group 1 from scratch: clears the old chips, then installs an adapter that inflates
     * one chip per entry. A chip is highlighted blue when its PName equals title. title must not
     * be null because equals is called on it.
     */
    public void getBg(String title, List<VedioDataDictionary.data.type> mList) {
        mFlowLayout1.removeAllViews();

        mFlowLayout1.setAdapter(new FlowAdapter(mList){
            @Override
            public View getView(int position) {
                // Inflated with a null parent, so the chip's root layout params come from the flow
                // layout rather than the XML root.
                View view = mLayoutInflater.inflate(R.layout.new_item_cp_grid, null);
                TextView textView = (TextView) view.findViewById(R.id.te);
                textView.setText(mList.get(position).PName);
                textView.setBackgroundResource(R.drawable.cp_bg_m_d);
                textView.setTextColor (Color.parseColor("#333333")) ;
                if(title.equals(mList.get(position).PName)){
                    textView.setBackgroundResource(R.drawable.cp_bg_m_l);
                    textView.setTextColor (Color.parseColor("#157EFC")) ;
                }
                return view;
            }
        });
    }

    /**
     * Same rebuild as getBg, for group 2 (classification) in mFlowLayout2.
     */
    public void getBg1(String title, List<VedioDataDictionary.data.classification> mList) {
        mFlowLayout2.removeAllViews();
        mFlowLayout2.setAdapter(new FlowAdapter(mList){
            @Override
            public View getView(int position) {
                View view = mLayoutInflater.inflate(R.layout.new_item_cp_grid, null);
                TextView textView = (TextView) view.findViewById(R.id.te);
                textView.setText(mList.get(position).PName);
                textView.setBackgroundResource(R.drawable.cp_bg_m_d);
                textView.setTextColor (Color.parseColor("#333333")) ;
                if(title.equals(mList.get(position).PName)){
                    textView.setBackgroundResource(R.drawable.cp_bg_m_l);
                    textView.setTextColor (Color.parseColor("#157EFC")) ;
                }
                return view;
            }
        });

    }

    /**
     * Same rebuild as getBg, for group 3 (productName) in mFlowLayout3.
     */
    public void getBg2(String title, List<VedioDataDictionary.data.productName> mList) {
        mFlowLayout3.removeAllViews();
        mFlowLayout3.setAdapter(new FlowAdapter(mList){
            @Override
            public View getView(int position) {
                View view = mLayoutInflater.inflate(R.layout.new_item_cp_grid, null);
                TextView textView = (TextView) view.findViewById(R.id.te);
                textView.setText(mList.get(position).PName);
                textView.setBackgroundResource(R.drawable.cp_bg_m_d);
                textView.setTextColor (Color.parseColor("#333333")) ;
                if(title.equals(mList.get(position).PName)){
                    textView.setBackgroundResource(R.drawable.cp_bg_m_l);
                    textView.setTextColor (Color.parseColor("#157EFC")) ;
                }

                return view;
            }
        });



    }

    /**
     * Same rebuild as getBg, for group 4 (zhugongyi) in mFlowLayout4.
     */
    public void getBg3(String title, List<VedioDataDictionary.data.zhugongyi> mList) {
        mFlowLayout4.removeAllViews();
        mFlowLayout4.setAdapter(new FlowAdapter(mList){
            @Override
            public View getView(int position) {
                View view = mLayoutInflater.inflate(R.layout.new_item_cp_grid, null);
                TextView textView = (TextView) view.findViewById(R.id.te);
                textView.setText(mList.get(position).PName);
                textView.setBackgroundResource(R.drawable.cp_bg_m_d);
                textView.setTextColor (Color.parseColor("#333333")) ;
                if(title.equals(mList.get(position).PName)){
                    textView.setBackgroundResource(R.drawable.cp_bg_m_l);
                    textView.setTextColor (Color.parseColor("#157EFC")) ;
                }

                return view;
            }
        });



    }
    /**
     * Same rebuild as getBg, for group 5 (chuli) in mFlowLayout5.
     */
    public void getBg4(String title, List<VedioDataDictionary.data.chuli> mList) {
        mFlowLayout5.removeAllViews();
        mFlowLayout5.setAdapter(new FlowAdapter(mList){
            @Override
            public View getView(int position) {
                View view = mLayoutInflater.inflate(R.layout.new_item_cp_grid, null);
                TextView textView = (TextView) view.findViewById(R.id.te);
                textView.setText(mList.get(position).PName);
                textView.setBackgroundResource(R.drawable.cp_bg_m_d);
                textView.setTextColor (Color.parseColor("#333333")) ;
                if(title.equals(mList.get(position).PName)){
                    textView.setBackgroundResource(R.drawable.cp_bg_m_l);
                    textView.setTextColor (Color.parseColor("#157EFC")) ;
                }

                return view;
            }
        });



    }
    /**
     * Receives the filter dictionary requested by the filter button and passes it on to build and
     * open the drawer.
     */
    public void VedioDataDictionary(VedioDataDictionary object){
        showAlertDialog(object);
    }
    /**
     * Supplies the layout that holds the feed, the filter summary and the drawer.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fzq_fragemnt_two;
    }

}
