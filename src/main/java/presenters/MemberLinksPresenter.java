package presenters;

import java.util.ArrayList;
import java.util.List;

import models.MemberLink;

/**
 * Keeps the member links the screen shows: the cached ones first, then the ones the links site
 * sends, which replace them.
 */
public class MemberLinksPresenter {

    private final MemberLinksView view;
    private MemberLinksInteractor interactor;
    private final List<MemberLink> memberLinks = new ArrayList<>();

    public MemberLinksPresenter(MemberLinksView view) {
        this.view = view;
        view.setPresenter(this);
    }

    public void setInteractor(MemberLinksInteractor interactor) {
        this.interactor = interactor;
    }

    public List<MemberLink> getMemberLinks() {
        return memberLinks;
    }

    /** Shows the cached links, then asks the links site for the current ones. */
    public void start() {
        show(interactor.loadCached());
        interactor.fetch(new MemberLinksInteractor.Listener() {
            @Override
            public void onLoaded(List<MemberLink> links) {
                show(links);
                view.hideLoading();
            }

            @Override
            public void onError(Exception e) {
                view.hideLoading();
                view.showError(e);
            }
        });
    }

    private void show(List<MemberLink> links) {
        memberLinks.clear();
        memberLinks.addAll(links);
        view.refreshList();
    }
}
