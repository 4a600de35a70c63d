/*
 * Drives the 特产商城 tab of MainActivity, the goods page, the order screen and payment under
 * Robolectric against the StandInServer. reset logs in and then waits until SDZApp.data holds the
 * profile, so the guest check and ordering have a user to act for; settle runs after each test.
 * Helpers open the mall, scroll to and open a goods page, and read the latest dialog or popup.
 * Orders are checked by calling NetworkManager directly and blocking on the first answer, and the
 * payment service's side is played by the test through markPaid and WXPayEntryActivity.onResp.
 */
package com.pelbelio.smart.mingyueshan;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbelio.smart.dazhu.MainActivity;
import com.pelbelio.smart.dazhu.app.SDZApp;
import com.pelbelio.smart.dazhu.bean.specialtyMall.GoodsDetailBean;
import com.pelbelio.smart.dazhu.bean.specialtyMall.OrderListBean;
import com.pelbelio.smart.dazhu.network.LoginService;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.home.SearchActivity;
import com.pelbelio.smart.dazhu.ui.mine.LoginActivity;
import com.pelbelio.smart.dazhu.ui.mine.ReceivingAddressActivity;
import com.pelbelio.smart.dazhu.ui.mine.order.OrderActivity;
import com.pelbelio.smart.dazhu.ui.specialtyMall.CreateOrderActivity;
import com.pelbelio.smart.dazhu.ui.specialtyMall.CreateOrderSuccessActivity;
import com.pelbelio.smart.dazhu.ui.specialtyMall.GoodsDetailActivity;
import com.pelbelio.smart.dazhu.ui.web.WebActivity;
import com.pelbelio.smart.dazhu.widget.TitleBar;
import com.pelbelio.smart.mingyueshan.wxapi.WXPayEntryActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.pelbelio.smart.mingyueshan.MineAccountTest.next;
import static com.pelbelio.smart.mingyueshan.MineAccountTest.started;
import static com.pelbelio.smart.mingyueshan.ModuleHomeTest.all;
import static com.pelbelio.smart.mingyueshan.ModuleHomeTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The module's mall: categories and goods, the goods page, placing an order and paying it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class ModuleMallTest {
    /**
     * Set in every reset; static so that the static helpers can use it.
     */
    static Application app;

    @Before
    public void reset() throws Exception {
        StandInServer.ensureRunning();
        app = RuntimeEnvironment.getApplication();
        LoginService.getInstance().init(app).initToken();
        ModuleRulesTest.login("13800000001"); // clears the stored profile
        // The callback does nothing; the wait below watches SDZApp.data instead.
        LoginService.getInstance().getUserProfile(data -> { });
        StandInServer.waitFor(() -> SDZApp.data != null);
    }

    /** The answers still on their way are handled here, not in the next test's set-up. */
    @After
    public void settle() throws Exception {
        StandInServer.settle();
    }

    /** Taps the shown text (the nearest view that listens for clicks). */
    static void tap(View root, String text) throws InterruptedException {
        // Unlike ModuleHomeTest.click, this leaves the started-activity queue as it is; the tests
        // read that queue through next or started.
        MainTabsTest.clickable(shown(root, text)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void toast(String text) throws InterruptedException {
        // Robolectric clears toasts per test, so this waits for a toast shown within the current
        // test.
        StandInServer.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The first view down the first children that listens for clicks. */
    static View clickableIn(View view) {
        // Descends through first children only; it returns null on reaching a leaf without a
        // listener, or when given null.
        while (view != null && !view.hasOnClickListeners()) {
            view = view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0 ? ((ViewGroup) view).getChildAt(0) : null;
        }
        return view;
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static View dialog() {
        // Throws if no dialog has been shown; the spec and pay dialogs are both read through it.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** A test's own call on the stand-in server, as the outside payment service would make it. */
    static void markPaid(String no) throws Exception {
        // no is the order number read from the order list; the call goes through
        // MineAccountTest.stubPost.
        MineAccountTest.stubPost("orders/" + no + "/paid");
    }

    static List<OrderListBean> orders(int status) {
        Map<String, Object> query = new HashMap<>();
        query.put("status", status);
        // A page size of 100 keeps every order of that status on one page; status 0 is read as the
        // unpaid orders after an order is placed.
        query.put("per_page", 100);
        // Blocks until the first answer arrives and returns its data list.
        return NetworkManager.getInstance().getOrderList(query).toBlocking().first().data;
    }

    /** The module as the app starts it, on the 特产商城 tab with its goods loaded. */
    static MainActivity mall() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches the main tabs to the mall by tapping the tab's title.
        tap(main.findViewById(R.id.magic_main), "特产商城");
        shown(main.findViewById(R.id.rv_goods), "醪糟礼盒");
        return main;
    }

    /** Scrolls the list down until the text shows; the row that shows it. */
    static View scrollTo(RecyclerView list, String text) throws InterruptedException {
        StandInServer.waitFor(() -> {
            // Scrolls down by 200 px while the text is missing and by 0 once it shows; waitFor
            // repeats the step until it does.
            list.scrollBy(0, all(list, text).isEmpty() ? 200 : 0);
            return !all(list, text).isEmpty();
        });
        View row = all(list, text).get(0);
        // Climbs from the text view to the list's direct child, which is the whole row.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row;
    }

    static GoodsDetailActivity goods(String name) throws InterruptedException {
        tap(scrollTo(mall().findViewById(R.id.rv_goods), name), name);
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        shown(root(detail), name);
        ModuleHomeTest.loaded(); // the name shows from the list's row at once; the detail comes after
        return detail;
    }

    @Test
    public void theMallListsCategoriesAndGoodsSortsThemAndOpensBannerSearchAndGoods() throws Exception {
        MainActivity main = mall();
        RecyclerView categories = main.findViewById(R.id.rv_mall_category);
        RecyclerView goods = main.findViewById(R.id.rv_goods);
        // 为你推荐 (first, selected) lists the recommended goods
        shown(categories, "为你推荐");
        // Three categories show.
        assertEquals(3, categories.getChildCount());
        // The handcraft scarf is not among the recommended goods.
        assertTrue(all(goods, "苎麻围巾").isEmpty());
        // the sort popup: price, highest first, then tapped again lowest first; the default order
        // (19.90, 48.00, 58.00) differs from each, so each wait holds only on its own sort's answer
        tap(goods, "默认");
        // The price option is clicked by id on the popup's content rather than by its text.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_price).performClick();
        shown(goods, "价格降序");
        // Child 0 of the list holds the sort bar and the banner, so child 1 is the first goods
        // row.
        StandInServer.waitFor(() -> "58.00".contentEquals(((TextView) goods.getChildAt(1).findViewById(R.id.tv_price)).getText()));
        tap(goods, "价格降序");
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_price).performClick();
        StandInServer.waitFor(() -> "19.90".contentEquals(((TextView) goods.getChildAt(1).findViewById(R.id.tv_price)).getText()));
        // Exactly one 价格升序 label shows: the sort bar names the order now in use.
        assertEquals(1, all(goods, "价格升序").size());
        tap(categories, "手工艺品");
        shown(goods, "苎麻围巾");
        // Switching category replaces the goods rather than adding to them.
        assertTrue(all(goods, "醪糟礼盒").isEmpty());
        // a short page ends the list
        assertFalse(((SmartRefreshLayout) goods.getParent()).autoLoadMore());
        // the mall's banner (client 1, position 2) opens its page
        assertFalse(goods.findViewById(R.id.iv_banner_specialty_mall).isShown());
        // The banner's click listener sits on a descendant that appears only once its data has
        // arrived.
        StandInServer.waitFor(() -> clickableIn(goods.findViewById(R.id.banner_specialty_mall)) != null);
        clickableIn(goods.findViewById(R.id.banner_specialty_mall)).performClick();
        assertEquals("https://h5.portal.example/mall", started(WebActivity.class).getStringExtra("BUNDLE_WEB_URL"));
        ((TitleBar) ((View) categories.getParent().getParent()).findViewById(R.id.title_bar)).getRightImageButton().performClick();
        // The title bar's right image button opens search.
        started(SearchActivity.class);
        tap(goods, "竹编果篮");
        // The intent carries the tapped goods' id, 4.
        assertEquals(4, started(GoodsDetailActivity.class).getIntExtra("goodsId", 0));
    }

    @Test
    public void theGoodsPageShowsDetailAndReviewsFavoursSharesCallsAndBuysThePickedSpec() throws Exception {
        GoodsDetailActivity detail = goods("醪糟礼盒");
        for (String text : new String[]{"48.00", "2种规格", "8.0元", "48小时内发货"}) {
            // The text doubles as the failure message, and each must show exactly once on the
            // page.
            assertEquals(text, 1, all(root(detail), text).size());
        }
        // getRealCount counts the two cover pictures themselves, without the copies a looping
        // banner adds.
        assertEquals(2, ((Banner) detail.findViewById(R.id.banner_cover)).getRealCount());
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.wv_web)).getLastLoadDataWithBaseURL().data.contains("goods/2-detail.jpg"));
        // Switching to the reviews tab shows one review and its single reply.
        tap(detail.findViewById(R.id.magic_goods_detail), "买家评论");
        shown(detail.findViewById(R.id.vp_goods_detail), "醪糟很香甜，包装也好。");
        assertEquals(1, all(detail.findViewById(R.id.vp_goods_detail), "感谢您的支持！").size());

        ImageView favour = detail.findViewById(R.id.iv_collection);
        favour.performClick();
        toast("收藏成功");
        assertEquals(R.mipmap.ic_collectioned, shadowOf(favour.getDrawable()).getCreatedFromResId());
        favour.performClick();
        toast("取消收藏成功");
        // On this page the unfavoured icon is ic_un_collection, not the white one the scenic page
        // uses.
        assertEquals(R.mipmap.ic_un_collection, shadowOf(favour.getDrawable()).getCreatedFromResId());

        detail.findViewById(R.id.iv_share).performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).startsWith("醪糟礼盒"));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.iv_shop_call).performClick();
        // The shop's number appears in the call popup's title line.
        assertEquals("呼叫：0818-6200001", ((TextView) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_tel)).getText().toString());

        detail.findViewById(R.id.tv_sku).performClick();
        tap(dialog(), "4瓶装");
        // Picking 4瓶装 shows its own stock and shipping text.
        assertEquals(1, all(dialog(), "库存30件").size());
        assertEquals(1, all(dialog(), "快递包邮").size());
        // One tap on plus raises the quantity from 1 to 2.
        dialog().findViewById(R.id.tv_add).performClick();
        dialog().findViewById(R.id.tv_buy).performClick();
        Intent buy = started(CreateOrderActivity.class);
        assertEquals(2, buy.getIntExtra("num", 0));
        // The goods bean is passed with the second spec, index 1, marked as selected.
        assertTrue(((GoodsDetailBean) buy.getSerializableExtra("goodsDetailBean")).getSku().get(1).isSelected());
    }

    @Test
    public void theGuestIsSentToLoginAndTheQuantityStaysWithinOneAndTheStock() throws Exception {
        GoodsDetailActivity detail = goods("竹编果篮");
        detail.findViewById(R.id.btn_create_order).performClick();
        EditText num = dialog().findViewById(R.id.et_num);
        // Minus at 1 leaves the quantity at 1.
        dialog().findViewById(R.id.tv_reduce).performClick();
        assertEquals("1", num.getText().toString());
        for (int i = 0; i < 20; i++) {
            dialog().findViewById(R.id.tv_add).performClick();
        }
        // Twenty taps on plus stop at 15, the stock.
        assertEquals("15", num.getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        // With this mobile number the app treats the user as a guest, as the toast below shows.
        SDZApp.data.setMobile("16666666666");
        detail.findViewById(R.id.btn_create_order).performClick();
        assertEquals("游客模式需要登录才能进行购物操作", ShadowToast.getTextOfLatestToast());
        started(LoginActivity.class);
        // Sending the guest to login also finishes the goods page.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void anOrderGoesToThePickedAddressStaysUnpaidAndAReportedPaymentOpensTheSuccessPage() throws Exception {
        // The new address is deleted in the finally block, so later tests find the account's
        // addresses as they were.
        int addressId = MineListsTest.newAddress("李四", "13900000002", "白塔街道1号");
        try {
            GoodsDetailActivity detail = goods("醪糟礼盒");
            detail.findViewById(R.id.btn_create_order).performClick();
            dialog().findViewById(R.id.tv_add).performClick();
            dialog().findViewById(R.id.tv_buy).performClick();
            CreateOrderActivity order = next(CreateOrderActivity.class);
            View page = root(order);
            // the default address: its area and its street
            shown(page, "四川省 达州市 大竹县竹阳街道东柳路8号");
            // Two items, after one tap on plus.
            assertEquals(1, all(page, "共计2件商品 总金额：").size());
            // Tapping the address area opens the address list in select mode.
            tap(page, "张明");
            Intent pick = started(ReceivingAddressActivity.class);
            assertTrue(pick.getBooleanExtra("isSelect", false));
            // The list is built from the same intent, so it opens in select mode.
            ReceivingAddressActivity list = Robolectric.buildActivity(ReceivingAddressActivity.class, pick).setup().get();
            tap(root(list), "李四");
            // Hands the list's result to the order screen, as the framework would on returning
            // from it.
            shadowOf(order).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
            shown(page, "四川省 达州市 大竹县白塔街道1号");
            ((EditText) order.findViewById(R.id.et_note)).setText("请尽快发货");
            // The counter reads 5/50 for the five-character note.
            assertEquals(1, all(page, "（5/50）").size());
            order.findViewById(R.id.btn_submit_order).performClick();
            toast("下单成功，请支付");
            // The first unpaid order is taken to be the one just placed.
            OrderListBean placed = orders(0).get(0);
            assertEquals("李四", placed.getReceiver());
            assertEquals("请尽快发货", placed.getNote());
            // 2 × 48.00 plus the 8.0 freight shown on the goods page gives 104.00.
            assertEquals("104.00", ((TextView) dialog().findViewById(R.id.tv_price)).getText().toString());
            dialog().findViewById(R.id.fl_pay_wx).performClick();
            dialog().findViewById(R.id.btn_pay).performClick();
            // no WeChat here: the app says so and the order stays unpaid
            toast("调用微信支付失败：true");
            // The same order is still first among the unpaid ones.
            assertEquals(placed.getNo(), orders(0).get(0).getNo());
            // WeChat's part, played by the test: its server marks the order paid, its app calls back
            markPaid(placed.getNo());
            PayResp paid = new PayResp();
            paid.errCode = BaseResp.ErrCode.ERR_OK;
            // onResp with ERR_OK is what the payment app's callback delivers; the idle runs the
            // work it posts.
            Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
            shadowOf(Looper.getMainLooper()).idle();
            CreateOrderSuccessActivity done = next(CreateOrderSuccessActivity.class);
            // Opening the success page also finishes the order screen.
            assertTrue(order.isFinishing());
            assertEquals(1, all(root(done), "104.00").size());
            done.findViewById(R.id.tv_order_detail).performClick();
            started(OrderActivity.class);
        } finally {
            NetworkManager.getInstance().deleteReceivingAddress(addressId).toBlocking().first();
        }
    }

    @Test
    public void withoutAnAddressNoOrderIsPlaced() throws Exception {
        // Logs in an account that has no saved address.
        ModuleRulesTest.login("13800000088");
        GoodsDetailActivity detail = goods("醪糟礼盒");
        detail.findViewById(R.id.btn_create_order).performClick();
        dialog().findViewById(R.id.tv_buy).performClick();
        CreateOrderActivity order = next(CreateOrderActivity.class);
        // With no address, the order screen asks for one.
        shown(root(order), "请选择收货地址");
        order.findViewById(R.id.btn_submit_order).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // The submit left no unpaid order behind.
        assertTrue(orders(0).isEmpty());
    }
}
