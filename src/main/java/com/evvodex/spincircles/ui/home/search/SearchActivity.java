/*
 * Lets the user type a query or pick one from a stored history, then opens a results screen and
 * closes itself. The history is kept in MyPreference as comma-separated strings in five slots.
 * setList reads a slot into mData and shows it in an AutoFlowLayout, and setListDate adds the
 * typed query to a slot before navigating. The "type" extra chooses the destination: 4 opens
 * ZgcActivity, and any other value opens VideosActivity with that type and also posts the query
 * over EventBus.
 */
package com.evvodex.spincircles.ui.home.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;
import com.evvodex.industry.util.MyPreference;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.MessageEvent;
import com.evvodex.spincircles.ui.home.zgc.ZgcActivity;
import com.evvodex.spincircles.util.ActivityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchActivity extends XActivity {
    @BindView(R.id.img_break)
    ImageView img_break;
    @BindView(R.id.edit_ed)
    EditText edit_ed;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.cale)
    TextView cale;
    @BindView(R.id.auto_layout)
    AutoFlowLayout mFlowLayout;
    private LayoutInflater mLayoutInflater;
    /**
     * Entries of the loaded history slot, in stored order. The flow adapter and the item click
     * handler index into it by position. It stays null when the slot is empty.
     */
    private String[] mData = null;

    /**
     * Gathers the loaded entries so that setList can test whether any exist. The clear button
     * empties it.
     */
    List li = new ArrayList();

    /**
     * The type is read back from the intent on every search, and an absent extra counts as 0.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("type", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        img_break.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must be set before getDadaView, because the adapter created there inflates each history
        // item with this inflater.
        mLayoutInflater = LayoutInflater.from(this);
        getDadaView();
    }

    public void getDadaView() {
        // Reads history slot 0 whatever the type extra is, and the search button below also saves
        // to slot 0.
        setList(0);
        cale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                li.clear();
                // Storing an empty string makes later setList and setListDate calls treat slot 0
                // as empty, so the next save starts a new "q," string.
                MyPreference.getInstance(SearchActivity.this).setSearch("");
                mFlowLayout.setVisibility(View.GONE);
                cale.setVisibility(View.GONE);
                ActivityUtils.toast(SearchActivity.this, "历史记录已清空");
            }
        });
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty box shows a toast and keeps the screen open. Text made only of spaces
                // passes this check and is saved.
                if (edit_ed.getText().toString().equals("")) {
                    ActivityUtils.toast(context, "搜索条件不能为空");
                } else {
                    // The query is saved before navigating, so the history already holds it when
                    // this screen is next created.
                    setListDate(0);
                    if (getIntent().getIntExtra("type", 0) == 4) {
                        ZgcActivity.start(context, edit_ed.getText().toString(), "");
                    } else {
                        VideosActivity.start(context, edit_ed.getText().toString(), getIntent().getIntExtra("type", 0));
                        // Unlike PurchaseActivity, this event carries the bare query with no
                        // channel suffix.
                        EventBus.getDefault().post(new MessageEvent(new String(edit_ed.getText().toString())));
                    }
                    // Because this screen finishes, pressing back on the results screen skips past
                    // it.
                    finish();
                }
            }
        });
    }

    /**
     * Binds the list to the flow layout. Items take their text from mData by position. In every
     * call here the list is Arrays.asList(mData), which is a view of that array, so both hold the
     * same entries.
     */
    void initdata(List list) {
        mFlowLayout.setAdapter(new FlowAdapter(list) {
            @Override
            public View getView(int position) {
                // 这里没用parent，就不传入了。
                View itemView = mLayoutInflater.inflate(R.layout.new_item_cp_grid, null);
                TextView te = (TextView) itemView.findViewById(R.id.te);
                te.setBackgroundResource(R.drawable.cp_bg_m_d_yx);
                te.setText(mData[position]);
                return itemView;
            }
        });
        mFlowLayout.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // A tapped history entry is routed like a typed query, but it is not saved again,
                // so the stored order does not change.
                if (getIntent().getIntExtra("type", 0) == 4) {
                    ZgcActivity.start(context, mData[position], "");
                } else {
                    VideosActivity.start(context, mData[position], getIntent().getIntExtra("type", 0));
                    EventBus.getDefault().post(new MessageEvent(new String(mData[position])));
                }
                finish();
            }
        });
    }

    /**
     * Loads history slot position (0 to 4) into mData and li, then binds it to the flow layout;
     * any other position loads nothing. split drops trailing empty strings, so a stored "a,b,"
     * gives two entries, a and b. An empty stored string is skipped, because splitting it would
     * give one empty entry.
     */
    void setList(int position) {
        if (position == 0) {
            if (MyPreference.getInstance(this).getSearch().length() > 0) {
                // The array length and the loop bound come from the same split, so indices match
                // one to one.
                mData = new String[MyPreference.getInstance(this).getSearch().split(",").length];
                for (int i = 0; i < MyPreference.getInstance(this).getSearch().split(",").length; i++) {
                    li.add(MyPreference.getInstance(this).getSearch().split(",")[i]);
                    mData[i] = MyPreference.getInstance(this).getSearch().split(",")[i];
                }
                initdata(Arrays.asList(mData));
            }

        } else if (position == 1) {
            if (MyPreference.getInstance(this).getSearch1().length() > 0) {
                mData = new String[MyPreference.getInstance(this).getSearch1().split(",").length];
                for (int i = 0; i < MyPreference.getInstance(this).getSearch1().split(",").length; i++) {
                    li.add(MyPreference.getInstance(this).getSearch1().split(",")[i]);
                    mData[i] = MyPreference.getInstance(this).getSearch1().split(",")[i];
                }
                initdata(Arrays.asList(mData));
            }
        } else if (position == 2) {
            if (MyPreference.getInstance(this).getSearch2().length() > 0) {
                mData = new String[MyPreference.getInstance(this).getSearch2().split(",").length];
                for (int i = 0; i < MyPreference.getInstance(this).getSearch2().split(",").length; i++) {
                    li.add(MyPreference.getInstance(this).getSearch2().split(",")[i]);
                    mData[i] = MyPreference.getInstance(this).getSearch2().split(",")[i];
                }
                initdata(Arrays.asList(mData));
            }
        } else if (position == 3) {
            if (MyPreference.getInstance(this).getSearch3().length() > 0) {
                mData = new String[MyPreference.getInstance(this).getSearch3().split(",").length];
                for (int i = 0; i < MyPreference.getInstance(this).getSearch3().split(",").length; i++) {
                    li.add(MyPreference.getInstance(this).getSearch3().split(",")[i]);
                    mData[i] = MyPreference.getInstance(this).getSearch3().split(",")[i];
                }
                initdata(Arrays.asList(mData));
            }
        } else if (position == 4) {
            if (MyPreference.getInstance(this).getSearch4().length() > 0) {
                mData = new String[MyPreference.getInstance(this).getSearch4().split(",").length];
                for (int i = 0; i < MyPreference.getInstance(this).getSearch4().split(",").length; i++) {
                    li.add(MyPreference.getInstance(this).getSearch4().split(",")[i]);
                    mData[i] = MyPreference.getInstance(this).getSearch4().split(",")[i];
                }
                initdata(Arrays.asList(mData));
            }
        }
        // A slot with no entries hides both the list and its clear button.
        if (li.size() > 0) {
            cale.setVisibility(View.VISIBLE);
            mFlowLayout.setVisibility(View.VISIBLE);
        } else {
            cale.setVisibility(View.GONE);
            mFlowLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Saves the current query into one history slot (0–4), holding at most 9 entries. Empty slot:
     * "q,". Under 9 entries: "a,b," + "c" gives "a,b,c,", unless the query equals an entry.
     * Exactly 9: the last entry is replaced, unless the query equals an entry. More than 9: nothing
     * is stored.
     */
    void setListDate(int position) {
        // Each slot branch repeats the same steps with its own getter and setter. The entry count
        // comes from split(","), which ignores the trailing comma, so "a,b," counts as 2 and takes
        // the under-9 branch. A query that contains a comma is stored as typed and is read back
        // later as separate entries.
        if (position == 0) {

            if (MyPreference.getInstance(context).getSearch().length() < 1) {
                // The trailing comma lets the next save append "text," without adding a separator.
                MyPreference.getInstance(context).setSearch(edit_ed.getText().toString() + ",");
            } else if (MyPreference.getInstance(context).getSearch().split(",").length < 9) {
                String s = MyPreference.getInstance(context).getSearch();
                for (int i = 0; i < MyPreference.getInstance(context).getSearch().split(",").length; i++) {
                    // Matches must be exact and are case-sensitive, so "Abc" and "abc" are kept as
                    // two entries.
                    if (edit_ed.getText().toString().equals(s.split(",")[i])) {
                        return;
                    }
                }
                String ss = MyPreference.getInstance(context).getSearch() + edit_ed.getText().toString() + ",";
                MyPreference.getInstance(context).setSearch(ss);
            } else if (MyPreference.getInstance(context).getSearch().split(",").length == 9) {
                String[] s = MyPreference.getInstance(context).getSearch().split(",");
                for (String e : s) { if (edit_ed.getText().toString().equals(e)) return; }
                // For example, "a,b,c,d,e,f,g,h,i," with the query "z" is written back as
                // "a,b,c,d,e,f,g,h,z".
                s[8] = edit_ed.getText().toString();
                StringBuilder gg = new StringBuilder();
                // The rebuilt string has no trailing comma, but it still splits into nine entries.
                // Every later new query therefore lands in this branch again and replaces the
                // ninth entry, while the first eight stay fixed.
                gg.append(s[0]).append(",").append(s[1]).append(",").append(s[2]).append(",").append(s[3]).append(",").append(s[4]).append(",").append(s[5]).append(",").append(s[6]).append(",").append(s[7]).append(",").append(s[8]);
                MyPreference.getInstance(context).setSearch(gg.toString());
            }
        } else if (position == 1) {
            // Slots 1 to 4 repeat the slot 0 steps exactly, each on its own stored string.
            if (MyPreference.getInstance(context).getSearch1().length() < 1) {
                MyPreference.getInstance(context).setSearch1(edit_ed.getText().toString() + ",");
            } else if (MyPreference.getInstance(context).getSearch1().split(",").length < 9) {
                String s = MyPreference.getInstance(context).getSearch1();
                for (int i = 0; i < MyPreference.getInstance(context).getSearch1().split(",").length; i++) {
                    if (edit_ed.getText().toString().equals(s.split(",")[i])) {
                        return;
                    }
                }
                String ss = MyPreference.getInstance(context).getSearch1() + edit_ed.getText().toString() + ",";
                MyPreference.getInstance(context).setSearch1(ss);
            } else if (MyPreference.getInstance(context).getSearch1().split(",").length == 9) {
                String[] s = MyPreference.getInstance(context).getSearch1().split(",");
                for (String e : s) { if (edit_ed.getText().toString().equals(e)) return; }
                s[8] = edit_ed.getText().toString();
                StringBuilder gg = new StringBuilder();
                gg.append(s[0]).append(",").append(s[1]).append(",").append(s[2]).append(",").append(s[3]).append(",").append(s[4]).append(",").append(s[5]).append(",").append(s[6]).append(",").append(s[7]).append(",").append(s[8]);
                MyPreference.getInstance(context).setSearch1(gg.toString());
            }
        } else if (position == 2) {
            if (MyPreference.getInstance(context).getSearch2().length() < 1) {
                MyPreference.getInstance(context).setSearch2(edit_ed.getText().toString() + ",");
            } else if (MyPreference.getInstance(context).getSearch2().split(",").length < 9) {
                String s = MyPreference.getInstance(context).getSearch2();
                for (int i = 0; i < MyPreference.getInstance(context).getSearch2().split(",").length; i++) {
                    if (edit_ed.getText().toString().equals(s.split(",")[i])) {
                        return;
                    }
                }
                String ss = MyPreference.getInstance(context).getSearch2() + edit_ed.getText().toString() + ",";
                MyPreference.getInstance(context).setSearch2(ss);
            } else if (MyPreference.getInstance(context).getSearch2().split(",").length == 9) {
                String[] s = MyPreference.getInstance(context).getSearch2().split(",");
                for (String e : s) { if (edit_ed.getText().toString().equals(e)) return; }
                s[8] = edit_ed.getText().toString();
                StringBuilder gg = new StringBuilder();
                gg.append(s[0]).append(",").append(s[1]).append(",").append(s[2]).append(",").append(s[3]).append(",").append(s[4]).append(",").append(s[5]).append(",").append(s[6]).append(",").append(s[7]).append(",").append(s[8]);
                MyPreference.getInstance(context).setSearch2(gg.toString());
            }
        } else if (position == 3) {
            if (MyPreference.getInstance(context).getSearch3().length() < 1) {
                MyPreference.getInstance(context).setSearch3(edit_ed.getText().toString() + ",");
            } else if (MyPreference.getInstance(context).getSearch3().split(",").length < 9) {
                String s = MyPreference.getInstance(context).getSearch3();
                for (int i = 0; i < MyPreference.getInstance(context).getSearch3().split(",").length; i++) {
                    if (edit_ed.getText().toString().equals(s.split(",")[i])) {
                        return;
                    }
                }
                String ss = MyPreference.getInstance(context).getSearch3() + edit_ed.getText().toString() + ",";
                MyPreference.getInstance(context).setSearch3(ss);
            } else if (MyPreference.getInstance(context).getSearch3().split(",").length == 9) {
                String[] s = MyPreference.getInstance(context).getSearch3().split(",");
                for (String e : s) { if (edit_ed.getText().toString().equals(e)) return; }
                s[8] = edit_ed.getText().toString();
                StringBuilder gg = new StringBuilder();
                gg.append(s[0]).append(",").append(s[1]).append(",").append(s[2]).append(",").append(s[3]).append(",").append(s[4]).append(",").append(s[5]).append(",").append(s[6]).append(",").append(s[7]).append(",").append(s[8]);
                MyPreference.getInstance(context).setSearch3(gg.toString());
            }
        } else if (position == 4) {
            if (MyPreference.getInstance(context).getSearch4().length() < 1) {
                MyPreference.getInstance(context).setSearch4(edit_ed.getText().toString() + ",");
            } else if (MyPreference.getInstance(context).getSearch4().split(",").length < 9) {
                String s = MyPreference.getInstance(context).getSearch4();
                for (int i = 0; i < MyPreference.getInstance(context).getSearch4().split(",").length; i++) {
                    if (edit_ed.getText().toString().equals(s.split(",")[i])) {
                        return;
                    }
                }
                String ss = MyPreference.getInstance(context).getSearch4() + edit_ed.getText().toString() + ",";
                MyPreference.getInstance(context).setSearch4(ss);
            } else if (MyPreference.getInstance(context).getSearch4().split(",").length == 9) {
                String[] s = MyPreference.getInstance(context).getSearch4().split(",");
                for (String e : s) { if (edit_ed.getText().toString().equals(e)) return; }
                s[8] = edit_ed.getText().toString();
                StringBuilder gg = new StringBuilder();
                gg.append(s[0]).append(",").append(s[1]).append(",").append(s[2]).append(",").append(s[3]).append(",").append(s[4]).append(",").append(s[5]).append(",").append(s[6]).append(",").append(s[7]).append(",").append(s[8]);
                MyPreference.getInstance(context).setSearch4(gg.toString());
            }
        }
    }


    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }
}
