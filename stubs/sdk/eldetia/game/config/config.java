/*
 * Stand-in for the LayaAir conch engine's config (a game engine host, not served by any registry):
 * the one setting the app reads.
 */
package eldetia.game.config;

public class config {
    private static final config INSTANCE = new config();

    public boolean m_bCheckNetwork = true;

    public static config GetInstance() {
        return INSTANCE;
    }
}
