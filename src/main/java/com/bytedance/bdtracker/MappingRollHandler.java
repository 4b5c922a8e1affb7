package com.bytedance.bdtracker;

import com.prinovik.popGames.bean.RobotUserBean;
import com.prinovik.popGames.ui.home.game.MappingActivity;
import com.prinovik.popGames.ui.widget.roller.RollerSixDigitView;

import java.util.ArrayList;

/**
 * Rolls the matching screen's six digits to the first matched user's ID. Its listener is the
 * rollers' complete listener, which RollerScrollListener tells when all of them have stopped.
 */
public final class MappingRollHandler {

    public static final class MappingRollListener {
        public final MappingRollHandler owner;

        public MappingRollListener(MappingRollHandler owner) {
            this.owner = owner;
        }
    }

    public final MappingActivity activity;

    public MappingRollHandler(MappingActivity activity) {
        this.activity = activity;
    }

    public void roll() {
        RollerSixDigitView roller = activity.getBinding().rollerView;
        roller.setCompleteListener(new MappingRollListener(this));
        ArrayList<RobotUserBean> users = activity.getRobotUsers();
        roller.roll(users == null || users.isEmpty() ? 0 : users.get(0).getUser_id());
    }
}
