package app.core.base.ui.common.redenvelope;

import com.prinovik.popGames.tools.CountdownTools;
import com.prinovik.popGames.ui.home.redenvelope.GiftDetailActivity;

/**
 * Countdown to a sold-out gift's restock on the gift detail screen: the exchange button shows the
 * time left, then "立即兑换" (exchange now). The screen's user observer makes it.
 */
public final class ExchangeCountdownListener implements CountdownTools.CountdownListener {
    public final GiftDetailActivity activity;

    public ExchangeCountdownListener(GiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean step(long secondsLeft) {
        activity.getBinding().textView.setText(CountdownTools.formatHourMinSec(secondsLeft));
        return true;
    }

    @Override
    public void done() {
        activity.getBinding().textView.setText("立即兑换");
    }
}
