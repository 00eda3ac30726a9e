package unnamed;

/* A list screen whose rows can be swiped away: a swipe asks the screen to confirm deleting that row. */
public interface ItemTouchAdapter {
    void confirmClear(int position);
}
