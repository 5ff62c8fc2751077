package adapters;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.braze.Braze;
import com.cydera.rwmanila.MainViewModel;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Parameterless callback holding two objects and a flag; the case index picks the call made with them.
public final class ActionThunk implements Function0 {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public ActionThunk(int index, Object first, Object second, boolean flag) {
        this.caseIndex = index;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /**
     * Sets index 3. The parameter order differs from the field order: second holds the state
     * object.
     */
    public ActionThunk(MainViewModel mainViewModel, boolean flag, MutableState mutableState) {
        this.caseIndex = 3;
        this.first = mainViewModel;
        this.flag = flag;
        this.second = mutableState;
    }

    /**
     * Sets index 0, with first and second holding the two strings.
     */
    public ActionThunk(boolean flag, String first, String second) {
        this.caseIndex = 0;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Each case casts first and second to its own types. An index that does not match
                // the stored objects throws ClassCastException on invoke.
                String firstText = (String) this.first;
                boolean enabled = this.flag;
                return com.braze.managers.y_2.a(enabled, firstText, (String) this.second);
            case 1:
                return com.braze.models.outgoing.event.a_2.b((Throwable) this.first, (com.braze.models.o) this.second, this.flag);
            case 2:
                return NavController.NavControllerNavigatorState.h((NavController.NavControllerNavigatorState) this.first, (NavBackStackEntry) this.second, this.flag);
            case 3:
                ((MainViewModel) this.first).refreshStoredValue();
                if (this.flag) {
                    ((MutableState) this.second).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 4:
                return Braze.H((String) this.first, (Set) this.second, this.flag);
            // Index 5 and any other value not listed land here.
            default:
                return Braze.d((String) this.first, (Braze) this.second, this.flag);
        }
    }
}
