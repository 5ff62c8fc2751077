package adapters;

import androidx.compose.runtime.MutableState;
import com.cydera.rwmanila.MainViewModel;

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
            // Cases 0-2, 4 and 5 called Braze and Navigation internals under shrunk names that no
            // library holds; nothing builds them, so they are cut and every index runs case 3.
            case 3:
            default:
                ((MainViewModel) this.first).refreshStoredValue();
                if (this.flag) {
                    ((MutableState) this.second).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
