/*
 * Robolectric tests drive the app's shop-management screens from the home screen onward, against
 * servers started once for the class by JobTestSupport. They check both what each screen shows and
 * what ends up in the FzqStandIn.db tables and the OssStandIn.objects map. A test logs in, either
 * directly or through seedShop, then follows the chain of started-activity intents: each click
 * queues an intent, and open builds the next activity from it after asserting its target class.
 * Server answers arrive asynchronously, so JobTestSupport.await polls a condition until it holds.
 * Rows seeded here are JsonObject instances that stay in the database, and tests re-read their
 * fields after an action, so they depend on the server changing those stored rows in place.
 */
package com.evvodex.spincircles.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.spincircles.JobTestSupport;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.ui.home.HomeActivity;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.ui.my.ApplyActivity;
import com.evvodex.spincircles.ui.my.EnterpriseActivity;
import com.evvodex.spincircles.ui.my.JoinActivity;
import com.evvodex.spincircles.ui.my.JoinShopActivity;
import com.evvodex.spincircles.ui.my.MyShopActivity;
import com.evvodex.spincircles.ui.my.ProductActivity;
import com.evvodex.spincircles.ui.my.VideoRunActivity;
import com.evvodex.spincircles.ui.my.ShopActivity;
import com.evvodex.spincircles.util.Const;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.FzqStandIn;
import standin.OssStandIn;

@RunWith(RobolectricTestRunner.class)
public class ShopManagementJobsTest {

    /**
     * Runs once for the whole class, so every test talks to the same servers and the same database
     * contents, including rows added by earlier tests.
     */
    @BeforeClass
    public static void servers() {
        JobTestSupport.startServers();
    }

    /**
     * Runs before every test so each one starts from a new app process state. Database rows are
     * not touched here, which is why each test uses its own phone numbers.
     */
    @Before
    public void freshProcess() {
        JobTestSupport.freshProcess();
    }

    /** Lets ButterKnife's click debouncing re-enable clicks before the next test. */
    @After
    public void idle() {
        JobTestSupport.quiet();
    }

    // ---- my shop, routed by status ----

    @Test
    public void ownerOpensShopDashboardWithManagement() {
        // An account already in the server's seed data. Its shop status makes the home screen
        // route to the dashboard; open asserts that ShopActivity is the screen that was actually
        // started.
        JobTestSupport.login("13800000001");
        ShopActivity shop = open(ShopActivity.class, myShopFromHome());
        TextView name = shop.findViewById(R.id.tv_name);
        // The shop name comes back from the server some time after setup. Until then the view is
        // empty, so the test waits for any text before comparing the exact value.
        JobTestSupport.await("shop name", () -> name.getText().length() > 0);
        assertEquals("绍兴柯桥华纺织造有限公司", name.getText().toString());
        // tv_7 is the dashboard entry that shopSettingsLogoAndOpenSaleSwitch uses to open
        // ShopSettingActivity. The owner must see it.
        assertEquals(View.VISIBLE, shop.findViewById(R.id.tv_7).getVisibility());
    }

    @Test
    public void salespersonOpensShopDashboardWithoutManagement() {
        // A seeded salesperson reaches the same dashboard as the owner, but with the management
        // entries hidden.
        JobTestSupport.login("13800000002");
        ShopActivity shop = open(ShopActivity.class, myShopFromHome());
        // Waiting for the name means the server's answer has been applied, so the visibility
        // checks below see the final state and not the layout default.
        JobTestSupport.await("shop name", () -> ((TextView) shop.findViewById(R.id.tv_name)).getText().length() > 0);
        // The exact modes are asserted: tv_7 GONE and tv_6 INVISIBLE. Changing either one to the
        // other mode fails the test.
        assertEquals(View.GONE, shop.findViewById(R.id.tv_7).getVisibility());
        assertEquals(View.INVISIBLE, shop.findViewById(R.id.tv_6).getVisibility());
    }

    @Test
    public void userWithoutShopSeesCertifyAndJoin() {
        // A fresh account with no shop. The home routing sends it to MyShopActivity instead of the
        // dashboard.
        JobTestSupport.login("13916000010");
        MyShopActivity my = open(MyShopActivity.class, myShopFromHome());
        // tv_rz becoming visible marks the no-shop panel. The rela block, used for a shop or
        // request status, stays hidden.
        JobTestSupport.await("no-shop panel", () -> my.findViewById(R.id.tv_rz).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, my.findViewById(R.id.rela).getVisibility());
        click(my.findViewById(R.id.img_attestation));
        // getNextStartedActivity pops the queued intent. Type "1" is what the no-shop panel sends;
        // the dashboard's reminder in dashboardCountsAndAuditReminder sends "2".
        Intent apply = shadowOf(my).getNextStartedActivity();
        assertEquals(ApplyActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals("1", apply.getStringExtra("type"));
    }

    // ---- cancel a pending application, join and cancel ----

    @Test
    public void pendingShopApplicationIsCancelled() {
        // Seeds a shop with shopStatus "0" and editInforStatus "1" and logs its owner in. The
        // panel below shows this combination as certification in progress.
        JsonObject shop = seedShop("13916000011", "0", "1");
        MyShopActivity my = open(MyShopActivity.class, myShopFromHome());
        TextView text = my.findViewById(R.id.tv_text);
        JobTestSupport.await("pending panel", () -> "店铺认证中".equals(text.getText().toString()));
        assertEquals("取消认证", ((TextView) my.findViewById(R.id.but_img)).getText().toString());
        // While an application is pending, tapping certify again only shows a toast. No screen is
        // started.
        click(my.findViewById(R.id.img_attestation));
        assertEquals("当前正在申请中！", ShadowToast.getTextOfLatestToast());

        // but_img is the cancel action on the pending panel. confirm presses the common message
        // dialog's confirm button.
        click(my.findViewById(R.id.but_img));
        confirm();
        // The success toast and the switch back to the no-shop panel both wait on the server's
        // answer.
        JobTestSupport.await("cancelled", () -> "操作成功！".equals(ShadowToast.getTextOfLatestToast()));
        JobTestSupport.await("no-shop panel", () -> my.findViewById(R.id.tv_rz).getVisibility() == View.VISIBLE);
        // Cancelling deletes the shop row on the server and also clears the shop id stored on the
        // device to an empty value.
        assertNull(FzqStandIn.db.find("shops", "shopID", shop.get("shopID").getAsString()));
        assertEquals("", JobTestSupport.stored(Const.USER_SHOPID));
    }

    @Test
    public void joinCompanyShopThenCancelTheRequest() {
        // A fresh user with no shop goes through the join path: company list, search, join, then
        // cancel the request.
        JobTestSupport.login("13916000012");
        String me = JobTestSupport.stored(Const.USER_ID);
        MyShopActivity my = open(MyShopActivity.class, myShopFromHome());
        JobTestSupport.await("no-shop panel", () -> my.findViewById(R.id.tv_rz).getVisibility() == View.VISIBLE);
        click(my.findViewById(R.id.img_join));
        JoinShopActivity join = open(JoinShopActivity.class, shadowOf(my).getNextStartedActivity());
        RecyclerView rv = join.findViewById(R.id.rv);
        // The unfiltered list must hold at least two companies before searching, so the drop to
        // exactly one proves that the search filtered it.
        JobTestSupport.await("company list", () -> rv.getAdapter().getItemCount() >= 2);
        ((EditText) join.findViewById(R.id.edit_ed)).setText("锦绣");
        click(join.findViewById(R.id.search));
        JobTestSupport.await("search result", () -> rv.getAdapter().getItemCount() == 1);
        View row = row(rv, 0);
        assertEquals("锦绣面料", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // tv_zt is the row's join button. After confirming, the app starts JoinActivity and passes
        // the company's full name as qyname.
        click(row.findViewById(R.id.tv_zt));
        confirm();
        Intent done = await(join);
        assertEquals(JoinActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("吴江盛泽锦绣面料有限公司", done.getStringExtra("qyname"));
        // The join creates a sales row for this user with applyStatus "0". The panel shows that
        // status as waiting for the company's review.
        assertEquals("0", FzqStandIn.db.find("sales", "userID", me).get("applyStatus").getAsString());

        // Going through home again re-queries the status, so the new MyShopActivity shows the
        // pending join rather than the no-shop panel.
        MyShopActivity again = open(MyShopActivity.class, myShopFromHome());
        TextView text = again.findViewById(R.id.tv_text);
        JobTestSupport.await("join pending", () -> "您的加入申请待企业审核".equals(text.getText().toString()));
        // On the join-pending panel, but_img cancels the request. It removes the sales row
        // entirely rather than changing its status.
        click(again.findViewById(R.id.but_img));
        confirm();
        JobTestSupport.await("join cancelled", () -> again.findViewById(R.id.tv_rz).getVisibility() == View.VISIBLE);
        assertEquals("已撤销", ShadowToast.getTextOfLatestToast());
        assertNull(FzqStandIn.db.find("sales", "userID", me));
    }

    @Test
    public void rejectedJoinRequestIsSentAgain() {
        JobTestSupport.login("13916000013");
        String me = JobTestSupport.stored(Const.USER_ID);
        // A join request written straight into the sales table with applyStatus "2". The panel
        // shows that status as rejected. shopID "2" is a shop from the seed data.
        JsonObject request = new JsonObject();
        request.addProperty("shopID", "2");
        request.addProperty("userID", me);
        request.addProperty("applyStatus", "2");
        request.addProperty("position", "");
        // db.add with "shopSaleID" assigns the row's key field. Later finds for this user go by
        // userID.
        FzqStandIn.db.add("sales", "shopSaleID", request);
        MyShopActivity my = open(MyShopActivity.class, myShopFromHome());
        TextView text = my.findViewById(R.id.tv_text);
        JobTestSupport.await("rejected panel", () -> "您的加入申请已被拒绝！".equals(text.getText().toString()));
        // but_img1 sends the rejected request again. The same user's sales row goes back to
        // applyStatus "0", and the panel text switches to waiting for review.
        click(my.findViewById(R.id.but_img1));
        JobTestSupport.await("pending again", () -> "您的加入申请待企业审核".equals(text.getText().toString()));
        assertEquals("0", FzqStandIn.db.find("sales", "userID", me).get("applyStatus").getAsString());
    }

    // ---- dashboard, preview and share ----

    @Test
    public void dashboardCountsAndAuditReminder() {
        // A certified shop (shopStatus "1") with editInforStatus "2". The dashboard shows that
        // value as the profile change having failed review, and it opens the reminder dialog
        // below.
        JsonObject shop = seedShop("13916000014", "1", "2");
        String id = shop.get("shopID").getAsString();
        // Two visit rows from two different users. tv1 and tv2 must each read "2" and tv5 "0", so
        // the counts come from these rows for this shop id.
        for (String visitor : new String[]{"1", "3"}) {
            JsonObject v = new JsonObject();
            v.addProperty("shopID", id);
            v.addProperty("userID", visitor);
            v.addProperty("date", "2024-06-05");
            FzqStandIn.db.add("visits", null, v);
        }
        ShopActivity shop1 = open(ShopActivity.class, myShopFromHome());
        // Waiting on tv1 also waits for the whole dashboard answer, so tv2 and tv5 can be read
        // right away.
        JobTestSupport.await("counts", () -> "2".equals(((TextView) shop1.findViewById(R.id.tv1)).getText().toString()));
        assertEquals("2", ((TextView) shop1.findViewById(R.id.tv2)).getText().toString());
        assertEquals("0", ((TextView) shop1.findViewById(R.id.tv5)).getText().toString());
        TextView banner = shop1.findViewById(R.id.tv_text_1);
        JobTestSupport.await("audit banner", () -> "企业资料变更未通过审核".equals(banner.getText().toString()));
        // The reminder is shown without any click, as soon as the audit state loads. It is the
        // latest dialog once the banner text has arrived.
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertEquals("您的企业资料不完整，为不影响店铺使用，请完善企业信息",
                ((TextView) reminder.findViewById(R.id.dialog_message_message)).getText().toString());
        // Confirming the reminder starts ApplyActivity in edit mode, type "2", instead of the
        // new-application type "1".
        confirm();
        Intent edit = shadowOf(shop1).getNextStartedActivity();
        assertEquals(ApplyActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("2", edit.getStringExtra("type"));
    }

    @Test
    public void previewShareAndCopyMyShop() {
        // The seeded owner of shop 1. The preview, share and copy actions need no server data
        // beyond the dashboard.
        JobTestSupport.login("13800000001");
        ShopActivity shop = open(ShopActivity.class, myShopFromHome());
        // The preview opens BaseWebActivity. Its url extra carries only the shop query for shop id
        // 1.
        click(shop.findViewById(R.id.see));
        Intent web = shadowOf(shop).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("shopID=1", web.getStringExtra("url"));

        // Sharing needs a messaging app that is not installed under Robolectric, so the action
        // ends at the install toast and starts nothing.
        click(shop.findViewById(R.id.share));
        assertEquals("你的设备没有安装微信，请先下载微信", ShadowToast.getTextOfLatestToast());

        // img_fz puts the configured customer-shop address on the clipboard and confirms with a
        // toast.
        click(shop.findViewById(R.id.img_fz));
        ClipboardManager clipboard = (ClipboardManager) shop.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://shop-customer.example", clipboard.getText().toString());
        assertEquals("复制成功!", ShadowToast.getTextOfLatestToast());
    }


    // ---- apply for certification, edit and re-submit, company profile ----

    @Test
    public void applyForShopCertificationWithEveryRequiredField() throws Exception {
        // Each submit runs the form's checks in a fixed order and returns the first failing toast.
        // The asserted sequence is that order, so reordering the checks in ApplyActivity breaks
        // this test.
        JobTestSupport.login("13916000020");
        String me = JobTestSupport.stored(Const.USER_ID);
        MyShopActivity my = open(MyShopActivity.class, myShopFromHome());
        JobTestSupport.await("no-shop panel", () -> my.findViewById(R.id.tv_rz).getVisibility() == View.VISIBLE);
        click(my.findViewById(R.id.img_attestation));
        ApplyActivity apply = open(ApplyActivity.class, shadowOf(my).getNextStartedActivity());
        EditText code = apply.findViewById(R.id.ed_code);
        TextView salesman = apply.findViewById(R.id.ywy_name);

        // An unknown invite code is resolved asynchronously into the salesperson label as "not
        // found", and submitting is then refused with the invalid-code message.
        code.setText("ZZZZ");
        JobTestSupport.await("unknown invite code", () -> "此码不存在".equals(salesman.getText().toString()));
        assertEquals("邀请码不存在或已失效", submit(apply));
        // A three-character code gets the incomplete-code message. The four-character HF01
        // resolves to a salesperson name shown in ywy_name.
        code.setText("HF0");
        assertEquals("请输入完整的邀请码", submit(apply));
        code.setText("HF01");
        JobTestSupport.await("invite code's salesperson", () -> "业务员：李娜".equals(salesman.getText().toString()));

        // The company fields are checked in this order: name, credit code, short name, licence
        // image. The placeholder credit code "000000000" passes the empty check, and its format is
        // only rejected after the licence image is present.
        assertEquals("请先填写企业名称", submit(apply));
        ((EditText) apply.findViewById(R.id.ed1)).setText("杭州萧山新织纺织有限公司");
        assertEquals("请先填写信用代码", submit(apply));
        ((EditText) apply.findViewById(R.id.ed2)).setText("000000000");
        assertEquals("请先填写企业简称", submit(apply));
        ((EditText) apply.findViewById(R.id.ed3)).setText("新织纺织");
        assertEquals("请先上传营业执照", submit(apply));
        pickImage(apply, R.id.img1, "licence.jpg");
        assertEquals("信用代码填写错误", submit(apply));
        ((EditText) apply.findViewById(R.id.ed2)).setText("91330109MA2J160201");
        assertEquals("请先选择地址", submit(apply));
        // The region sheet writes its three choices into text_address joined by "-". pickAddress
        // takes the first entry of each list.
        pickAddress(apply);
        assertEquals("浙江省-绍兴市-柯桥区", ((TextView) apply.findViewById(R.id.text_address)).getText().toString());
        // Contact name, then contact phone, then the address detail are the next checks, each
        // reached only once the previous field is filled.
        assertEquals("请填写企业联系人", submit(apply));
        ((EditText) apply.findViewById(R.id.ed5)).setText("赵六");
        assertEquals("请填写企业联系人电话", submit(apply));
        ((EditText) apply.findViewById(R.id.ed6)).setText("13916000020");
        assertEquals("地址详情必须填写", submit(apply));
        ((EditText) apply.findViewById(R.id.ed4)).setText("钱清镇工业园8号");
        // The logo goes into img2 before submitting; it is stored with index suffix 1, while the
        // licence gets 0.
        pickImage(apply, R.id.img2, "logo.jpg");

        // tv_lable loads five label chips into auto_layout. Ticking chips 0 and 2 and pressing
        // tv_submit writes both names into text_label, each followed by a comma.
        click(apply.findViewById(R.id.tv_lable));
        ViewGroup labels = apply.findViewById(R.id.auto_layout);
        JobTestSupport.await("shop labels", () -> labels.getChildCount() == 5);
        click(labels.getChildAt(0));
        click(labels.getChildAt(2));
        click(apply.findViewById(R.id.tv_submit));
        assertEquals("织造厂,印染厂,", ((TextView) apply.findViewById(R.id.text_lable)).getText().toString());

        // This submit passes every check, so ApplyActivity starts the next screen instead of
        // showing a toast.
        submit(apply);
        Intent next = await(apply);
        // The shop row is awaited only after NextApplyActivity has been built from the intent that
        // ApplyActivity started.
        open(com.evvodex.spincircles.ui.my.NextApplyActivity.class, next);
        JobTestSupport.await("application stored", () -> FzqStandIn.db.find("shops", "userID", me) != null);
        JsonObject shop = FzqStandIn.db.find("shops", "userID", me);
        assertEquals("杭州萧山新织纺织有限公司", shop.get("name").getAsString());
        assertEquals("织造厂,印染厂,", shop.get("tLable").getAsString());
        assertEquals("HF01", shop.get("inviteCode").getAsString());
        assertEquals("柯桥区", shop.get("district").getAsString());
        // Example key: "pic/" then 14 digits, "_", a 36-character lowercase hex-and-dash id, then
        // the picture index and ".jpg". The licence ends in index 0 and the logo in index 1.
        assertTrue(shop.get("picBusLicenss").getAsString().matches("pic/\\d{14}_[0-9a-f-]{36}0\\.jpg"));
        assertTrue(shop.get("picLog").getAsString().matches("pic/\\d{14}_[0-9a-f-]{36}1\\.jpg"));
        // The uploads land in OssStandIn.objects under exactly the keys saved in the shop row, and
        // they may finish after the row is stored.
        JobTestSupport.await("licence and logo stored", () -> OssStandIn.objects.containsKey(shop.get("picBusLicenss").getAsString())
                && OssStandIn.objects.containsKey(shop.get("picLog").getAsString()));
        // The device's stored shop id must end up equal to the new row's shopID.
        JobTestSupport.await("shop id stored", () -> shop.get("shopID").getAsString().equals(JobTestSupport.stored(Const.USER_SHOPID)));
    }

    @Test
    public void creditCodeOfACertifiedCompanyOffersToJoinIt() throws Exception {
        JobTestSupport.login("13916000021");
        // ApplyActivity is opened directly with type "1", without going through home. drain clears
        // anything started during setup.
        ApplyActivity apply = open(ApplyActivity.class, new Intent(RuntimeEnvironment.getApplication(), ApplyActivity.class).putExtra("type", "1"));
        drain(apply);
        ((EditText) apply.findViewById(R.id.ed1)).setText("吴江盛泽锦绣面料有限公司");
        ((EditText) apply.findViewById(R.id.ed2)).setText("91320509MA1MX5678Q");
        ((EditText) apply.findViewById(R.id.ed3)).setText("锦绣面料");
        ((EditText) apply.findViewById(R.id.ed4)).setText("盛泽镇市场路16号");
        ((EditText) apply.findViewById(R.id.ed5)).setText("孙七");
        ((EditText) apply.findViewById(R.id.ed6)).setText("13916000021");
        pickImage(apply, R.id.img1, "licence2.jpg");
        pickAddress(apply);
        // This credit code belongs to an already certified company (seed shop 2). Instead of going
        // on, submit opens a dialog offering to join that company.
        submit(apply);
        // The dialog is recognised by its tv_phone view. The text shows the existing account's
        // phone in brackets followed by the join offer.
        JobTestSupport.await("existing company dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_phone) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("[13800000004],您可以加入该企业的店铺。", ((TextView) dialog.findViewById(R.id.tv_phone)).getText().toString());
        // tv1 accepts the offer. That creates a sales row linking this user to shop "2" and starts
        // JoinActivity with the company's full name.
        click(dialog.findViewById(R.id.tv1));
        Intent joined = await(apply);
        assertEquals(JoinActivity.class.getName(), joined.getComponent().getClassName());
        assertEquals("吴江盛泽锦绣面料有限公司", joined.getStringExtra("qyname"));
        JsonObject request = FzqStandIn.db.find("sales", "userID", JobTestSupport.stored(Const.USER_ID));
        assertEquals("2", request.get("shopID").getAsString());
    }

    @Test
    public void companyProfileIsEditedAndResubmitted() {
        // A certified shop with editInforStatus "1". Its profile is reached from the dashboard's
        // tv_8.
        JsonObject shop = seedShop("13916000022", "1", "1");
        ShopActivity dashboard = open(ShopActivity.class, myShopFromHome());
        click(dashboard.findViewById(R.id.tv_8));
        EnterpriseActivity profile = open(EnterpriseActivity.class, shadowOf(dashboard).getNextStartedActivity());
        TextView name = profile.findViewById(R.id.tv1);
        // The profile screen fills its fields from the server, so the name is awaited before
        // comparing it with the seeded row.
        JobTestSupport.await("company profile", () -> name.getText().length() > 0);
        assertEquals(shop.get("name").getAsString(), name.getText().toString());
        assertEquals("纺都路1号", ((TextView) profile.findViewById(R.id.tv6)).getText().toString());

        // The profile's action-bar right text opens ApplyActivity as an edit form, prefilled from
        // the shop row.
        clickRight(profile);
        ApplyActivity edit = open(ApplyActivity.class, shadowOf(profile).getNextStartedActivity());
        EditText shortName = edit.findViewById(R.id.ed3);
        JobTestSupport.await("form prefilled", () -> shortName.getText().length() > 0);
        // The prefilled region is joined from the seeded province, city and district with "-".
        assertEquals("浙江省-绍兴市-柯桥区", ((TextView) edit.findViewById(R.id.text_address)).getText().toString());
        shortName.setText("新简称" + shop.get("shopID").getAsString());
        ((EditText) edit.findViewById(R.id.ed5)).setText("");
        assertEquals("请填写企业联系人", submit(edit));
        ((EditText) edit.findViewById(R.id.ed5)).setText("新联系人");
        submit(edit);
        open(com.evvodex.spincircles.ui.my.NextApplyActivity.class, await(edit));
        // The edit reaches the row only after NextApplyActivity is built. The new contact and
        // short name then overwrite regName and jianCheng.
        JobTestSupport.await("edit stored", () -> "新联系人".equals(shop.get("regName").getAsString()));
        assertEquals("新简称" + shop.get("shopID").getAsString(), shop.get("jianCheng").getAsString());
        // No licence image is picked while editing, so the row keeps the seeded licence key.
        assertEquals("pic/seed-licence1.jpg", shop.get("picBusLicenss").getAsString());
    }


    // ---- products, videos ----

    @Test
    public void manageMyProducts() {
        // copy clones seed products with new field values. Status "1" is treated as listed, "3" as
        // delisted and "0" as under review by the menu actions below. The rows copied from product
        // 1 must fill page 0 with two items, and the one from product 2 fills page 1.
        JsonObject shop = seedShop("13916000030", "1", "1");
        String id = shop.get("shopID").getAsString(), owner = shop.get("userID").getAsString();
        JsonObject listed = copy("products", "1", "shopID", id, "publishUserID", owner, "status", "1", "title", "在售雪纺");
        JsonObject delisted = copy("products", "1", "shopID", id, "publishUserID", owner, "status", "3", "title", "下架雪纺");
        JsonObject pending = copy("products", "2", "shopID", id, "publishUserID", owner, "status", "0", "title", "审核中春亚纺");
        ShopActivity dashboard = open(ShopActivity.class, myShopFromHome());
        click(dashboard.findViewById(R.id.tv_1));
        ProductActivity products = open(ProductActivity.class, shadowOf(dashboard).getNextStartedActivity());
        RecyclerView fabric = pageList(products, 0);
        JobTestSupport.await("fabric products", () -> fabric.getAdapter().getItemCount() == 2);

        // tv_3 pins the product. copy reset top to "0", so reading "1" afterwards proves the pin
        // reached the row.
        click(rowWithText(fabric, R.id.name, "在售雪纺").findViewById(R.id.tv_3));
        JobTestSupport.await("pinned", () -> "置顶成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", listed.get("top").getAsString());
        click(rowWithText(fabric, R.id.name, "在售雪纺").findViewById(R.id.tv_4));
        // The tv_4 menu offers delisting for a listed product and listing for a delisted one. Each
        // one changes the row's status.
        menu("下架");
        JobTestSupport.await("delisted", () -> "3".equals(listed.get("status").getAsString()));
        click(rowWithText(fabric, R.id.name, "下架雪纺").findViewById(R.id.tv_4));
        menu("上架");
        JobTestSupport.await("listed", () -> "1".equals(delisted.get("status").getAsString()));
        // tv_2 starts the edit screen and passes the product's id, which the test compares with
        // the delisted copy's id.
        click(rowWithText(fabric, R.id.name, "下架雪纺").findViewById(R.id.tv_2));
        Intent edit = shadowOf(products).getNextStartedActivity();
        assertEquals(delisted.get("id").getAsString(), edit.getStringExtra("id"));

        click(rowWithText(fabric, R.id.name, "在售雪纺").findViewById(R.id.tv_code));
        // The QR poster dialog is built asynchronously, so the test waits until the latest dialog
        // has the pic_eweima view before reading the title and image.
        JobTestSupport.await("QR poster", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.pic_eweima) != null);
        Dialog poster = ShadowDialog.getLatestDialog();
        assertEquals("在售雪纺", ((TextView) poster.findViewById(R.id.tv2)).getText().toString());
        assertNotNull(((android.widget.ImageView) poster.findViewById(R.id.pic_eweima)).getDrawable());
        // quxiao closes the poster, so the next menu opens from the list and not from inside the
        // dialog.
        click(poster.findViewById(R.id.quxiao));

        click(rowWithText(fabric, R.id.name, "在售雪纺").findViewById(R.id.tv_4));
        menu("删除产品");
        // Deleting removes the product row on the server and reloads the page, going from two
        // items to one.
        JobTestSupport.await("deleted", () -> fabric.getAdapter().getItemCount() == 1);
        assertNull(FzqStandIn.db.find("products", "id", listed.get("id").getAsString()));

        ((androidx.viewpager.widget.ViewPager) products.findViewById(R.id.contentViewPager)).setCurrentItem(1);
        RecyclerView grey = pageList(products, 1);
        JobTestSupport.await("grey products", () -> grey.getAdapter().getItemCount() == 1);
        click(row(grey, 0).findViewById(R.id.tv_4));
        // A product under review (status "0") cannot be listed or delisted. The app only shows a
        // toast, and the row keeps status "0".
        menu("上架/下架");
        assertEquals("当前产品不符合上下架条件", ShadowToast.getTextOfLatestToast());
        assertEquals("0", pending.get("status").getAsString());
    }

    @Test
    public void manageMyVideosByStatus() {
        // Three copies of seed video 1 with statuses "1", "3" and "0". Page 0 lists all three,
        // regardless of status.
        JsonObject shop = seedShop("13916000031", "1", "1");
        String id = shop.get("shopID").getAsString(), owner = shop.get("userID").getAsString();
        JsonObject listed = copy("videos", "1", "shopID", id, "publishUserID", owner, "status", "1", "title", "在线视频");
        JsonObject delisted = copy("videos", "1", "shopID", id, "publishUserID", owner, "status", "3", "title", "下架视频");
        JsonObject pending = copy("videos", "1", "shopID", id, "publishUserID", owner, "status", "0", "title", "审核视频");
        ShopActivity dashboard = open(ShopActivity.class, myShopFromHome());
        click(dashboard.findViewById(R.id.tv_2));
        VideoRunActivity videos = open(VideoRunActivity.class, shadowOf(dashboard).getNextStartedActivity());
        RecyclerView all = pageList(videos, 0);
        JobTestSupport.await("all videos", () -> all.getAdapter().getItemCount() == 3);

        // each change ends in the app's toast of the server's answer
        int toasts = ShadowToast.shownToastCount();
        click(rowWithText(all, R.id.title, "在线视频").findViewById(R.id.tv3));
        menu("下架");
        // Example: with a starting count of n, the delist is done once status is "3" and more than
        // n toasts have shown; the re-list needs more than n+1.
        JobTestSupport.await("delisted", () -> "3".equals(listed.get("status").getAsString()) && ShadowToast.shownToastCount() > toasts);
        click(rowWithText(all, R.id.title, "下架视频").findViewById(R.id.tv3));
        menu("上架");
        JobTestSupport.await("listed", () -> "1".equals(delisted.get("status").getAsString()) && ShadowToast.shownToastCount() > toasts + 1);
        // A video under review cannot be toggled, and the menu entry answers with a toast only.
        click(rowWithText(all, R.id.title, "审核视频").findViewById(R.id.tv3));
        menu("上架/下架");
        assertEquals("当前视频不符合上下架条件", ShadowToast.getTextOfLatestToast());
        // tv2 edits the video by starting ReleaseVideoActivity.
        click(rowWithText(all, R.id.title, "审核视频").findViewById(R.id.tv2));
        assertEquals(com.evvodex.spincircles.ui.cloth.ReleaseVideoActivity.class.getName(),
                shadowOf(videos).getNextStartedActivity().getComponent().getClassName());
        click(rowWithText(all, R.id.title, "审核视频").findViewById(R.id.tv3));
        menu("删除视频");
        // Deleting the video under review removes its row on the server and leaves two items on
        // page 0.
        JobTestSupport.await("deleted", () -> all.getAdapter().getItemCount() == 2);
        assertNull(FzqStandIn.db.find("videos", "id", pending.get("id").getAsString()));

        ((androidx.viewpager.widget.ViewPager) videos.findViewById(R.id.contentViewPager)).setCurrentItem(3);
        RecyclerView offline = pageList(videos, 3);
        JobTestSupport.await("offline videos", () -> offline.getAdapter().getItemCount() == 1);
        assertEquals("在线视频", ((TextView) row(offline, 0).findViewById(R.id.title)).getText().toString());
    }


    // ---- customer messages, sample orders, customers, salespeople ----

    @Test
    public void customerMessageIsAnsweredInItsThread() {
        // A question (msgType "2", empty replyID) from user "3" to the shop owner about a video of
        // this shop, not yet read.
        JsonObject shop = seedShop("13916000040", "1", "1");
        String id = shop.get("shopID").getAsString(), owner = shop.get("userID").getAsString();
        JsonObject video = copy("videos", "1", "shopID", id, "publishUserID", owner, "status", "1", "title", "留言视频");
        JsonObject question = new JsonObject();
        question.addProperty("targetType", "0");
        question.addProperty("targetID", video.get("id").getAsString());
        question.addProperty("userID", "3");
        question.addProperty("receiverID", owner);
        question.addProperty("shopID", id);
        question.addProperty("msgContent", "可以定织吗？");
        question.addProperty("msgType", "2");
        question.addProperty("replyID", "");
        question.addProperty("isRead", "0");
        question.addProperty("createDate", "2024-06-06 10:00:00");
        FzqStandIn.db.add("comments", "commentID", question);

        ShopActivity dashboard = open(ShopActivity.class, myShopFromHome());
        click(dashboard.findViewById(R.id.tv_3));
        // ChatActivity groups messages into threads. The single thread is titled with the video's
        // title in tv2.
        Activity chats = open(com.evvodex.spincircles.ui.my.ChatActivity.class, shadowOf(dashboard).getNextStartedActivity());
        RecyclerView threads = chats.findViewById(R.id.rv);
        JobTestSupport.await("message threads", () -> threads.getAdapter().getItemCount() == 1);
        assertEquals("留言视频", ((TextView) row(threads, 0).findViewById(R.id.tv2)).getText().toString());
        // The thread opens from the row's inner rv view, not from the row itself.
        click(row(threads, 0).findViewById(R.id.rv));
        Activity thread = open(com.evvodex.spincircles.ui.my.ChatContnetActivity.class, shadowOf(chats).getNextStartedActivity());
        RecyclerView messages = thread.findViewById(R.id.rv);
        // The thread screen loads its messages and header asynchronously. Both are awaited
        // together.
        JobTestSupport.await("thread", () -> messages.getAdapter().getItemCount() == 1
                && "留言视频".equals(((TextView) thread.findViewById(R.id.tv2)).getText().toString()));
        assertEquals("可以定织吗？", ((TextView) row(messages, 0).findViewById(R.id.tv6)).getText().toString());

        // img_hf opens the reply dialog, and img_fb sends the text typed into ed_text.
        click(row(messages, 0).findViewById(R.id.img_hf));
        Dialog reply = ShadowDialog.getLatestDialog();
        ((EditText) reply.findViewById(R.id.ed_text)).setText("可以，起订三千米");
        click(reply.findViewById(R.id.img_fb));
        JobTestSupport.await("reply sent", () -> "回复成功！".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject answer = FzqStandIn.db.find("comments", "msgContent", "可以，起订三千米");
        // The answer is stored as a new comment whose replyID is the question's commentID and
        // whose receiverID is the asker.
        assertEquals(question.get("commentID").getAsString(), answer.get("replyID").getAsString());
        assertEquals("3", answer.get("receiverID").getAsString());
        // The message row is looked up again on every poll, because the list reloads after the
        // reply and a row found earlier may no longer show the nested replies.
        JobTestSupport.await("reply shown", () -> {
            RecyclerView replies = row(messages, 0).findViewById(R.id.rv);
            return replies.getAdapter().getItemCount() == 1;
        });
    }

    @Test
    public void sampleOrdersAreSentVoidedAndReaddressed() {
        // Two unsent sample orders (sStatus "0") for a listed copy of product 1, told apart by
        // recipient name and address.
        JsonObject shop = seedShop("13916000041", "1", "1");
        String id = shop.get("shopID").getAsString(), owner = shop.get("userID").getAsString();
        JsonObject product = copy("products", "1", "shopID", id, "publishUserID", owner, "status", "1", "title", "拿样雪纺");
        JsonObject toSend = order(id, product, "张伟", "浙江省杭州市西湖区文三路100号");
        JsonObject toVoid = order(id, product, "李四", "江苏省苏州市吴江区盛泽镇1号");
        ShopActivity dashboard = open(ShopActivity.class, myShopFromHome());
        click(dashboard.findViewById(R.id.tv_4));
        Activity take = open(com.evvodex.spincircles.ui.my.TakeActivity.class, shadowOf(dashboard).getNextStartedActivity());
        RecyclerView unsent = pageList((androidx.fragment.app.FragmentActivity) take, 0);
        JobTestSupport.await("unsent orders", () -> unsent.getAdapter().getItemCount() == 2);

        // rowWithText compares the whole tv1 text, including the label and its spacing. In each
        // row, lin2 opens the action menu and lin1 opens the contact form.
        click(rowWithText(unsent, R.id.tv1, "联系人：      张伟").findViewById(R.id.lin2));
        menu("寄样");
        // Sending sets sStatus to "1". The order then leaves the unsent page, and the list reloads
        // to one item.
        JobTestSupport.await("sent", () -> "1".equals(toSend.get("sStatus").getAsString()));
        JobTestSupport.await("list reloaded", () -> unsent.getAdapter().getItemCount() == 1);
        click(rowWithText(unsent, R.id.tv1, "联系人：      李四").findViewById(R.id.lin1));
        // The contact form checks recipient, phone and address in that order. Each blank field is
        // tried on its own while the earlier ones are filled.
        Activity contacts = open(com.evvodex.spincircles.ui.my.TakeContactsActivity.class, shadowOf(take).getNextStartedActivity());
        EditText user = contacts.findViewById(R.id.ed1), phone = contacts.findViewById(R.id.ed2), address = contacts.findViewById(R.id.ed3);
        assertEquals("李四", user.getText().toString());
        user.setText("");
        click(contacts.findViewById(R.id.tv_submit));
        assertEquals("联系人必填", ShadowToast.getTextOfLatestToast());
        user.setText("李四");
        phone.setText("");
        click(contacts.findViewById(R.id.tv_submit));
        assertEquals("手机号必填", ShadowToast.getTextOfLatestToast());
        phone.setText("13916000099");
        address.setText("");
        click(contacts.findViewById(R.id.tv_submit));
        assertEquals("收获地址必填", ShadowToast.getTextOfLatestToast());
        address.setText("江苏省苏州市吴江区盛泽镇2号");
        click(contacts.findViewById(R.id.tv_submit));
        // A valid form writes the new address and phone into the same order row.
        JobTestSupport.await("readdressed", () -> "江苏省苏州市吴江区盛泽镇2号".equals(toVoid.get("recAddress").getAsString()));
        assertEquals("13916000099", toVoid.get("recTel").getAsString());

        click(rowWithText(unsent, R.id.tv1, "联系人：      李四").findViewById(R.id.lin2));
        // Voiding sets sStatus to "2".
        menu("作废");
        JobTestSupport.await("voided", () -> "2".equals(toVoid.get("sStatus").getAsString()));
    }

    @Test
    public void customersAreSearchedAndEdited() {
        JsonObject shop = seedShop("13916000042", "1", "1");
        String id = shop.get("shopID").getAsString();
        // Two customers of the shop. Only the second one's name contains the search character, so
        // the search must leave one row.
        customer(id, "1", "王老板", "2024-06-01 09:00:00");
        JsonObject zhang = customer(id, "3", "张经理", "2024-06-02 09:00:00");
        ShopActivity dashboard = open(ShopActivity.class, myShopFromHome());
        click(dashboard.findViewById(R.id.tv_5));
        Activity customers = open(com.evvodex.spincircles.ui.my.CustomerActivity.class, shadowOf(dashboard).getNextStartedActivity());
        RecyclerView list = customers.findViewById(R.id.rv);
        JobTestSupport.await("customers", () -> list.getAdapter().getItemCount() == 2);
        ((EditText) customers.findViewById(R.id.edit_ed)).setText("张");
        click(customers.findViewById(R.id.search));
        JobTestSupport.await("search", () -> list.getAdapter().getItemCount() == 1);
        // tv1 shows the name after a fixed label with its padding spaces, so the exact text is
        // compared.
        assertEquals("称呼：          张经理", ((TextView) row(list, 0).findViewById(R.id.tv1)).getText().toString());

        // img_bianji opens CustomerSettingActivity, prefilled with the name in e1. e4 holds the
        // remark.
        click(row(list, 0).findViewById(R.id.img_bianji));
        Activity edit = open(com.evvodex.spincircles.ui.my.CustomerSettingActivity.class, shadowOf(customers).getNextStartedActivity());
        assertEquals("张经理", ((EditText) edit.findViewById(R.id.e1)).getText().toString());
        ((EditText) edit.findViewById(R.id.e1)).setText("张总");
        ((EditText) edit.findViewById(R.id.e4)).setText("每月采购两万米");
        click(edit.findViewById(R.id.tv_submit));
        JobTestSupport.await("edited", () -> "编辑成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Saving writes the new name and remark into the same customer row.
        assertEquals("张总", zhang.get("customerName").getAsString());
        assertEquals("每月采购两万米", zhang.get("remark").getAsString());
    }

    @Test
    public void salespeopleAreApprovedRejectedRepositionedAndDeleted() {
        // Two pending join requests (applyStatus "0", empty position) and one member ("1"). sale
        // gives the member a position.
        JsonObject shop = seedShop("13916000043", "1", "1");
        String id = shop.get("shopID").getAsString();
        JsonObject approve = sale(id, person("13916000143", "李娜"), "0");
        JsonObject reject = sale(id, person("13916000243", "张伟"), "0");
        JsonObject member = sale(id, person("13916000343", "王建国"), "1");
        ShopActivity dashboard = open(ShopActivity.class, myShopFromHome());
        click(dashboard.findViewById(R.id.tv_6));
        Activity salesmen = open(com.evvodex.spincircles.ui.my.SalesmanActivity.class, shadowOf(dashboard).getNextStartedActivity());
        RecyclerView list = salesmen.findViewById(R.id.rv);
        JobTestSupport.await("salespeople", () -> list.getAdapter().getItemCount() == 3);

        click(rowWithText(list, R.id.name, "李娜").findViewById(R.id.tv_agree));
        Dialog positions = ShadowDialog.getLatestDialog();
        // Confirming the approval dialog without choosing a position only shows a toast and leaves
        // the request pending.
        click(positions.findViewById(R.id.ok));
        assertEquals("请先设置职位！", ShadowToast.getTextOfLatestToast());
        assertEquals("0", approve.get("applyStatus").getAsString());
        click(rowWithText(list, R.id.name, "李娜").findViewById(R.id.tv_agree));
        // The dialog is opened again, because the first confirm closed it.
        pickPosition(ShadowDialog.getLatestDialog(), "业务员");
        JobTestSupport.await("approved", () -> "1".equals(approve.get("applyStatus").getAsString())
                && "业务员".equals(approve.get("position").getAsString()));

        // tv_good rejects the request, which sets applyStatus to "2".
        click(rowWithText(list, R.id.name, "张伟").findViewById(R.id.tv_good));
        JobTestSupport.await("rejected", () -> "2".equals(reject.get("applyStatus").getAsString()));

        // ivMore opens a menu for an existing member, to change the position or delete the member.
        click(rowWithText(list, R.id.name, "王建国").findViewById(R.id.ivMore));
        menu("调整职位");
        pickPosition(ShadowDialog.getLatestDialog(), "销售总监");
        JobTestSupport.await("repositioned", () -> "销售总监".equals(member.get("position").getAsString()));
        click(rowWithText(list, R.id.name, "王建国").findViewById(R.id.ivMore));
        menu("删除业务员");
        // Deleting removes the sales row, looked up by its shopSaleID.
        JobTestSupport.await("deleted", () -> FzqStandIn.db.find("sales", "shopSaleID", member.get("shopSaleID").getAsString()) == null);
    }


    // ---- shop settings, showcase, business scope ----

    @Test
    public void shopSettingsLogoAndOpenSaleSwitch() throws Exception {
        // A certified shop with isOpenSale "0" and a seeded logo. tv_7 opens ShopSettingActivity.
        JsonObject shop = seedShop("13916000050", "1", "1");
        ShopActivity dashboard = open(ShopActivity.class, myShopFromHome());
        click(dashboard.findViewById(R.id.tv_7));
        com.evvodex.spincircles.ui.my.ShopSettingActivity settings = open(com.evvodex.spincircles.ui.my.ShopSettingActivity.class, shadowOf(dashboard).getNextStartedActivity());
        // The activity's public isOpenSale field reading "1" is what marks the shop info as
        // loaded, although the row holds "0".
        JobTestSupport.await("shop info shown", () -> "1".equals(settings.isOpenSale));
        int toasts = ShadowToast.shownToastCount();
        click(settings.findViewById(R.id.img_sele));
        // The first tap changes the row away from "0" and ends with a toast. The second changes it
        // away from that value again, so the row is back at "0" by the logo check.
        JobTestSupport.await("open-sale switched", () -> ShadowToast.shownToastCount() > toasts && !"0".equals(shop.get("isOpenSale").getAsString()));
        String first = shop.get("isOpenSale").getAsString();
        click(settings.findViewById(R.id.img_sele));
        JobTestSupport.await("switched back", () -> !first.equals(shop.get("isOpenSale").getAsString()));
        assertEquals("pic/seed-shop1.jpg", shop.get("picLog").getAsString());

        // The new logo is uploaded and its key saved into picLog. This key has no index suffix,
        // unlike the application's licence and logo keys.
        pickImage(settings, R.id.pic, "shoplogo.jpg");
        JobTestSupport.await("logo uploaded and saved", () -> shop.get("picLog").getAsString().matches("pic/\\d{14}_[0-9a-f-]{36}\\.jpg"));
        assertTrue(standin.OssStandIn.objects.containsKey(shop.get("picLog").getAsString()));
        assertEquals("0", shop.get("isOpenSale").getAsString());

        // text_setting starts SettingRangeActivity.
        click(settings.findViewById(R.id.text_setting));
        assertEquals(com.evvodex.spincircles.ui.my.SettingRangeActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showcaseLabelsCapacityConsultantsAndIntroduction() {
        JsonObject shop = seedShop("13916000051", "1", "1");
        String id = shop.get("shopID").getAsString();
        // Three sub-labels, each followed by "|". The label screen accepts one more, and with four
        // the add button is refused.
        shop.addProperty("tSubLabel", "喷水织机|剑杆织机|喷气织机|");
        shop.addProperty("businessConsulting", "0");
        shop.addProperty("area", "500");
        shop.addProperty("staffNumber", "12");
        shop.addProperty("equipmentQty", "30");
        shop.addProperty("assemblyLine", "1");
        shop.addProperty("isOrder", "1");
        String consultant = person("13916000151", "李娜");
        // Only a member (applyStatus "1") can be picked as a consultant.
        sale(id, consultant, "1");
        ShopActivity dashboard = open(ShopActivity.class, myShopFromHome());
        click(dashboard.findViewById(R.id.tv_9));
        Activity show = open(com.evvodex.spincircles.ui.my.ShopShowActivity.class, shadowOf(dashboard).getNextStartedActivity());
        JobTestSupport.await("showcase", () -> "织造厂".equals(((TextView) show.findViewById(R.id.tv1)).getText().toString()));
        // tv3 shows the area together with its unit text, so only the digits are compared.
        assertEquals("500", ((TextView) show.findViewById(R.id.tv3)).getText().toString().replaceAll("[^0-9]", ""));

        click(show.findViewById(R.id.text_setting_v1));
        Activity labels = open(com.evvodex.spincircles.ui.my.showShopSetting.LabelShopActivity.class, shadowOf(show).getNextStartedActivity());
        click(labels.findViewById(R.id.label_add));
        ((TextView) labels.findViewById(R.id.tv_text)).setText("家纺面料");
        // img_qr adds the typed label. The next label_add shows the full toast, and tv_qr saves
        // all four labels, each followed by "|".
        click(labels.findViewById(R.id.img_qr));
        click(labels.findViewById(R.id.label_add));
        assertEquals("当前标签已满", ShadowToast.getTextOfLatestToast());
        click(labels.findViewById(R.id.tv_qr));
        JobTestSupport.await("labels saved", () -> "喷水织机|剑杆织机|喷气织机|家纺面料|".equals(shop.get("tSubLabel").getAsString())
                && "修改成功。".equals(ShadowToast.getTextOfLatestToast()));

        click(show.findViewById(R.id.text_setting_v3));
        Activity capacity = open(com.evvodex.spincircles.ui.my.showShopSetting.CapacityShopActivity.class, shadowOf(show).getNextStartedActivity());
        // The capacity form is prefilled from the row's area. Saving writes both edited values
        // back.
        assertEquals("500", ((EditText) capacity.findViewById(R.id.ed_v1)).getText().toString());
        ((EditText) capacity.findViewById(R.id.ed_v1)).setText("9000");
        ((EditText) capacity.findViewById(R.id.ed_v2)).setText("80");
        click(capacity.findViewById(R.id.tv_qr));
        JobTestSupport.await("capacity saved", () -> "9000".equals(shop.get("area").getAsString()));
        assertEquals("80", shop.get("staffNumber").getAsString());

        click(show.findViewById(R.id.text_setting_v4));
        Activity consultants = open(com.evvodex.spincircles.ui.my.showShopSetting.SalesmanShopActivity.class, shadowOf(show).getNextStartedActivity());
        RecyclerView salesList = consultants.findViewById(R.id.rv);
        JobTestSupport.await("salespeople", () -> salesList.getAdapter().getItemCount() == 1);
        // Saving with no consultant ticked only shows a toast. After ticking the row's img, the
        // saved list is the id followed by a comma, and businessConsulting stays "0".
        click(consultants.findViewById(R.id.tv_qr));
        assertEquals("请先选择业务员", ShadowToast.getTextOfLatestToast());
        click(row(salesList, 0).findViewById(R.id.img));
        click(consultants.findViewById(R.id.tv_qr));
        JobTestSupport.await("consultants saved", () -> (consultant + ",").equals(shop.get("saleIDList").getAsString()));
        assertEquals("0", shop.get("businessConsulting").getAsString());

        click(show.findViewById(R.id.text_setting_v5));
        Activity introduce = open(com.evvodex.spincircles.ui.my.showShopSetting.IntroduceActivity.class, shadowOf(show).getNextStartedActivity());
        ((EditText) introduce.findViewById(R.id.ed_text)).setText("专业织造春亚纺，日产三万米。");
        click(introduce.findViewById(R.id.tv_qr));
        // The introduction text is saved into tContent.
        JobTestSupport.await("introduction saved", () -> "专业织造春亚纺，日产三万米。".equals(shop.get("tContent").getAsString()));
    }

    @Test
    public void businessScopeIsShown() {
        JsonObject shop = seedShop("13916000052", "1", "1");
        // Two scope names, each followed by a comma. RangeActivity must show exactly two tags, so
        // the trailing comma does not produce an empty tag.
        shop.addProperty("businessScope", "春亚纺,尼丝纺,");
        Activity range = open(com.evvodex.spincircles.ui.my.RangeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.evvodex.spincircles.ui.my.RangeActivity.class));
        ViewGroup tags = range.findViewById(R.id.auto_layout);
        JobTestSupport.await("scope tags", () -> tags.getChildCount() == 2);
        assertEquals("尼丝纺", ((TextView) tags.getChildAt(1).findViewById(R.id.te)).getText().toString());
    }

    // ---- helpers ----

    /** A user who owns a shop in the given audit states (as the back office left it), logged in. */
    private static JsonObject seedShop(String phone, String shopStatus, String editInforStatus) {
        // db.add assigns userID into this object, and the shop row reads it on the next lines. The
        // nickname, name and short name use phone.substring(7). For example "13916000014" gives
        // "0014", and substring(5) gives "000014" for the credit code.
        JsonObject user = new JsonObject();
        user.addProperty("userName", phone);
        user.addProperty("nickname", "店主" + phone.substring(7));
        user.addProperty("headerImg", "");
        user.addProperty("token", "");
        FzqStandIn.db.add("users", "userID", user);
        JsonObject shop = new JsonObject();
        shop.addProperty("userID", user.get("userID").getAsString());
        shop.addProperty("name", "测试纺织" + phone.substring(7) + "有限公司");
        shop.addProperty("jianCheng", "测试" + phone.substring(7));
        shop.addProperty("uCode", "91330600TEST" + phone.substring(5));
        shop.addProperty("regName", "店主");
        shop.addProperty("tel", phone);
        shop.addProperty("province", "浙江省");
        shop.addProperty("city", "绍兴市");
        shop.addProperty("district", "柯桥区");
        shop.addProperty("address", "纺都路1号");
        shop.addProperty("picLog", "pic/seed-shop1.jpg");
        shop.addProperty("picBusLicenss", "pic/seed-licence1.jpg");
        shop.addProperty("tLable", "织造厂");
        shop.addProperty("tSubLabel", "");
        shop.addProperty("tContent", "");
        shop.addProperty("inviteCode", "");
        shop.addProperty("isOpenSale", "0");
        shop.addProperty("saleIDList", "");
        shop.addProperty("businessConsulting", "1");
        // The two statuses choose which panel or dashboard the home routing shows, as the tests
        // above rely on.
        shop.addProperty("shopStatus", shopStatus);
        shop.addProperty("editInforStatus", editInforStatus);
        FzqStandIn.db.add("shops", "shopID", shop);
        // The login comes after both rows exist, so the first status query already finds this
        // user's shop.
        JobTestSupport.login(phone);
        return shop;
    }

    /** Home's bottom sheet "my shop": the server's status picks the screen. */
    private static Intent myShopFromHome() {
        // setup runs the home activity through its lifecycle up to resumed. drain then throws away
        // anything started during that, so await returns the intent started by the "my shop"
        // click.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        drain(home);
        home.findViewById(R.id.bottom_sheet).findViewById(R.id.tv1).performClick();
        // The caller's open checks which screen this intent targets, which is where the routing by
        // status is asserted.
        return await(home);
    }

    private static void drain(Activity activity) {
        // getNextStartedActivity pops one queued intent per call, so the loop ends once the queue
        // is empty.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // screens started before
        }
    }

    private static Intent await(Activity from) {
        // A one-slot array lets the lambda keep the intent it popped. The pop happens inside the
        // condition, so without it the intent would be lost.
        Intent[] next = new Intent[1];
        JobTestSupport.await("next screen", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // A missing or wrongly routed intent fails here with a clear assertion, instead of a crash
        // while building the activity.
        assertNotNull(intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void click(View view) {
        // Idling the main looper runs work the click posted, such as dialogs and toasts. submit
        // and clickRight do not idle.
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void confirm() {
        // Works only with the app's common message dialog, whose layout has
        // dialog_message_confirm.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message_confirm).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView rv, int position) {
        // View holders exist only after layout. Measuring 1080 wide with up to 20000 of height
        // lets every row of these short lists get a holder; without it,
        // findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }


    /** Clicks the form's submit (the action bar's right text) and returns the toast it showed, if any. */
    private static String submit(Activity activity) {
        // Clearing the toasts first makes getTextOfLatestToast return null when this submit shows
        // no toast, so a passing submit can be told apart from one whose earlier toast is still
        // recorded.
        ShadowToast.reset();
        ViewGroup bar = activity.findViewById(R.id.simple_action_bar_3);
        ((ViewGroup) bar.getChildAt(1)).getChildAt(2).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The gallery's part: the picked image comes back as its activity result. */
    private static void pickImage(Activity activity, int viewId, String name) throws Exception {
        // The click starts the picker for a result. The same start is also recorded as a plain
        // started activity, and that copy is popped so that later getNextStartedActivity calls
        // don't return the picker.
        click(activity.findViewById(viewId));
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).getNextStartedActivity();
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A small fixed byte sequence, written so the picked path points to a file that
            // exists.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16, 'J', 'F', 'I', 'F', 0, (byte) 0xFF, (byte) 0xD9});
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(image.getAbsolutePath());
        // The result comes back as if the picker returned the path in the "select_result" string
        // list extra.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
    }

    /** Province, city and district from the region sheet: the first of each. */
    private static void pickAddress(Activity activity) {
        click(activity.findViewById(R.id.address_tv));
        // The sheet counts as ready only once its second list view exists and its first list has
        // items.
        JobTestSupport.await("region sheet", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv1) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv)).getAdapter().getItemCount() > 0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The province, city and district lists are clicked in order. Each click idles the looper
        // before the next list is read.
        click(row(sheet.findViewById(R.id.rv), 0).findViewById(R.id.tv));
        click(row(sheet.findViewById(R.id.rv1), 0).findViewById(R.id.tv));
        click(row(sheet.findViewById(R.id.rv2), 0).findViewById(R.id.tv));
    }


    /** A row like a seed row, for this test's shop (the fields given replace the seed's). */
    private static JsonObject copy(String table, String seedID, String... fields) {
        // deepCopy keeps the seed row unchanged. Removing id lets db.add assign a new one, and top
        // is reset to "0".
        JsonObject row = FzqStandIn.db.find(table, "id", seedID).deepCopy();
        row.remove("id");
        row.addProperty("top", "0");
        // The fields come in name and value pairs. For example, "status", "3" sets status to "3".
        // An odd count runs past the end of the array.
        for (int i = 0; i < fields.length; i += 2) {
            row.addProperty(fields[i], fields[i + 1]);
        }
        return FzqStandIn.db.add(table, "id", row);
    }

    /** The list of the pager's page (a fragment of the screen's ViewPager). */
    private static RecyclerView pageList(androidx.fragment.app.FragmentActivity activity, int page) {
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<page>". The
        // wait covers that fragment existing, having a view, and its list having an adapter. Page
        // 3, for example, needs at least four fragments attached.
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.contentViewPager);
        JobTestSupport.await("page " + page, () -> activity.getSupportFragmentManager().getFragments().size() > page
                && pageFragment(activity, pager, page) != null && pageFragment(activity, pager, page).getView() != null
                && ((RecyclerView) pageFragment(activity, pager, page).getView().findViewById(R.id.rv)).getAdapter() != null);
        return pageFragment(activity, pager, page).getView().findViewById(R.id.rv);
    }

    private static androidx.fragment.app.Fragment pageFragment(androidx.fragment.app.FragmentActivity activity,
                                                               androidx.viewpager.widget.ViewPager pager, int page) {
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + page);
    }

    private static View rowWithText(RecyclerView rv, int textId, String text) {
        // Every row is laid out through row. The first whose textId view has exactly this text is
        // returned.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = row(rv, i);
            if (text.equals(((TextView) row.findViewById(textId)).getText().toString())) {
                return row;
            }
        }
        // A missing row fails with the text it was looking for, instead of a null pointer later.
        throw new AssertionError("no row " + text);
    }

    /** Picks an entry of the open menu dialog. */
    private static void menu(String entry) {
        // Only TextView children of the menu list are compared. The click idles, so the action's
        // first effects run before returning.
        ViewGroup list = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_menu_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof TextView && entry.equals(((TextView) list.getChildAt(i)).getText().toString())) {
                click(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no menu entry " + entry);
    }


    /**
     * A sample order from user "3", not yet sent (sStatus "0"), keyed by orderID when added.
     */
    private static JsonObject order(String shopID, JsonObject product, String recUser, String address) {
        JsonObject o = new JsonObject();
        o.addProperty("userID", "3");
        o.addProperty("shopID", shopID);
        o.addProperty("productID", product.get("id").getAsString());
        o.addProperty("videoID", "");
        o.addProperty("recUser", recUser);
        o.addProperty("recTel", "13800000003");
        o.addProperty("recAddress", address);
        o.addProperty("remark", "");
        o.addProperty("sStatus", "0");
        o.addProperty("saleID", "");
        o.addProperty("orderDate", "2024-06-06 09:00:00");
        return FzqStandIn.db.add("orders", "orderID", o);
    }

    /**
     * linkTel is a fixed prefix with the userID appended, so each customer's phone differs by that
     * last part.
     */
    private static JsonObject customer(String shopID, String userID, String name, String joinTime) {
        JsonObject c = new JsonObject();
        c.addProperty("shopID", shopID);
        c.addProperty("userID", userID);
        c.addProperty("customerName", name);
        c.addProperty("linkTel", "1380000000" + userID);
        c.addProperty("purpose", "意向客户");
        c.addProperty("picCard", "");
        c.addProperty("remark", "");
        c.addProperty("companyRemark", "");
        c.addProperty("saleID", "");
        c.addProperty("joinTime", joinTime);
        return FzqStandIn.db.add("customers", "shopCustomerID", c);
    }

    /** A user of the test's own (a seed user made a shop's salesperson would be one for every later test). */
    private static String person(String phone, String nickname) {
        // Returns the userID that db.add assigned, ready to pass to sale.
        JsonObject user = new JsonObject();
        user.addProperty("userName", phone);
        user.addProperty("nickname", nickname);
        user.addProperty("headerImg", "");
        user.addProperty("token", "");
        return FzqStandIn.db.add("users", "userID", user).get("userID").getAsString();
    }

    private static JsonObject sale(String shopID, String userID, String applyStatus) {
        JsonObject a = new JsonObject();
        a.addProperty("shopID", shopID);
        a.addProperty("userID", userID);
        a.addProperty("applyStatus", applyStatus);
        // Only a member (applyStatus "1") gets a position. Pending and rejected requests keep it
        // empty.
        a.addProperty("position", "1".equals(applyStatus) ? "业务经理" : "");
        a.addProperty("joinTime", "2024-06-06 09:00:00");
        return FzqStandIn.db.add("sales", "shopSaleID", a);
    }

    /** The position dialog: opens the position list, picks one, confirms. */
    private static void pickPosition(Dialog dialog, String position) {
        // tv_sele_text opens the position list as a PopupWindow. It is found through the
        // application's latest popup, and its row with the wanted text is clicked before ok.
        click(dialog.findViewById(R.id.tv_sele_text));
        android.widget.PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rv = pop.getContentView().findViewById(R.id.rv);
        click(rowWithText(rv, R.id.tv1, position).findViewById(R.id.tv1));
        click(dialog.findViewById(R.id.ok));
    }

    /** The action bar's right-hand text (its submit or save). */
    private static void clickRight(Activity activity) {
        // The same child path as submit, but without resetting toasts or idling the looper.
        ViewGroup bar = activity.findViewById(R.id.simple_action_bar_3);
        ((ViewGroup) bar.getChildAt(1)).getChildAt(2).performClick();
    }

    @Test
    public void companyProfileEditKeepsIntroductionAndRegion() {
        // The shop has an introduction, and the edit form is submitted with only the contact
        // changed.
        JsonObject shop = seedShop("13916000023", "1", "1");
        shop.addProperty("tContent", "专业织造春亚纺，日产三万米。");
        ShopActivity dashboard = open(ShopActivity.class, myShopFromHome());
        click(dashboard.findViewById(R.id.tv_8));
        EnterpriseActivity profile = open(EnterpriseActivity.class, shadowOf(dashboard).getNextStartedActivity());
        TextView name = profile.findViewById(R.id.tv1);
        JobTestSupport.await("company profile", () -> name.getText().length() > 0);

        clickRight(profile);
        ApplyActivity edit = open(ApplyActivity.class, shadowOf(profile).getNextStartedActivity());
        EditText shortName = edit.findViewById(R.id.ed3);
        JobTestSupport.await("form prefilled", () -> shortName.getText().length() > 0);
        ((EditText) edit.findViewById(R.id.ed5)).setText("新联系人");
        submit(edit);
        open(com.evvodex.spincircles.ui.my.NextApplyActivity.class, await(edit));
        JobTestSupport.await("edit stored", () -> "新联系人".equals(shop.get("regName").getAsString()));
        // The edit must leave tContent and the seeded region as they were.
        assertEquals("专业织造春亚纺，日产三万米。", shop.get("tContent").getAsString());
        assertEquals("浙江省", shop.get("province").getAsString());
        assertEquals("绍兴市", shop.get("city").getAsString());
        assertEquals("柯桥区", shop.get("district").getAsString());
    }

    @Test
    public void consultantsTickedOneByOneAreUntickedBySelectAll() {
        JsonObject shop = seedShop("13916000063", "1", "1");
        String id = shop.get("shopID").getAsString();
        // businessConsulting "0" with an empty saleIDList, so nothing is ticked when the list
        // opens.
        shop.addProperty("businessConsulting", "0");
        sale(id, person("13916000163", "王芳"), "1");
        sale(id, person("13916000164", "赵磊"), "1");
        ShopActivity dashboard = open(ShopActivity.class, myShopFromHome());
        click(dashboard.findViewById(R.id.tv_9));
        Activity show = open(com.evvodex.spincircles.ui.my.ShopShowActivity.class, shadowOf(dashboard).getNextStartedActivity());
        JobTestSupport.await("showcase", () -> "织造厂".equals(((TextView) show.findViewById(R.id.tv1)).getText().toString()));

        click(show.findViewById(R.id.text_setting_v4));
        Activity consultants = open(com.evvodex.spincircles.ui.my.showShopSetting.SalesmanShopActivity.class, shadowOf(show).getNextStartedActivity());
        RecyclerView salesList = consultants.findViewById(R.id.rv);
        JobTestSupport.await("salespeople", () -> salesList.getAdapter().getItemCount() == 2);
        // Both members are ticked one at a time before select-all is used.
        click(row(salesList, 0).findViewById(R.id.img));
        click(row(salesList, 1).findViewById(R.id.img));
        // every row is ticked, so select-all now unticks them all and nothing is left to save
        click(consultants.findViewById(R.id.lin_qx));
        click(consultants.findViewById(R.id.tv_qr));
        assertEquals("请先选择业务员", ShadowToast.getTextOfLatestToast());
        // Nothing was saved, so saleIDList stays empty as seeded.
        assertEquals("", shop.get("saleIDList").getAsString());
    }

    @Test
    public void singleConsultantShownAtOpeningIsKeptOnConfirm() {
        JsonObject shop = seedShop("13916000064", "1", "1");
        String id = shop.get("shopID").getAsString();
        String consultant = person("13916000165", "陈静");
        sale(id, consultant, "1");
        // One consultant is already saved. The seeded saleIDList ends with a comma.
        shop.addProperty("businessConsulting", "1");
        shop.addProperty("saleIDList", consultant + ",");
        ShopActivity dashboard = open(ShopActivity.class, myShopFromHome());
        click(dashboard.findViewById(R.id.tv_9));
        Activity show = open(com.evvodex.spincircles.ui.my.ShopShowActivity.class, shadowOf(dashboard).getNextStartedActivity());
        JobTestSupport.await("showcase", () -> "织造厂".equals(((TextView) show.findViewById(R.id.tv1)).getText().toString()));

        click(show.findViewById(R.id.text_setting_v4));
        Activity consultants = open(com.evvodex.spincircles.ui.my.showShopSetting.SalesmanShopActivity.class, shadowOf(show).getNextStartedActivity());
        // At opening, the screen shows the saved consultant's nickname in ed_text without any
        // ticking.
        assertEquals("陈静", ((TextView) consultants.findViewById(R.id.ed_text)).getText().toString());
        click(consultants.findViewById(R.id.tv_qr));
        // Confirming without changes saves the list and closes the screen, so the test waits for
        // the activity to be finishing.
        JobTestSupport.await("saved and closed", consultants::isFinishing);
        // The stored value is the bare id: the seeded "id," comes back without its trailing comma.
        assertEquals(consultant, shop.get("saleIDList").getAsString());
        assertEquals("1", shop.get("businessConsulting").getAsString());
    }
}
