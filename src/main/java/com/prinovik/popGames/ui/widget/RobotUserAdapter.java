/*
 * Recycler adapter that binds each robot user's avatar url and nickname into an item binding,
 * listing no more than nine entries.
 */
package com.prinovik.popGames.ui.widget;

import kotlin.jvm.internal.Intrinsics;
import com.prinovik.popGames.bean.RobotUserBean;
import com.prinovik.popGames.databinding.ItemRobotInGameBinding;
import com.prinovik.popGames.ui.common.adapter.BaseViewHolder;
import com.prinovik.popGames.ui.common.adapter.SimpleRecyclerAdapter;

public final class RobotUserAdapter extends SimpleRecyclerAdapter {
    @Override
    public void onBindItem(BaseViewHolder baseViewHolder, int i, Object obj) {
        // Every item is cast to RobotUserBean, so any other type throws ClassCastException.
        bindRobotUser(baseViewHolder, (RobotUserBean) obj);
    }

    protected RobotUserAdapter() {
        super(null, null, 0);
    }

    // Shows at most nine robots
    @Override
    public int getItemCount() {
        // With 12 items the list shows 9; with 5 it shows all 5.
        return super.getItemCount() <= 9 ? super.getItemCount() : 9;
    }

    public void bindRobotUser(BaseViewHolder baseViewHolder, RobotUserBean robotUserBean) {
        if (baseViewHolder == null) {
            // Passing a literal null makes this check always throw NullPointerException naming the
            // holder; a null bean likewise throws naming "bean".
            Intrinsics.checkNotNullParameter(null, "holder");
        } else if (robotUserBean != null) {
            ItemRobotInGameBinding itemRobotInGameBinding = (ItemRobotInGameBinding) baseViewHolder.getBinding();
            String avstar = robotUserBean.getAvstar();
            itemRobotInGameBinding.setImageUrl(avstar);
            ((ItemRobotInGameBinding) baseViewHolder.getBinding()).setLabel(robotUserBean.getNickname());
        } else {
            Intrinsics.checkNotNullParameter(null, "bean");
        }
    }
}
