/*
 * Stand-in for the LayaAir conch engine's ILayaEventListener (the engine is a host, served by no
 * registry): the two events the engine sends to its host.
 */
package eldetia.game.conch;

public interface ILayaEventListener {
    void ExitGame();

    void destory();
}
