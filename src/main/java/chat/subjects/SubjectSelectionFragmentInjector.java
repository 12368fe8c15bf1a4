/*
 * Declares the member-injection method for the subject selection fragment.
 */
package chat.subjects;

public interface SubjectSelectionFragmentInjector {
    void injectSubjectSelectionFragment(SubjectSelectionFragment fragment);
}
