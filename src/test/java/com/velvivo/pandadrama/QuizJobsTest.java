/*
 * Drives the quiz app through whole user journeys against the local server, and steers the server
 * through the app.data system property that quiz writes before each start. The helpers wait as a
 * user would. find retries host.find up to 200 times with a pause between tries, tap calls find
 * before tapping, and assertText polls a text supplier up to 100 times before it makes the final
 * assertion. video closes the reward video placeholder, and tab and task look up the visible
 * fragment and a daily task row. After each test, end clears app.data, finishes every activity the
 * host has tracked, and settles.
 */
package com.velvivo.pandadrama;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ad.dialog.ConditionDialog;
import ad.dialog.WithdrawRedTaskDialog;
import ad.dialog.WithdrawSuccessDialog;
import com.velvivo.pandadrama.ui.activity.DetailListActivity;
import com.velvivo.pandadrama.ui.activity.MainStarVillageActivity;
import com.velvivo.pandadrama.ui.fragment.MineStarVillageFragment;
import com.velvivo.pandadrama.ui.fragment.TaskStarVillageFragment;
import com.velvivo.pandadrama.videoqa.fragment.MainStarVillageFragment;

import org.velvivo.pandadrama.telrorio.ui.activity.CollectingStarVillageCardActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The quiz app's jobs, from the start against the server replacement, on a phone-sized screen. */
@RunWith(AppHost.Runner.class)
public class QuizJobsTest {
    final AppHost host = new AppHost();
    /**
     * The application context, used to reach the package manager when the ByteDance build is
     * simulated.
     */
    final Context app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @After
    public void end() throws Exception {
        // Clearing app.data keeps one test's server settings from reaching the next test.
        System.clearProperty("app.data");
        // Every activity on the host's stack is finished, and settle lets the finishing run.
        host.stack.forEach(c -> c.get().finish());
        host.settle();
    }

    /** A first start whose guest the server marks not normal: splash ad, then the quiz app. */
    void quiz(String settings) throws Exception {
        // settings must be empty or start with a comma, because it is appended after the normal
        // entry: for example, passing ,"bubbles":{"cd":10} gives {"normal":0,"bubbles":{"cd":10}}.
        System.setProperty("app.data", "{\"normal\":0" + settings + "}");
        host.start();
        tap("tv_agree_protocol");
        tap("tv_confirm");
        // the quiz app opens with its lucky bag, a new user's gift
        find("看视频开福袋");
        assertTrue(host.top().get() instanceof MainStarVillageActivity);
    }

    /** Lets 50 ms pass on the main looper, and 20 ms of real time for the network. */
    void pause() throws Exception {
        host.idle(50);
        Thread.sleep(20);
        host.settle();
    }

    /** Waits, as a user does, until the view with that id or text shows. */
    View find(String key) throws Exception {
        // Makes up to 201 tries, with a pause after each failed one (50 ms of looper time and 20
        // ms of real time), so a missing view fails after at least 4 s with host.find's own
        // IllegalArgumentException.
        for (int i = 0; ; i++) {
            try {
                return host.find(key);
            } catch (IllegalArgumentException e) {
                if (i == 200) throw e;
                pause();
            }
        }
    }

    void tap(String key) throws Exception {
        // Waiting through find first lets a tap reach a view that a server reply has not yet
        // created.
        find(key);
        host.tap(key);
    }

    /** Closes the reward video placeholder, which reports it watched. */
    void video() throws Exception {
        tap("关闭");
    }

    String text(String id) throws Exception {
        return ((TextView) find(id)).getText().toString();
    }

    /** Waits for the server's reply to show that text. */
    void assertText(String expected, Callable<String> actual) throws Exception {
        // Makes up to 100 pauses; if the text never arrives, the last assertEquals reports the
        // mismatch.
        for (int i = 0; i < 100 && !actual.call().equals(expected); i++) pause();
        assertEquals(expected, actual.call());
    }

    void assertText(String expected, String id) throws Exception {
        assertText(expected, () -> text(id));
    }

    void assertDialog(Class<?> type) throws Exception {
        // Stripping everything from the @ turns a default toString, such as a class name followed
        // by @ and a hash, into the class name alone; when there is no dialog the text is null.
        assertText(type.getName(), () -> String.valueOf(ShadowDialog.getLatestDialog()).replaceAll("@.*", ""));
    }

    /** The view with that id in the daily task row with that title. */
    TextView task(String title, int id) throws Exception {
        // Waits for the title to show, then walks rv_task's children with no upper bound, so a
        // title that is not among the laid-out rows fails with an exception; rows further down
        // need host.scroll first.
        find(title);
        ViewGroup list = (ViewGroup) host.find("rv_task");
        for (int i = 0; ; i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_title)).getText().toString().equals(title)) return row.findViewById(id);
        }
    }

    /** The tab shown. */
    Object tab() {
        // Several tab fragments can be in the manager at once, so only the one in fl_content_main
        // that is not hidden counts; the result is null when none is showing.
        for (androidx.fragment.app.Fragment f : ((MainStarVillageActivity) host.top().get()).getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_content_main && !f.isHidden()) return f;
        }
        return null;
    }

    @Test
    public void answerAQuestion() throws Exception {
        quiz("");
        // Closes the lucky bag that the quiz app opens with, which uncovers the first question.
        tap("iv_close");
        tap("quiz_option0");
        // A right answer pays 1 cent plus the series length, so the first one pays 1 + 1 = 2
        // cents, shown both in the balance and in the income line.
        assertText("0.02元", "tv_red_num");
        assertText("收益2分", "tv_income");
        // 6 s of looper time bring the next question, whose first option is wrong: the revive
        // offer appears and the balance stays at 0.02元.
        host.idle(6000);
        assertText("是", "quiz_option0");
        tap("quiz_option0");
        assertText("复活", "tv_add_to_desc");
        assertText("0.02元", "tv_red_num");
    }

    @Test
    public void doubleThenRevive() throws Exception {
        quiz("");
        tap("iv_close");
        tap("quiz_option0");
        tap("iv_add_reward");
        host.idle(5000); // the double video stays open past the result panel's 3 s
        video();
        // The double video pays the answer's 2 cents again: 0.02 + 0.02 = 0.04元.
        assertText("0.04元", "tv_red_num");
        tap("iv_close");
        host.idle(3000);
        // After the panel closes and 3 s pass, page 1 shows, which is the second question, so
        // nothing was skipped.
        assertEquals("no question skipped", 1, ((MainStarVillageFragment) tab()).currentPage);
        // This question's first option is wrong, so iv_add_reward now offers the revive video,
        // which keeps the series of one right answer.
        tap("quiz_option0");
        tap("iv_add_reward");
        video();
        tap("iv_close");
        host.idle(3000);
        // the revived series of 1 makes this right answer the second in a row: 1 + 2 cents
        tap("quiz_option0");
        // The 0.04元 from before plus 3 cents gives 0.07元.
        assertText("0.07元", "tv_red_num");
    }

    @Test
    public void quizLuckyBag() throws Exception {
        // bagCd sets a cool-down for the bag, so after one opening its label shows a countdown and
        // the bag view is disabled.
        quiz(",\"quiz\":{\"bagCd\":3725}");
        tap("看视频开福袋");
        video();
        // A single bag opening pays 100 gold and 5 cents.
        assertText("100", "tv_gold_num");
        assertText("0.05元", "tv_red_num");
        tap("iv_close");
        // The digits are masked so that the check holds whatever time is left.
        assertText("hh:mm:ss", () -> text("tv_lucky_bag_operation").replaceAll("\\d\\d:\\d\\d:\\d\\d", "hh:mm:ss"));
        assertFalse(host.find("view_lucky_bag_bg").isEnabled());
    }

    @Test
    public void luckyBagFromIconAndIdle() throws Exception {
        quiz(",\"global\":{\"exitSwitch\":2,\"surpriseBoxDailyVideoNum\":1}");
        tap("iv_close");
        // Here the bag is opened the second way, from its icon, after the first-start bag has been
        // closed.
        tap("iv_lucky_bag_internal");
        tap("看视频开福袋");
        video();
        assertText("100", "tv_gold_num");
        tap("iv_close");
        // 31 s of looper time with no input bring the bag back by itself, and a second opening
        // adds another 100 gold.
        host.idle(31000);
        tap("看视频开福袋");
        video();
        assertText("200", "tv_gold_num");
    }

    @Test
    public void bubbleTasks() throws Exception {
        // A 10 s bubble cool-down, so the 11 s of looper time below are enough to end it.
        quiz(",\"bubbles\":{\"cd\":10}");
        tap("iv_close");
        tap("view_tab2");
        // The first bubble pays 50 gold, and its partner in the gold pair then shows an mm:ss
        // countdown.
        tap("iv_bubble_task_1");
        video();
        assertText("50", "tv_gold_num");
        assertText("mm:ss", () -> text("tv_bubble_task_2").replaceAll("\\d\\d:\\d\\d", "mm:ss"));
        host.idle(11000);
        // after the cool-down both gold bubbles read the gold task's name
        assertText("看视频", "tv_bubble_task_2");
        tap("iv_close");
        // The other pair works the same way: bubble 4 pays 2 cents and bubble 3 then counts down.
        tap("iv_bubble_task_4");
        video();
        assertText("0.02元", "tv_red_num");
        assertText("mm:ss", () -> text("tv_bubble_task_3").replaceAll("\\d\\d:\\d\\d", "mm:ss"));
    }

    @Test
    public void specialTaskJumpsToWithdraw() throws Exception {
        // requireGold of 100 is met by the bag's 100 gold, so the special task's button offers to
        // withdraw and leads to the Mine tab.
        quiz(",\"special\":{\"requireGold\":100}");
        tap("看视频开福袋");
        video();
        tap("iv_close");
        tap("view_tab2");
        assertText("立即提现", "tv_special_operation");
        tap("tv_special_operation");
        assertTrue(tab() instanceof MineStarVillageFragment);
    }

    @Test
    public void dailyTasks() throws Exception {
        quiz("");
        tap("iv_close");
        tap("view_tab2");
        // Several rows share the tv_operation id, so the test clicks the button of the right row
        // directly.
        AppHost.click(task("看视频领奖励", R.id.tv_operation));
        tap("看视频开福袋");
        video();
        assertText("100", "tv_gold_num");
        assertText("1/5", () -> task("看视频领奖励", R.id.tv_progress).getText().toString());
        // After one video the row shows 1/5 and its button stays disabled.
        assertFalse(task("看视频领奖励", R.id.tv_operation).isEnabled());
        tap("iv_close");
        // Scrolling lays out the lower rows, because task searches only children that exist.
        host.scroll("rv_task");
        AppHost.click(task("集卡抽卡", R.id.tv_operation));
        host.settle();
        assertTrue(host.top().get() instanceof CollectingStarVillageCardActivity);
        host.back();
        // each video counts for the many-video task: the list's, then one more from a bubble
        host.scroll("rv_task");
        assertText("1/10", () -> task("累计看10个视频", R.id.tv_progress).getText().toString());
        tap("iv_bubble_task_1");
        video();
        tap("iv_close");
        assertText("2/10", () -> task("累计看10个视频", R.id.tv_progress).getText().toString());
        // The withdraw task's button switches to the Mine tab rather than starting an activity.
        AppHost.click(task("完成一次提现", R.id.tv_operation));
        host.settle();
        assertTrue(tab() instanceof MineStarVillageFragment);
    }

    @Test
    public void withdrawOnMine() throws Exception {
        // 30000 gold is worth 0.30元 at the rate shown later (100000 gold ≈ 1.00元), so the 0.3元
        // withdrawal succeeds and leaves 0 gold, and 1元 then fails its condition.
        quiz(",\"quiz\":{\"bagGold\":30000}");
        tap("看视频开福袋");
        video();
        tap("iv_close");
        tap("view_tab3");
        tap("0.3元");
        tap("tv_operation");
        assertDialog(WithdrawSuccessDialog.class);
        assertText("0金币≈0.00元", "tv_gold_balance");
        tap("iv_close");
        tap("1元");
        tap("tv_operation");
        assertDialog(ConditionDialog.class);
        // The condition dialog's button leads to the task tab to earn more gold.
        tap("去赚金币");
        assertTrue(tab() instanceof TaskStarVillageFragment);
    }

    @Test
    public void superRedTask() throws Exception {
        // the server counts 58 s of leave time as trial time, so 2 s away complete the minute
        quiz(",\"quiz\":{\"bagMoney\":50},\"global\":{\"superRedQutterAppDuration\":-58}");
        tap("看视频开福袋");
        video();
        tap("iv_close");
        tap("view_tab3");
        tap("0.5元");
        tap("tv_operation");
        assertDialog(WithdrawRedTaskDialog.class);
        tap("去下载");
        tap("下载");
        video();
        tap("去注册");
        host.idle(25000);
        host.open();
        tap("立即领取");
        // After the claim the red balance reads 1.00元.
        assertText("1.00元", "tv_red_balance");
        tap("iv_close");
        tap("tv_operation");
        assertDialog(WithdrawSuccessDialog.class);
        // The 0.5元 withdrawal takes 1.00元 down to 0.50元.
        assertText("0.50元", "tv_red_balance");
    }

    @Test
    public void detailListOpenedAsTheSystemWould() throws Exception {
        quiz("");
        tap("看视频开福袋");
        video();
        // nothing in the tree starts it; its manifest entry lets the system
        host.launch(new Intent(host.top().get(), DetailListActivity.class));
        // The list's entry is the lucky bag's 100 gold.
        host.idle(1000);
        assertText("答题福袋", "tv_title");
        assertText("+100", "tv_num");
    }

    // the rules these jobs rest on

    @Test
    public void answersPayBySeriesTopPlayersWatchFirstWrongResets() throws Exception {
        quiz(",\"quiz\":{\"topSeries\":1}");
        tap("iv_close");
        tap("quiz_option0");
        assertText("0.02元", "tv_red_num");
        host.idle(6000);
        // one right makes a top player, whose right answer is paid after a video: 1 + 2 cents;
        // on a ByteDance build the video asks first, and a refusal leaves the question open
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData.putString("UMENG_CHANNEL", "bytedance");
        tap("quiz_option1");
        tap("btn_cancel");
        tap("quiz_option1");
        tap("btn_confirm");
        find("激励视频 sp002");
        video();
        // 0.02元 plus 1 + 2 cents gives 0.05元.
        assertText("0.05元", "tv_red_num");
        tap("iv_close");
        host.idle(3000);
        tap("quiz_option1");
        assertText("复活", "tv_add_to_desc");
        host.idle(6000);
        // the wrong answer ended the series and the top place: no video, 1 + 1 cents
        tap("quiz_option1");
        // 0.05元 plus 2 cents gives 0.07元.
        assertText("0.07元", "tv_red_num");
    }

    @Test
    public void withdrawChecksBalanceThenLevelThenDailyCount() throws Exception {
        // The tiers fail in the order the test's name gives: 0.5元 sends the user to the quiz tab,
        // 1元 to the task tab, and 0.3元 succeeds once before its daily count runs out.
        quiz(",\"quiz\":{\"bagGold\":130000}");
        tap("看视频开福袋");
        video();
        tap("iv_close");
        tap("view_tab3");
        tap("0.5元");
        tap("tv_operation");
        assertDialog(ConditionDialog.class);
        tap("去赚红包");
        assertTrue(tab() instanceof MainStarVillageFragment);
        tap("view_tab3");
        tap("1元");
        tap("tv_operation");
        tap("去升级");
        assertTrue(tab() instanceof TaskStarVillageFragment);
        tap("view_tab3");
        tap("0.3元");
        tap("tv_operation");
        assertDialog(WithdrawSuccessDialog.class);
        tap("iv_close");
        // The tier's tag sits in the same parent as its price label.
        assertText("剩余0次", () -> ((TextView) ((View) find("0.3元").getParent()).findViewById(R.id.tv_tag)).getText().toString());
        tap("0.3元");
        tap("tv_operation");
        host.idle(1000);
        // 130000 − 30000 leaves 100000 gold ≈ 1.00元; the second 0.3元 try is refused, so the
        // balance does not change.
        assertText("100000金币≈1.00元", "tv_gold_balance");
    }

    @Test
    public void coolDownsComeFromTheServersReply() throws Exception {
        quiz("");
        tap("iv_close");
        tap("view_tab2");
        tap("iv_bubble_task_1");
        video();
        tap("iv_close");
        // The gold bubble that was just watched disables its partner, while the money pair stays
        // open.
        assertFalse(find("iv_bubble_task_2").isEnabled());
        assertTrue(find("iv_bubble_task_3").isEnabled());
        tap("tv_special_operation");
        tap("看视频开福袋");
        video();
        assertText("250", "tv_gold_num");
        // No settings were passed, so after the special task's bag opening the countdown and the
        // disabled button come from the server's reply alone.
        assertText("mm:ss后继续", () -> text("tv_special_operation").replaceAll("\\d\\d:\\d\\d", "mm:ss"));
        assertFalse(find("tv_special_operation").isEnabled());
    }
}
