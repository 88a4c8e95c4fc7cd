/*
 * Holds the parts of one route: router, optional argument, scope, store, config entry, item list
 * and registry. The constructor sets every field once and the getters return them; only the item
 * list can be replaced later, through setItems.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Pair;

public final class RouteHolder {
    @NotNull
    private final NodeEntry config;
    @NotNull
    private final RouteScope scope;
    @NotNull
    private final RouteNavigator<Object> router;
    @NotNull
    private List<Pair<ItemKey, ValueList<Object>>> items;
    @NotNull
    private final ConfigRegistry dispatcher;
    @Nullable
    private final Object argument;
    @NotNull
    private final RouteStore store;

    @NotNull
    public final NodeEntry getConfig() {
        return this.config;
    }

    @NotNull
    public final RouteScope getScope() {
        return this.scope;
    }

    @NotNull
    public final RouteNavigator<Object> getRouter() {
        return this.router;
    }

    @NotNull
    public final List<Pair<ItemKey, ValueList<Object>>> getItems() {
        return this.items;
    }

    /**
     * Replaces the list reference itself; getItems then returns exactly the list object passed
     * here, with no copy made.
     */
    public final void setItems(@NotNull List<Pair<ItemKey, ValueList<Object>>> items) {
        this.items = items;
    }

    @NotNull
    public final ConfigRegistry getDispatcher() {
        return this.dispatcher;
    }

    @Nullable
    public final Object getArgument() {
        return this.argument;
    }

    @NotNull
    public final RouteStore getStore() {
        return this.store;
    }

    public RouteHolder(@NotNull RouteNavigator<Object> router, @Nullable Object args, @NotNull RouteScope scope, @NotNull RouteStore store,
                       @NotNull NodeEntry navigator, @NotNull List<Pair<ItemKey, ValueList<Object>>> items,
                       @NotNull ConfigRegistry dispatcher) {

        // The parameter named navigator is the NodeEntry stored as config; the router comes from
        // the separate RouteNavigator argument.
        this.config = navigator;
        this.scope = scope;
        this.router = router;
        this.items = items;
        this.dispatcher = dispatcher;
        // Only argument is annotated nullable; the constructor does not check the others at run
        // time.
        this.argument = args;
        this.store = store;
    }
}
