package unnamed;

import kotlin.jvm.functions.Function1;

/* The callback of a generated-image history list (ChatListAdapter type 5): it gets the tapped row's position. */
public interface ImageGeneratorListener extends Function1<Object, Object> {
}
