/*
 * Lists the companies that the signed-in group account can switch between, and switches to the one
 * the user taps. onCreate binds the views, wires the back button and fills a one-column
 * RecyclerView from the application-wide TApplication.companylist. Each row's click handler passes
 * that row's company to getCompany. getCompany writes the company id into the current user held by
 * AppConstant. It then starts either the Yj home or the monitoring home, setting that screen's
 * static p flag before starting it.
 */
package com.evvodex.industry;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.CompanyList;
import com.evvodex.industry.newjk.MonitorHomeActivity;
import com.evvodex.industry.newjk_yj.Yj_HomeActivity;
import com.evvodex.industry.util.SpaceDecoration;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.TApplication;

/**
 * 切换企业: the companies of a group account (TApplication.companylist). A tap makes that company
 * the current one and opens its monitoring home, as the single-company login does.
 */
public class CompanylistActivity extends BaseActivity {

    @BindView(R.id.fh)
    ImageView fh;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    BaseQuickAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_companylist);
        // This must run after setContentView, because binding looks up views in the inflated
        // layout; fh and recyclerview stay null until it runs.
        ButterKnife.bind(this);
        fh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Leaves a 1dp gap between rows, converted to pixels for the screen's density.
        recyclerview.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(1)));
        // The adapter is also kept in a field so that setNewData below can fill it once it is
        // attached.
        recyclerview.setAdapter(adapter = new BaseQuickAdapter<CompanyList, BaseViewHolder>(R.layout.item_company) {
            @Override
            protected void convert(BaseViewHolder helper, final CompanyList item) {
                helper.setText(R.id.name, item.getCompanyname());
                helper.setOnClickListener(R.id.lin, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getCompany(item);
                    }
                });
            }
        });
        adapter.setNewData(TApplication.companylist);
    }

    /**
     * 选择企业: the chosen company becomes the current one, then its home opens.
     */
    void getCompany(CompanyList company) {
        // The company is switched before either home opens, so that screen's requests carry the
        // new company id.
        AppConstant.currAppAccount.getCurrAppUser().setOacompanyid(company.getCompanyid());
        // isyj is compared as a string, so every company in the list must have it set.
        if (company.getIsyj().equals("1")) {
            Intent intent = new Intent(context, Yj_HomeActivity.class);
            Yj_HomeActivity.p = true;
            startActivity(intent);
        } else {
            Intent intent = new Intent(context, MonitorHomeActivity.class);
            // The monitoring home also receives the company name, the pro-version flag and index
            // "1" as extras; the Yj home receives none.
            MonitorHomeActivity.p = true;
            intent.putExtra("name", company.getCompanyname());
            intent.putExtra("isProVersion", company.isProVersion);
            intent.putExtra("index", "1");
            startActivity(intent);
        }
    }
}
