/*
 * Small static helpers with no state of their own. Most glue strings, numbers, characters or a Uri
 * together through StringBuilder or the + operator. A few fill camera SurfaceCombination lists,
 * run a compose block after recording a remembered value, or compute a linear mapping. The
 * builder-taking methods change the caller's builder, and the combination methods change the list
 * and combination passed in.
 */
package adapters;

import android.net.Uri;

import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

// Tiny static helpers for string building, camera surface combinations and composer calls.
public abstract class StringHelpers {

    /**
     * Adds the two configs in argument order, first (type1, size1) and then (type2, size2), to the
     * same combination. Nothing is added to any list.
     */
    public static void addSurfaceConfigs(SurfaceConfig.ConfigType type1, SurfaceConfig.ConfigSize size1, SurfaceCombination combination, SurfaceConfig.ConfigType type2, SurfaceConfig.ConfigSize size2) {
        combination.addSurfaceConfig(SurfaceConfig.create(type1, size1));
        combination.addSurfaceConfig(SurfaceConfig.create(type2, size2));
    }

    // Completes the current combination, stores the next one and starts a fresh one.
    public static SurfaceCombination addConfigAndCombination(SurfaceConfig.ConfigType type, SurfaceConfig.ConfigSize size, SurfaceCombination combination, ArrayList list, SurfaceCombination nextCombination) {
        // The config goes into combination, while nextCombination is what gets added to the list.
        // The returned object is a new empty combination for the caller to fill next.
        combination.addSurfaceConfig(SurfaceConfig.create(type, size));
        list.add(nextCombination);
        return new SurfaceCombination();
    }

    /**
     * Adds the given combination to the list and returns a new empty one, so the caller continues
     * with the returned reference.
     */
    public static SurfaceCombination addCombination(ArrayList list, SurfaceCombination combination) {
        list.add(combination);
        return new SurfaceCombination();
    }

    /**
     * Offset counts back from the end, so 1 is the last element; with five elements, offset 2
     * reads index 3. Offset 0, or an offset above the size, throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(ArrayList list, int offset) {
        return list.get(list.size() - offset);
    }

    /**
     * The text comes first and the number second: (3, "n=") gives "n=3". A null text throws
     * NullPointerException from the StringBuilder constructor.
     */
    public static String appendIntToString(int count, String text) {
        return new StringBuilder(text).append(count).toString();
    }

    /**
     * Produces prefix, count and suffix in that order, so (2, "a", "b") gives "a2b".
     */
    public static String appendIntAndString(int count, String prefix, String suffix) {
        return new StringBuilder(prefix).append(count).append(suffix).toString();
    }

    /**
     * Appends to the caller's builder and returns its whole contents, so any text already in the
     * builder starts the result. The same holds for every method here that takes a builder.
     */
    public static String appendLongAndString(long time, String suffix, StringBuilder builder) {
        builder.append(time);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The Uri is appended through its string form after the prefix.
     */
    public static String appendUri(Uri uri, String prefix) {
        return new StringBuilder(prefix).append(uri).toString();
    }

    public static String appendThreeStrings(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /**
     * Unlike concatTwo, a null argument does not throw: + turns it into the text null, so (null,
     * "x") gives "nullx".
     */
    public static String concatStrings(String a, String b) {
        return a + b;
    }

    /**
     * A null first argument throws NullPointerException from the StringBuilder constructor, while
     * a null second argument is appended as null.
     */
    public static String concatTwo(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    /**
     * Uses +, so a null argument becomes the word null instead of throwing.
     */
    public static String joinThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatFourStrings(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    public static String concatFiveStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    /**
     * A float 1.5 with ')' adds "1.5)" to whatever the builder already holds.
     */
    public static String appendFloatAndChar(StringBuilder builder, float value, char c) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }

    public static String appendIntAndChar(StringBuilder builder, int value, char c) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }

    public static String appendIntThenString(StringBuilder builder, int value, String str) {
        builder.append(value);
        builder.append(str);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static String appendThreeToBuilder(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    /**
     * The boolean is written as true or false.
     */
    public static String appendBooleanAndChar(StringBuilder builder, boolean value, char c) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }

    public static String appendBooleanAndString(StringBuilder builder, boolean value, String str) {
        builder.append(value);
        builder.append(str);
        return builder.toString();
    }

    /**
     * Output order differs from argument order: the result reads b, a, d, c, e, so (1, "x", 2,
     * "y", "z") builds x1y2z.
     */
    public static StringBuilder buildFiveParts(int a, String b, int c, String d, String e) {
        return new StringBuilder(b).append(a).append(d).append(c).append(e);
    }

    /**
     * Returns the builder rather than a String so the caller can keep appending; (7, "p", "q")
     * holds p7q.
     */
    public static StringBuilder buildIntTwoStrings(int n, String a, String b) {
        return new StringBuilder(a).append(n).append(b);
    }

    /**
     * Starts from an empty builder, so unlike the three- and five-string versions a null first
     * string is appended as null instead of throwing.
     */
    public static StringBuilder newBuilderTwoStrings(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder newBuilderThreeStrings(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static StringBuilder newBuilderFiveStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /**
     * The int key is boxed and stored as the remembered value, and then the block is applied with
     * the boxed value. runInGroup does the same through the Composer interface instead of
     * ComposerImpl.
     */
    public static void runInGroupImpl(int key, ComposerImpl composer, int value, Function2 composable) {
        composer.updateRememberedValue(key);
        composer.apply(value, composable);
    }

    public static void runInGroup(int key, Composer composer, int value, Function2 composable) {
        composer.updateRememberedValue(key);
        composer.apply(value, composable);
    }

    /**
     * Shifts value by range, scales by delta and then adds base: (5, 2, 3, 1) gives (5 - 2) * 3 +
     * 1 = 10.
     */
    public static float scaleAndOffset(float value, float range, float delta, float base) {
        return (value - range) * delta + base;
    }

    // getSharedPrefs, which handed its parts to a Braze storage helper under a shrunk name that no
    // library holds, is cut: nothing called it.
}
