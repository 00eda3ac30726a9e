package unnamed;

/* The callback of a generated-image history list (ChatListAdapter type 5): it gets the tapped row's position. */
public interface ImageGeneratorListener extends ClickCallback {
}
