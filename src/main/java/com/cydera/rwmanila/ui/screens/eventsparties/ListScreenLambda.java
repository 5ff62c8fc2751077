/*
 * Stores the whole state of a pull-to-refresh list screen: its loading and refreshing flags, the
 * refresh state, the items and three callbacks. On invoke it forwards all of them unchanged, in
 * constructor order, to one content composable picked by mode. The Composer comes from the first
 * argument. The changed flags passed on are rebuilt from a constant rather than read from the
 * second argument.
 */
package com.cydera.rwmanila.ui.screens.eventsparties;

import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.cydera.rwmanila.ui.screens.raffledraw.RaffleDrawScreenKt;
import com.cydera.rwmanila.ui.screens.tournaments.TournamentsScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// mode selects which list screen content is recomposed: events, raffle draws or tournaments
public final class ListScreenLambda implements Function2 {
    /**
     * Any value other than 0 and 1 takes the tournaments branch, so mode 2 and mode 7 both draw
     * TournamentsScreenContent.
     */
    public final int mode;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final PullToRefreshStateImpl pullToRefreshState;
    /**
     * This is a raw List, so its element types are not checked here, and it is handed to the
     * content function as is.
     */
    public final List items;
    public final Function0 onClick;
    public final Function0 onRefresh;
    public final Function1 onItemSelected;

    /**
     * The int i parameter is not stored; mode is the last argument and must come after it.
     */
    public ListScreenLambda(boolean isLoading, boolean isRefreshing, PullToRefreshStateImpl pullToRefreshStateImpl, List list, Function0 onClick, Function0 onRefresh, Function1 onItemSelected, int i, int mode) {
        this.mode = mode;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.pullToRefreshState = pullToRefreshStateImpl;
        this.items = list;
        this.onClick = onClick;
        this.onRefresh = onRefresh;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // updateChangedFlags(1) is used instead of the Integer in p2, which is unboxed and
                // discarded, so the caller's change bits never reach the content function.
                int updateChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                PullToRefreshStateImpl pullToRefreshState = this.pullToRefreshState;
                List list = this.items;
                Function0 onClick = this.onClick;
                Function0 onRefresh = this.onRefresh;
                Function1 onItemSelected = this.onItemSelected;
                // onClick and onRefresh are both Function0, so swapping them here would still
                // compile but wire the wrong actions; keep the constructor order.
                EventsPartiesScreenKt.EventsPartiesScreenContent(this.isLoading, this.isRefreshing, pullToRefreshState, list, onClick, onRefresh, onItemSelected, composer, updateChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updateChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                boolean isLoading = this.isLoading;
                boolean isRefreshing = this.isRefreshing;
                PullToRefreshStateImpl pullToRefreshState = this.pullToRefreshState;
                List list = this.items;
                Function0 onClick = this.onClick;
                Function0 onRefresh = this.onRefresh;
                Function1 onItemSelected = this.onItemSelected;
                // The arguments and flags are the same as in the events branch; only the target
                // composable differs.
                RaffleDrawScreenKt.RaffleDrawScreenContent(isLoading, isRefreshing, pullToRefreshState, list, onClick, onRefresh, onItemSelected, composer, updateChanged);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updateChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                // This branch reads the fields directly, but it passes the same values in the same
                // order as the two branches above.
                TournamentsScreenKt.TournamentsScreenContent(this.isLoading, this.isRefreshing, this.pullToRefreshState, this.items, this.onClick, this.onRefresh, this.onItemSelected, composer, updateChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
