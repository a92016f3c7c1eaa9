/*
 * Hosts the app's screens one at a time: each screen is a fragment that showFragment puts in
 * R.id.container, and showFragment also sets the activity title. The options menu picks among five
 * screens, and a fresh start opens the top-ten screen.
 */
package com.sellalin.foreveryone;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.sellalin.foreveryone.fragment.MyPointsFragment;
import com.sellalin.foreveryone.fragment.NotificationsFragment;
import com.sellalin.foreveryone.fragment.ReferFriendFragment;
import com.sellalin.foreveryone.fragment.TopFragment;
import com.sellalin.foreveryone.fragment.WinnersFragment;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Skipped on recreation, since the fragment manager then restores the last shown fragment
        // on its own.
        if (savedInstanceState == null) {
            // Top ten needs no signed-in user
            showFragment(new TopFragment(), R.string.top_ten);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each case builds a new fragment, so picking the screen already shown recreates it and
        // loads it again.
        switch (item.getItemId()) {
            case R.id.menu_my_points:
                showFragment(new MyPointsFragment(), R.string.my_points);
                return true;
            case R.id.menu_top_ten:
                showFragment(new TopFragment(), R.string.top_ten);
                return true;
            case R.id.menu_winners:
                showFragment(new WinnersFragment(), R.string.winners);
                return true;
            case R.id.menu_notifications:
                showFragment(new NotificationsFragment(), R.string.notifications);
                return true;
            case R.id.menu_refer_friend:
                showFragment(new ReferFriendFragment(), R.string.refer_friend);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void showFragment(Fragment fragment, int title) {
        setTitle(title);
        // replace drops the fragment now in the container. The commit runs later on the main
        // thread, and nothing goes on the back stack, so Back does not return to the previous
        // screen.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
