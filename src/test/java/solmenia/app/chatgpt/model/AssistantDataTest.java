/*
 * Checks that AssistantSubCategoryType.Companion.fromTitle finds a sub-category by its display
 * name regardless of letter case. It also checks that fromTitle returns null for an enum
 * constant's name and for an empty title.
 */
package solmenia.app.chatgpt.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import solmenia.app.chatgpt.model.AssistantData.AssistantSubCategoryType;

/** The assistant screens find their sub-category from the title they are opened with. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AssistantDataTest {
    @Test
    public void subCategoryIsFoundByItsDisplayNameInAnyCase() {
        AssistantSubCategoryType type = AssistantSubCategoryType.GRAMMAR;
        // Upper-casing the display name proves the match ignores case.
        assertEquals(type, AssistantSubCategoryType.Companion.fromTitle(type.getDisplayName().toUpperCase()));
        // SOCIAL_WEB's constant name must not match, so lookup goes only by display name.
        assertNull(AssistantSubCategoryType.Companion.fromTitle(AssistantSubCategoryType.SOCIAL_WEB.name()));
        assertNull(AssistantSubCategoryType.Companion.fromTitle(""));
    }
}
