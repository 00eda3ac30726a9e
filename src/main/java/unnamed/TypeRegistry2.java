/*
 * Fills the public menus set once, when the class loads, with two filter menu types and four
 * settings menu types. The same static block gathers core and extra menu ids into two local sets.
 */
package unnamed;

import java.util.HashSet;

public abstract class TypeRegistry2
{

    /**
     * Raw-typed, so elements read back as Object and need a cast.
     */
    public static final HashSet menus;

    static
    {
        HashSet set = new HashSet<>();
        HashSet extraSet = new HashSet<>();
        menus = new HashSet<>();
        // The core set takes the primary core id and four core ids; the extra set takes two
        // primary extra ids and eight more.
        set.add(PrimaryMenuIds.CORE);
        set.add(MenuIds.CORE_ONE);
        set.add(MenuIds.CORE_TWO);
        set.add(MenuIds.CORE_THREE);
        set.add(MenuIds.CORE_FOUR);
        extraSet.add(PrimaryMenuIds.EXTRA_ONE);
        extraSet.add(PrimaryMenuIds.EXTRA_TWO);
        extraSet.add(MenuIds.EXTRA_ONE);
        extraSet.add(MenuIds.EXTRA_TWO);
        extraSet.add(MenuIds.EXTRA_THREE);
        extraSet.add(MenuIds.EXTRA_FOUR);
        extraSet.add(MenuIds.EXTRA_FIVE);
        extraSet.add(MenuIds.EXTRA_SIX);
        extraSet.add(MenuIds.EXTRA_SEVEN);
        extraSet.add(MenuIds.EXTRA_EIGHT);
        menus.add(FilterTypes.MENU_ONE);
        menus.add(FilterTypes.MENU_TWO);
        menus.add(SettingsTypes.MENU_ONE);
        menus.add(SettingsTypes.MENU_TWO);
        menus.add(SettingsTypes.MENU_THREE);
        menus.add(SettingsTypes.MENU_FOUR);
    }

}
