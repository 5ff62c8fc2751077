package callbacks;

import java.util.HashMap;

/**
 * The sign-up pager's side of its four form steps (SignUpFragment implements it). A step hands on
 * its answers and moves to the next page, the last step submits the whole form, and back moves to
 * the previous page. The steps call these under the names below; each name calls the one that
 * holds it.
 */
public interface SignUpCallback {

    void goBack();

    void saveFormData(HashMap<String, String> data);

    void goToNextPage(HashMap<String, String> data);

    void goToPreviousPage();

    default void onSubmitForm(HashMap<String, String> data) {
        goToNextPage(data);
    }

    default void onSubmit(HashMap<String, String> data) {
        goToNextPage(data);
    }

    default void onFormSubmitted(HashMap<String, String> data) {
        goToNextPage(data);
    }

    default void submitSignUp(HashMap<String, String> data) {
        saveFormData(data);
    }

    default void onBack() {
        goToPreviousPage();
    }
}
