package app.core.base.ui.common.redenvelope;

import androidx.lifecycle.Observer;

import com.prinovik.popGames.tools.CountdownTools;
import com.prinovik.popGames.ui.home.redenvelope.GiftDetailActivity;

import java.lang.reflect.Field;

/**
 * Countdown to a sold-out gift's restock on the gift detail screen: the exchange button shows the
 * time left, then "立即兑换" (exchange now). The screen's user observer makes it and hands itself;
 * the screen is the one that observer was made in.
 */
public final class ExchangeCountdownListener implements CountdownTools.CountdownListener {
    public final GiftDetailActivity activity;

    public ExchangeCountdownListener(Observer<?> observer) {
        this.activity = screenOf(observer);
    }

    /** The observer is an anonymous class of the screen: javac keeps the screen in its this$0. */
    private static GiftDetailActivity screenOf(Observer<?> observer) {
        try {
            Field screen = observer.getClass().getDeclaredField("this$0");
            screen.setAccessible(true);
            return (GiftDetailActivity) screen.get(observer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
