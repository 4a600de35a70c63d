/*
 * Drives the orders screen end to end under Robolectric, with StandInServer answering the
 * requests. Each test opens 我的订单 from MainActivity's 我的 tab, switches tabs of the order pager, and
 * checks rows, popups, toasts and started activities. Orders placed, paid or cleaned up through
 * NetworkManager set up the server's state, and numbers reads it back per status to confirm each
 * move. The fields main, screen and orders are set by myOrders, so it must run before tab. confirm
 * taps the latest popup, so it must follow the click that shows one.
 */
package com.pelbelio.smart.mingyueshan;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cc.shinichi.library.ImagePreviewActivity;

import com.luck.picture.lib.PictureSelectorActivity;
import com.pelbelio.smart.dazhu.MainActivity;
import com.pelbelio.smart.dazhu.bean.specialtyMall.OrderListBean;
import com.pelbelio.smart.dazhu.config.SDZConfig;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.mine.order.AfterSaleOrderListActivity;
import com.pelbelio.smart.dazhu.ui.mine.order.ApplyAfterSaleActivity;
import com.pelbelio.smart.dazhu.ui.mine.order.ChooseAfterSaleActivity;
import com.pelbelio.smart.dazhu.ui.mine.order.EvaluationOrderActivity;
import com.pelbelio.smart.dazhu.ui.mine.order.EvaluationOrderSuccessActivity;
import com.pelbelio.smart.dazhu.ui.mine.order.OrderActivity;
import com.pelbelio.smart.dazhu.ui.specialtyMall.GoodsDetailActivity;
import com.pelbelio.smart.dazhu.ui.web.WebActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.pelbelio.smart.mingyueshan.MineAccountTest.next;
import static com.pelbelio.smart.mingyueshan.MineAccountTest.started;
import static com.pelbelio.smart.mingyueshan.ModuleHomeTest.all;
import static com.pelbelio.smart.mingyueshan.ModuleHomeTest.shown;
import static com.pelbelio.smart.mingyueshan.ModuleMallTest.app;
import static com.pelbelio.smart.mingyueshan.ModuleMallTest.dialog;
import static com.pelbelio.smart.mingyueshan.ModuleMallTest.orders;
import static com.pelbelio.smart.mingyueshan.ModuleMallTest.root;
import static com.pelbelio.smart.mingyueshan.ModuleMallTest.scrollTo;
import static com.pelbelio.smart.mingyueshan.ModuleMallTest.tap;
import static com.pelbelio.smart.mingyueshan.ModuleMallTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 我的订单 of the module: the orders by state and their actions, reviews and after-sale. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class ModuleOrdersTest {
    /**
     * Kept so the review test can check which page of vp_main the main screen shows after the
     * success screen's back button.
     */
    private MainActivity main;
    /**
     * The controller, not just the activity, is kept so a test can recreate the screen.
     */
    private ActivityController<OrderActivity> screen;
    /**
     * The orders screen under test; distinct from the statically imported orders(status) method,
     * which numbers and the tests call for server data.
     */
    private OrderActivity orders;

    @Before
    public void reset() throws Exception {
        // A new ModuleMallTest instance exists only to run its set-up, so both classes start from
        // the same server and login state.
        new ModuleMallTest().reset();
        // Granted before any test reaches the picture picker, which the review and after-sale
        // tests open.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The answers still on their way are handled here, not in the next test's set-up. */
    @After
    public void settle() throws Exception {
        StandInServer.settle();
    }

    /** 我的 → 我的订单, as the app opens it. */
    private void myOrders() throws InterruptedException {
        // The main screen is built first because the orders screen is reached only through its
        // clicks.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.magic_main), "我的");
        main.findViewById(R.id.ll_order).performClick();
        // Robolectric records started intents without launching them, so the intent that
        // ll_order's click started is taken by started and used to build OrderActivity.
        screen = Robolectric.buildActivity(OrderActivity.class, started(OrderActivity.class)).setup();
        orders = screen.get();
    }

    /** The list of the tab chosen, once loaded. */
    private RecyclerView tab(String name) throws InterruptedException {
        // The tab is chosen by tapping its label in the indicator, as a user would.
        tap(orders.findViewById(R.id.magic_order), name);
        ViewPager pager = orders.findViewById(R.id.vp_order);
        // The adapter's getItem is asked for the fragment at the pager's current index to reach
        // that tab's list.
        Fragment page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        // The condition holds only once the page has a view and its list has a child, so a tab
        // with no rows never satisfies it.
        StandInServer.waitFor(() -> page.getView() != null && ((RecyclerView) page.getView().findViewById(R.id.rv_order_list)).getChildCount() > 0);
        return page.getView().findViewById(R.id.rv_order_list);
    }

    private static void confirm(String text) throws InterruptedException {
        // Looks for the text only inside the most recent popup window's content, so it must follow
        // the click that opens the dialog.
        tap(shadowOf(app).getLatestPopupWindow().getContentView(), text);
    }

    /** An order of one placed through the API for the logged-in user (address 1 is user 1's), its number. */
    static String place(int goods, String sku, int address) {
        Map<String, Object> order = new HashMap<>();
        order.put("good_id", goods);
        order.put("good_sku", sku);
        order.put("num", 1);
        order.put("address_id", address);
        // toBlocking().first() blocks the test thread until the first answer arrives, so the order
        // exists on the server before the caller goes on.
        return NetworkManager.getInstance().createOrder(order).toBlocking().first().data.getNo();
    }

    /**
     * Clicks the first cell of the picture list, expects the selector to be started, then supplies
     * the picked file.
     */
    private static void picture(View list) throws Exception {
        ((RecyclerView) list).getChildAt(0).performClick();
        started(PictureSelectorActivity.class);
        MineListsTest.picked("photo.jpg"); // the gallery's part: the picture the user picks
    }

    /**
     * Tests pass 0 for the unpaid list, 2 for the list that empties once receipt is confirmed, and
     * 3 where cancelled and refunded orders are expected.
     */
    private static List<String> numbers(int status) {
        return orders(status).stream().map(OrderListBean::getNo).collect(Collectors.toList());
    }

    @Test
    public void myOrdersListByStateRefreshExpandOpenTheGoodsAndLogisticsAndPayingLeavesThemUnpaid() throws Exception {
        myOrders();
        RecyclerView unpaid = tab("待付款");
        // Every visible row must carry the 待付款 label.
        assertEquals(unpaid.getChildCount(), all(unpaid, "待付款").size());
        // an order placed meanwhile shows after a pull to refresh
        int before = unpaid.getAdapter().getItemCount();
        place(1, "250g", 1);
        ((SmartRefreshLayout) unpaid.getParent()).autoRefresh();
        // The count must grow by exactly one over the value taken before placing, so one new row
        // is proved.
        StandInServer.waitFor(() -> unpaid.getAdapter().getItemCount() == before + 1);
        View row = unpaid.getChildAt(0);
        // The extra details are hidden until 查看更多 is tapped; the next lines then find the first
        // unpaid order's number in the list.
        assertFalse(row.findViewById(R.id.ic_order_more).isShown());
        tap(row, "查看更多");
        String no = orders(0).get(0).getNo();
        shown(unpaid, "订单编号：" + no);
        row = unpaid.getChildAt(0);
        row.performClick();
        // The goodsId extra falls back to 0, so a missing extra fails unless the goods id is 0.
        assertEquals(orders(0).get(0).getGood_id(), started(GoodsDetailActivity.class).getIntExtra("goodsId", 0));
        // Alipay is not on this machine: the app says the payment failed and the order stays unpaid
        row.findViewById(R.id.tv_pay).performClick();
        dialog().findViewById(R.id.btn_pay).performClick();
        toast(app.getString(R.string.pay_failed));
        // The order number is still in the unpaid list after the failed payment.
        assertTrue(numbers(0).contains(no));

        tap(tab("已完成"), "查看物流");
        // Only the prefix is checked: the express base URL followed by SF.
        assertTrue(started(WebActivity.class).getStringExtra("BUNDLE_WEB_URL").startsWith(SDZConfig.URL_EXPRESS + "SF"));
        RecyclerView paid = tab("待发货");
        // Every visible row in 待发货 offers 申请退款.
        assertEquals(paid.getChildCount(), all(paid, "申请退款").size());
    }

    @Test
    public void myOrdersComeBackOnTheSameTabWhenTheScreenIsRecreated() throws Exception {
        myOrders();
        tab("已完成");
        screen.recreate();
        // Index 3 is the pager position of 已完成, the tab chosen before recreating.
        assertEquals(3, ((ViewPager) screen.get().findViewById(R.id.vp_order)).getCurrentItem());
    }

    @Test
    public void eachStateOffersItsActionAndTheOrderMovesOn() throws Exception {
        // One unpaid and one paid order give the 待付款 and 待发货 tabs a row each.
        String unpaid = place(1, "250g", 1);
        String paid = place(5, "100g", 1);
        ModuleMallTest.markPaid(paid);
        myOrders();
        tab("待付款").getChildAt(0).findViewById(R.id.stv_cancel_order).performClick();
        confirm("确认取消");
        toast("取消成功");
        // A cancelled unpaid order moves to status 3.
        assertTrue(numbers(3).contains(unpaid));
        tab("待发货").getChildAt(0).findViewById(R.id.tv_refund).performClick();
        confirm("确认退款");
        // No toast is checked after the refund, so the test waits for the server's list instead.
        StandInServer.waitFor(() -> numbers(3).contains(paid));
        tab("待收货").getChildAt(0).findViewById(R.id.tv_confirm_receipt).performClick();
        confirm("我已收到");
        toast("确认收货成功");
        // After receipt is confirmed no order is left under status 2.
        assertTrue(numbers(2).isEmpty());
        // Relies on the refunded order being first in 已取消, as the assertion after deletion checks
        // for it.
        tab("已取消").getChildAt(0).findViewById(R.id.stv_delete_order).performClick();
        confirm("确认删除");
        toast("删除成功");
        assertFalse(numbers(3).contains(paid));
    }

    @Test
    public void theListLoadsTenAtATimeUntilThePageIsShort() throws Exception {
        List<String> placed = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            // Eleven orders guarantee at least one more than the ten-row first page.
            placed.add(place(4, "小号", 1));
        }
        // Counted after placing, so it includes the new orders and any earlier ones.
        int total = orders(0).size();
        try {
            myOrders();
            RecyclerView list = tab("待付款");
            assertEquals(10, list.getAdapter().getItemCount());
            SmartRefreshLayout more = (SmartRefreshLayout) list.getParent();
            // autoLoadMore returns true when it starts a load.
            assertTrue(more.autoLoadMore());
            // Ten rows plus the second page must reach the full server count.
            StandInServer.waitFor(() -> list.getAdapter().getItemCount() == total);
            // page 2 was short: the list has ended
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertFalse(more.autoLoadMore());
        } finally {
            // Cancel then delete each placed order; the finally block does it even when an
            // assertion failed. get() throws if a number is no longer in the unpaid list.
            for (String no : placed) {
                int id = orders(0).stream().filter(o -> o.getNo().equals(no)).findFirst().get().getId();
                NetworkManager.getInstance().cancelOrder(id).toBlocking().first();
                NetworkManager.getInstance().deleteOrder(id).toBlocking().first();
            }
        }
    }

    @Test
    public void aReviewWithStarsTextAndAPictureIsPostedThenViewedAndDeleted() throws Exception {
        myOrders();
        tap(tab("已完成").getChildAt(0), "评价");
        EvaluationOrderActivity review = next(EvaluationOrderActivity.class);
        // Validation order: stars are checked before text, so the first submit complains about the
        // rating.
        review.findViewById(R.id.btn_submit).performClick();
        assertEquals("请为商品打分", ShadowToast.getTextOfLatestToast());
        ((RatingBar) review.findViewById(R.id.arb_star)).setRating(4);
        review.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入商品评价", ShadowToast.getTextOfLatestToast());
        ((EditText) review.findViewById(R.id.et_content)).setText("很好吃，还会再买");
        // The counter shows the text's length out of 200: the eight characters typed give （8/200）.
        assertEquals(1, all(root(review), "（8/200）").size());
        picture(review.findViewById(R.id.rv_picture));
        // One picture picked out of at most three.
        shown(root(review), "（1/3）");
        review.findViewById(R.id.btn_submit).performClick();
        EvaluationOrderSuccessActivity done = next(EvaluationOrderSuccessActivity.class);
        // Opening the success screen finishes the review form.
        assertTrue(review.isFinishing());
        done.findViewById(R.id.tv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The success screen's back button leaves the main pager on page 1.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());

        RecyclerView list = tab("已完成");
        shown(list.getChildAt(0), "查看评价");
        tap(list.getChildAt(0), "查看评价");
        EvaluationOrderActivity look = next(EvaluationOrderActivity.class);
        EditText content = look.findViewById(R.id.et_content);
        // Viewing loads the review from the server, so the text is awaited before it is checked.
        StandInServer.waitFor(() -> "很好吃，还会再买".contentEquals(content.getText()));
        // The viewed review is read-only: the text field is disabled and the stars keep the 4
        // given.
        assertFalse(content.isEnabled());
        assertEquals(4f, ((RatingBar) look.findViewById(R.id.arb_star)).getRating(), 0f);
        ((RecyclerView) look.findViewById(R.id.rv_picture)).getChildAt(0).performClick();
        // Tapping the review's picture opens the image preview.
        started(ImagePreviewActivity.class);
        tap(root(look), "删除评论");
        confirm("确认删除");
        toast("删除成功");
        assertTrue(look.isFinishing());
    }

    @Test
    public void anAfterSaleRequestIsFiledAndWithdrawnAndTheMerchantsStepsAreAnswered() throws Exception {
        myOrders();
        RecyclerView done = tab("已完成");
        // The position is kept because list rows can be recycled; the same row is found again
        // through it after the request.
        int position = done.getChildAdapterPosition(scrollTo(done, "申请售后"));
        tap(done.findViewHolderForAdapterPosition(position).itemView, "申请售后");
        ChooseAfterSaleActivity choose = next(ChooseAfterSaleActivity.class);
        // The exchange path is checked only for its title and empty-reason message, then finished
        // to return to the choice screen.
        tap(root(choose), "申请换货");
        ApplyAfterSaleActivity exchange = next(ApplyAfterSaleActivity.class);
        assertEquals(1, all(root(exchange), "申请退换货").size());
        exchange.findViewById(R.id.btn_submit).performClick();
        assertEquals("请描述您的换货原因~", ShadowToast.getTextOfLatestToast());
        exchange.finish();
        tap(root(choose), "退货/退款");
        ApplyAfterSaleActivity apply = next(ApplyAfterSaleActivity.class);
        apply.findViewById(R.id.btn_submit).performClick();
        assertEquals("请描述您的退款原因~", ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.et_refund_reason)).setText("收到时已损坏");
        picture(apply.findViewById(R.id.rv_picture));
        shown(root(apply), "（1/3）");
        apply.findViewById(R.id.btn_submit).performClick();
        toast("您的售后申请提交成功，我们将尽快处理！");
        // A successful request finishes both the form and the choice screen.
        assertTrue(apply.isFinishing() && choose.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        // After the request the same row no longer offers 申请售后.
        assertTrue(all(done.findViewHolderForAdapterPosition(position).itemView, "申请售后").isEmpty());

        tap(root(orders), "退款/售后");
        RecyclerView requests = next(AfterSaleOrderListActivity.class).findViewById(R.id.rv_order_list);
        shown(requests, "撤销申请");
        // Counted before withdrawing so the reload can be detected by a row fewer.
        int filed = requests.getAdapter().getItemCount();
        tap(requests.getChildAt(0), "撤销申请");
        toast("取消成功");
        // the list reloads without it: a row is tapped by its place in the list, so wait for that
        StandInServer.waitFor(() -> requests.getAdapter().getItemCount() == filed - 1);
        // An empty express number is refused with a toast before the number is entered and
        // accepted.
        tap(scrollTo(requests, "填写物流单号"), "填写物流单号");
        confirm("确定");
        assertEquals("请输入物流单号", ShadowToast.getTextOfLatestToast());
        ((EditText) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.et_express_no)).setText("YT3000000002");
        confirm("确定");
        toast("物流编号提交成功");
        tap(scrollTo(requests, "确认收货"), "确认收货");
        confirm("我已收到");
        toast("确认收货成功");
        tap(scrollTo(requests, "查看物流"), "查看物流");
        // The logistics page URL must start with the express base URL.
        assertTrue(started(WebActivity.class).getStringExtra("BUNDLE_WEB_URL").startsWith(SDZConfig.URL_EXPRESS));
    }
}
