/*
 * Captures a selector and two strings and presents them as a no-argument Kotlin function, so calls
 * that take two strings, spread across many classes, can be built now and run later. invoke()
 * switches on the selector fixed in the constructor and passes the first and second strings, in
 * that order, to the one call chosen, then returns that call's result. Nothing changes between
 * invocations, since every field is final.
 */
package app.braze.calls;

import com.braze.managers.h;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.storage.p;
import com.braze.storage.x;
import com.braze.support.StringUtils;
import com.braze.support.WebContentUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeStringPairCall implements Function0 {

    public final int kind;

    public final String first;

    public final String second;

    /**
     * The selector comes first here, then the two strings; the strings keep their order all the
     * way to the call, so first is always the call's first argument and second its second.
     */
    public BrazeStringPairCall(int kind, String str, String str2) {
        this.kind = kind;
        this.first = str;
        this.second = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0 to 28 each map to one call, and any other value reaches the default branch.
        // Several classes appear under more than one selector with a different method each time,
        // so the selector, not the target class, identifies the call.
        switch (this.kind) {
            case 0:
                return com.braze.images.a_2.b(first, this.second);
            case 1:
                return com.braze.images.a_2.c(first, this.second);
            case 2:
                return com.braze.images.a_2.a(first, this.second);
            case 3:
                return com.braze.images.a_2.d(first, this.second);
            case 4:
                return h.b(first, this.second);
            case 5:
                return com.braze.models.outgoing.event.a_2.n(first, this.second);
            case 6:
                return com.braze.models.outgoing.event.a_2.j(first, this.second);
            case 7:
                return com.braze.models.outgoing.event.a_2.r(first, this.second);
            case 8:
                return com.braze.models.outgoing.event.a_2.b(first, this.second);
            case 9:
                return com.braze.models.outgoing.event.a_2.h(first, this.second);
            case 10:
                return com.braze.models.outgoing.event.a_2.l(first, this.second);
            case 11:
                return com.braze.models.outgoing.event.a_2.t(first, this.second);
            case 12:
                return com.braze.models.outgoing.event.a_2.f(first, this.second);
            case 13:
                return com.braze.models.outgoing.event.a_2.p(first, this.second);
            case 14:
                return com.braze.models.outgoing.event.a_2.d(first, this.second);
            case 15:
                return p.a(first, this.second);
            case 16:
                return x.a(first, this.second);
            case 17:
                return StringUtils.b(first, this.second);
            case 18:
                return WebContentUtils.a(first, this.second);
            case 19:
                return WebContentUtils.e(first, this.second);
            case 20:
                return WebContentUtils.c(first, this.second);
            case 21:
                return com.braze.triggers.managers.a_2.a(first, this.second);
            case 22:
                // This two-string b shares its name with the one-argument b that BrazeFileCall
                // reaches with a File; the two are told apart by their argument lists, so changing
                // the arguments here can select a different method.
                return com.braze.triggers.managers.a_2.b(first, this.second);
            case 23:
                return com.braze.triggers.managers.b_2.c(first, this.second);
            case 24:
                return com.braze.triggers.managers.b_2.b(first, this.second);
            case 25:
                return com.braze.triggers.managers.b_2.a(first, this.second);
            case 26:
                return InAppMessageHtmlBase.n(first, this.second);
            case 27:
                return BrazeFirebaseMessagingService.Companion.h(first, this.second);
            case 28:
                return BrazeNotificationUtils.o(first, this.second);
            default:
                return BrazePushReceiver.Companion.e(first, this.second);
        }
    }
}
