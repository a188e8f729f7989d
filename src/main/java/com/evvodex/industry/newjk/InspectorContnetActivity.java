/*
 * Shows the detail of one record whose id arrives as the "id" intent extra. onCreate binds the
 * text views and attaches an empty adapter, then getDateilMessages requests the detail with
 * MainActivity.qyid and that id. On success, the record's fields fill the text views, the defect
 * list goes to the adapter, and its deduction scores are summed for the deducted view. On failure,
 * error code "99" logs and shows an alert dialog, and any other code shows the message as a toast.
 */
package com.evvodex.industry.newjk;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.model.DateilMessages;
import com.evvodex.industry.newjk.adapter.DateilMessagesAdapter;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.MyListView;
import com.evvodex.spincircles.R;

/**检测失败详情页面**/
public class InspectorContnetActivity extends BaseActivity {
    public ImageView fh;
    private TextView juanhao;
    private TextView pinming;
    private TextView mNumber;
    private TextView m1Number;
    private TextView m2Number;
    private TextView number;
    private TextView deducted;
    private TextView spinner;
    private TextView checkuser;
    private TextView createdate;
    private MyListView list;
    private DateilMessagesAdapter adapter;
    private String reelrecordid;
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_inspector);
        fh = (ImageView) findViewById(R.id.fh);
        fh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InspectorContnetActivity.this.finish();
            }
        });
        juanhao = (TextView) findViewById(R.id.juanhao);
        pinming = (TextView) findViewById(R.id.pinming);
        mNumber = (TextView) findViewById(R.id.mNumber);
        m1Number = (TextView) findViewById(R.id.m1Number);
        m2Number = (TextView) findViewById(R.id.m2Number);
        number = (TextView) findViewById(R.id.number);
        deducted = (TextView) findViewById(R.id.deducted);
        spinner = (TextView) findViewById(R.id.spinner);
        checkuser = (TextView) findViewById(R.id.checkuser);
        createdate = (TextView) findViewById(R.id.createdate);
        // Must be read before getDateilMessages at the end of onCreate, because the request sends
        // this value as the record id.
        reelrecordid=getIntent().getStringExtra("id");
        list = (MyListView) findViewById(R.id.list1);
        // The adapter is attached while still empty so that onSuccess only has to hand it the
        // defect list.
        adapter = new DateilMessagesAdapter(context);
        list.setAdapter(adapter);
        getDateilMessages();
    }
    /**获取异常详情**/
    void getDateilMessages(){
        startAction.DateilMessages_Action(MainActivity.qyid, reelrecordid, new ActionCallbackListener<DateilMessages>() {
            @Override
            public void onSuccess(DateilMessages dateilMessages) {
                juanhao.setText(dateilMessages.code);
                pinming.setText(dateilMessages.promane);
                mNumber.setText(dateilMessages.badreason);
                m1Number.setText(dateilMessages.meter);
                m2Number.setText(dateilMessages.level);
                spinner.setText(dateilMessages.dcguser);
                checkuser.setText(dateilMessages.checkuser);
                createdate.setText(dateilMessages.createdate);
                number.setText(dateilMessages.flaw);
                // Adds up deductionscores over every defect, e.g. scores 1.5 and 2 give 3.5.
                double sum=0;
                // An empty defect list skips the loop and leaves sum at 0.
                if(dateilMessages.defectlist.size()>0){
                    for (int i=0;i<dateilMessages.defectlist.size();i++){
                        sum+=dateilMessages.defectlist.get(i).deductionscores;
                    }
                }
                // Concatenating a double gives its Java string form, so 3.5 shows as "3.5" and an
                // empty list shows "0.0".
                deducted.setText(sum+"");
                adapter.setItems(dateilMessages.defectlist);
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                // Code "99" is handled apart from all others: borklog runs and an alert dialog is
                // shown instead of the server message.
                if (errorCode.equals("99")){
                    ActivityUtils.borklog(context);
                    ActivityUtils.showAlertDialog(context);
                }else {
                    ActivityUtils.toast(context,msg);
                }
            }
        });
    }
}
