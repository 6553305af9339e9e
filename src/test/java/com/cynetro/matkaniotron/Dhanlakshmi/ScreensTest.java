/*
 * Opens each screen under Robolectric and checks it through the Android log, where the screen's
 * handlers and Form.dispatchEvent both write under the screen's class name. Screen1 must be the
 * launcher, and each screen must log either its changed dictionary or a rejection. A start value
 * that lacks its first item must log an unbound-variable error and leave the screen open.
 */
package com.cynetro.matkaniotron.Dhanlakshmi;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static List<String> log(String tag) {
        // Messages come in the order they were written, so two opens in one test give a two-item
        // list.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void screen1IsTheLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the activity that is declared as the launcher for the
        // app's package.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Screen1.class.getName(), launch.getComponent().getClassName());
    }

    @Test
    public void screen1SetsAdminDbToTheValueUnderTheKey() {
        Launch.open(Screen1.class, "[\"k\", {\"k\": \"v\"}]");
        Launch.open(Screen1.class, "[\"x\", {\"k\": \"v\"}]");
        assertEquals(List.of("{\"k\":\"v\",\"admin_db\":\"v\"}", "{\"k\":\"v\",\"admin_db\":\"not found\"}"), log("Screen1"));
    }

    @Test
    public void paymentWritesTheDictionaryForAnAcceptedMethodOnly() {
        Launch.open(payment.class, "[\"Wallet\", {\"Wallet\": \"w-1\"}]");
        Launch.open(payment.class, "[\"Cash\", {\"Cash\": \"c-1\"}]");
        assertEquals(List.of("{\"Wallet\":\"w-1\",\"admin_db\":\"w-1\"}", "The payment method Cash is not accepted"), log("payment"));
    }

    @Test
    public void anUnboundVariableIsReportedAndTheScreenStaysOpen() {
        Screen1 screen = Launch.open(Screen1.class, "[{\"k\": \"v\"}]");
        Launch.open(payment.class, "[{\"k\": \"v\"}]");
        assertEquals(List.of("Unbound Variable: The variable key is not bound in the current context"), log("Screen1"));
        assertEquals(List.of("Unbound Variable: The variable method is not bound in the current context"), log("payment"));
        // The grid, drawn before the start value is read, is still the arrangement's one child
        // after the error.
        assertEquals(1, ((android.view.ViewGroup) screen.VerticalArrangement1.getView()).getChildCount());
    }
}
