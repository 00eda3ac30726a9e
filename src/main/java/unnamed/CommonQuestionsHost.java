package unnamed;

/* The callback of a common-question list (ChatListAdapter type 0): it gets the tapped question (a String). */
public interface CommonQuestionsHost extends ClickCallback {
}
