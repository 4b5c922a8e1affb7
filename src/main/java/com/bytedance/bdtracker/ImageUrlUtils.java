package com.bytedance.bdtracker;

/**
 * Image addresses built from game ids.
 */
public final class ImageUrlUtils {

    private ImageUrlUtils() {
    }

    /**
     * Icon of the game with the given id, e.g. id 12 gives ".../game_icon_12.png", on the image host:
     * the system property "popgames.assets".
     */
    public static String imageUrlForId(int id) {
        return System.getProperty("popgames.assets", "https://res.assets.example/") + "APP/home/1.1/game_icon_" + id + ".png";
    }
}
