package app.game.ui;

import com.evneren.vbnine.server.response.Game;

import app.ui.common.AnalyticsListener;

public final class GameDialogListener implements AnalyticsListener {
    public final Game game;
    public final AllGameFragment view;

    public GameDialogListener(AllGameFragment view, Game game) {
        this.view = view;
        this.game = game;
    }

    @Override
    public void onConfirm() {
        // Only confirming the dialog forwards the game, while dismissing sends nothing.
        view.thirdGameRelay.accept(game);
    }

    public void onDismiss() {
        // Ignore on dismiss action
    }

    // The common dialog reports its buttons as positive and negative.
    @Override
    public void onPositive() {
        onConfirm();
    }

    @Override
    public void onNegative() {
        onDismiss();
    }
}
