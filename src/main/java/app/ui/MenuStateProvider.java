package app.ui;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MenuStateProvider implements MenuProvider {

    public final MenuRepo menuRepo;

    public final CoroutineDispatcher io;

    public MenuStateProvider(MenuRepo menuRepo, CoroutineDispatcher io) {
        // Both dependencies are required, so null fails at construction, not on the first menu
        // load.
        Checks.checkNotNullParam(menuRepo, "menuRepo");
        Checks.checkNotNullParam(io, "io");
        this.menuRepo = menuRepo;
        this.io = io;
    }

    @Override
    public Flow2 getMenu(boolean showAppLobby) {
        // Each call builds a new flow from menuRepo, run with the io dispatcher given at
        // construction.
        return FlowBuilder.runOn(menuRepo.loadMenu(showAppLobby), io);
    }
}
