package pelmezo.mobilemusic.scene.view.mvc.controller;

/**
 * What a SceneGroupTitleOneView hands its title binding and clicks to.
 */
public interface SceneGroupTitleOneModelController<T> {

    void bindData(T data);

    void onItemClick();
}
