/*
 * Shows the remote control screen for the current device as a child fragment and swaps it when the
 * device changes. A device change triggers updateDeviceType, which maps the device to an integer
 * type code and emits it into deviceTypeSubject. A second subscription maps that code to one of
 * the lazily created fragments and replaces the container with it. Both subscriptions end at
 * ON_DESTROY. Because the subject does not replay, codes emitted before the second subscription
 * exists are lost.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

@AndroidEntryPoint
class RemoteFragment : BaseBindingFragment<FragmentRemoteInMainBinding>(
    FragmentRemoteInMainBinding::inflate
) {

    /**
     * Each code selects one child fragment. TYPE_ZERO is also the fallback for a null device and
     * for any unknown code.
     */
    companion object {
        const val TYPE_ZERO = 0
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
        const val TYPE_THREE = 3
        const val TYPE_FOUR = 4
        const val TYPE_FIVE = 5
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var configApp: AppConfig

    // Fragment instances
    val rokuFragment by lazy { RemoteRokuFragment() }

    /**
     * Each fragment is created on first use and then reused, so switching back to a device type
     * shows the same instance again.
     */
    val samsungFragment by lazy { RemoteSamsungFragment() }

    val chromeCastFragment by lazy { RemoteChromeCastFragment() }

    val fireTvFragment by lazy { RemoteFireTvFragment() }

    val lgFragment by lazy { RemoteLGFragment() }

    val vizioFragment by lazy { RemoteVizioFragment() }

    /**
     * PublishSubject delivers only to subscribers that exist when onNext is called.
     */
    private val deviceTypeSubject: Subject<Int> = PublishSubject.create()

    override fun initialize() {
        initViews()
        observeDevices()
        setupListeners()
    }

    override fun initViews() {}

    private fun observeDevices() {
        // Observe the current device và khởi tạo default fragment
        configApp.observeDevice().distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
                )
            )
            .subscribe {
                runAction {
                    // The emitted device is ignored, and the type is read again from
                    // configApp.currentDevice().
                    updateDeviceType()
                }
            }


        // Observe device type changes và chuyển đổi fragment
        deviceTypeSubject.distinctUntilChanged()
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
                )
            )
            .subscribe {
                // Because of distinctUntilChanged, a repeated code does not replace the fragment
                // again. For example, moving from one Roku device to another emits TYPE_ZERO twice
                // but swaps only once. This chain has no observeOn, so it runs on the thread that
                // calls updateDeviceType, which is the main thread when the first subscription
                // calls it.
                runAction {
                    val fragment = when (it) {
                        TYPE_ZERO -> rokuFragment
                        TYPE_ONE -> samsungFragment
                        TYPE_TWO -> chromeCastFragment
                        TYPE_THREE -> fireTvFragment
                        TYPE_FOUR -> lgFragment
                        TYPE_FIVE -> vizioFragment
                        else -> rokuFragment
                    }
                    replaceFragment(fragment)
                }
            }
    }

    private fun setupListeners() {

    }

    fun updateDeviceType() {
        when (val device = configApp.currentDevice()) {
            null -> {
                deviceTypeSubject.onNext(TYPE_ZERO)
            }

            else -> {
                // The checks run in order and the first match wins, so a device that passes both
                // isVizioTv and isRoku gets TYPE_FIVE. A device that passes none of the checks
                // gets TYPE_ZERO.
                when {
                    device.isVizioTv() -> {
                        deviceTypeSubject.onNext(TYPE_FIVE)
                    }

                    device.isRoku() -> {
                        deviceTypeSubject.onNext(TYPE_ZERO)
                    }
                    // Samsung
                    device.isSamsungTv() -> {
                        deviceTypeSubject.onNext(TYPE_ONE)
                    }
                    // Chrome Cast
                    device.isChromeCast() -> {
                        deviceTypeSubject.onNext(TYPE_TWO)
                    }
                    // Fire TV
                    device.isFireTv() -> {
                        deviceTypeSubject.onNext(TYPE_THREE)
                    }
                    // LG
                    device.isLgTv() -> {
                        deviceTypeSubject.onNext(TYPE_FOUR)
                    }
                    else -> {
                        deviceTypeSubject.onNext(TYPE_ZERO)
                    }
                }
            }
        }
    }

    fun replaceFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction().apply {
            // The animations apply to the fragments entering and leaving through this transaction,
            // so they are set before replace.
            setCustomAnimations(
                AppResources.AnimRes.ANIM_SLIDE_CLOSE_ENTER,
                AppResources.AnimRes.ANIM_SLIDE_CLOSE_EXIT
            )
            replace(binding.container.id, fragment)
            // Calling commit() after the state is saved throws IllegalStateException.
            // commitAllowingStateLoss avoids the exception, but the swap can be lost if the state
            // is later restored.
            if (childFragmentManager.isStateSaved) {
                commitAllowingStateLoss()
            } else {
                commit()
            }
        }
    }
}
