package presenters;

/**
 * The member links screen as its presenter sees it: it is handed the presenter, and is told when
 * the list changed, when loading ended and when loading failed.
 */
public interface MemberLinksView {

    void setPresenter(MemberLinksPresenter presenter);

    void refreshList();

    void hideLoading();

    void showError(Exception e);
}
