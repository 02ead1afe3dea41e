/*
 * Drives the app end to end through the card-collecting activity. joinCards starts the app fresh,
 * passes the agreement screens, uses the back key to reach the card list and joins the first
 * activity, which leaves one card; every test carries on from there. until is the shared polling
 * helper, also imported by ExitWebTest. It advances the host's clock and gives network replies
 * time to arrive before a test asserts. Tests read the activity's fields directly, such as
 * activityInfo, taskView and the two views, to tell when a step has taken effect.
 */
package com.velvivo.pandadrama;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.velvivo.pandadrama.telrorio.model.ParticipationActivityInfoVo;
import org.velvivo.pandadrama.telrorio.ui.activity.CollectingStarVillageCardActivity;

import java.util.function.BooleanSupplier;

import ad.dialog.TipDialog;
import app.telrorio.dialog.DebrisRewardDialog;
import app.telrorio.dialog.SuccessCardDialog;
import m.t.listener.ResponseAdapter;
import plugin.card.collect.feature.api.CardCollectApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** From the start: cards reached by the back key, and the share task. */
@RunWith(AppHost.Runner.class)
public class CardShareTest {
    /**
     * The server is started once for the class, before any AppHost is created.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @After
    public void settings() {
        // The server settings live in a JVM-wide property, so clearing it keeps one test's
        // settings out of the next test's start.
        System.clearProperty("app.data");
    }

    /** Lets the app run (and the network answer) until done holds. */
    static void until(AppHost h, BooleanSupplier done) throws Exception {
        // Polls at most 150 rounds. Each round advances the host by 200 ms of app time and sleeps
        // 20 ms of real time, so about 30 s of app time passes before it gives up.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            h.idle(200);
            Thread.sleep(20);
            // settle runs after the real sleep, so replies that arrived during the sleep get a
            // chance to be handled before done is checked again.
            h.settle();
        }
        // If done still fails after the last round, the test fails here instead of at some later
        // step.
        assertTrue(done.getAsBoolean());
    }

    /** First start, agreement, drama app, back key, "continue": the card activity list, then joining the first one. */
    static CollectingStarVillageCardActivity joinCards(AppHost h) throws Exception {
        // The settings carry only an empty resource-site list, so no site entries are configured
        // for this run.
        System.setProperty("app.data", "{\"business\":{\"resourceSiteListVoList\":[]}}");
        h.start();
        h.tap("tv_agree_protocol");
        h.tap("tv_confirm");
        until(h, () -> h.top().get() instanceof com.velvivo.pandadrama.activity.DramaMoneyMainDramaActivity);
        // Back from the drama app leads, through tv_continue, to the card activity.
        h.back();
        h.tap("tv_continue");
        until(h, () -> h.top().get() instanceof CollectingStarVillageCardActivity);
        CollectingStarVillageCardActivity a = (CollectingStarVillageCardActivity) h.top().get();
        until(h, () -> a.selectActivityView.isShown());
        h.tap("进入活动");
        // Joining shows the reward dialog and reveals the detail view. Waiting for both keeps the
        // next tap from landing on the list screen.
        until(h, () -> ShadowDialog.getLatestDialog() instanceof DebrisRewardDialog && a.detailScrollView.isShown());
        assertEquals("获得1张福利礼盒碎片", ((TextView) h.find("tv_desc")).getText().toString());
        // Closing the reward dialog with iv_operation. The join must have granted exactly one
        // card, and the later counts in collectCards build on that 1.
        h.tap("iv_operation");
        assertEquals(1, cards(a));
        return a;
    }

    /**
     * Adds up num over every card in the current info, so each copy counts. For example, nums 1,
     * 0, 0 give 1.
     */
    static int cards(CollectingStarVillageCardActivity a) {
        int n = 0;
        for (ParticipationActivityInfoVo.DebridDetailVo d : a.activityInfo.getDebridDetailVoList()) n += d.getNum();
        return n;
    }

    static String coins(AppHost h, int task) {
        CollectingStarVillageCardActivity a = (CollectingStarVillageCardActivity) h.top().get();
        // Task 1 reads the share task's coin label and any other value reads the video task's. The
        // labels read like "x0" or "x1".
        return (task == 1 ? a.taskView.shareTask : a.taskView.videoTask).tvCoins.getText().toString();
    }

    @Test
    public void collectCards() throws Exception {
        AppHost h = new AppHost();
        CollectingStarVillageCardActivity a = joinCards(h);
        // video task: one draw, drawn by the task button
        h.tap("去观看");
        // Closing the reward video with 关闭 reports it as watched, which earns the video task one
        // draw.
        h.tap("关闭");
        until(h, () -> "x1".equals(a.taskView.videoTask.tvCoins.getText().toString()));
        h.tap("抽卡");
        // The draw uses up the coin (x0) and shows a dialog, and both must hold before the test
        // goes on.
        until(h, () -> "x0".equals(a.taskView.videoTask.tvCoins.getText().toString()) && ShadowDialog.getLatestDialog().isShowing());
        // The draw can end in a TipDialog, closed with tv_confirm, or in another dialog closed
        // with iv_close, so both cases are handled.
        h.tap(ShadowDialog.getLatestDialog() instanceof TipDialog ? "tv_confirm" : "iv_close");
        int drawn = cards(a);
        // The count is the joined card plus whatever the draw added, so it is 1 or 2.
        assertTrue(drawn == 1 || drawn == 2);
        // five charge videos fill the universal card, which then buys the chosen card
        for (int i = 1; i <= 5; i++) {
            h.tap("view_operation");
            h.tap("关闭");
            // Each charge adds 20 percent, so the i-th video gives i*20 and the fifth reaches 100.
            // rate is a fresh local so the lambda can capture it.
            int rate = i * 20;
            until(h, () -> a.activityInfo.getUniversalCardRate() == rate);
            assertEquals("恭喜您充电成功，已有" + rate + "%电量", ShadowToast.getTextOfLatestToast());
        }
        // Keeps the id of a card with no copies. If several are missing, the last one in list
        // order wins.
        int missing = 0;
        for (ParticipationActivityInfoVo.DebridDetailVo d : a.activityInfo.getDebridDetailVoList()) {
            if (d.getNum() == 0) missing = d.getId();
        }
        // With the universal card full, view_operation opens the exchange, where the missing card
        // is chosen and tv_yellow confirms it.
        h.tap("view_operation");
        h.tap("卡片" + missing);
        h.tap("tv_yellow");
        // The exchange adds exactly one card and empties the universal card back to rate 0.
        until(h, () -> cards(a) == drawn + 1 && a.activityInfo.getUniversalCardRate() == 0);
        assertEquals("福利礼盒 卡片" + missing, ((TextView) h.find("tv_name")).getText().toString());
        h.tap("iv_operation");
        // One joined card, one drawn card and one exchanged card cannot complete the set, so
        // submit stays disabled.
        assertFalse("not every card yet", a.submitTextView.isEnabled());
        // quitting goes back to the list
        h.tap("tv_finish");
        h.tap("tv_blue");
        until(h, () -> a.selectActivityView.isShown() && !a.detailScrollView.isShown());
    }

    @Test
    public void qqShareGivesTheShareTaskADraw() throws Exception {
        AppHost h = new AppHost();
        CollectingStarVillageCardActivity a = joinCards(h);
        h.tap("去分享");
        h.tap("QQ");
        // outside holds the last intent the app sent out of itself. Waiting until it is non-null
        // shows that the share left the app.
        until(h, () -> h.outside != null);
        assertEquals(Intent.ACTION_SEND, h.outside.getAction());
        assertEquals("com.tencent.mobileqq", h.outside.getPackage());
        // EXTRA_STREAM means the share carries an attached content stream, not just text.
        assertTrue(h.outside.hasExtra(Intent.EXTRA_STREAM));
        // A cancelled share is reported back, and it must not grant a draw. After 2 s the share
        // task still shows x0.
        h.qq("cancel");
        h.idle(2000);
        assertEquals("x0", coins(h, 1));
        // Reset so the wait below sees the second share's intent, not the first one's.
        h.outside = null;
        h.tap("去分享");
        h.tap("QQ");
        until(h, () -> h.outside != null);
        h.qq("ok");
        until(h, () -> "x1".equals(coins(h, 1)));
        // Once a draw is available, the task button's label switches to the draw label.
        assertEquals("抽卡", a.taskView.shareTask.tvNext.getText().toString());
    }

    @Test
    public void synthesisNeedsEveryCard() throws Exception {
        AppHost h = new AppHost();
        CollectingStarVillageCardActivity a = joinCards(h);
        // With one card, submitting does not synthesise, so no success dialog appears.
        h.tap("tv_submit");
        h.idle(2000);
        assertFalse(ShadowDialog.getLatestDialog() instanceof SuccessCardDialog);
        // the universal card buys each missing card: five charges, then the exchange
        int[] done = {0};
        for (ParticipationActivityInfoVo.DebridDetailVo d : a.activityInfo.getDebridDetailVoList()) {
            if (d.getNum() > 0) continue;
            for (int i = 0; i < 5; i++) {
                // The five charges are sent without waiting for each other. Only after all five
                // succeed does the exchange for this card id follow.
                CardCollectApi.charge(a, a.activityInfo.getDebriCollectionId(), a.activityInfo.getDebriJoinId(), count(done));
            }
            until(h, () -> done[0] == 5);
            done[0] = 0;
            CardCollectApi.exchangeCard(a, String.valueOf(d.getId()), a.activityInfo.getDebriJoinId(), 1, count(done));
            until(h, () -> done[0] == 1);
            done[0] = 0;
        }
        // The API calls bypass the screen, so the activity info is reloaded before submit can turn
        // enabled.
        a.requestActivityInfo();
        until(h, () -> a.submitTextView.isEnabled());
        h.tap("tv_submit");
        until(h, () -> ShadowDialog.getLatestDialog() instanceof SuccessCardDialog);
        assertEquals("成功合成《福利礼盒》", ((TextView) h.find("tv_desc")).getText().toString());
        h.tap("tv_next");
        until(h, () -> a.selectActivityView.isShown());
        a.requestSynthesisUsers();
        // The list fills asynchronously. Its first entry is this run, whose time must be under 600
        // seconds.
        until(h, () -> a.synthesisUsers != null && !a.synthesisUsers.isEmpty());
        assertEquals("福利礼盒", a.synthesisUsers.get(0).getActivityName());
        assertTrue("seconds since joining", a.synthesisUsers.get(0).time < 600);
    }

    /**
     * Only onSuccessResponse is overridden, so only successful replies advance done. Any other
     * reply leaves it as it was, and the until waiting on done then fails.
     */
    static ResponseAdapter count(int[] done) {
        return new ResponseAdapter() {
            @Override
            public void onSuccessResponse(Object o) {
                done[0]++;
            }
        };
    }
}
