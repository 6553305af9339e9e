package com.cynetro.matkaniotron.Dhanlakshmi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Form;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: opens a screen of the app under Robolectric, the Android host here, and prints the
 * screen's log and the texts that it shows.
 * mvn -q test -Dtest=Launch [-Dscreen=Screen1|payment] [-Dstart='JSON'] [-Dtap='tile name']
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    // Opens the screen as the launcher does, with the start value when one is given
    public static <T extends Activity> T open(Class<T> screen, String start) {
        Intent intent = new Intent();
        if (start != null) {
            intent.putExtra(Form.START_VALUE, start);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    // The views of a type under view, in the order that they are drawn
    public static <V extends View> List<V> views(View view, Class<V> type, List<V> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views(((ViewGroup) view).getChildAt(i), type, found);
        }
        return found;
    }

    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        String screen = Launch.class.getPackage().getName() + "." + System.getProperty("screen", "Screen1");
        Activity activity = open(Class.forName(screen).asSubclass(Activity.class), System.getProperty("start"));
        List<TextView> shown = views(activity.getWindow().getDecorView(), TextView.class, new ArrayList<>());
        for (TextView text : shown) {
            // A tap goes to the view that takes clicks: the tile that holds the name
            if (text.getText().toString().equals(System.getProperty("tap"))) {
                View tile = text;
                while (!tile.hasOnClickListeners()) {
                    tile = (View) tile.getParent();
                }
                tile.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        for (TextView text : shown) {
            System.out.println("Shows: " + text.getText());
        }
    }
}
