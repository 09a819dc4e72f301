/*
 * Defines converters that turn a menu response into UI menu items. The response converter maps
 * each item through the MenuItem converter. That converter dispatches on the item's type and
 * display type to the title, separator, link or primary-button converter. Links and buttons then
 * map the same item to an AppUrl. All seven converters are collected in mappings, since each one
 * calls mapTo for target types that the others produce.
 */
package com.fenvetro.aurora.mobile.common.data.menu.mapping

import app.ui.Mapping
import app.ui.MenuItem
import app.ui.TypeConverter
import app.ui.mapTo
import com.fenvetro.aurora.mobile.model.AppUrl
import com.fenvetro.mobile.dxplatform.api.menu.MenuItemDisplayTypeEnum
import com.fenvetro.mobile.dxplatform.api.menu.MenuItemTO
import com.fenvetro.mobile.dxplatform.api.menu.MenuItemTypeEnum
import com.fenvetro.mobile.dxplatform.api.menu.MenuResponseTO

val mappings: List<TypeConverter> = listOf(
    menuItemsMapping(), menuItemMapping(), separatorMapping(),
    titleMapping(), linkMapping(), primaryButtonMapping(), appUrlMapping()
)

fun appUrlMapping(): TypeConverter = Mapping<MenuItemTO, AppUrl> {
    item ->
    AppUrl(
        url = item.url,
        type = when (item.type) {
            MenuItemTypeEnum.IN_APP -> AppUrl.Type.IN_APP
            MenuItemTypeEnum.INTERNAL_WEB -> AppUrl.Type.INTERNAL_WEB
            MenuItemTypeEnum.EXTERNAL_WEB -> AppUrl.Type.EXTERNAL_WEB
            else -> error("MenuItemTO with type ${item.type} cannot be mapped to AppUrl")
        }
    )
}

fun linkMapping(): TypeConverter = Mapping<MenuItemTO, MenuItem.Link> {
    menu ->
    MenuItem.Link(
        menu.name,
        menu.icon?.takeIf { it.isNotBlank() },
        mapTo<AppUrl>(menu)
    )
}

fun menuItemMapping(): TypeConverter = Mapping<MenuItemTO, MenuItem> {
    it ->
    when (it.type) {
        MenuItemTypeEnum.TITLE -> mapTo<MenuItem.Title>(it)
        MenuItemTypeEnum.SEPARATOR -> mapTo<MenuItem.Separator>(it)
        MenuItemTypeEnum.INTERNAL_WEB,
        MenuItemTypeEnum.EXTERNAL_WEB,
        MenuItemTypeEnum.IN_APP -> {
            when (it.displayType) {
                MenuItemDisplayTypeEnum.LINK -> mapTo<MenuItem.Link>(it)

                MenuItemDisplayTypeEnum.PRIMARY_BUTTON -> mapTo<MenuItem.PrimaryButton>(it)

                else -> mapTo<MenuItem.Separator>(it)
            }
        }

        else -> mapTo<MenuItem.Separator>(it)
    }
}

fun menuItemsMapping(): TypeConverter = Mapping<MenuResponseTO, List<MenuItem>> {
    it ->
    it.menuItems.map { mapTo<MenuItem>(it) }
}

fun primaryButtonMapping(): TypeConverter =
    Mapping<MenuItemTO, MenuItem.PrimaryButton> {
        menu ->
        MenuItem.PrimaryButton(
            menu.name,
            menu.icon?.takeIf { it.isNotBlank() },
            mapTo<AppUrl>(menu)
        )
    }

fun separatorMapping(): TypeConverter = Mapping<MenuItemTO, MenuItem.Separator> {
    // Every item maps to the same shared instance.
    _ ->
    MenuItem.Separator.instance
}

fun titleMapping(): TypeConverter = Mapping<MenuItemTO, MenuItem.Title> {
    it ->
    MenuItem.Title(it.name)
}
