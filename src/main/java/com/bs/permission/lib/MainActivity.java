/*
 * Hosts the navigation screens and handles up navigation. onCreate inflates the main layout,
 * installs its toolbar as the support action bar, builds an AppBarConfig whose only top-level
 * entry comes from the graph's start destination, and registers an ActionBarDestinationListener so
 * the bar follows destination changes. The floating button gets a ScreenClickListener with tag 0.
 * onSupportNavigateUp first tries to open the configured openable layout, then calls
 * onSupportNavigateUpEx, and falls back to the superclass only when that returns false.
 * onSupportNavigateUpEx rebuilds a task from intent extras or parent graphs, or pops the current
 * destination.
 */
package com.bs.permission.lib;

import app.Ids;
import app.Layouts;
import app.Menus;
import app.ScreenClickListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.b_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.navigation.a0_2;
import androidx.navigation.c0_2;
import androidx.navigation.d_2;
import androidx.navigation.s_2;
import androidx.navigation.y_2;
import androidx.navigation.z_2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.internal.e_2;

import layout.OpenableLayout;

import navgraph.NavGraphHelper;

import navui.ActionBarDestinationListener;
import navui.AppBarConfig;
import navui.DestinationChangedListener;

import tuple.KeyValue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;

public class MainActivity extends AppCompatActivity {

    public b_2 binding;

    /**
     * Built once in onCreate and read on every up navigation, so onCreate must have run first.
     */
    public AppBarConfig appBarConfiguration;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated with a null parent and attachToRoot false, so setContentView
        // below is what attaches it. Field a is cast to CoordinatorLayout, so the layout root must
        // be one.
        binding = b_2.h(getLayoutInflater().inflate(Layouts.activity_main, null, false));
        CoordinatorLayout view = (CoordinatorLayout) binding.a;
        setContentView(view);

        setSupportActionBar((MaterialToolbar) binding.c);

        s_2 navController = e_2.J(this, Ids.nav_host_fragment_content_main);
        HashSet<Integer> topLevelDestinations = new HashSet<>();
        // Only the start destination found by NavGraphHelper goes into the top-level set, so the
        // set holds exactly one value.
        topLevelDestinations.add(NavGraphHelper.findStartDestination(navController.e()).g);
        appBarConfiguration = new AppBarConfig(topLevelDestinations, null);

        // Keep the action bar in sync with the current destination
        DestinationChangedListener listener = new ActionBarDestinationListener(this, appBarConfiguration);
        // Adding to n affects only later changes, so when navController.d has entries the listener
        // is called once right away with the entry from d().
        navController.n.add(listener);
        kotlin.collections.o_2 backStack = navController.d;
        if (!backStack.isEmpty()) {
            d_2 entry = (d_2) backStack.d();
            listener.onDestinationChanged(navController, entry.a, entry.b);
        }

        ((FloatingActionButton) binding.b).setOnClickListener(new ScreenClickListener(0, this));


    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(Menus.menu_main, menu);
        // Returning true makes the inflated menu display.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == Ids.action_settings) {
            // The settings item is consumed without further action; every other item goes to the
            // superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only forwards to the superclass; this activity adds no handling of its own.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final boolean onSupportNavigateUp() {

        s_2 nav = e_2.J(this, Ids.nav_host_fragment_content_main);


        AppBarConfig configuration = appBarConfiguration;
        e_2.j(configuration, "configuration");
        a0_2 currentDestination = nav.c();
        OpenableLayout openableLayout = configuration.openableLayout;
        // The layout is opened instead of navigating only when one is configured, a current
        // destination exists, and the r check against the top-level set passes.
        if (openableLayout != null && currentDestination != null
                && com.google.android.material.slider.b_2.r(currentDestination, configuration.topLevelDestinations)) {
            openableLayout.open();
            return true;
        }

        // Short-circuit: the superclass is consulted only when onSupportNavigateUpEx returns
        // false.
        return onSupportNavigateUpEx(nav) || super.onSupportNavigateUp();
    }

    /**
     * Returns true when it built a new task or popped a destination, false otherwise. When
     * navController.d() is 1, it reads the deep-link id array from the activity's intent extras.
     * Without that array it walks parent graphs. With it, and with navController.c set, it drops
     * the last id and rebuilds the rest. For any other count, a non-empty navController.d leads to
     * the pop path.
     */
    private boolean onSupportNavigateUpEx(s_2 navController) {
        if (navController.d() == 1) {
            Activity activity = navController.I;
            // Stays null when there is no activity or intent, which sends control into the
            // parent-walk branch below.
            Bundle activityIntentExtras;
            if (activity != null) {
                Intent intent = activity.getIntent();
                if (intent != null) {
                    activityIntentExtras = intent.getExtras();
                } else {
                    activityIntentExtras = null;
                }
            } else {
                activityIntentExtras = null;
            }
            int[] currentDeepLinkIds = activityIntentExtras != null ? activityIntentExtras.getIntArray(
                    "android-support-nav:controller:deepLinkIds") : null;
            if (currentDeepLinkIds == null) {
                a0_2 currentDestination = navController.c();
                e_2.g(currentDestination);
                int currentDestinationId = currentDestination.g;
                // currentDestinationId moves to each parent's g, so the test compares a parent's k
                // with the level just left. The first mismatch builds the task. If every parent
                // matches, the loop ends and the method returns false.
                for (c0_2 currentParent = currentDestination.a;
                     currentParent != null;
                     currentParent = currentParent.a) {
                    if (currentParent.k != currentDestinationId) {
                        Bundle args = new Bundle();
                        // Only an intent with data is stored under the deep-link intent key,
                        // together with default args of the destination that the starting graph
                        // matches for it, if there is one.
                        if (activity != null && activity.getIntent() != null &&
                                activity.getIntent().getData() != null) {
                            args.putParcelable("android-support-nav:controller:deepLinkIntent",
                                    activity.getIntent());
                            c0_2 startingGraph =  navController.o;
                            e_2.g(startingGraph);
                            Intent intentCopy = activity.getIntent();
                            e_2.i(intentCopy, "activity!!.intent");
                            z_2 dest = startingGraph.c(
                                    new b_2(intentCopy));
                            if (dest != null) {
                                Bundle destDefaultArgs = dest.o.I(
                                        dest.a);
                                args.putAll(destDefaultArgs);
                            }
                        }
                        // The builder's list is cleared and given just the parent entry with null
                        // args. The args bundle goes both to field d and into the intent under the
                        // deep-link extras key.
                        androidx.fragment.app.d_2 taskStackBuilder = new androidx.fragment.app.d_2(navController);
                        int parentId = currentParent.g;
                        ((List) taskStackBuilder.c).clear();
                        ((List) taskStackBuilder.c).add(new y_2(parentId, null));
                        if ((c0_2) taskStackBuilder.b != null) {
                            taskStackBuilder.e();
                        }
                        taskStackBuilder.d = args;
                        ((Intent) taskStackBuilder.a).putExtra("android-support-nav:controller:deepLinkExtras",
                                args);
                        taskStackBuilder.I().I();
                        // The activity is finished after the builder calls return, and true is
                        // reported even when activity is null.
                        if (activity != null) {
                            activity.finish();
                        }
                        return true;
                    }
                    currentDestinationId = currentParent.g;
                }
            } else if (navController.c) {
                e_2.g(activity);
                Intent intent = activity.getIntent();
                Bundle extras = intent.getExtras();
                e_2.g(extras);
                int[] deepLinkIds = extras.getIntArray(
                        "android-support-nav:controller:deepLinkIds");
                e_2.g(deepLinkIds);
                List<Integer> deepLinkIdList = new ArrayList<>(deepLinkIds.length);
                for (int id : deepLinkIds) {
                    deepLinkIdList.add(id);
                }
                ArrayList deepLinkArgsList = extras.getParcelableArrayList(
                        "android-support-nav:controller:deepLinkArgs");
                if (deepLinkIdList.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                // Both lists lose the entry at the index from e_2.Y, so ids and args stay aligned
                // by position for the loop below.
                int destinationId = deepLinkIdList.remove(e_2.Y(deepLinkIdList));

                if (deepLinkArgsList != null) {
                    if (deepLinkArgsList.isEmpty()) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    // Straight up removing args for destination
                    deepLinkArgsList.remove(e_2.Y(deepLinkArgsList));
                }

                // If only one deep-link id was present, nothing is left to rebuild and the method
                // falls through to return false.
                if (!deepLinkIdList.isEmpty()) {
                    a0_2 destination = s_2.a(navController.e(), destinationId);
                    // When the removed id names a nested graph (c0_2), the graph's start
                    // destination is compared instead.
                    if (destination instanceof c0_2) {
                        destinationId = NavGraphHelper.findStartDestination((c0_2) destination).g;
                    }

                    a0_2 currentDestination = navController.c();
                    // A task is rebuilt only when the current destination matches that id;
                    // otherwise false is returned.
                    if (currentDestination != null && destinationId == currentDestination.g) {
                        // Construct up intent with start and start-extras (arguments passed to this activity)
                        androidx.fragment.app.d_2 taskStackBuilder = new androidx.fragment.app.d_2(navController);
                        Bundle args = okio.s_2.I(
                                new KeyValue("android-support-nav:controller:deepLinkIntent",
                                        intent));

                        // Stored extras are merged over the bundle that already holds the intent,
                        // so a stored key with the same name replaces it.
                        Bundle startArgs = extras.getBundle(
                                "android-support-nav:controller:deepLinkExtras");
                        if (startArgs != null) {
                            args.putAll(startArgs);
                        }

                        taskStackBuilder.d = args;
                        ((Intent) taskStackBuilder.a).putExtra("android-support-nav:controller:deepLinkExtras",
                                args);
                        // index pairs each remaining id with the args at the same position, so
                        // deepLinkArgsList must be at least as long as deepLinkIdList or get
                        // throws. A negative index can only come from int overflow.
                        int index = 0;
                        for (Integer destId : deepLinkIdList) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                throw new ArithmeticException("Index overflow has happened.");
                            }
                            Bundle arguments = deepLinkArgsList != null ? (Bundle) deepLinkArgsList.get(
                                    index) : null;
                            ((List) taskStackBuilder.c).add(new y_2(destId, arguments));
                            if ((c0_2) taskStackBuilder.b != null) {
                                taskStackBuilder.e();
                            }
                            index = nextIndex;
                        }

                        taskStackBuilder.I().I();
                        activity.finish();
                        return true;
                    }
                }
            }
        } else if (!navController.d.isEmpty()) {
            a0_2 currentDestination = navController.c();
            e_2.g(currentDestination);
            return navController.j(currentDestination.g, true, false) && navController.I();
        }
        // Reached when no branch returned, which makes onSupportNavigateUp try the superclass.
        return false;
    }




}
