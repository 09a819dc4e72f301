/*
 * Abstract type with no body that combines many injector, binder and listener interfaces with
 * Hilt's fragment and view entry points, so one implementing class takes on every listed contract
 * at once.
 */
package app.ui;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseSupportComponent implements ScreenInjector, CreateCashOrderBinder, DialogInjector, SheetInjector, PanelInjector, SettingsInjector, PositionDetailsInjector, ListInjector, PositionCloseConfirmationListener, TabInjector, ChartInjector, FormInjector, FinancingWidgetListener, InstrumentDetailsWidgetListener, MenuInjector, PageInjector, WidgetInjector, CardInjector, FragmentCallback, OrderEditorFragmentBinder, PickerInjector, BannerInjector, ToolbarInjector, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentProviders.ViewEntryPoint, HeaderInjector {
}
