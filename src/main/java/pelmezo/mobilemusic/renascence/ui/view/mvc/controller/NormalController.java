package pelmezo.mobilemusic.renascence.ui.view.mvc.controller;

/**
 * What a card view with a single data item hands its binding and item clicks to.
 */
public interface NormalController<T> {

    void bindData(T data);

    void onItemClick();
}
