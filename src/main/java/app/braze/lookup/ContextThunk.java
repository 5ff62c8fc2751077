/*
 * Defers one of five calls that each take an int position plus a stored object; kind chooses both
 * the call and the cast applied to the object. A kind whose cast does not match the stored object
 * fails with ClassCastException only when invoke() runs, not at construction.
 */
package app.braze.lookup;

import android.app.Activity;

import androidx.compose.foundation.text.selection.SelectableInfo;

import com.braze.enums.inappmessage.Orientation;
import com.braze.support.BrazeImageUtils;
import com.braze.support.JsonUtils;
import com.braze.ui.support.ViewUtils;

import java.net.URL;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;

public final class ContextThunk implements Function0 {
	public final int kind;
	public final int position;
	public final Object target;
	
	/**
	 * Arguments come in the order position, kind, target.
	 */
	public ContextThunk(int p, int kind, Object t) {
		this.kind = kind;
		this.position = p;
		this.target = t;
	}
	
	/**
	 * Always selects kind 2, so the stored object suits the cast in that branch.
	 */
	public ContextThunk(SelectableInfo c, int p) {
		this.kind = 2;
		this.target = c;
		this.position = p;
	}
	
	@Override
	public final Object invoke() {
		switch (this.kind) {
		case 0: {
			return BrazeImageUtils.d(this.position, (URL) this.target);
		}
		case 1: {
			return JsonUtils.d(this.position, (JSONArray) this.target);
		}
		case 2:
			// Unlike the other branches, this one makes an instance call through fields of the
			// stored object instead of a static call.
			return ((SelectableInfo) this.target).f.b.d(this.position);
		case 3:
			return ViewUtils.b(this.position, (Activity)this.target);

		// Kinds other than 0 to 3 all treat the target as an Orientation.
		default:
			return ViewUtils.a(this.position, (Orientation)this.target);
		}
	}
}
