/*
 * Supplies the fixed menu of 34 image styles as a new mutable list on every call. Each entry pairs
 * an English display label with a mipmap icon resource.
 */
package unnamed;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.ImageStyle;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Has no instance members, so it is used only through its static method.
 */
public abstract class ImageStyles {
    /**
     * Returns a raw ArrayList whose elements are all ImageStyle, so callers must cast each
     * element. Each call builds a fresh list, so adding, removing or sorting in one caller's copy
     * does not change the list another call returns.
     */
    public static ArrayList getImageStyles() {
        // The order written here is the list order: "No Style" is at index 0 and "Epic" at index
        // 33, so inserting or moving an entry shifts the index of every entry after it. The labels
        // are literal strings rather than string resources, so the resource system does not
        // translate them.
        return CollectionsKt.arrayListOf(new ImageStyle[] {
                new ImageStyle("No Style", R.mipmap.ic_art_style_none),
                new ImageStyle("Ghibli", R.mipmap.ic_art_style_ghibli),
                new ImageStyle("Grownup", R.mipmap.ic_art_style_grownup),
                new ImageStyle("Kid", R.mipmap.ic_art_style_kid),
                new ImageStyle("Action figure", R.mipmap.ic_art_style_action_figure),
                new ImageStyle("3D", R.mipmap.ic_art_style_3d),
                new ImageStyle("Abstract", R.mipmap.ic_art_style_abstract),
                new ImageStyle("Anime", R.mipmap.ic_art_style_anime),
                new ImageStyle("Cartoon", R.mipmap.ic_art_style_cartoon),
                new ImageStyle("Digital Art", R.mipmap.ic_art_style_digital_art),
                new ImageStyle("Van Gogh", R.mipmap.ic_art_style_van_gogh),
                new ImageStyle("Cyberpunk", R.mipmap.ic_art_style_cyberpunk),
                new ImageStyle("Watercolor Painting", R.mipmap.ic_art_style_watercolor_painting),
                new ImageStyle("Fantasy", R.mipmap.ic_art_style_fantasy),
                new ImageStyle("Video Games", R.mipmap.ic_art_style_video_games),
                new ImageStyle("Ink", R.mipmap.ic_art_style_ink),
                new ImageStyle("Isometric", R.mipmap.ic_art_style_isometric),
                new ImageStyle("Mystical", R.mipmap.ic_art_style_mystical),
                new ImageStyle("Mythological", R.mipmap.ic_art_style_mythological),
                new ImageStyle("Nature", R.mipmap.ic_art_style_nature),
                new ImageStyle("Oil Painting", R.mipmap.ic_art_style_oil_painting),
                new ImageStyle("Polaroid", R.mipmap.ic_art_style_polaroid),
                new ImageStyle("Diorama", R.mipmap.ic_art_style_diorama),
                new ImageStyle("Realistic", R.mipmap.ic_art_style_realistic),
                new ImageStyle("Pop Art", R.mipmap.ic_art_style_pop_art),
                new ImageStyle("Steampunk", R.mipmap.ic_art_style_steampunk),
                new ImageStyle("Streetwear", R.mipmap.ic_art_style_streetwear),
                new ImageStyle("Street Art", R.mipmap.ic_art_style_street_art),
                new ImageStyle("Floral", R.mipmap.ic_art_style_floral),
                new ImageStyle("Photo", R.mipmap.ic_art_style_photo),
                new ImageStyle("Etching", R.mipmap.ic_art_style_etching),
                new ImageStyle("Synthwave", R.mipmap.ic_art_style_synthwave),
                new ImageStyle("Ukiyo-e", R.mipmap.ic_art_style_ukiyo_e),
                new ImageStyle("Epic", R.mipmap.ic_art_style_epic)
        });
    }
}
