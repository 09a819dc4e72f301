/*
 * Converts server menu transfer objects into app MenuItem values. toUserMenu takes a user-info
 * response, maps its item list through toMenuItems, and pairs the result with a deletion flag read
 * from the response properties. toMenuItems runs toMenuItem on each entry and drops any that map
 * to null, so unknown types and unrecognised in-app URLs disappear from the menu instead of
 * failing. toMenuItem picks the MenuItem subtype from the item type and the display mode from the
 * display type.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.repos.user.model.MenuItem;
import com.fenvetro.mobile.dxplatform.api.menu.MenuItemDisplayTypeEnum;
import com.fenvetro.mobile.dxplatform.api.menu.MenuItemTO;
import com.fenvetro.mobile.dxplatform.api.menu.MenuItemTypeEnum;
import com.fenvetro.mobile.dxplatform.api.user.UserInfoResponseTO;
import com.fenvetro.pipestone.api.util.ListTO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class MenuItemMapper {
    // Maps built-in content URLs to their menu items; unknown URLs give null.
    public static final MenuItem createSpecialItem(MenuItemTO menuItemTO, MenuItem.DisplayMode displayMode) {
        String url = menuItemTO.getUrl();
        if (url == null) {
            return null;
        }
        // Each hash case still checks equals, so a different URL that happens to share a hash code
        // falls through to null.
        switch (url.hashCode()) {
            case 695902937:
                if (url.equals("app://content/history/trades")) {
                    String icon = menuItemTO.getIcon();
                    // A null icon makes this check throw, so no item is built without an icon.
                    Intrinsics.checkNotNullExpressionValue(icon, "getIcon(...)");
                    return new MenuItem.TradeHistory(displayMode, icon);
                }
                return null;
            case 1104327426:
                if (url.equals("app://content/news")) {
                    String icon2 = menuItemTO.getIcon();
                    Intrinsics.checkNotNullExpressionValue(icon2, "getIcon(...)");
                    return new MenuItem.News(displayMode, icon2);
                }
                return null;
            case 1473200190:
                if (url.equals("app://content/account/statement")) {
                    String icon3 = menuItemTO.getIcon();
                    Intrinsics.checkNotNullExpressionValue(icon3, "getIcon(...)");
                    return new MenuItem.AccountStatement(displayMode, icon3);
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Only PRIMARY_BUTTON maps to the primary-button mode; every other display type, including
     * null, becomes MENU_ITEM.
     */
    public static final MenuItem.DisplayMode resolveDisplayMode(MenuItemTO menuItemTO) {
        return Intrinsics.areEqual(menuItemTO.getDisplayType(), MenuItemDisplayTypeEnum.PRIMARY_BUTTON) ? MenuItem.DisplayMode.PRIMARY_BUTTON : MenuItem.DisplayMode.MENU_ITEM;
    }

    public static final MenuItem toMenuItem(MenuItemTO menuItemTO) {
        MenuItem item;
        Intrinsics.checkNotNullParameter(menuItemTO, "<this>");
        MenuItem.DisplayMode displayMode = resolveDisplayMode(menuItemTO);
        MenuItemTypeEnum typeName = menuItemTO.getType();
        // An IN_APP item can still come out null when its URL is not one of the three known
        // content links.
        if (Intrinsics.areEqual(typeName, MenuItemTypeEnum.IN_APP)) {
            item = createSpecialItem(menuItemTO, displayMode);
        } else if (Intrinsics.areEqual(typeName, MenuItemTypeEnum.INTERNAL_WEB)) {
            // Web items need a name, URL and icon; if any of them is null, the checks below throw
            // instead of returning null.
            String name = menuItemTO.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            String url = menuItemTO.getUrl();
            Intrinsics.checkNotNullExpressionValue(url, "getUrl(...)");
            String icon = menuItemTO.getIcon();
            Intrinsics.checkNotNullExpressionValue(icon, "getIcon(...)");
            item = new MenuItem.InternalUrl(name, url, icon, displayMode);
        } else if (Intrinsics.areEqual(typeName, MenuItemTypeEnum.EXTERNAL_WEB)) {
            String name2 = menuItemTO.getName();
            Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
            String url2 = menuItemTO.getUrl();
            Intrinsics.checkNotNullExpressionValue(url2, "getUrl(...)");
            String icon2 = menuItemTO.getIcon();
            Intrinsics.checkNotNullExpressionValue(icon2, "getIcon(...)");
            item = new MenuItem.ExternalUrl(name2, url2, icon2, displayMode);
        } else if (Intrinsics.areEqual(typeName, MenuItemTypeEnum.SEPARATOR)) {
            // A separator carries only its display mode, so its name, URL and icon are ignored.
            item = new MenuItem.Divider(displayMode);
        } else if (Intrinsics.areEqual(typeName, MenuItemTypeEnum.TITLE)) {
            String name3 = menuItemTO.getName();
            Intrinsics.checkNotNullExpressionValue(name3, "getName(...)");
            item = new MenuItem.Title(name3, displayMode);
        } else {
            // Unrecognised or null types map to null, and toMenuItems filters those out.
            item = null;
        }
        return item;
    }

    public static final UserMenu toUserMenu(UserInfoResponseTO userInfoResponseTO) {
        Intrinsics.checkNotNullParameter(userInfoResponseTO, "<this>");
        ListTO menuItems = userInfoResponseTO.getMenuItems();
        Intrinsics.checkNotNullExpressionValue(menuItems, "getMenuItems(...)");
        // Deletion is enabled only when the property is exactly the string "true". A missing value
        // counts as false, and so does "TRUE", because the comparison is case-sensitive.
        return new UserMenu(toMenuItems(menuItems), Intrinsics.areEqual("true",
                userInfoResponseTO.getProperties().lookup("is_user_deletion_enabled")));
    }

    public static final List toMenuItems(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // The result keeps input order but can be shorter than the input, because null mappings
        // are skipped; an empty list gives an empty list.
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            MenuItem menuItem = toMenuItem((MenuItemTO) it.next());
            if (menuItem != null) {
                arrayList.add(menuItem);
            }
        }
        return arrayList;
    }
}
