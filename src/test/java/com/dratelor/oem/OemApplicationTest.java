/*
 * Tests what OemApplication does at start, as Robolectric creates it from the manifest. It checks
 * the OEM name, which module logics MaApplication creates in the main process, and the three
 * router services started. It also checks when the welcome page comes back after time in the
 * background.
 */
package com.dratelor.oem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.dratelor.person.consts.OEMConsts;
import com.dratelor.welcome.JVWelcomeAgainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.dratelor.oem"})
public class OemApplicationTest {

    @Test
    public void startConfiguresOemAndRunsMainProcessLogicsAndRouters() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof OemApplication);
        assertEquals("NVSIP PRO", OEMConsts.OEM_NAME);
        // MaApplication logs "logic <class> in <process>" for each logic it creates, so the joined
        // log shows which logics were made.
        String logs = ShadowLog.getLogs().stream().map(l -> l.msg).collect(Collectors.joining("\n"));
        for (String logic : new String[]{"modularization.MainApplicationLogic", "play.modularization",
                "play2.modularization", "play3.modularization", "guest.modularization"}) {
            assertTrue(logic, logs.contains("logic com.dratelor." + logic));
        }
        // These two logics are not created in the main process.
        assertFalse(logs.contains("MessageApplicationLogic"));
        assertFalse(logs.contains("WebApplicationLogic"));
        ShadowApplication shadow = shadowOf(app);
        // initializeAllProcessRouter runs only when the process name equals the package name. Each
        // WideRouter.registerLocalRouter call starts one service, and they are read back here in
        // start order.
        for (String router : new String[]{"Main", "Message", "Web"}) {
            assertEquals("com.dratelor.modularization." + router + "RouterConnectService",
                    shadow.getNextStartedService().getComponent().getClassName());
        }
    }

    @Test
    public void welcomeAgainOnlyAfterMoreThanTwoMinutesAway() {
        ShadowApplication shadow = shadowOf(RuntimeEnvironment.getApplication());
        ActivityController<android.app.Activity> screen =
                Robolectric.buildActivity(android.app.Activity.class).setup();
        // Creating a screen at start does not bring up the welcome page.
        assertNull(shadow.getNextStartedActivity());
        screen.pause().stop();
        // 60 seconds away is under the two-minute limit, so returning starts nothing.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(60));
        screen.restart().resume();
        assertNull(shadow.getNextStartedActivity());
        screen.pause().stop();
        // 130 seconds is over two minutes, so returning starts the welcome page.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(130));
        screen.restart().resume();
        Intent welcome = shadow.getNextStartedActivity();
        assertEquals(JVWelcomeAgainActivity.class.getName(), welcome.getComponent().getClassName());
    }
}
