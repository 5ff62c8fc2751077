/*
 * Supplies, on each invoke(), the result of one of thirty static calls that take no arguments,
 * spread across reflection, string, validation, web content and several short-named helper
 * classes. The call is selected by the kind fixed at construction, and no result is cached between
 * calls.
 */
package app.braze.lookup;

import com.braze.support.ReflectionUtils;
import com.braze.support.StringUtils;
import com.braze.support.ValidationUtils;
import com.braze.support.WebContentUtils;
import com.braze.support.d_2;
import com.braze.support.j_2;
import com.braze.support.k;
import com.braze.support.n;
import com.braze.support.s_2;
import com.braze.triggers.actions.f;

import kotlin.jvm.functions.Function0;

public final class UtilitySupplier implements Function0 {
	public final int kind;

	public UtilitySupplier(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		// Two different classes named c_2 are reached: case 15 uses the one in the support
		// package, and cases 26–28 use the one in the triggers actions package. Both are written
		// fully qualified, so neither is imported by its short name.
		switch (this.kind) {
		case 0:
			return ReflectionUtils.d();
		case 1:
			return ReflectionUtils.g();
		case 2:
			return ReflectionUtils.a();
		case 3:
			return ReflectionUtils.f();
		case 4:
			return ReflectionUtils.c();
		case 5:
			return StringUtils.a();
		case 6:
			return ValidationUtils.h();
		case 7:
			return ValidationUtils.l();
		case 8:
			return ValidationUtils.j();
		case 9:
			return ValidationUtils.f();
		case 10:
			return ValidationUtils.g();
		case 11:
			return ValidationUtils.d();
		case 12:
			return WebContentUtils.f();
		case 13:
			return WebContentUtils.k();
		case 14:
			return WebContentUtils.d();
		case 15:
			return com.braze.support.c_2.a();
		case 16:
			return d_2.b();
		case 17:
			return d_2.d();
		case 18:
			return d_2.c();
		case 19:
			return d_2.a();
		case 20:
			return j_2.a();
		case 21:
			return k.c();
		case 22:
			return k.b();
		case 23:
			return n.b();
		case 24:
			return n.a();
		case 25:
			return s_2.a();

		case 26:
			return com.braze.triggers.actions.c_2.b();
		case 27:
			return com.braze.triggers.actions.c_2.c();
		case 28:
			return com.braze.triggers.actions.c_2.d();

		// Every kind outside 0 to 28 ends here. The f called here is the triggers actions class
		// imported above, not a support-package one.
		default:
			return f.b();
		}
	}
}
