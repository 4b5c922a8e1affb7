package com.bytedance.bdtracker;

/**
 * The install channel, resolved once at start by PopApplication and read by the screens that
 * report it; and the game icons' address.
 */
public final class AppChannel {
    public static String name = "";

    public static void set(String channel) {
        name = channel == null ? "" : channel;
    }

    /** The icon of the game with this id, as the game list rows show it. */
    public static String gameIconUrl(int gameId) {
        return ImageUrlUtils.imageUrlForId(gameId);
    }
}
