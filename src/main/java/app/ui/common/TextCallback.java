package app.ui.common;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Receives a text value, such as a new game password, for the field it is bound to. As a Consumer
 * it can be handed the value of a stream directly.
 */
public interface TextCallback extends Consumer<String> {
    void onValueChanged(String text);

    @Override
    default void accept(String text) {
        onValueChanged(text);
    }
}
