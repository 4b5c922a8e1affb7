package com.bytedance.bdtracker;

/**
 * Image addresses built from game ids.
 */
public final class ImageUrlUtils {

    private ImageUrlUtils() {
    }

    /** Icon of the game with the given id, e.g. id 12 gives ".../game_icon_12.png". */
    public static String imageUrlForId(int id) {
        return "https://res.assets.example/APP/home/1.1/game_icon_" + id + ".png";
    }
}
