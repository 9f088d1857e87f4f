/*
 * Routes the app to its screens and to outside apps. Each method builds an Intent, adds the extras
 * its target reads, and launches it. Launches that need a result go through a caller-supplied
 * Activity or Fragment. Many others go through startIntent, which starts from the held Context and
 * so adds FLAG_ACTIVITY_NEW_TASK. safeStartIntent first checks that some activity can handle the
 * intent and otherwise shows a chooser. Several public methods only forward to another, so
 * behaviour changes belong in the method they call.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calbetix.rukutv.domain.model.CastType;
import com.calbetix.rukutv.domain.model.Web;
import com.calbetix.rukutv.feature.capture.CaptureActivity;
import com.calbetix.rukutv.feature.cast.CastActivity;
import com.calbetix.rukutv.feature.file.FileActivity;
import com.calbetix.rukutv.feature.iap.IapActivity;
import com.calbetix.rukutv.feature.image_online.ImageOnlineActivity;
import com.calbetix.rukutv.feature.iptv.IPTVActivity;
import com.calbetix.rukutv.feature.iptv.sample.SampleIPTVActivity;
import com.calbetix.rukutv.feature.main.MainActivity;
import com.calbetix.rukutv.feature.web.WebActivity;
import com.calbetix.rukutv.feature.web.cast.CastWebActivity;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

@Singleton
public final class Navigator {

    /**
     * Used for every launch that is given no Activity or Fragment, and for the package name,
     * string resources and PackageManager.
     */
    @NotNull
    public final Context context;

    @NotNull
    public final AppConfig config;

    @Inject
    public Navigator(@NotNull Context context, @NotNull AppConfig configApp) {
        this.context = context;
        this.config = configApp;
    }

    /**
     * Tries this app's own details page in system settings. If starting it throws, it opens the
     * general applications list instead. Either way, the result returns to the activity under
     * requestCode.
     */
    public void openAppSettings(@NotNull final Activity activity, int requestCode) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: URI picks this app's details page rather than a generic settings
            // screen.
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public void openCapture(@NotNull Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Forwards to openCapture(Fragment, int).
     */
    public void openCaptureFromFragment(@NotNull Fragment fragment, int requestCode) {
        openCapture(fragment, requestCode);
    }

    /**
     * Returns without launching when the fragment has no host activity, because the Intent needs a
     * Context. Starting through the fragment sends the result back to the fragment itself.
     */
    public void openCapture(@NotNull Fragment fragment, int requestCode) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, CaptureActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Defaults to not online and not camera.
     */
    public void openCast(@NotNull String path) {
        openCast(path, false, false);
    }

    /**
     * Defaults to not camera.
     */
    public void openCast(@NotNull String path, boolean isOnline) {
        openCast(path, isOnline, false);
    }

    /**
     * All three extras are always written, so the shorter overloads still pass explicit false
     * values.
     */
    public void openCast(@NotNull String path, boolean isOnline, boolean isCamera) {
        Intent intent = new Intent(context, CastActivity.class);
        intent.putExtra("PATH_EXTRA", path);
        intent.putExtra("IS_ONLINE_EXTRA", isOnline);
        intent.putExtra("IS_CAMERA", isCamera);
        startIntent(intent);
    }

    /**
     * Starts from the given activity, so no NEW_TASK flag is added. url and urlCast travel as
     * separate extras.
     */
    public void openCastWeb(@NotNull Activity activity, @NotNull String title, @NotNull String url, @NotNull String urlCast, boolean isVideo) {
        Intent intent = new Intent(activity, CastWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("urlCast", urlCast);
        intent.putExtra("title", title);
        intent.putExtra("isVideo", isVideo);
        activity.startActivity(intent);
    }

    public void showDialog(@NotNull AppCompatActivity activity) {
        DialogHelper.show(new ConnectDeviceDialog(), activity);
    }

    public void showDialogFragment(@NotNull Fragment fragment) {
        DialogHelper.show(new ConnectDeviceDialog(), fragment);
    }

    /**
     * Forwards to showDialogFragment.
     */
    public void openConnectDevice(@NotNull Fragment fragment) {
        showDialogFragment(fragment);
    }

    /**
     * Same behaviour as openConnectDevice.
     */
    public void toConnectDevice(@NotNull Fragment fragment) {
        showDialogFragment(fragment);
    }

    /**
     * Passes the chosen CastType to FileActivity as an extra.
     */
    public void openFile(@NotNull CastType castType) {
        Intent intent = new Intent(context, FileActivity.class);
        intent.putExtra("CAST_TYPE_EXTRA", castType);
        startIntent(intent);
    }

    public void openIap() {
        Intent intent = new Intent(context, IapActivity.class);
        startIntent(intent);
    }

    /**
     * Forwards to openIap.
     */
    public void openPremium() {
        openIap();
    }

    /**
     * Forwards to openIap.
     */
    public void toEnableRemote() {
        openIap();
    }

    public void openIptv() {
        Intent intent = new Intent(context, IPTVActivity.class);
        startIntent(intent);
    }

    public void openMain() {
        Intent intent = new Intent(context, MainActivity.class);
        startIntent(intent);
    }

    /** Where the splash screen leads. */
    public void navigateNext() {
        openMain();
    }

    /**
     * Unlike openIap, this starts from the caller's activity and waits for a result, and it adds
     * no NEW_TASK flag. The held context is only used to name the target class.
     */
    public void openIapForResult(@NotNull Activity activity, int requestCode) {
        Intent intent = new Intent(context, IapActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The browser intent is not started directly. It is built and launched inside the callback
     * handed to Toaster.show along with false.
     */
    public void openPrivacyPolicy() {
        Toaster.show(false, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy"));
                startIntent(intent);
                return Unit.INSTANCE;
            }
        });
    }

    public void openTermsOfUse() {
        Toaster.show(false, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/terms"));
                startIntent(intent);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Opens the same privacy link as openPrivacyPolicy, through the same Toaster callback.
     */
    public void openPrivacyPolicy2() {
        Toaster.show(false, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy"));
                startIntent(intent);
                return Unit.INSTANCE;
            }
        });
    }
    /**
     * Opens the same privacy link as openPrivacyPolicy, through the same Toaster callback.
     */
    public void openPrivacyPolicy3() {
        Toaster.show(false, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy"));
                startIntent(intent);
                return Unit.INSTANCE;
            }
        });
    }

    public void openImageOnline() {
        Intent intent = new Intent(context, ImageOnlineActivity.class);
        startIntent(intent);
    }

    public void openSampleIptv(@NotNull String sample) {
        Intent intent = new Intent(context, SampleIPTVActivity.class);
        intent.putExtra("sample", sample);
        startIntent(intent);
    }

    /**
     * Only the enum's ordinal is sent. Reordering the Web constants therefore changes which page a
     * given value opens.
     */
    public void openWeb(@NotNull Web web) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("WEB_ORDINAL_EXTRA", web.ordinal());
        startIntent(intent);
    }

    /**
     * Tries the store app's market: link first. If no activity handles it, startIntent throws
     * ActivityNotFoundException and the web store page opens through safeStartIntent instead.
     */
    public void rateApp() {
        // NO_HISTORY keeps the store out of the back stack. NEW_DOCUMENT with MULTIPLE_TASK opens
        // it as its own task.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.castapp")).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startIntent(intent);
        } catch (ActivityNotFoundException e) {
            Intent linkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.castapp"));
            safeStartIntent(linkIntent);
        }
    }

    /**
     * ACTION_SENDTO with a bare mailto: URI limits handlers to email apps. The recipient, subject
     * and body go in as extras.
     */
    public void sendFeedbackEmail() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        // Builds the subject as the app name followed by " Feedback".
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(AppResources.StringRes.appName) + " Feedback");
        intent.putExtra(Intent.EXTRA_TEXT, "Feedback: ");
        safeStartIntent(intent);
    }

    /**
     * Builds a support email whose body leaves room for the user's text, followed by device
     * details.
     */
    public void sendSupportEmail() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(AppResources.StringRes.appName) + " Support");
        String packageLine = "Package: " + context.getPackageName() + "\n";
        String deviceLine = "Device: " + Build.BRAND + " " + Build.MODEL + "\n";
        String sdkLine = "SDK: " + Build.VERSION.SDK_INT + "\n";
        // The body starts with blank lines above a marker line, then package, version, device and
        // SDK lines. For example, it ends with "Device: BRAND MODEL\nSDK: 33\n".
        intent.putExtra(Intent.EXTRA_TEXT, "\n\n\n\n--- Please write your message above this line ---\n\n" + packageLine + "Version: 77897.0\n" + deviceLine + sdkLine);
        safeStartIntent(intent);
    }

    public void shareApp() {
        Intent sendIntent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.castapp");
        // A null title gives the system chooser its default heading.
        Intent shareIntent = Intent.createChooser(sendIntent, null);
        safeStartIntent(shareIntent);
    }

    /**
     * The NEW_TASK flag is needed because the launch comes from the held Context and not an
     * Activity. This changes the passed intent in place. ActivityNotFoundException is not caught
     * here, and rateApp relies on that.
     */
    public void startIntent(final Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * When resolveActivity finds no handler, the intent is wrapped in a system chooser and
     * launched that way.
     */
    public void safeStartIntent(final Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        if (intent.resolveActivity(packageManager) != null) {
            startIntent(intent);
        } else {
            Intent chooser = Intent.createChooser(intent, null);
            startIntent(chooser);
        }
    }

}
