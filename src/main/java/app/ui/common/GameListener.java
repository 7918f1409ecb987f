package app.ui.common;

import com.evneren.vbnine.server.response.Game;

/** Taps on one game of a game list: the game itself, or its favourite icon. */
public interface GameListener {
    void onGameOpened(Game game);

    void onGameClosed(Game game);
}
