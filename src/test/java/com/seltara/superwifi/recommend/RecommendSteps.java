package com.seltara.superwifi.recommend;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.mainpage.MainActivity;
import com.seltara.superwifi.mainpage.MainTabFragment;

import java.net.ServerSocket;

/** Steps of the recommend page's and the app lists' tests: the pages, the rows, a server that is away. */
public final class RecommendSteps {

    private RecommendSteps() {
    }

    /** The main tabs' page of that class. */
    public static <T extends Fragment> T tabPage(MainActivity a, Class<T> page) {
        MainTabFragment tabs = (MainTabFragment) a.getSupportFragmentManager().getFragments().get(0);
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return page.cast(f);
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /** The page pushed on top, once it is shown and its enter step has run. */
    public static <T extends Fragment> T top(MainActivity a, Class<T> page) {
        Host.idleUntil(() -> page.isInstance(a.getTopFragment()) && a.getTopFragment().getView() != null
                && a.getTopFragment().getView().isShown());
        Host.idleFor(300);
        return page.cast(a.getTopFragment());
    }

    /** The text of the view with that id in each app row of the list, comma-ended; the list header is skipped. */
    public static String rows(ListView list, int id) {
        String texts = "";
        for (int i = list.getHeaderViewsCount(); i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            texts += ((TextView) row.findViewById(id)).getText() + ",";
        }
        return texts;
    }

    /** Points the app at a loopback port nobody listens on; Host.start() points it back. */
    public static void serverAway() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            System.setProperty("superwifi.server", "http://127.0.0.1:" + s.getLocalPort() + "/");
        }
    }
}
