/*
 * Shows a paged headline list with pull-to-refresh and load-more, plus a right-hand drawer of
 * chips for picking one type filter. Every load goes through getList, which sends the current type
 * and pageIndex to the presenter. showDate then replaces the list when pageIndex is 0 and appends
 * to it otherwise. Tapping imgbut asks the presenter for a dictionary, and DataDictionary hands
 * what arrives to showAlertDialog, which fills the drawer and opens it. type and pageIndex are
 * shared by the refresh listener, the clear button, drawer submit and showDate, so each path that
 * changes type also resets pageIndex to 0 before reloading.
 */
package com.evvodex.spincircles.ui.home.fragment.homefragment;

import android.graphics.Color;
import android.os.Bundle;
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
import com.evvodex.spincircles.model.index.DataDictionary;
import com.evvodex.spincircles.model.index.Headline;
import com.evvodex.spincircles.present.HeadlinePresent;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.DensityUtil;
import com.evvodex.spincircles.util.RvAnimUtils;
import com.evvodex.spincircles.widgets.ViewVisibilityOrGone;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class sixFragemnt extends XLazyFragment<HeadlinePresent> {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;
    @BindView(R.id.imgbut)//筛选
            TextView imgbut;
    @BindView(R.id.drawer_layout_home)
    DrawerLayout drawerLayout;
    @BindView(R.id.right_draw)
    LinearLayout right_draw;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.name)
    TextView tv_name;
    @BindView(R.id.tv_clean)
    TextView tv_clean;
    @BindView(R.id.tv_contnet)
    TextView tv_contnet;
    @BindView(R.id.relas)
    RelativeLayout relas;
    @BindView(R.id.auto_layout)
    AutoFlowLayout mFlowLayout;
    @BindView(R.id.wzd)
    LinearLayout wzd;
    private LayoutInflater mLayoutInflater;
    /**
     * Zero-based page sent to the presenter; when it is 0 the next result replaces the list, and
     * any higher value means the result is appended.
     */
    int pageIndex = 0;

    /**
     * Filter used for every load; an empty string means no type was chosen. Only submit and the
     * clear button change it.
     */
    public String type = "";
    /**
     * Chip choice inside the open drawer, copied into type only on submit.
     */
    private String pendingType = "";
    BaseQuickAdapter mAdapter;

    public static sixFragemnt create() {
        return new sixFragemnt();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        MobclickAgent.onProfileSignIn("A-1-导航-头条", "A-005");

        // Wraps relas for the scroll listener below, which sets its move state by scroll
        // direction.
        ViewVisibilityOrGone viewVisibilityOrGone = new ViewVisibilityOrGone(relas);

        mLayoutInflater = LayoutInflater.from(getActivity());
        // The first load runs before the refresh listener is attached, with pageIndex 0 and an
        // empty type.
        getList();
        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances to the next page; if that page comes back empty, showDate steps
                // pageIndex back so the same page is requested again.
                pageIndex++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 0, so showDate replaces the list instead of appending.
                pageIndex = 0;
                getList();
            }
        });
        imgbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getP().doDataDictionary();

            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds a spacing of 0 dp between items.
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));

        rv.setAdapter(mAdapter = new BaseQuickAdapter<Headline.data.list, BaseViewHolder>(R.layout.home_message_item) {

            @Override
            protected void convert(BaseViewHolder helper, final Headline.data.list item) {
                helper.setText(R.id.name, item.title);
                helper.setText(R.id.number, item.typeLabel + "   " + item.showTime);

                // Visibility is set on every bind because a recycled row keeps whatever visibility
                // an earlier item gave it.
                final ImageView view = helper.getView(R.id.pic);
                if (item.pic != null && item.pic.length() > 0) {
                    view.setVisibility(View.VISIBLE);
                    // Loads the image with corner radius 10 and passes image_default for both
                    // option slots.
                    ILFactory.getLoader().loadCorner(item.pic, view, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                } else {
                    view.setVisibility(View.GONE);
                }

                helper.setOnClickListener(R.id.home1, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MobclickAgent.onProfileSignIn("A-6-点击头条", "A-038");
                        // Passes the item id as a query-style string, so an id of 42 becomes
                        // "id=42".
                        BaseWebActivity.start(context, "新闻详情", "id=" + item.id);

                    }
                });
            }
        });
        rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only scrolls of more than 5 pixels per callback change the state. A dy of 3 or
                // -3 leaves it as it is, so small jitters do not flip it.
                if (dy > 5) {
                    viewVisibilityOrGone.setCurrentMove(true);
                }
                if (dy < -5) {
                    viewVisibilityOrGone.setCurrentMove(false);
                }

            }
        });

        RvAnimUtils.setAnim(mAdapter, 2);
        tv_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing drops the filter and empties its label. It hides the clear button but
                // keeps its space, then reloads from page 0.
                type = "";
                tv_contnet.setText("");
                tv_clean.setVisibility(View.INVISIBLE);
                pageIndex = 0;
                getList();
            }
        });
    }

    /**
     * The page goes out as a string, so page 2 is sent as "2"; type is sent as is and is empty
     * when no filter is set.
     */
    public void getList() {
        getP().doHeadline(type, pageIndex + "");
    }

    @Override
    public HeadlinePresent newP() {
        return new HeadlinePresent();
    }

    public void showDate(Headline bean) {
        // unbind in the binding sets these views to null, so a result that arrives after that
        // skips the spinner calls. Both spinners are stopped because this method answers refresh
        // and load-more alike.
        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }
        // Page 0 replaces the data and shows wzd only when the list is empty; later pages append.
        if (pageIndex == 0) {
            if (wzd != null) {
                if (bean.data.list.size() > 0) {
                    wzd.setVisibility(View.GONE);
                } else {
                    wzd.setVisibility(View.VISIBLE);
                }
            }

            mAdapter.setNewData(bean.data.list);
        } else {
            if (bean.data.list.size() > 0) {
                mAdapter.addData(bean.data.list);
            } else {
                // Undoes the increment from onLoadmore: if page 3 comes back empty, pageIndex
                // drops back to 2, and the next load-more asks for page 3 again.
                pageIndex--;
                ActivityUtils.toast(context, "暂无更多...");

            }

        }
    }

    /**
     * Called each time a dictionary arrives. The listeners are registered again every time, so
     * they always use the latest dictionary. A chip tap or reset only changes the pending
     * selection; type and the list change only on submit.
     */
    private void showAlertDialog(final DataDictionary dataDictionary) {
        tv_name.setText("文章类型");
        // The pending choice starts from the active filter, so that filter's chip is highlighted
        // when the drawer opens.
        pendingType = type;
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pendingType = "";
                getBg(pendingType, dataDictionary.data);
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawer(right_draw);
                type = pendingType;
                // The label is built from the committed type, so a type of "News" becomes " #News"
                // and an empty type gives an empty label. The clear button then follows the
                // label's length.
                tv_contnet.setText(!TextUtils.isEmpty(type) ? " #" + type : "");
                if (tv_contnet.getText().toString().length() > 0) {
                    tv_clean.setVisibility(View.VISIBLE);
                } else {
                    tv_clean.setVisibility(View.INVISIBLE);
                }
                pageIndex = 0;
                getList();
            }
        });
        // Draws the chips before the drawer opens, from the same list that the chip click listener
        // indexes by position.
        getBg(pendingType, dataDictionary.data);
        mFlowLayout.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // position indexes dataDictionary.data, the list the chips were built from, so
                // each tap maps to that chip's own entry.
                pendingType = dataDictionary.data.get(position).PName;
                getBg(pendingType, dataDictionary.data);
            }
        });
        drawerLayout.openDrawer(right_draw);
    }

    /**
     * Rebuilds every chip from mList and highlights each one whose PName equals name. Removing the
     * old views first keeps chips from piling up across redraws. name must not be null, because
     * equals is called on it.
     */
    public void getBg(final String name, final List<DataDictionary.data> mList) {
        mFlowLayout.removeAllViews();
        mFlowLayout.setAdapter(new FlowAdapter(mList) {
            @Override
            public View getView(int position) {
                // Inflated with no parent, so the flow layout places the view itself.
                View view = mLayoutInflater.inflate(R.layout.new_item_cp_grid, null);
                TextView textView = view.findViewById(R.id.te);
                textView.setText(mList.get(position).PName);
                // Every chip gets the default look first, and only a match overrides it; entries
                // that share the same PName are all highlighted.
                textView.setBackgroundResource(R.drawable.cp_bg_m_d);
                textView.setTextColor(Color.parseColor("#333333"));
                if (name.equals(mList.get(position).PName)) {
                    textView.setBackgroundResource(R.drawable.cp_bg_m_l);
                    textView.setTextColor(Color.parseColor("#157EFC"));
                }
                return view;
            }
        });
    }

    /**
     * Public entry that passes a fetched dictionary to showAlertDialog, which redraws the chips
     * and opens the drawer.
     */
    public void DataDictionary(DataDictionary bean) {
        showAlertDialog(bean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fzq_fragemnt_six;
    }
}
