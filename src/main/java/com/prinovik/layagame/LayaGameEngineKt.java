package com.prinovik.layagame;

public final class LayaGameEngineKt {

    /**
     * Default entry script, used until another game URL is set.
     */
    final public static String emptyGameUrl = "https://res.gamehost.example/1001/index.js";
}
