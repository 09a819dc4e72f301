package app.ui;

public abstract class BaseSupportComponent implements ScreenInjector, CreateCashOrderBinder, DialogInjector, SheetInjector, PanelInjector, SettingsInjector, PositionDetailsInjector, ListInjector, PositionCloseConfirmationListener, TabInjector, ChartInjector, FormInjector, FinancingWidgetListener, InstrumentDetailsWidgetListener, MenuInjector, PageInjector, WidgetInjector, CardInjector, FragmentCallback, OrderEditorFragmentBinder, PickerInjector, BannerInjector, ToolbarInjector, ViewModelFactoryProviders.FragmentEntryPoint, ViewComponentProviders.ViewEntryPoint, HeaderInjector {
}
