package com.belberex.template.vivo;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app on Robolectric, as Android would: mvn -q test -Dtest=Launch
 * (-Dactivity=splash.UnifiedSplashDetailsLandscapeActivity for the landscape splash).
 * Prints the app's log and each screen reached, following every screen that the running one starts.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        String name = getClass().getPackage().getName() + "."
                + System.getProperty("activity", "splash.UnifiedSplashPortraitActivity");
        Intent intent = new Intent(Intent.ACTION_MAIN);
        while (true) {
            System.out.println("== " + name);
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                    .setup().get();
            shadowOf(getMainLooper()).runToEndOfTasks();
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null) {
                return;
            }
            name = intent.getComponent().getClassName();
        }
    }
}
