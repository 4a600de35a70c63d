/*
 * Robolectric tests that drive the 我的 pages for messages, receiving addresses, feedback and
 * favourites. Before every test, reset logs in a fresh mobile. A test then seeds data through
 * NetworkManager calls, blocking on their first answer, opens pages starting from MainActivity,
 * and polls with waitFor until asynchronous answers reach the views. The static helpers list, rows
 * and row idle the main looper before they read anything, so posted adapter updates and layouts
 * are applied first. MineProfileTest reuses picked, pickRegion, placeOrder and popup from here.
 */
package com.pelbelio.smart.mingyueshan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Switch;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelbelio.smart.dazhu.MainActivity;
import com.pelbelio.smart.dazhu.app.SDZApp;
import com.pelbelio.smart.dazhu.bean.mine.ReceivingAddressBean;
import com.pelbelio.smart.dazhu.bean.specialtyMall.OrderListBean;
import com.pelbelio.smart.dazhu.network.LoginService;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.gov.GovDetailActivity;
import com.pelbelio.smart.dazhu.ui.mine.AddReceivingAddressActivity;
import com.pelbelio.smart.dazhu.ui.mine.FeedbackActivity;
import com.pelbelio.smart.dazhu.ui.mine.FeedbackListActivity;
import com.pelbelio.smart.dazhu.ui.mine.MessageDetailActivity;
import com.pelbelio.smart.dazhu.ui.mine.MessageListActivity;
import com.pelbelio.smart.dazhu.ui.mine.MyFavorActivity;
import com.pelbelio.smart.dazhu.ui.mine.ReceivingAddressActivity;
import com.pelbelio.smart.dazhu.ui.mine.favor.FavorGoodsListFragment;
import com.pelbelio.smart.dazhu.ui.mine.favor.FavorGovListFragment;
import com.pelbelio.smart.dazhu.ui.mine.favor.FavorServiceListFragment;
import com.pelbelio.smart.dazhu.ui.service.ServiceDetailActivity;
import com.pelbelio.smart.dazhu.ui.specialtyMall.GoodsDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cc.shinichi.library.ImagePreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.pelbelio.smart.mingyueshan.MineAccountTest.click;
import static com.pelbelio.smart.mingyueshan.MineAccountTest.clickForToast;
import static com.pelbelio.smart.mingyueshan.MineAccountTest.freshMobile;
import static com.pelbelio.smart.mingyueshan.MineAccountTest.mine;
import static com.pelbelio.smart.mingyueshan.MineAccountTest.next;
import static com.pelbelio.smart.mingyueshan.MineAccountTest.open;
import static com.pelbelio.smart.mingyueshan.MineAccountTest.shows;
import static com.pelbelio.smart.mingyueshan.MineAccountTest.started;
import static com.pelbelio.smart.mingyueshan.MineAccountTest.tap;
import static com.pelbelio.smart.mingyueshan.MineAccountTest.text;
import static com.pelbelio.smart.mingyueshan.MineAccountTest.toast;
import static com.pelbelio.smart.mingyueshan.MineAccountTest.type;
import static com.pelbelio.smart.mingyueshan.StandInServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 我的: messages, receiving addresses, feedback and favourites. */
@RunWith(RobolectricTestRunner.class)
public class MineListsTest {
    /**
     * The mobile logged in for this test; the feedback test compares it with the nickname shown on
     * 我的 and with the contact field that feedback fills in.
     */
    private String mobile;

    @Before
    public void reset() throws Exception {
        // The server has to be running before anything logs in, and LoginService is initialised
        // with the application before ModuleRulesTest.login logs in the new mobile.
        StandInServer.ensureRunning();
        LoginService.getInstance().init(RuntimeEnvironment.getApplication()).initToken();
        mobile = freshMobile();
        ModuleRulesTest.login(mobile);
        // Camera and storage permissions are granted to the application up front, so permission
        // checks on the picture-picking pages pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The answers still on their way are handled here, not in the next test's set-up. */
    @After
    public void settle() throws Exception {
        StandInServer.settle();
    }

    /**
     * Finds the RecyclerView, then idles the main looper so pending adapter changes and layout
     * passes run before the caller reads the list.
     */
    static RecyclerView list(Activity page, int id) {
        RecyclerView list = page.findViewById(id);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /**
     * Counts the adapter's items, not the rows on screen, so items scrolled out of view are
     * included; a list with no adapter set throws a NullPointerException here.
     */
    static int rows(Activity page, int id) {
        return list(page, id).getAdapter().getItemCount();
    }

    /**
     * Scrolls to the item and idles again, because findViewHolderForAdapterPosition only returns
     * holders that are laid out; the tenth item of eleven may have no holder until it is scrolled
     * into view. A position past the end gives a null holder, which throws a NullPointerException.
     */
    static View row(Activity page, int list, int position) {
        RecyclerView rows = list(page, list);
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The PopupWindow that Robolectric recorded most recently for the application, used for the
     * delete and logout confirmations; call it only after the click that shows the popup.
     */
    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** A new receiving address of the user in 大竹县, its id. */
    static int newAddress(String name, String mobile, String detail) {
        // Creates the address directly through the API, blocking for the answer, and returns the
        // id taken from the raw data map.
        Map<String, Object> address = new HashMap<>();
        address.put("name", name);
        address.put("mobile", mobile);
        address.put("location", "四川省 达州市 大竹县");
        address.put("detail", detail);
        Object created = NetworkManager.getInstance().createReceivingAddress(address).toBlocking().first().data;
        // The id is cast to Number rather than Integer, so any numeric type in the parsed answer
        // converts through intValue.
        return ((Number) ((Map<?, ?>) created).get("id")).intValue();
    }

    /** Places an order of one 大竹香椿 for a new address of the user; the buyer gets a message. */
    static String placeOrder() {
        // Hands ModuleOrdersTest.place a quantity of 1, the spec "250g" and the id of a newly
        // created address, and returns its string unchanged; MineProfileTest passes that string on
        // to ModuleMallTest.markPaid.
        return ModuleOrdersTest.place(1, "250g", newAddress("王竹", "13900000000", "东湖路1号"));
    }

    /** The messages of this many orders, which are cancelled again. */
    static void orderMessages(int count) {
        // Places count orders first, then lists the user's orders and cancels every order listed.
        for (int k = 0; k < count; k++) {
            placeOrder();
        }
        // A single page of up to 100 orders covers every order that orderMessages places for a
        // fresh user; the 11 in the message test fit easily.
        Map<String, Object> page = new HashMap<>();
        page.put("per_page", 100);
        for (OrderListBean placed : NetworkManager.getInstance().getOrderList(page).toBlocking().first().data) {
            NetworkManager.getInstance().cancelOrder(placed.getId()).toBlocking().first();
        }
    }

    @Test
    public void readsPagesOfMessagesMarksOneReadAndDeletesTheTickedOnes() throws Exception {
        // Eleven orders give one full page of 10 messages and a short second page of 1, and the
        // paging steps below rely on that split.
        orderMessages(11);
        MainActivity main = mine().get();
        // The unread count on 我的 arrives asynchronously, so the test waits for 11 before it opens
        // the list.
        waitFor(() -> "11".equals(text(main, R.id.tv_message_count)));
        click(main, R.id.ll_message_list);
        MessageListActivity page = next(MessageListActivity.class);
        waitFor(() -> rows(page, R.id.rv_message_list) == 10);
        ((SmartRefreshLayout) page.findViewById(R.id.srl_refresh)).autoLoadMore();
        // The first autoLoadMore fetches page two, which adds the eleventh row.
        waitFor(() -> rows(page, R.id.rv_message_list) == 11);
        // a short page ends paging: pulling again loads nothing
        ((SmartRefreshLayout) page.findViewById(R.id.srl_refresh)).autoLoadMore();
        // Looper time is advanced, a real sleep lets an answer from another thread arrive, and a
        // final idle delivers it; only after all three does the unchanged count of 11 show that
        // nothing more was loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(11, rows(page, R.id.rv_message_list));

        // A new message is unread, which stv_is_read shows; tapping the row both marks it read and
        // opens its detail page.
        View first = row(page, R.id.rv_message_list, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.stv_is_read).getVisibility());
        first.performClick();
        // The row is fetched again on each poll because the adapter may rebind a new holder once
        // the read state changes.
        waitFor(() -> row(page, R.id.rv_message_list, 0).findViewById(R.id.stv_is_read).getVisibility() == View.GONE);
        MessageDetailActivity detail = next(MessageDetailActivity.class);
        waitFor(() -> "下单成功".equals(text(detail, R.id.tv_title)));
        assertTrue(text(detail, R.id.tv_content).endsWith("已提交，请尽快支付。"));

        tap(page.findViewById(R.id.title_bar), "编辑");
        assertTrue(shows(page.findViewById(R.id.title_bar), "取消"));
        // With nothing ticked, delete only shows a toast and sends no request.
        clickForToast(page, R.id.btn_delete_message, "请选择您需要删除的消息");
        // In edit mode a row tap ticks the row instead of opening it; ticking rows 0 and 1 leaves
        // 11 − 2 = 9 rows after the delete.
        row(page, R.id.rv_message_list, 0).performClick();
        row(page, R.id.rv_message_list, 1).performClick();
        ImageView tick = row(page, R.id.rv_message_list, 1).findViewById(R.id.iv_check);
        assertEquals(R.mipmap.cb_sex_checked, shadowOf(tick.getDrawable()).getCreatedFromResId());
        click(page, R.id.btn_delete_message);
        // Delete first shows a confirmation popup; the request is sent only from its tv_delete
        // button.
        popup().getContentView().findViewById(R.id.tv_delete).performClick();
        waitFor(() -> "删除成功".equals(toast()));
        waitFor(() -> rows(page, R.id.rv_message_list) == 9);
        // After a delete the page leaves edit mode: the title bar shows 编辑 again and the delete
        // bar is hidden.
        assertTrue(shows(page.findViewById(R.id.title_bar), "编辑"));
        assertEquals(View.GONE, page.findViewById(R.id.ll_delete_message).getVisibility());
    }

    static void pickRegion() {
        // Confirms the latest region dialog without changing it, so callers depend on its default
        // selection being 四川省 达州市 大竹县, as the asserts after each call expect; it must run after
        // the dialog has opened.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    @Test
    public void addsEditsPicksAndDeletesAReceivingAddress() throws Exception {
        MainActivity main = mine().get();
        click(main, R.id.ll_receiving_address);
        ReceivingAddressActivity page = next(ReceivingAddressActivity.class);
        // A fresh user has no addresses, so the empty view shows before anything is added.
        waitFor(() -> page.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        click(page, R.id.fl_add_receiving_address);
        AddReceivingAddressActivity add = next(AddReceivingAddressActivity.class);
        type(add, R.id.et_name, "王竹");
        type(add, R.id.et_mobile, "13900000000");
        click(add, R.id.ll_choose_region);
        pickRegion();
        assertEquals("四川省 达州市 大竹县", text(add, R.id.tv_location));
        type(add, R.id.et_detail, "东湖路1号");
        type(add, R.id.et_tag, "家");
        ((Switch) add.findViewById(R.id.sw_default_address)).setChecked(true);
        // A successful save shows 添加成功 and finishes the form, and the list page then reloads with
        // the new row.
        clickForToast(add, R.id.tv_add_receiving_address, "添加成功");
        assertTrue(add.isFinishing());
        waitFor(() -> rows(page, R.id.rv_receiving_address) == 1);
        View row = row(page, R.id.rv_receiving_address, 0);
        // The row shows the location and the detail joined with no separator between them.
        assertEquals("四川省 达州市 大竹县东湖路1号", text(row, R.id.tv_address));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_default).getVisibility());
        assertTrue(shows(page.findViewById(R.id.title_bar), "添加新地址"));

        // The edit icon opens the same form as for adding, already filled in with the row's
        // values.
        row.findViewById(R.id.iv_edit).performClick();
        AddReceivingAddressActivity edit = next(AddReceivingAddressActivity.class);
        assertEquals("王竹", text(edit, R.id.et_name));
        type(edit, R.id.et_detail, "东湖路2号");
        clickForToast(edit, R.id.tv_add_receiving_address, "修改成功");
        waitFor(() -> "四川省 达州市 大竹县东湖路2号".equals(text(row(page, R.id.rv_receiving_address, 0), R.id.tv_address)));

        // the create-order page picks an address here
        ReceivingAddressActivity pick = open(ReceivingAddressActivity.class,
                new Intent(main, ReceivingAddressActivity.class).putExtra("isSelect", true));
        // Opened with isSelect true, the page returns the tapped address as an activity result and
        // finishes instead of editing; the parcelled bean carries the edited detail.
        waitFor(() -> rows(pick, R.id.rv_receiving_address) == 1);
        row(pick, R.id.rv_receiving_address, 0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        ReceivingAddressBean picked = shadowOf(pick).getResultIntent().getParcelableExtra("receivingAddressBean");
        assertEquals("东湖路2号", picked.getDetail());

        // The delete icon on the original page's row also asks for confirmation through a popup
        // before the request is sent.
        row(page, R.id.rv_receiving_address, 0).findViewById(R.id.iv_delete).performClick();
        popup().getContentView().findViewById(R.id.tv_delete).performClick();
        waitFor(() -> page.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals("删除成功", toast());
    }

    @Test
    public void aRefreshThatFindsNoAddressEmptiesTheList() throws Exception {
        // The address is created before the page opens, so the list starts with one row.
        int id = newAddress("王竹", "13900000000", "东湖路1号");
        MainActivity main = mine().get();
        click(main, R.id.ll_receiving_address);
        ReceivingAddressActivity page = next(ReceivingAddressActivity.class);
        waitFor(() -> rows(page, R.id.rv_receiving_address) == 1);
        NetworkManager.getInstance().deleteReceivingAddress(id).toBlocking().first(); // deleted on another device
        ((SmartRefreshLayout) page.findViewById(R.id.srl_refresh)).autoRefresh();
        // A refresh whose answer holds no addresses has to clear the old row and show the empty
        // view rather than keep the stale row.
        waitFor(() -> page.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(page, R.id.rv_receiving_address));
    }

    @Test
    public void theAddressFormChecksEachField() throws Exception {
        // Each click toasts only the first failing check, so fields are filled one at a time to
        // reach every message in order; a mobile starting with 12 is refused and one starting with
        // 13 passes.
        AddReceivingAddressActivity add = open(AddReceivingAddressActivity.class);
        clickForToast(add, R.id.tv_add_receiving_address, "请输入收货人姓名");
        type(add, R.id.et_name, "王竹");
        clickForToast(add, R.id.tv_add_receiving_address, "请输入手机号码");
        type(add, R.id.et_mobile, "12900000000");
        clickForToast(add, R.id.tv_add_receiving_address, "请输入正确的手机号码");
        type(add, R.id.et_mobile, "13900000000");
        clickForToast(add, R.id.tv_add_receiving_address, "请选择所在地区");
        click(add, R.id.ll_choose_region);
        pickRegion();
        clickForToast(add, R.id.tv_add_receiving_address, "请输入详细地址");
    }

    /** The gallery's answer with these files, handed to the page's callback as the picker does. */
    static void picked(String... names) throws Exception {
        // Writes a four-byte file for each name into the cache directory, overwriting any file of
        // the same name, and passes the list to PictureSelectionConfig.listener; the page must
        // have opened the picker first so that this static listener belongs to it.
        List<LocalMedia> media = new ArrayList<>();
        for (String name : names) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            LocalMedia one = new LocalMedia();
            one.setPath(file.getPath());
            media.add(one);
        }
        PictureSelectionConfig.listener.onResult(media);
    }

    @Test
    public void sendsFeedbackWithPicturesAndSeesItInTheHistory() throws Exception {
        MainActivity main = mine().get();
        waitFor(() -> mobile.equals(text(main, R.id.tv_nickname))); // 我的 has the profile
        click(main, R.id.ll_feedback);
        FeedbackActivity page = next(FeedbackActivity.class);
        // The contact field is filled in with the logged-in mobile that 我的 loaded.
        assertEquals(mobile, text(page, R.id.et_mobile));
        // Row 1 of the type list is chosen; the history later shows it as 产品建议.
        row(page, R.id.rv_feedback_type, 1).performClick();
        type(page, R.id.et_content, "预约入口不好找");
        // The counter counts characters: the seven-character text gives （7/1000）.
        assertEquals("（7/1000）", text(page, R.id.tv_length));
        // Picture rows list the chosen pictures first and the add place last, so with no pictures
        // row 0 is the add place that opens the picker.
        row(page, R.id.rv_picture, 0).performClick();
        picked("a.jpg", "b.jpg");
        assertEquals("（2/3）", text(page, R.id.tv_picture_count));
        row(page, R.id.rv_picture, 1).performClick(); // a tap on a picture takes it out
        assertEquals("（1/3）", text(page, R.id.tv_picture_count));
        // One picture plus the add place gives 2 rows.
        assertEquals(2, rows(page, R.id.rv_picture));
        click(page, R.id.btn_submit_feedback);
        // Submission uploads and posts asynchronously, and the page finishes only once the
        // feedback is accepted.
        waitFor(page::isFinishing);
        assertEquals("感谢您，反馈已收到，我们将尽快处理！", toast());

        // The title bar of the finished page still opens the history.
        tap(page.findViewById(R.id.title_bar), "反馈记录");
        FeedbackListActivity history = next(FeedbackListActivity.class);
        waitFor(() -> rows(history, R.id.rv_feedback) == 1);
        View sent = row(history, R.id.rv_feedback, 0);
        assertEquals("产品建议", text(sent, R.id.tv_type));
        RecyclerView pictures = sent.findViewById(R.id.rv_picture);
        // The nested picture list lays out only after the looper is idled; tapping its first
        // picture starts ImagePreviewActivity with the uploaded file's URL in its extras.
        shadowOf(Looper.getMainLooper()).idle();
        pictures.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent preview = started(ImagePreviewActivity.class);
        assertTrue(preview.getExtras().toString().contains("http://api.scenic.example/files/"));
    }

    @Test
    public void feedbackChecksItsFormAndTakesAtMostThreePictures() throws Exception {
        SDZApp.data = NetworkManager.getInstance().getMineData().toBlocking().first().data; // as 我的 loads it
        FeedbackActivity page = open(FeedbackActivity.class);
        // The checks run in this order: description, then contact present, then contact format; a
        // seven-digit contact fails the format check.
        clickForToast(page, R.id.btn_submit_feedback, "请对遇到的问题进行详细描述");
        type(page, R.id.et_content, "页面打不开");
        // The contact field starts out filled from SDZApp.data, so it is emptied to reach the
        // 请输入联系方式 check.
        type(page, R.id.et_mobile, "");
        clickForToast(page, R.id.btn_submit_feedback, "请输入联系方式");
        type(page, R.id.et_mobile, "1390000");
        clickForToast(page, R.id.btn_submit_feedback, "请输入正确的联系方式");
        row(page, R.id.rv_picture, 0).performClick();
        picked("a.jpg", "b.jpg", "c.jpg");
        // Three pictures reach the limit of three.
        assertEquals("（3/3）", text(page, R.id.tv_picture_count));
        assertEquals(3, rows(page, R.id.rv_picture)); // no place left to add one
        row(page, R.id.rv_picture, 0).performClick();
        assertEquals(3, rows(page, R.id.rv_picture)); // the add place is back
        assertEquals("（2/3）", text(page, R.id.tv_picture_count));
    }

    @Test
    public void favouritesOpenTheirDetailsAndMoreSwitchesTheMainTab() throws Exception {
        // Favours one goods item, one service and one policy through the API; the names expected
        // for these ids are listed in names.
        NetworkManager.getInstance().favor("good", 1).toBlocking().first();
        NetworkManager.getInstance().favor("service", 3).toBlocking().first();
        NetworkManager.getInstance().favor("policy", 2).toBlocking().first();
        MainActivity main = mine().get();
        click(main, R.id.ll_favor);
        MyFavorActivity page = next(MyFavorActivity.class);
        // These arrays run in parallel, indexed by tab position.
        Class<?>[] lists = {FavorGoodsListFragment.class, FavorServiceListFragment.class, FavorGovListFragment.class};
        Class<?>[] details = {GoodsDetailActivity.class, ServiceDetailActivity.class, GovDetailActivity.class};
        String[] tabs = {"收藏的商品", "收藏的服务", "收藏的政务"};
        String[] names = {"大竹香椿", "大竹县人民医院", "关于加强农村人居环境整治的实施意见"};
        String[] more = {"挑选更多商品", "选择更多服务", "查看最新政务"};
        for (int tab = 0; tab < 3; tab++) {
            tap(page.findViewById(R.id.magic_collection), tabs[tab]);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shows(page.findViewById(R.id.btn_more), more[tab]));
            Class<?> list = lists[tab];
            // The tab's fragment is found by class among all those the fragment manager holds,
            // because the pager can keep several at once; findFirst().get() throws if it was never
            // created.
            Fragment shown = page.getSupportFragmentManager().getFragments().stream().filter(list::isInstance).findFirst().get();
            String name = names[tab];
            // Each favourites list loads asynchronously, so the test waits for the name before
            // tapping it.
            waitFor(() -> shows(shown.getView(), name));
            tap(shown.getView(), name);
            started(details[tab]);
        }
        // After the last tab, 查看最新政务 moves MainActivity's pager to page index 3 and finishes this
        // page.
        click(page, R.id.btn_more);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());
        assertTrue(page.isFinishing());
    }
}
