/*
 * One Robolectric test of the announcement screen. After logging in with HomeScreens.openMain, it
 * starts AnnouncementActivity directly and taps the image of the second announcement row. It then
 * checks that the screen started a VIEW intent for the backend's answer URL, built from the user
 * id and announcement id 2.
 */
package com.briroren.retailerloyalty.ui.main.home;

import static com.briroren.retailerloyalty.ui.main.home.HomeScreens.openMain;
import static com.briroren.retailerloyalty.ui.user.AuthScreens.nextStarted;
import static com.briroren.retailerloyalty.ui.user.AuthScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.briroren.retailerloyalty.AppTestBase;
import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.announement.AnnouncementActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The announcement screen (as the drawer or a push opens it) against the stand-in. */
public class AnnouncementTest extends AppTestBase {

    @Test
    public void aTapOnALinkedAnnouncementOpensItInTheBrowser() {
        // The returned activity is unused, since this call only performs the log-in.
        openMain();
        AnnouncementActivity screen = Robolectric.buildActivity(AnnouncementActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The stand-in lists the winter scheme (no link) first, then the quiz (linked, id 2).
        waitFor(() -> list.getChildCount() >= 2);
        // Index 1 is the second row laid out in the list.
        list.getChildAt(1).findViewById(R.id.imgProductPrevId).performClick();
        Intent open = nextStarted(screen);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        int userId = backend.user(HomeScreens.PHONE).id;
        // For example, with user id 5 the URL is the base URL followed by announcement/answer/5/2.
        assertEquals(backend.baseUrl() + "announcement/answer/" + userId + "/2", open.getData().toString());
    }
}
