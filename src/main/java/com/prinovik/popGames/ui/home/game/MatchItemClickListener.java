/*
 * Click handler whose kind picks the action. Kind 0 enters the stored match from a card, passing
 * the card's root view and isHb false. Kinds 1 and 2 raise the activity's overlay. The adapter,
 * match and holder are stored as Object and cast inside each branch, so a holder of the wrong
 * class throws ClassCastException.
 */
package com.prinovik.popGames.ui.home.game;

import android.view.View;
import android.widget.ImageView;

import com.prinovik.popGames.bean.game.LocalMatchListBean;

public final class MatchItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object adapter;
    public final Object match;
    public final Object holder;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                GameMathChooseActivity activity = ((GameMathChooseActivity.MatchChooseAdapter)this.adapter).outer;
                activity.enterMatch(
                    activity.getGameItem(),
                    (LocalMatchListBean) this.match,
                    ((GameMathChooseActivity.ContentViewHolder) this.holder).getBinding().getRoot(),
                    false
                );
                break;
            }
            case 1: {
                // getGameItem still throws if the game item was never set, even though its result
                // is not used.
                GameMathChooseActivity activity = ((GameMathChooseActivity.MatchChooseAdapter)this.adapter).outer;
                activity.getGameItem();
                ImageView avatar = ((GameMathChooseActivity.HeadViewHolder) this.holder).getBinding().avatarView;
                activity.showBlackOverlay();
                break;
            }
            case 2: {
                GameMathChooseActivity activity = ((GameMathChooseActivity.MatchChooseAdapter)this.adapter).outer;
                activity.getGameItem();
                ImageView avatar = ((GameMathChooseActivity.HeadViewHolder) this.holder).getBinding().avatarView;
                activity.showBlackOverlay();
                break;
            }
            default:
                // Any kind other than 0, 1 or 2 throws a NullPointerException, since throw null
                // raises one.
                throw null;
        }

    }

    public MatchItemClickListener(int kind, Object adapter, Object match, Object holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.match = match;
        this.holder = holder;
    }
}
