/*
 * Prints how the app starts. It resolves the launcher intent to an activity and builds it, then
 * builds the first activity that one started. Finally it prints that screen's class name and each
 * row of its list.
 */
package com.mt.cut.rope2.so3924;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the LAUNCHER activity, then the screen it opens, printed with its entries. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(R.class.getPackageName());
        // The inner open builds the launcher activity. The outer open builds whatever it started
        // next, which needs that activity to have started one during setup.
        Activity screen = open(shadowOf(open(main)).getNextStartedActivity());
        System.out.println(screen.getClass().getName());
        // This is ListActivity's list id. A second screen without such a list gives null here, and
        // the loop then throws.
        ListView lv = screen.findViewById(android.R.id.list);
        for (int i = 0; i < lv.getCount(); i++) {
            System.out.println("  " + lv.getItemAtPosition(i));
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent it) throws Exception {
        // Takes the first activity the package manager resolves for the intent. No match makes
        // get(0) throw IndexOutOfBoundsException.
        String name = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(it, 0).get(0).activityInfo.name;
        // The class name comes from the manifest, so the cast to Activity is unchecked, and the
        // intent is passed on as the activity's own.
        return Robolectric.buildActivity((Class<Activity>) Class.forName(name), it).setup().get();
    }
}
