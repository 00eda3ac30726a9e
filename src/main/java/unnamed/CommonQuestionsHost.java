package unnamed;

import kotlin.jvm.functions.Function1;

/* The callback of a common-question list (ChatListAdapter type 0): it gets the tapped question (a String). */
public interface CommonQuestionsHost extends Function1<Object, Object> {
}
