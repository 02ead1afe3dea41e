/*
 * Robolectric tests of the first launch, run under AppHost's runner, with AppHost.startServer
 * called once before any test. The first test checks that the welcome screen comes up with the
 * privacy agreement dialog showing. The second checks that confirming leaves the dialog up until
 * the agreement is ticked, and that a confirm after the tick closes it and leads to the main drama
 * activity.
 */
package com.velvivo.pandadrama;

import android.app.Dialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import app.privacy.ui.PrivacyAgreementDialog;
import com.velvivo.pandadrama.activity.DramaMoneyMainDramaActivity;
import com.velvivo.pandadrama.ui.activity.WelcomStarVillageActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(AppHost.Runner.class)
public class StartTest {
    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void firstStartShowsThePrivacyAgreement() throws Exception {
        AppHost host = new AppHost();
        host.start();
        assertTrue(host.top().get() instanceof WelcomStarVillageActivity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyAgreementDialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void agreeingGoesOnToTheDramaApp() throws Exception {
        AppHost host = new AppHost();
        host.start();
        host.tap("tv_confirm");
        assertTrue("confirm without the tick keeps the dialog", ShadowDialog.getLatestDialog().isShowing());
        host.tap("tv_agree_protocol");
        host.tap("tv_confirm");
        // The host is idled and settled before the checks, so that the work started by the confirm
        // has had time to finish; checking at once could still see the dialog and the welcome
        // screen.
        host.idle(5000);
        host.settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(host.top().get() instanceof DramaMoneyMainDramaActivity);
    }
}
