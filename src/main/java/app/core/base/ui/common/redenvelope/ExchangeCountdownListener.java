package app.core.base.ui.common.redenvelope;

import com.prinovik.popGames.tools.CountdownTools;
import com.prinovik.popGames.ui.home.redenvelope.GiftDetailActivity;

import java.lang.reflect.Field;

/**
 * Countdown to a sold-out gift's restock on the gift detail screen: the exchange button shows the
 * time left, then "立即兑换" (exchange now). It is made by the screen's user observer, whose
 * enclosing screen it writes to.
 */
public final class ExchangeCountdownListener implements CountdownTools.CountdownListener {
    public final GiftDetailActivity activity;

    public ExchangeCountdownListener(Object observer) {
        this.activity = screenOf(observer);
    }

    /** The screen itself, or the screen that encloses the observer class. */
    private static GiftDetailActivity screenOf(Object observer) {
        if (observer instanceof GiftDetailActivity) {
            return (GiftDetailActivity) observer;
        }
        for (Field field : observer.getClass().getDeclaredFields()) {
            if (field.getType() == GiftDetailActivity.class) {
                try {
                    field.setAccessible(true);
                    return (GiftDetailActivity) field.get(observer);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("no gift detail screen in " + observer);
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
