package app.ui;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class MenuStateProvider implements MenuProvider {

    public final MenuRepo menuRepo;

    public final CoroutineDispatcher io;

    public MenuStateProvider(MenuRepo menuRepo, CoroutineDispatcher io) {
        // Both dependencies are required, so null fails at construction, not on the first menu
        // load.
        Intrinsics.checkNotNullParameter(menuRepo, "menuRepo");
        Intrinsics.checkNotNullParameter(io, "io");
        this.menuRepo = menuRepo;
        this.io = io;
    }

    @Override
    public Flow getMenu(boolean showAppLobby) {
        // Each call builds a new flow from menuRepo, run with the io dispatcher given at
        // construction.
        return FlowBuilder.runOn(menuRepo.loadMenu(showAppLobby), io);
    }
}
