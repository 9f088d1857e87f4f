/*
 * Sorts Connect SDK ConnectableDevice objects by brand and by whether they can be cast to. It also
 * offers a display-name helper and a screen hit test for a View. Each classifier builds a literal
 * list of model strings and rejects a null device or a service id outside that method's allowed
 * set. It then runs a local Function0 that lowercases the model name and each entry with
 * Locale.ROOT and compares them by equality, startsWith, contains, or, for LG, the absence of any
 * prefix match. The check goes through Toaster.tryOrNull and a null result becomes false; nothing
 * is shared between calls, since every list is rebuilt per call.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import com.connectsdk.device.ConnectableDevice;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nAppExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppExt.kt\ncom/remotecontrol/rukutv/common/extension/AppExtKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,97:1\n1#2:98\n*E\n")
public final class AppExtKt {
    /**
     * Returns the friendly name when it is non-empty, otherwise the model name, otherwise an empty
     * string, so the result is never null.
     */
    @NotNull
    public static final String getDisplayName(@Nullable ConnectableDevice connectableDevice) {
        String str;
        // Folds a null device and a null friendly name into "" so that the single length check
        // below covers every missing case.
        if (connectableDevice == null || (str = connectableDevice.getFriendlyName()) == null) {
            str = "";
        }
        // An empty friendly name is set to null so it falls through to the model name: friendly
        // name "" with model "X1" returns "X1" rather than "".
        if (str.length() <= 0) {
            str = null;
        }
        if (str != null) {
            return str;
        }
        // Reached when the friendly name is null or empty, or when there is no device at all; the
        // null test here keeps getModelName from being called on null.
        String modelName = connectableDevice != null ? connectableDevice.getModelName() : null;
        // A missing model name ends as "" rather than null, keeping the @NotNull return promise.
        if (modelName == null) {
            return "";
        }
        return modelName;
    }

    /**
     * True only for a device seen through the Chromecast, DLNA or DIAL service whose model name
     * equals one of the two listed names, ignoring case. DLNA and DIAL devices qualify here but
     * not in isChromeCastCanCast.
     */
    public static final boolean isChromeCast(@Nullable ConnectableDevice connectableDevice) {
        List models = CollectionsKt.listOf("Eureka Dongle", "Chromecast");
        // The service gate runs before the model check, so any other service id, or a null id,
        // returns false without reading the model name.
        if (connectableDevice == null || (!Intrinsics.areEqual(connectableDevice.getServiceId(), "Chromecast") && !Intrinsics.areEqual(connectableDevice.getServiceId(), "DLNA") && !Intrinsics.areEqual(connectableDevice.getServiceId(), "DIAL"))) {
            return false;
        }

        // The local check captures models and connectableDevice from the enclosing method; the
        // device is non-null here because the gate above already returned for null.
        @SourceDebugExtension("SMAP\nAppExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppExt.kt\ncom/remotecontrol/rukutv/common/extension/AppExtKt$isChromeCast$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,97:1\n1747#2,3:98\n*S KotlinDebug\n*F\n+ 1 AppExt.kt\ncom/remotecontrol/rukutv/common/extension/AppExtKt$isChromeCast$1\n*L\n39#1:98,3\n*E\n")
        final class ChromeCastCheck extends Lambda<Boolean> implements Function0<Boolean> {
            public ChromeCastCheck() {
                super(0);
            }

            @Override
            @Nullable
            public final Boolean invoke() {
                // found is the result only when no entry matches; the first match returns true and
                // ends the scan.
                boolean found = false;
                Iterable iterable = (Iterable) models;
                ConnectableDevice device = connectableDevice;
                // Guard for an empty list, which yields false; the literal list above has two
                // entries, so this branch is not taken here.
                if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                    return found;
                }
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    String str = (String) iterator.next();
                    String modelName = device.getModelName();
                    // A null model name fails this check with a NullPointerException before any
                    // comparison, so the outcome for such a device rests on what Toaster.tryOrNull
                    // does with a thrown exception.
                    Intrinsics.checkNotNullExpressionValue(modelName, "getModelName(...)");
                    Locale locale = Locale.ROOT;
                    String lowerCase = modelName.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    String lowerCase2 = str.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    // Exact match after lowercasing: "CHROMECAST" matches "Chromecast", but
                    // "Chromecast Ultra" matches nothing.
                    if (Intrinsics.areEqual(lowerCase, lowerCase2)) {
                        return true;
                    }
                }
                return found;
            }
        }

        // The Toaster.tryOrNull result is cast to Boolean; a null result is reported as false, so
        // every path returns a plain boolean.
        Boolean bool = (Boolean) Toaster.tryOrNull(false, new ChromeCastCheck());
        if (bool == null) {
            return false;
        }
        return bool;
    }

    /**
     * Narrower than isChromeCast: only the Chromecast service id is accepted, with the same two
     * names compared by case-insensitive equality.
     */
    public static final boolean isChromeCastCanCast(@Nullable ConnectableDevice connectableDevice) {
        List models = CollectionsKt.listOf("Eureka Dongle", "Chromecast");
        // A DLNA or DIAL device with a matching model passes isChromeCast but returns false here.
        if (connectableDevice == null || !Intrinsics.areEqual(connectableDevice.getServiceId(), "Chromecast")) {
            return false;
        }

        @SourceDebugExtension("SMAP\nAppExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppExt.kt\ncom/remotecontrol/rukutv/common/extension/AppExtKt$isChromeCastCanCast$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,97:1\n1747#2,3:98\n*S KotlinDebug\n*F\n+ 1 AppExt.kt\ncom/remotecontrol/rukutv/common/extension/AppExtKt$isChromeCastCanCast$1\n*L\n47#1:98,3\n*E\n")
        final class ChromeCastCanCastCheck extends Lambda<Boolean> implements Function0<Boolean> {
            public ChromeCastCanCastCheck() {
                super(0);
            }

            @Override
            @Nullable
            public final Boolean invoke() {
                boolean found = false;
                Iterable iterable = (Iterable) models;
                ConnectableDevice device = connectableDevice;
                if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                    return found;
                }
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    String str = (String) iterator.next();
                    String modelName = device.getModelName();
                    Intrinsics.checkNotNullExpressionValue(modelName, "getModelName(...)");
                    Locale locale = Locale.ROOT;
                    String lowerCase = modelName.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    String lowerCase2 = str.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    // The same equality test as isChromeCast: model "eureka dongle" matches the
                    // entry "Eureka Dongle".
                    if (Intrinsics.areEqual(lowerCase, lowerCase2)) {
                        return true;
                    }
                }
                return found;
            }
        }

        // A null from Toaster.tryOrNull is read as "cannot cast".
        Boolean bool = (Boolean) Toaster.tryOrNull(false, new ChromeCastCanCastCheck());
        if (bool == null) {
            return false;
        }
        return bool;
    }

    /**
     * Only devices reached through the DIAL service are considered. The model test uses startsWith
     * rather than the equality in isChromeCast, so entries here are matched differently from those in
     * the Chromecast and Roku lists.
     */
    public static final boolean isFireTv(@Nullable ConnectableDevice connectableDevice) {
        // The entries are prefixes. Model "AFTMM" lowercases to "aftmm", which starts with "aft",
        // so the result is true; "XAFT" does not start with either entry.
        List models = CollectionsKt.listOf("AFT", "AEOHY");
        // Only DIAL is accepted, so a device with a matching model reached over any other service
        // is never reported.
        if (connectableDevice == null || !Intrinsics.areEqual(connectableDevice.getServiceId(), "DIAL")) {
            return false;
        }

        @SourceDebugExtension("SMAP\nAppExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppExt.kt\ncom/remotecontrol/rukutv/common/extension/AppExtKt$isFireTv$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,97:1\n1747#2,3:98\n*S KotlinDebug\n*F\n+ 1 AppExt.kt\ncom/remotecontrol/rukutv/common/extension/AppExtKt$isFireTv$1\n*L\n55#1:98,3\n*E\n")
        final class FireTvCheck extends Lambda<Boolean> implements Function0<Boolean> {
            public FireTvCheck() {
                super(0);
            }

            @Override
            @Nullable
            public final Boolean invoke() {
                boolean z = false;
                Iterable iterable = (Iterable) models;
                ConnectableDevice device = connectableDevice;
                if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                    return z;
                }
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    String str = (String) iterator.next();
                    String modelName = device.getModelName();
                    Intrinsics.checkNotNullExpressionValue(modelName, "getModelName(...)");
                    Locale locale = Locale.ROOT;
                    String lowerCase = modelName.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    String lowerCase2 = str.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    // ignoreCase is false, but both sides are already lowercased, so case still
                    // makes no difference.
                    if (StringsKt.startsWith(lowerCase, lowerCase2, false)) {
                        return true;
                    }
                }
                return z;
            }
        }

        // The check's Boolean is unboxed on return; null maps to false.
        Boolean bool = (Boolean) Toaster.tryOrNull(false, new FireTvCheck());
        if (bool == null) {
            return false;
        }
        return bool;
    }

    /**
     * Accepts DLNA or DIAL devices and uses the same six-letter list as isSamsungTv. Its check is
     * the exact opposite of that one: true when the model name starts with none of the letters.
     */
    public static final boolean isLGTv(@Nullable ConnectableDevice connectableDevice) {
        // For example, "QN65" lowercases to "qn65", which starts with "q", so this check returns
        // false, while "OLED55" begins with no listed letter and returns true.
        List models = CollectionsKt.listOf("Q", "U", "P", "L", "H", "K");
        if (connectableDevice == null || (!Intrinsics.areEqual(connectableDevice.getServiceId(), "DLNA") && !Intrinsics.areEqual(connectableDevice.getServiceId(), "DIAL"))) {
            return false;
        }

        @SourceDebugExtension("SMAP\nAppExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppExt.kt\ncom/remotecontrol/rukutv/common/extension/AppExtKt$isLGTv$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,97:1\n2624#2,3:98\n*S KotlinDebug\n*F\n+ 1 AppExt.kt\ncom/remotecontrol/rukutv/common/extension/AppExtKt$isLGTv$1\n*L\n95#1:98,3\n*E\n")
        final class LgTvCheck extends Lambda<Boolean> implements Function0<Boolean> {
            public LgTvCheck() {
                super(0);
            }

            // true only when the model name starts with none of the listed prefixes
            @Override
            @Nullable
            public final Boolean invoke() {
                // result starts true because an empty list means no prefix matched; the scan can
                // only turn it to false.
                boolean result = true;
                Iterable iterable = (Iterable) models;
                ConnectableDevice device = connectableDevice;
                if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                    return result;
                }
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    String str = (String) iterator.next();
                    String modelName = device.getModelName();
                    Intrinsics.checkNotNullExpressionValue(modelName, "getModelName(...)");
                    Locale locale = Locale.ROOT;
                    String lowerCase = modelName.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    String lowerCase2 = str.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    // Any single matching prefix is enough to rule the device out.
                    if (StringsKt.startsWith(lowerCase, lowerCase2, false)) {
                        return false;
                    }
                }
                return result;
            }
        }

        // A null from Toaster.tryOrNull gives false, the same answer as a model that matched a
        // prefix.
        Boolean bool = (Boolean) Toaster.tryOrNull(false, new LgTvCheck());
        if (bool == null) {
            return false;
        }
        return bool;
    }

    /**
     * Accepts the Roku or DIAL service and requires the whole model name to equal one listed model
     * number, ignoring case.
     */
    public static final boolean isRoku(@Nullable ConnectableDevice connectableDevice) {
        // Entries must equal the full model name: "3960x" matches "3960X", but "3960X-EU" matches
        // none of them.
        List models = CollectionsKt.listOf(
                "3960X", "3931X",
                "3940X2", "3941X2",
                "3820X2", "3821X2",
                "4800X",
                "J000X",
                "7000X",
                "8000X",
                "K000X", "8000X",
                "9100X", "9102X", "9104X",
                "H000X",
                "A000X",
                "C000X",
                "G000X",
                "C000GB",
                "E000X",
                "L000X",
                "M000X");
        // DIAL devices are checked as well as Roku ones, so a DIAL device with a listed model
        // counts as Roku here but not in isRokuCanCast.
        if (connectableDevice == null || (!Intrinsics.areEqual(connectableDevice.getServiceId(), "Roku") && !Intrinsics.areEqual(connectableDevice.getServiceId(), "DIAL"))) {
            return false;
        }

        @SourceDebugExtension("SMAP\nAppExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppExt.kt\ncom/remotecontrol/rukutv/common/extension/AppExtKt$isRoku$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,97:1\n1747#2,3:98\n*S KotlinDebug\n*F\n+ 1 AppExt.kt\ncom/remotecontrol/rukutv/common/extension/AppExtKt$isRoku$1\n*L\n63#1:98,3\n*E\n")
        final class RokuCheck extends Lambda<Boolean> implements Function0<Boolean> {
            public RokuCheck() {
                super(0);
            }

            @Override
            @Nullable
            public final Boolean invoke() {
                boolean z = false;
                Iterable iterable = (Iterable) models;
                ConnectableDevice device = connectableDevice;
                if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                    return z;
                }
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    String str = (String) iterator.next();
                    String modelName = device.getModelName();
                    Intrinsics.checkNotNullExpressionValue(modelName, "getModelName(...)");
                    Locale locale = Locale.ROOT;
                    String lowerCase = modelName.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    String lowerCase2 = str.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    // Equality after lowercasing, so "a000x" and "A000X" both match the entry
                    // "A000X".
                    if (Intrinsics.areEqual(lowerCase, lowerCase2)) {
                        return true;
                    }
                }
                return z;
            }
        }

        // A null result becomes false.
        Boolean bool = (Boolean) Toaster.tryOrNull(false, new RokuCheck());
        if (bool == null) {
            return false;
        }
        return bool;
    }

    /**
     * Same model list and equality test as isRoku, but only the Roku service id passes the gate.
     */
    public static final boolean isRokuCanCast(@Nullable ConnectableDevice connectableDevice) {
        List models = CollectionsKt.listOf(
                "3960X", "3931X",
                "3940X2", "3941X2",
                "3820X2", "3821X2",
                "4800X",
                "J000X",
                "7000X",
                "8000X",
                "K000X", "8000X",
                "9100X", "9102X", "9104X",
                "H000X",
                "A000X",
                "C000X",
                "G000X",
                "C000GB",
                "E000X",
                "L000X",
                "M000X");
        // A DIAL device with a listed model passes isRoku but returns false here.
        if (connectableDevice == null || !Intrinsics.areEqual(connectableDevice.getServiceId(), "Roku")) {
            return false;
        }

        @SourceDebugExtension("SMAP\nAppExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppExt.kt\ncom/remotecontrol/rukutv/common/extension/AppExtKt$isRokuCanCast$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,97:1\n1747#2,3:98\n*S KotlinDebug\n*F\n+ 1 AppExt.kt\ncom/remotecontrol/rukutv/common/extension/AppExtKt$isRokuCanCast$1\n*L\n71#1:98,3\n*E\n")
        final class RokuCanCastCheck extends Lambda<Boolean> implements Function0<Boolean> {
            public RokuCanCastCheck() {
                super(0);
            }

            @Override
            @Nullable
            public final Boolean invoke() {
                boolean z = false;
                Iterable iterable = (Iterable) models;
                ConnectableDevice device = connectableDevice;
                if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                    return z;
                }
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    String str = (String) iterator.next();
                    String modelName = device.getModelName();
                    Intrinsics.checkNotNullExpressionValue(modelName, "getModelName(...)");
                    Locale locale = Locale.ROOT;
                    String lowerCase = modelName.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    String lowerCase2 = str.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    if (Intrinsics.areEqual(lowerCase, lowerCase2)) {
                        return true;
                    }
                }
                return z;
            }
        }

        // A null from Toaster.tryOrNull is read as "cannot cast".
        Boolean bool = (Boolean) Toaster.tryOrNull(false, new RokuCanCastCheck());
        if (bool == null) {
            return false;
        }
        return bool;
    }

    /**
     * Accepts DLNA or DIAL devices whose model name starts with one of six single letters,
     * ignoring case.
     */
    public static final boolean isSamsungTv(@Nullable ConnectableDevice connectableDevice) {
        // "UN55" lowercases to "un55", which starts with "u", so the result is true; "OLED55"
        // matches no letter.
        List models = CollectionsKt.listOf("Q", "U", "P", "L", "H", "K");
        if (connectableDevice == null || (!Intrinsics.areEqual(connectableDevice.getServiceId(), "DLNA") && !Intrinsics.areEqual(connectableDevice.getServiceId(), "DIAL"))) {
            return false;
        }

        @SourceDebugExtension("SMAP\nAppExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppExt.kt\ncom/remotecontrol/rukutv/common/extension/AppExtKt$isSamsungTv$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,97:1\n1747#2,3:98\n*S KotlinDebug\n*F\n+ 1 AppExt.kt\ncom/remotecontrol/rukutv/common/extension/AppExtKt$isSamsungTv$1\n*L\n23#1:98,3\n*E\n")
        final class SamsungTvCheck extends Lambda<Boolean> implements Function0<Boolean> {
            public SamsungTvCheck() {
                super(0);
            }

            @Override
            @Nullable
            public final Boolean invoke() {
                boolean found = false;
                Iterable iterable = (Iterable) models;
                ConnectableDevice device = connectableDevice;
                if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                    // Returns the literal false, the same value as found, when the list is empty.
                    return false;
                }
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    String str = (String) iterator.next();
                    String modelName = device.getModelName();
                    Intrinsics.checkNotNullExpressionValue(modelName, "getModelName(...)");
                    Locale locale = Locale.ROOT;
                    String lowerCase = modelName.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    String lowerCase2 = str.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    // The first prefix that matches ends the scan with true.
                    if (StringsKt.startsWith(lowerCase, lowerCase2, false)) {
                        return true;
                    }
                }
                return found;
            }
        }

        // A null result becomes false.
        Boolean bool = (Boolean) Toaster.tryOrNull(false, new SamsungTvCheck());
        if (bool == null) {
            return false;
        }
        return bool;
    }

    /**
     * Same letter list and prefix test as isSamsungTv, but only the DLNA service passes, so DIAL
     * devices are excluded.
     */
    public static final boolean isSamsungTvCanCast(@Nullable ConnectableDevice connectableDevice) {
        List models = CollectionsKt.listOf("Q", "U", "P", "L", "H", "K");
        // A DIAL device with model "QN65" is Samsung by isSamsungTv yet returns false here.
        if (connectableDevice == null || !Intrinsics.areEqual(connectableDevice.getServiceId(), "DLNA")) {
            return false;
        }

        @SourceDebugExtension("SMAP\nAppExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppExt.kt\ncom/remotecontrol/rukutv/common/extension/AppExtKt$isSamsungTvCanCast$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,97:1\n1747#2,3:98\n*S KotlinDebug\n*F\n+ 1 AppExt.kt\ncom/remotecontrol/rukutv/common/extension/AppExtKt$isSamsungTvCanCast$1\n*L\n31#1:98,3\n*E\n")
        final class SamsungTvCanCastCheck extends Lambda<Boolean> implements Function0<Boolean> {
            public SamsungTvCanCastCheck() {
                super(0);
            }

            @Override
            @Nullable
            public final Boolean invoke() {
                boolean found = false;
                Iterable iterable = (Iterable) models;
                ConnectableDevice device = connectableDevice;
                if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                    return found;
                }
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    String str = (String) iterator.next();
                    String modelName = device.getModelName();
                    Intrinsics.checkNotNullExpressionValue(modelName, "getModelName(...)");
                    Locale locale = Locale.ROOT;
                    String lowerCase = modelName.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    String lowerCase2 = str.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    if (StringsKt.startsWith(lowerCase, lowerCase2, false)) {
                        return true;
                    }
                }
                return found;
            }
        }

        // A null from Toaster.tryOrNull is reported as "cannot cast".
        Boolean bool = (Boolean) Toaster.tryOrNull(false, new SamsungTvCanCastCheck());
        if (bool == null) {
            return false;
        }
        return bool;
    }

    /**
     * Tests whether a point lies inside the view's bounds on screen; x and y must be in screen
     * coordinates, the same space getLocationOnScreen reports in.
     */
    public static final boolean isPointInView(@NotNull View view, int x, int y) {
        // A null receiver throws here before any Rect is built.
        Intrinsics.checkNotNullParameter(view, "<this>");
        Rect rect = new Rect();
        int[] iArr = new int[2];
        // getDrawingRect fills rect with the view's visible area in its own coordinates, including
        // its scroll offsets.
        view.getDrawingRect(rect);
        // iArr[0] and iArr[1] receive the screen x and y of the view's top-left corner.
        view.getLocationOnScreen(iArr);
        // Moves the rect into screen space: drawing rect (0,0,100,50) at screen location (20,300)
        // becomes (20,300,120,350).
        rect.offset(iArr[0], iArr[1]);
        // Rect.contains counts left and top as inside and right and bottom as outside, so (20,300)
        // hits and (120,300) misses; an empty rect contains no point.
        return rect.contains(x, y);
    }

    /**
     * Has no service gate: any non-null device is tested, and true means one entry occurs anywhere
     * in the model name, ignoring case.
     */
    public static final boolean isVizioTv(@Nullable ConnectableDevice connectableDevice) {
        // Entries are substrings: "M55Q7-H1" lowercases to "m55q7-h1", which contains "-h1", so
        // the result is true; a short entry such as "-A0" also matches "X-A05".
        List models = CollectionsKt.listOf(
                "-A2R", "-A3R",
                "-A0", "-A1", "-A2", "-A3", "-A3E",
                "-B1E", "-B0", "-B1", "-B2", "-B3",
                "-C0", "-C1", "-C2", "-C3",
                "-D0", "-D1", "-D2", "-D3",
                "-E0", "-E1", "-E2", "-E3",
                "-F0", "-F1", "-F2", "-F3",
                "-G0", "-G1", "-G2", "-G3", "-G4", "-G5", "-G6", "-G7", "-G8", "-G9",
                "-H0", "-H1", "-H2", "-H3", "-H4", "-H5", "-H6", "-H7", "-H8", "-H9",
                "-J00", "-J01", "-J02", "-J03", "-J04", "-J05", "-J06", "-J07", "-J08", "-J09",
                "-K00", "-K01", "-K02", "-K03", "-K04", "-K05", "-K06", "-K07", "-K08", "-K09",
                "-L1", "-L2", "-L3", "-L4",
                "-L00", "-L01", "-L02", "-L03", "-L04", "-L05", "-L06", "-L07", "-L08", "-L09",
                "VQP65C-84", "VQP75C-84"
        );
        // Only a null device is rejected; getServiceId is never read in this method.
        if (connectableDevice == null) {
            return false;
        }

        @SourceDebugExtension("SMAP\nAppExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppExt.kt\ncom/remotecontrol/rukutv/common/extension/AppExtKt$isVizioTv$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,97:1\n1747#2,3:98\n*S KotlinDebug\n*F\n+ 1 AppExt.kt\ncom/remotecontrol/rukutv/common/extension/AppExtKt$isVizioTv$1\n*L\n79#1:98,3\n*E\n")
        final class VizioTvCheck extends Lambda<Boolean> implements Function0<Boolean> {
            public VizioTvCheck() {
                super(0);
            }

            @Override
            @Nullable
            public final Boolean invoke() {
                boolean z = false;
                Iterable iterable = (Iterable) models;
                ConnectableDevice device = connectableDevice;
                if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                    // Boxes the false result explicitly; the value is the same one the other
                    // checks return.
                    return Boolean.valueOf(z);
                }
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    String str = (String) iterator.next();
                    String modelName = device.getModelName();
                    Intrinsics.checkNotNullExpressionValue(modelName, "getModelName(...)");
                    Locale locale = Locale.ROOT;
                    String lowerCase = modelName.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    String lowerCase2 = str.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    // Vizio entries go through contains, a different comparison from the startsWith used for
                    // Fire TV and Samsung. Moving an entry between these lists therefore changes
                    // how it matches.
                    if (StringsKt.contains(lowerCase, lowerCase2, false)) {
                        return true;
                    }
                }
                return Boolean.valueOf(z);
            }
        }

        // A null result becomes false.
        Boolean bool = (Boolean) Toaster.tryOrNull(false, new VizioTvCheck());
        if (bool == null) {
            return false;
        }
        return bool;
    }

    /**
     * Same Vizio list and substring test, gated on the Chromecast service id only.
     */
    public static final boolean isVizioTvCanCast(@Nullable ConnectableDevice connectableDevice) {
        List models = CollectionsKt.listOf(
                "-A2R", "-A3R",
                "-A0", "-A1", "-A2", "-A3", "-A3E",
                "-B1E", "-B0", "-B1", "-B2", "-B3",
                "-C0", "-C1", "-C2", "-C3",
                "-D0", "-D1", "-D2", "-D3",
                "-E0", "-E1", "-E2", "-E3",
                "-F0", "-F1", "-F2", "-F3",
                "-G0", "-G1", "-G2", "-G3", "-G4", "-G5", "-G6", "-G7", "-G8", "-G9",
                "-H0", "-H1", "-H2", "-H3", "-H4", "-H5", "-H6", "-H7", "-H8", "-H9",
                "-J00", "-J01", "-J02", "-J03", "-J04", "-J05", "-J06", "-J07", "-J08", "-J09",
                "-K00", "-K01", "-K02", "-K03", "-K04", "-K05", "-K06", "-K07", "-K08", "-K09",
                "-L1", "-L2", "-L3", "-L4",
                "-L00", "-L01", "-L02", "-L03", "-L04", "-L05", "-L06", "-L07", "-L08", "-L09",
                "VQP65C-84", "VQP75C-84"
        );
        // A Vizio model reached over DLNA or DIAL passes isVizioTv but returns false here.
        if (connectableDevice == null || !Intrinsics.areEqual(connectableDevice.getServiceId(), "Chromecast")) {
            return false;
        }

        @SourceDebugExtension("SMAP\nAppExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppExt.kt\ncom/remotecontrol/rukutv/common/extension/AppExtKt$isVizioTvCanCast$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,97:1\n1747#2,3:98\n*S KotlinDebug\n*F\n+ 1 AppExt.kt\ncom/remotecontrol/rukutv/common/extension/AppExtKt$isVizioTvCanCast$1\n*L\n87#1:98,3\n*E\n")
        final class VizioTvCanCastCheck extends Lambda<Boolean> implements Function0<Boolean> {
            public VizioTvCanCastCheck() {
                super(0);
            }

            @Override
            @Nullable
            public final Boolean invoke() {
                boolean found = false;
                Iterable iterable = (Iterable) models;
                ConnectableDevice device = connectableDevice;
                if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                    return found;
                }
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    String str = (String) iterator.next();
                    String modelName = device.getModelName();
                    Intrinsics.checkNotNullExpressionValue(modelName, "getModelName(...)");
                    Locale locale = Locale.ROOT;
                    String lowerCase = modelName.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    String lowerCase2 = str.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    // The same contains test as isVizioTv, so "-J05" is found inside "D55-J05"
                    // once both are lowercased.
                    if (StringsKt.contains(lowerCase, lowerCase2, false)) {
                        return true;
                    }
                }
                return found;
            }
        }

        // A null from Toaster.tryOrNull is read as "cannot cast".
        Boolean bool = (Boolean) Toaster.tryOrNull(false, new VizioTvCanCastCheck());
        if (bool == null) {
            return false;
        }
        return bool;
    }
}
