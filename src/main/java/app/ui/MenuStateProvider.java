package app.ui;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Supplies the stream of menu items from MenuRepo, moving the repo's flow onto the injected io
 * dispatcher.
 */
public final class MenuStateProvider implements GetMenuItemsUseCase {

    public final MenuRepo menuRepo;

    public final CoroutineDispatcher io;

    public MenuStateProvider(MenuRepo menuRepo, CoroutineDispatcher io) {
        // Both dependencies are checked at construction, so a null fails here rather than on first
        // use.
        Intrinsics.checkNotNullParameter(menuRepo, "menuRepo");
        Intrinsics.checkNotNullParameter(io, "io");
        this.menuRepo = menuRepo;
        this.io = io;
    }

    @Override
    public Flow<List<MenuItem>> invoke(boolean showAppLobby) {
        // flowOn changes only the upstream context: the repo flow runs on io while the collector
        // keeps its own context.
        return FlowKt.flowOn(menuRepo.getMenuItems(showAppLobby), io);
    }
}
