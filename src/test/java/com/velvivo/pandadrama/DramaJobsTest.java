/*
 * Runs the drama app's features end to end. start puts the server settings in app.data, accepts
 * the agreement and waits until the recommend feed has its first drama. Each test then taps
 * through the screens and checks labels, cached state and balances. wait advances app time and
 * sleeps so network replies can land, and until repeats wait until a condition holds. Money is
 * checked in cents, with AppDataCache's gold matching the label: 77 gold shows "0.77元". The rule_
 * tests pin down config-driven rules such as red-packet nodes, withdraw checks and sign-in time
 * windows.
 */
package com.velvivo.pandadrama;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import app.core.AppDataCache;
import app.drama.signin.SignManager;
import lib.util.time.ServerClock;
import m.t.cache.DramaCache;
import com.velvivo.pandadrama.activity.DPDramaPlayActivity;
import com.velvivo.pandadrama.activity.DramaMoneyMainDramaActivity;
import com.velvivo.pandadrama.fragment.DramaRecommendFragment;
import com.velvivo.pandadrama.views.ProgressImageView;
import com.velvivo.pandadrama.views.RedPaperItemProView;
import com.velvivo.pandadrama.withdraw.ui.SecondWithdrawFragment;
import com.velvivo.pandadrama.withdraw.ui.SecondWithdrawRecordActivity;
import m.t.login.LoginDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The drama app's jobs, from the start against the server replacement and the SDK stand-in. */
@RunWith(AppHost.Runner.class)
public class DramaJobsTest {
    /**
     * JUnit creates a new instance for each test, so each test drives its own host.
     */
    final AppHost host = new AppHost();

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @After
    public void end() {
        System.clearProperty("app.data");
    }

    /** A first start with these server settings, into the drama app until its feed knows the first drama. */
    DramaRecommendFragment start(String settings) throws Exception {
        System.setProperty("app.data", settings);
        host.start();
        host.tap("tv_agree_protocol");
        host.tap("tv_confirm");
        // This until does not assert. A feed that never loads shows up as a failure at the first
        // later lookup.
        until(() -> feed() != null && feed().currentDramaData != null);
        host.idle(500);
        return feed();
    }

    /** Waits until DONE, as a user waits for a screen to show something. */
    void until(BooleanSupplier done) throws Exception {
        // Up to 300 rounds of wait(200), each 200 ms of app time and 240 ms of real sleep, so
        // about 60 s of app time in all. It returns quietly when time runs out and leaves the next
        // assertion to fail.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            wait(200);
        }
    }

    DramaRecommendFragment feed() {
        // Any top activity other than the main drama activity gives null, which start's wait reads
        // as not ready. fragments[0] is taken as the feed.
        return host.top().get() instanceof DramaMoneyMainDramaActivity ? (DramaRecommendFragment) ((DramaMoneyMainDramaActivity) host.top().get()).fragments[0] : null;
    }

    String text(String id) throws Exception {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** Plays the rest of the shown video through the SDK stand-in's hook. */
    void finish() throws Exception {
        // finishVideo on the video fragment in the top activity's fragment manager ends the
        // episode at once. settle and half a second let the end-of-episode screen appear.
        AppHost.video(((FragmentActivity) host.top().get()).getSupportFragmentManager()).finishVideo();
        host.settle();
        host.idle(500);
    }

    /** Taps the button, then closes the reward video placeholder, which reports it watched. */
    void video(String button) throws Exception {
        host.tap(button);
        // 关闭 closes the reward video, which reports it as watched. The 3 s wait covers the reward
        // request.
        host.tap("关闭");
        wait(3000);
    }

    /** Lets MS pass, with time for the network replies. */
    void wait(int ms) throws Exception {
        host.idle(ms);
        // The real sleep grows with the app time advanced: 200 ms plus a fifth, so idling 1000 ms
        // sleeps 400 ms.
        Thread.sleep(200 + ms / 5);
        host.settle();
    }

    boolean shown(String key) throws Exception {
        try {
            // find throws IllegalArgumentException for a key it cannot resolve. That becomes
            // false, so tests can assert that something is absent.
            return host.find(key) != null;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** The theater's list of category I (0 is 热门, all). */
    RecyclerView page(int i) throws Exception {
        // Child i of vp_content is taken as category i's page, and its list is looked up by id
        // inside it.
        return ((ViewGroup) host.find("vp_content")).getChildAt(i).findViewById(R.id.page_rv_id);
    }

    View row(String list, String text) throws Exception {
        return row((ViewGroup) host.find(list), text);
    }

    /** The row of list RV that shows TEXT. */
    View row(ViewGroup rv, String text) throws Exception {
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Checks each direct child of the list for a view showing the text and returns the
            // first that has one. If none does, the test fails with the text.
            if (AppHost.find(rv.getChildAt(i), 0, text) != null) return rv.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    void click(View v) throws Exception {
        AppHost.click(v);
        // The one-second wait gives a screen opened by the click time to load.
        wait(1000);
    }

    /** WeChat login from the dialog the app shows, with the code WeChat hands back. */
    void bindWechat() throws Exception {
        host.tap("tv_agree");
        host.tap("view_operation");
        // The nanosecond suffix makes every binding hand the server a different code.
        host.wechat("auth", "code" + System.nanoTime());
        wait(2000);
    }

    @Test
    public void feedReportsPlaysAndFillsTheBar() throws Exception {
        start("{}");
        // After 9.5 s of play the first node is passed and the third is not, and the bar stands at
        // 0.4.
        wait(9500);
        RedPaperItemProView first = (RedPaperItemProView) host.find("view_1"), third = (RedPaperItemProView) host.find("view_3");
        assertTrue(first.checkFlagView.isSelected());
        assertFalse(third.checkFlagView.isSelected());
        assertEquals(0.4f, ((ProgressImageView) host.find("progress_iv")).getProgress(), 0.01f);
        finish();
        host.tap("view_tab2");
        RecyclerView record = (RecyclerView) host.find("rv_latest_watch_content");
        until(() -> record.getAdapter().getItemCount() > 1);
        // until only waits for more than one record, and the assertion pins the count at exactly
        // two.
        assertEquals(2, record.getAdapter().getItemCount());
    }

    @Test
    public void claimEpisodeRedPackets() throws Exception {
        start("{}");
        finish();
        // the video waits behind the claim dialog
        assertFalse(AppHost.video(((FragmentActivity) host.top().get()).getSupportFragmentManager()).getUserVisibleHint());
        String low = text("tv_low");
        assertEquals("+1元", text("tv_money"));
        host.tap("tv_low");
        wait(3000);
        // tv_low's text without its first three characters is the amount claimed, and the balance
        // label must now show it.
        assertEquals(low.substring(3), text("tv_red_num"));
        assertTrue(DramaCache.getInstance().getDrama(10001).hasReceived(1));
        finish();
        // The second offer in cents, taken by stripping every non-digit.
        int second = Integer.parseInt(text("tv_low").replaceAll("\\D", ""));
        video("tv_low");
        finish();
        video("iv_watch_video");
        // The expected total is the first low claim plus the second claim plus 100 cents from the
        // watch-video button. With two 7-cent claims that is 114, shown as "1.14元". %02d pads the
        // cents, so 105 prints as 1.05.
        int cents = Integer.parseInt(low.replaceAll("\\D", "")) + second + 100;
        assertEquals(String.format("%d.%02d元", cents / 100, cents % 100), text("tv_red_num"));
        assertEquals(cents, AppDataCache.getInstance().getGold());
    }

    @Test
    public void openDramasInThePlayer() throws Exception {
        start("{}");
        // tv_next opens the player on episode 2. Taking the low claim after it ends moves on to
        // episode 3.
        host.tap("tv_next");
        assertTrue(host.top().get() instanceof DPDramaPlayActivity);
        assertEquals("第2集", text("tv_index"));
        finish();
        host.tap("tv_low");
        wait(1000);
        assertEquals("第3集", text("tv_index"));
        host.back();
        host.tap("view_tab2");
        wait(1000);
        click(row(page(0), "样片短剧二"));
        assertEquals("样片短剧二", text("tv_bottom_drama_name"));
        host.back();
        wait(1000);
        click(row("rv_latest_watch_content", "样片短剧一"));
        // Reopening the first drama from the history resumes at the episode reached, which is 3.
        assertEquals("第3集", text("tv_index"));
    }

    @Test
    public void unlockTheNextEpisodeWithAVideo() throws Exception {
        // With forceAdEveryEpisodes at 3, picking episode 3 starts no video but marks the next one
        // as needing it. Watching it for episode 4 clears the flag and pays 0.20. Episode 5 then
        // opens with no video.
        start("{\"forceAdEveryEpisodes\":3}");
        host.tap("tv_next");
        wait(500);
        host.tap("tv_total");
        host.tap("3");
        wait(1000);
        assertFalse(shown("关闭"));
        assertTrue(AppDataCache.getInstance().isNextVideoNeedPlayVideo());
        video("4");
        assertFalse(AppDataCache.getInstance().isNextVideoNeedPlayVideo());
        assertEquals("0.20元", text("tv_red_num"));
        host.tap("5");
        assertFalse(shown("关闭"));
    }

    @Test
    public void pickAnEpisode() throws Exception {
        start("{}");
        host.tap("view_tab2");
        wait(1000);
        host.tap("都市");
        RecyclerView city = page(1);
        // Waiting for the 都市 page to hold its two dramas makes sure its data has arrived before
        // rows are searched.
        until(() -> city.getAdapter().getItemCount() == 2);
        click(row(city, "样片短剧四"));
        host.tap("tv_total");
        // This drama has 120 episodes, so the last range reads 101-120 and there is no 151-200
        // range.
        assertEquals("120个红包待领取", text("tv_remainder_red_num"));
        assertEquals("101-120", text("tv_select_101_150"));
        assertFalse(shown("tv_select_151_200"));
        host.tap("tv_select_51_100");
        host.tap("55");
        // Picking 55 from the 51-100 range opens that episode in the player.
        assertEquals("第55集", ((TextView) host.top().get().findViewById(R.id.tv_index)).getText().toString());
    }

    @Test
    public void theaterCategoriesAndPages() throws Exception {
        start("{}");
        host.tap("view_tab2");
        wait(1000);
        host.tap("古装");
        wait(1000);
        // After choosing 古装, page 0 (all) still lists four dramas and page 2 lists one.
        assertEquals(4, page(0).getAdapter().getItemCount());
        assertEquals(1, page(2).getAdapter().getItemCount());
    }

    @Test
    public void watchHistoryRefreshesOnResume() throws Exception {
        start("{}");
        host.tap("view_tab2");
        wait(1000);
        click(row(page(0), "样片短剧三"));
        host.back();
        RecyclerView record = (RecyclerView) host.find("rv_latest_watch_content");
        // Coming back from the player reloads the history. The drama watched last comes first.
        until(() -> record.getAdapter().getItemCount() == 2);
        wait(500);
        assertEquals("样片短剧三", ((TextView) record.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void signInOnceADay() throws Exception {
        start("{}");
        host.tap("iv_sign_in");
        wait(1000);
        assertEquals("立即签到", text("tv_operate"));
        // The first sign-in pays 0.10 through a video and closes its dialog.
        video("tv_operate");
        assertEquals("0.10元", text("tv_red_num"));
        assertFalse(shown("tv_operate"));
        assertEquals(-1, AppDataCache.getInstance().getSignDayNum());
        host.tap("view_tab3");
        assertEquals("连续签到1天", text("tv_sign_in_title_middle"));
        assertEquals("今日签到可得0.20元", text("tv_sign_in_hint"));
        // Signing in from the welfare tab on the same day shows a disabled 明天再来 button, so only
        // one sign-in a day gets through.
        host.tap("tv_sign_in_operate");
        wait(1000);
        assertEquals("明天再来", text("tv_operate"));
        assertFalse(host.find("tv_operate").isEnabled());
    }

    @Test
    public void timeSlotCheckIns() throws Exception {
        // 早餐补贴 is type 2, open all day, worth 20 cents. 午餐补贴 is type 3, whose window closed at
        // midnight, worth 30. 晚餐补贴 is type 4, opening only in the last minute, worth 40.
        start("{\"signSlots\":[{\"id\":11,\"type\":2,\"time\":\"00:00-23:59\",\"reward\":20},{\"id\":12,\"type\":3,\"time\":\"00:00-00:00\",\"reward\":30},{\"id\":13,\"type\":4,\"time\":\"23:59-23:59\",\"reward\":40}]}");
        host.tap("view_tab3");
        assertEquals("已过期", ((TextView) row("rv_sign_in", "午餐补贴").findViewById(R.id.tv_bottom)).getText().toString());
        host.tap("午餐补贴");
        assertEquals("0.40元", ((TextView) row("rv_sign_in", "晚餐补贴").findViewById(R.id.tv_bottom)).getText().toString());
        host.tap("晚餐补贴");
        // Tapping slots outside their windows starts no reward video.
        assertFalse(shown("关闭"));
        assertEquals("领取", ((TextView) row("rv_sign_in", "早餐补贴").findViewById(R.id.tv_bottom)).getText().toString());
        // Claiming the open slot pays its 20 cents and marks it 已领取.
        video("早餐补贴");
        assertEquals("0.20元", text("tv_red_num"));
        assertEquals("已领取", ((TextView) row("rv_sign_in", "早餐补贴").findViewById(R.id.tv_bottom)).getText().toString());
    }

    @Test
    public void dailyWelfareTasks() throws Exception {
        // the list shows the server's settings, as the payment does
        start("{\"welfare\":[{\"taskType\":1,\"taskName\":\"签到一次\",\"taskContent\":\"完成今日签到\",\"requireTaskNum\":1,\"taskReward\":40},"
                + "{\"taskType\":4,\"taskName\":\"提现\",\"taskContent\":\"今日完成1次提现\",\"requireTaskNum\":1,\"taskReward\":30}]}");
        host.tap("view_tab3");
        wait(1000);
        // tasks in the same state keep the server's order
        assertEquals(row("rv_task_content", "签到一次"), ((ViewGroup) host.find("rv_task_content")).getChildAt(0));
        host.tap("tv_sign_in_operate");
        wait(1000);
        video("tv_operate");
        host.tap("view_tab1");
        host.tap("view_tab3");
        wait(1000);
        // The sign-in video paid 0.10 and the task's claim adds 0.40, which gives 0.50.
        video("点击领取");
        assertEquals("0.50元", text("tv_red_num"));
        assertEquals("已完成", ((TextView) row("rv_task_content", "签到一次").findViewById(R.id.tv_operate)).getText().toString());
        click(row("rv_task_content", "提现").findViewById(R.id.tv_operate));
        // The withdraw task's button switches the main activity to position 3, the withdraw tab.
        assertEquals(3, ((DramaMoneyMainDramaActivity) host.top().get()).currentPosition);
    }

    @Test
    public void levelByWatchedEpisodes() throws Exception {
        // levels gives the watched-episode count at which each level starts. With one episode the
        // user is in Lv.1 (0 to 2), halfway, so 50%. With two the user is in Lv.2, 3 short of Lv.3
        // at 5.
        start("{\"levels\":[0,2,5,9]}");
        finish();
        video("iv_watch_video");
        host.tap("view_tab3");
        assertEquals("当前等级Lv.1", text("tv_level_title"));
        assertEquals("50%", text("tv_level_percent"));
        host.tap("view_tab1");
        finish();
        video("iv_watch_video");
        host.tap("view_tab3");
        assertEquals("当前等级Lv.2", text("tv_level_title"));
        assertEquals("再看3集升到Lv.3", text("tv_level_hint"));
        host.tap("view_tab4");
        assertEquals("Lv.2 再看3集升到Lv.3", text("tv_top_board_title"));
    }

    @Test
    public void withdrawCash() throws Exception {
        // Five nodes of 100 cents each. After one episode and the video the balance is 500 cents,
        // and the withdraw figure shows 0.50 of it.
        start("{" + packets(100) + "}");
        finish();
        video("iv_watch_video");
        host.tap("view_tab4");
        assertEquals("0.50", text("tv_top_board_second_content_center"));
        host.tap("tv_withdraw_operate_bg");
        // The first withdrawal attempt asks for login. After WeChat binding, the same button
        // withdraws.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        bindWechat();
        host.tap("tv_withdraw_operate_bg");
        wait(1000);
        // 500 minus the 50 withdrawn leaves 450 cents. The next tap is refused with the
        // daily-limit tip.
        assertEquals("可提现4.50元", text("tv_top_board_first_content"));
        assertEquals(450, AppDataCache.getInstance().getGold());
        host.tap("tv_withdraw_operate_bg");
        assertEquals("今日次数上限\n明日再来", text("tv_content"));
    }

    @Test
    public void withdrawRecordsInPages() throws Exception {
        // One tap allows eleven exchanges a day, and 4000-cent nodes leave enough balance for all
        // eleven.
        start("{" + packets(4000) + ",\"dramaTaps\":[{\"id\":1,\"percent\":1,\"exchangeCount\":11,\"requireUserLevel\":0,\"requireTodayVideoNum\":0,\"requireTodayEpisodeNum\":0}]}");
        finish();
        video("iv_watch_video");
        host.tap("view_tab4");
        host.tap("tv_withdraw_operate_bg");
        bindWechat();
        for (int i = 0; i < 11; i++) {
            host.tap("tv_withdraw_operate_bg");
            wait(500);
        }
        host.tap("tv_withdraw_record");
        wait(1000);
        assertTrue(host.top().get() instanceof SecondWithdrawRecordActivity);
        // Page 1's ten rows fit on the screen, so page 2 is asked for once they are laid out.
        assertEquals(11, ((RecyclerView) host.find("page_rv_id")).getAdapter().getItemCount());
    }

    @Test
    public void balanceAnimatesThenOpensWithdraw() throws Exception {
        start("{}");
        host.tap("iv_sign_in");
        wait(1000);
        video("tv_operate");
        View balance = host.find("view_user_balance");
        assertEquals("0.10元", ((TextView) balance.findViewById(R.id.tv_reward_money)).getText().toString());
        // The balance view already shows 0.10 with both animation views hidden, so its animation
        // has run to the end.
        assertFalse(balance.findViewById(R.id.reward_compose_view).isShown());
        assertFalse(balance.findViewById(R.id.lottie_reward_fly).isShown());
        assertEquals("0.10元", text("tv_red_num"));
        host.tap("tv_red_withdraw");
        DramaMoneyMainDramaActivity main = (DramaMoneyMainDramaActivity) host.top().get();
        assertEquals(3, main.currentPosition);
        // The balance's withdraw button switches the main activity to position 3, showing
        // SecondWithdrawFragment.
        assertTrue(main.currentFragment instanceof SecondWithdrawFragment);
    }

    /** Server settings: five red-packet nodes at 10, 30, 50, 70 and 90% of a video, each worth CENTS. */
    static String packets(int cents) {
        StringBuilder b = new StringBuilder("\"episodeRedPackets\":[");
        for (int i = 0; i < 5; i++) {
            // For example, packets(31) gives nodes at 10, 30, 50, 70 and 90, each worth 31 cents.
            // The result is a bare key and array, so callers wrap it in braces.
            b.append(i > 0 ? "," : "").append("{\"playletSchedule\":").append(10 + 20 * i).append(",\"showRedPacketNum\":").append(cents).append('}');
        }
        return b.append(']').toString();
    }

    @Test
    public void rule_redPacketNodesAndAmountsComeFromTheConfig() throws Exception {
        start("{\"episodeRedPackets\":[{\"playletSchedule\":20,\"showRedPacketNum\":12},{\"playletSchedule\":40,\"showRedPacketNum\":13},"
                + "{\"playletSchedule\":60,\"showRedPacketNum\":14},{\"playletSchedule\":80,\"showRedPacketNum\":15},{\"playletSchedule\":95,\"showRedPacketNum\":16}],\"redPacketRange\":[7,7]}");
        // The second node at 40 sets space_progress_2's horizontal bias to 0.4, the schedule over
        // 100.
        assertEquals(0.4f, ((androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) host.find("progress_view_container").findViewById(R.id.space_progress_2).getLayoutParams()).horizontalBias, 0.001f);
        assertEquals("0.12元", ((TextView) host.find("view_1").findViewById(R.id.tv_money)).getText().toString());
        // Node amounts are cents, so 12 shows "0.12元". With redPacketRange 7 to 7, the bar's
        // amount is fixed at 0.70 and the low offer at 0.07.
        assertEquals("0.70元", ((ProgressImageView) host.find("progress_iv")).moneyText);
        wait(13000);
        // After 13 s the 40 node is reached and the 60 node is not.
        assertTrue(((RedPaperItemProView) host.find("view_2")).checkFlagView.isSelected());
        assertFalse(((RedPaperItemProView) host.find("view_3")).checkFlagView.isSelected());
        finish();
        assertEquals("+0.70元", text("tv_money"));
        assertEquals("只领取0.07元", text("tv_low"));
        host.tap("tv_low");
        wait(1000);
        finish();
        video("iv_watch_video");
        // 77 cents is the 7-cent low claim plus the 70 cents paid through the watch-video button.
        assertEquals(77, AppDataCache.getInstance().getGold());
        assertEquals("0.77元", text("tv_red_num"));
    }

    /** Taps the withdraw tab's tap at POSITION, then withdraws; returns the tip shown. */
    String withdraw(int position) throws Exception {
        // Selects the tap row at position, withdraws, and reads the tip dialog's tv_content after
        // half a second.
        click(((ViewGroup) host.find("rv_withdraw_config")).getChildAt(position));
        host.tap("tv_withdraw_operate_bg");
        wait(500);
        return text("tv_content");
    }

    @Test
    public void rule_withdrawAmountAndItsChecks() throws Exception {
        // Fields in order: id, percent, required level, today's videos, today's episodes.
        // exchangeCount is always 1.
        String tap = "{\"id\":%d,\"percent\":%d,\"exchangeCount\":1,\"requireUserLevel\":%d,\"requireTodayVideoNum\":%d,\"requireTodayEpisodeNum\":%d}";
        // Tap 1 takes 30% with no requirement. Tap 2 needs level 3. Tap 3 needs level 1 and 9
        // videos. Tap 4 needs level 1 and 9 episodes.
        start("{" + packets(31) + ",\"dramaTaps\":[" + String.format(tap, 1, 30, 0, 0, 0) + "," + String.format(tap, 2, 10, 3, 0, 0) + ","
                + String.format(tap, 3, 10, 1, 9, 0) + "," + String.format(tap, 4, 10, 1, 0, 9) + "]}");
        host.tap("view_tab4");
        // Before anything is earned, the first tap is refused for a balance under 0.1 yuan.
        assertEquals("余额不足0.1元\n快去观剧赚钱吧~", withdraw(0));
        host.tap("view_tab1");
        finish();
        video("iv_watch_video");
        host.tap("view_tab4");
        // Five 31-cent nodes give 155 cents. 30% is 46.5, shown as 0.46, and 10% is 15.5, shown as
        // 0.15, with the half cent dropped.
        assertEquals("0.46", text("tv_top_board_second_content_center"));
        click(((ViewGroup) host.find("rv_withdraw_config")).getChildAt(1));
        assertEquals("0.15", text("tv_top_board_second_content_center"));
        host.tap("tv_withdraw_operate_bg");
        bindWechat();
        assertEquals("追剧等级不足\n快去追剧升级吧~", withdraw(1));
        assertEquals("看视频数不足\n快去观看吧～", withdraw(2));
        assertEquals("观剧集数不足\n快去看剧吧～", withdraw(3));
        // Tap 1 passes every check and pays. 155 minus 46 leaves 109 cents.
        assertEquals("提现成功", withdraw(0));
        assertEquals("可提现1.09元", text("tv_top_board_first_content"));
        // exchangeCount 1 means a second withdrawal on the same tap hits the daily limit.
        assertEquals("今日次数上限\n明日再来", withdraw(0));
    }

    @Test
    public void rule_timeSlotWindowHoldsItsWholeLastMinute() throws Exception {
        start("{}");
        // the checks below read the clock again: not in a minute's last seconds
        while (ServerClock.getInstance().currentTimeMillis() % 60_000 > 57_000) Thread.sleep(200);
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(ServerClock.getInstance().currentTimeMillis());
        String minute = String.format("%1$tH:%1$tM", now);
        now.add(Calendar.MINUTE, -1);
        String before = String.format("%1$tH:%1$tM", now);
        // A window ending at the current minute still holds for that whole minute, and one ending
        // at the previous minute is already over.
        assertTrue(SignManager.INSTANCE.isWithinTimeRange("00:00-" + minute));
        assertFalse(SignManager.INSTANCE.isAfterTimeRange("00:00-" + minute));
        assertFalse(SignManager.INSTANCE.isWithinTimeRange("00:00-" + before));
        assertTrue(SignManager.INSTANCE.isAfterTimeRange("00:00-" + before));
        assertFalse(SignManager.INSTANCE.isWithinTimeRange("23:00-01:00"));
    }
}
