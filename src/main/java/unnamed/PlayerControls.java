package unnamed;

/**
 * The create-thread menu's actions (CreateThreadMenuLayout calls them, MenuActionListener
 * answers them): one per thread type and the draft link.
 */
public interface PlayerControls {

    void onCreateShoppingClicked();

    void onCreateImageClicked();

    void onCreateVideoClicked();

    void onSeeDraftClicked();

    void onCreateTextClicked();
}
