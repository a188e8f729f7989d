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
import com.evvodex.spincircles.ui.my.JoinActivity;
import com.evvodex.spincircles.ui.my.JoinShopActivity;
import com.evvodex.spincircles.ui.my.MyShopActivity;
import com.evvodex.spincircles.ui.my.ShopActivity;
import com.evvodex.spincircles.util.Const;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.FzqStandIn;

@RunWith(RobolectricTestRunner.class)
public class ShopManagementJobsTest {

    @BeforeClass
    public static void servers() {
        JobTestSupport.startServers();
    }

    /** Lets ButterKnife's click debouncing re-enable clicks before the next test. */
    @After
    public void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    // ---- J54 my shop, routed by status ----

    @Test
    public void ownerOpensShopDashboardWithManagement() {
        JobTestSupport.login("13800000001");
        ShopActivity shop = open(ShopActivity.class, myShopFromHome());
        TextView name = shop.findViewById(R.id.tv_name);
        JobTestSupport.await("shop name", () -> name.getText().length() > 0);
        assertEquals("绍兴柯桥华纺织造有限公司", name.getText().toString());
        assertEquals(View.VISIBLE, shop.findViewById(R.id.tv_7).getVisibility());
    }

    @Test
    public void salespersonOpensShopDashboardWithoutManagement() {
        JobTestSupport.login("13800000002");
        ShopActivity shop = open(ShopActivity.class, myShopFromHome());
        JobTestSupport.await("shop name", () -> ((TextView) shop.findViewById(R.id.tv_name)).getText().length() > 0);
        assertEquals(View.GONE, shop.findViewById(R.id.tv_7).getVisibility());
        assertEquals(View.INVISIBLE, shop.findViewById(R.id.tv_6).getVisibility());
    }

    @Test
    public void userWithoutShopSeesCertifyAndJoin() {
        JobTestSupport.login("13916000010");
        MyShopActivity my = open(MyShopActivity.class, myShopFromHome());
        JobTestSupport.await("no-shop panel", () -> my.findViewById(R.id.tv_rz).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, my.findViewById(R.id.rela).getVisibility());
        click(my.findViewById(R.id.img_attestation));
        Intent apply = shadowOf(my).getNextStartedActivity();
        assertEquals(ApplyActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals("1", apply.getStringExtra("type"));
    }

    // ---- J58 cancel a pending application, J57 join and cancel ----

    @Test
    public void pendingShopApplicationIsCancelled() {
        JsonObject shop = seedShop("13916000011", "0", "1");
        MyShopActivity my = open(MyShopActivity.class, myShopFromHome());
        TextView text = my.findViewById(R.id.tv_text);
        JobTestSupport.await("pending panel", () -> "店铺认证中".equals(text.getText().toString()));
        assertEquals("取消认证", ((TextView) my.findViewById(R.id.but_img)).getText().toString());
        click(my.findViewById(R.id.img_attestation));
        assertEquals("当前正在申请中！", ShadowToast.getTextOfLatestToast());

        click(my.findViewById(R.id.but_img));
        confirm();
        JobTestSupport.await("cancelled", () -> "操作成功！".equals(ShadowToast.getTextOfLatestToast()));
        JobTestSupport.await("no-shop panel", () -> my.findViewById(R.id.tv_rz).getVisibility() == View.VISIBLE);
        assertNull(FzqStandIn.db.find("shops", "shopID", shop.get("shopID").getAsString()));
        assertEquals("", JobTestSupport.stored(Const.USER_SHOPID));
    }

    @Test
    public void joinCompanyShopThenCancelTheRequest() {
        JobTestSupport.login("13916000012");
        String me = JobTestSupport.stored(Const.USER_ID);
        MyShopActivity my = open(MyShopActivity.class, myShopFromHome());
        JobTestSupport.await("no-shop panel", () -> my.findViewById(R.id.tv_rz).getVisibility() == View.VISIBLE);
        click(my.findViewById(R.id.img_join));
        JoinShopActivity join = open(JoinShopActivity.class, shadowOf(my).getNextStartedActivity());
        RecyclerView rv = join.findViewById(R.id.rv);
        JobTestSupport.await("company list", () -> rv.getAdapter().getItemCount() >= 2);
        ((EditText) join.findViewById(R.id.edit_ed)).setText("锦绣");
        click(join.findViewById(R.id.search));
        JobTestSupport.await("search result", () -> rv.getAdapter().getItemCount() == 1);
        View row = row(rv, 0);
        assertEquals("锦绣面料", ((TextView) row.findViewById(R.id.name)).getText().toString());
        click(row.findViewById(R.id.tv_zt));
        confirm();
        Intent done = await(join);
        assertEquals(JoinActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("吴江盛泽锦绣面料有限公司", done.getStringExtra("qyname"));
        assertEquals("0", FzqStandIn.db.find("sales", "userID", me).get("applyStatus").getAsString());

        MyShopActivity again = open(MyShopActivity.class, myShopFromHome());
        TextView text = again.findViewById(R.id.tv_text);
        JobTestSupport.await("join pending", () -> "您的加入申请待企业审核".equals(text.getText().toString()));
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
        JsonObject request = new JsonObject();
        request.addProperty("shopID", "2");
        request.addProperty("userID", me);
        request.addProperty("applyStatus", "2");
        request.addProperty("position", "");
        FzqStandIn.db.add("sales", "shopSaleID", request);
        MyShopActivity my = open(MyShopActivity.class, myShopFromHome());
        TextView text = my.findViewById(R.id.tv_text);
        JobTestSupport.await("rejected panel", () -> "您的加入申请已被拒绝！".equals(text.getText().toString()));
        click(my.findViewById(R.id.but_img1));
        JobTestSupport.await("pending again", () -> "您的加入申请待企业审核".equals(text.getText().toString()));
        assertEquals("0", FzqStandIn.db.find("sales", "userID", me).get("applyStatus").getAsString());
    }

    // ---- J59 dashboard, J60 preview and share ----

    @Test
    public void dashboardCountsAndAuditReminder() {
        JsonObject shop = seedShop("13916000014", "1", "2");
        String id = shop.get("shopID").getAsString();
        for (String visitor : new String[]{"1", "3"}) {
            JsonObject v = new JsonObject();
            v.addProperty("shopID", id);
            v.addProperty("userID", visitor);
            v.addProperty("date", "2024-06-05");
            FzqStandIn.db.add("visits", null, v);
        }
        ShopActivity shop1 = open(ShopActivity.class, myShopFromHome());
        JobTestSupport.await("counts", () -> "2".equals(((TextView) shop1.findViewById(R.id.tv1)).getText().toString()));
        assertEquals("2", ((TextView) shop1.findViewById(R.id.tv2)).getText().toString());
        assertEquals("0", ((TextView) shop1.findViewById(R.id.tv5)).getText().toString());
        TextView banner = shop1.findViewById(R.id.tv_text_1);
        JobTestSupport.await("audit banner", () -> "企业资料变更未通过审核".equals(banner.getText().toString()));
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertEquals("您的企业资料不完整，为不影响店铺使用，请完善企业信息",
                ((TextView) reminder.findViewById(R.id.dialog_message_message)).getText().toString());
        confirm();
        Intent edit = shadowOf(shop1).getNextStartedActivity();
        assertEquals(ApplyActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("2", edit.getStringExtra("type"));
    }

    @Test
    public void previewShareAndCopyMyShop() {
        JobTestSupport.login("13800000001");
        ShopActivity shop = open(ShopActivity.class, myShopFromHome());
        click(shop.findViewById(R.id.see));
        Intent web = shadowOf(shop).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("shopID=1", web.getStringExtra("url"));

        click(shop.findViewById(R.id.share));
        assertEquals("你的设备没有安装微信，请先下载微信", ShadowToast.getTextOfLatestToast());

        click(shop.findViewById(R.id.img_fz));
        ClipboardManager clipboard = (ClipboardManager) shop.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://shop-customer.example", clipboard.getText().toString());
        assertEquals("复制成功!", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    /** A user who owns a shop in the given audit states (as the back office left it), logged in. */
    private static JsonObject seedShop(String phone, String shopStatus, String editInforStatus) {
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
        shop.addProperty("shopStatus", shopStatus);
        shop.addProperty("editInforStatus", editInforStatus);
        FzqStandIn.db.add("shops", "shopID", shop);
        JobTestSupport.login(phone);
        return shop;
    }

    /** Home's bottom sheet "my shop": the server's status picks the screen. */
    private static Intent myShopFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        drain(home);
        home.findViewById(R.id.bottom_sheet).findViewById(R.id.tv1).performClick();
        return await(home);
    }

    private static void drain(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // screens started before
        }
    }

    private static Intent await(Activity from) {
        Intent[] next = new Intent[1];
        JobTestSupport.await("next screen", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        assertNotNull(intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message_confirm).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The action bar's right-hand text (its submit or save). */
    private static void clickRight(Activity activity) {
        ViewGroup bar = activity.findViewById(R.id.simple_action_bar_3);
        ((ViewGroup) bar.getChildAt(1)).getChildAt(2).performClick();
    }
}
