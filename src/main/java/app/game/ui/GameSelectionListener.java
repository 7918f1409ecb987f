/*
 * Forwards game-opened events to the fragment's first relay and game-closed events to its second
 * relay, and drops null games.
 */
package app.game.ui;

import com.evneren.vbnine.server.response.Game;

import app.ui.common.GameListener;

public final class GameSelectionListener implements GameListener {
    public final AllGameFragment view;

    public GameSelectionListener(AllGameFragment view) {
        this.view = view;
    }

    @Override
    public void onGameOpened(Game game) {
        if (game != null) {
            view.firstGameRelay.accept(game);
        }
    }

    @Override
    public void onGameClosed(Game game) {
        if (game != null) {
            view.secondGameRelay.accept(game);
        }
    }
}
