/*
 * Routes clicks on the system message screen by a fixed index, so one listener class serves both
 * its buttons; owner is cast to SystemMessageActivity on each click, so it must be that activity
 * for either index.
 */
package com.prinovik.popGames.ui.home.mine;

import android.view.View;

import com.prinovik.popGames.ui.home.mine.settings.FeedbackActivity;

public final class ClickListener implements View.OnClickListener {
    public final int index;
    public final Object owner;

    // 0 closes the screen, 1 opens the feedback page
    @Override
    public final void onClick(View it) {
        switch (index) {
            case 0:
                ((SystemMessageActivity) owner).onBackPressed();
                break;
            case 1:
                FeedbackActivity.Companion.start((SystemMessageActivity) owner);
                break;
            default:
                // Any index other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }

    public ClickListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }
}
