/*
 * Connects an in-app purchase connector to the app's premium state, prices and analytics. init
 * builds the connector from three lazily built id lists and registers three listeners. Their
 * callbacks turn price maps into lists of pairs on BehaviorSubjects, write isPremium and
 * purchasedProductId to Prefs for known product ids, and log Firebase and Adjust events. Error
 * callbacks emit false on premiumState. init must run before buy, because buy throws while
 * iapConnector is still unset.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import androidx.core.os.BundleKt;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.calbetix.rukutv.domain.manager.AnalyticManager;
import com.calbetix.rukutv.domain.manager.BillingManager;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One injected instance, so every BillingManager caller shares the same subjects, connector and
 * throttle timestamp.
 */
@Singleton
public final class BillingManagerImpl implements BillingManager {
    public final Context context;
    public final Prefs prefs;
    /**
     * Each Lazy runs its provider once, on the first getter call, which init triggers. Kotlin's
     * default lazy is synchronized, so concurrent first reads still build the list only once.
     */
    public final Lazy nonConsumableIds$delegate;
    public final Lazy consumableIds$delegate;
    public final Lazy subscriptionIds$delegate;
    /**
     * Has no value (getValue returns null) until the connector's initialization listener posts its
     * success flag.
     */
    public final MutableLiveData<Boolean> billingClientConnected;
    /**
     * Holds lists of (product id, price entries) pairs flattened from a map. Being a
     * BehaviorSubject, it replays the latest list to each new subscriber.
     */
    public final Subject<List<Pair<String, List<wk2.a>>>> nonConsumablePrices;
    public final Subject<List<Pair<String, List<wk2.a>>>> consumablePrices;
    public final Subject<List<Pair<String, List<wk2.a>>>> subscriptionPrices;
    /**
     * Assigned in init. buy throws UninitializedPropertyAccessException if it runs before init.
     */
    public uc5 iapConnector;
    /**
     * Gets true from the f and d callbacks for recognised ids and false from either error
     * callback. It starts without a value, so subscribers see nothing until one of those fires.
     */
    public final Subject<Boolean> premiumState;
    /**
     * Elapsed-realtime milliseconds of the last logged purchase failure. Both error listeners read
     * and write it, so together they log at most one cancel event per second.
     */
    public long lastClickTime;

    @Inject
    public BillingManagerImpl(@NotNull Context context, @NotNull Prefs prefs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.context = context;
        this.prefs = prefs;
        this.nonConsumableIds$delegate = LazyKt.lazy(LifetimeIdsProvider.INSTANCE);
        this.consumableIds$delegate = LazyKt.lazy(ConsumableIdsProvider.INSTANCE);
        this.subscriptionIds$delegate = LazyKt.lazy(SubscriptionIdsDefault.INSTANCE);
        this.billingClientConnected = new MutableLiveData<>();
        // Created with no initial value; the first onNext is what subscribers receive first.
        BehaviorSubject<List<Pair<String, List<wk2.a>>>> o8 = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(o8, "create(...)");
        this.nonConsumablePrices = o8;
        BehaviorSubject<List<Pair<String, List<wk2.a>>>> o82 = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(o82, "create(...)");
        this.consumablePrices = o82;
        BehaviorSubject<List<Pair<String, List<wk2.a>>>> o83 = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(o83, "create(...)");
        this.subscriptionPrices = o83;
        BehaviorSubject<Boolean> o84 = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(o84, "create(...)");
        this.premiumState = o84;
    }

    /**
     * Unchecked cast of the delegate's value; it is the List<String> built by LifetimeIdsProvider.
     */
    public final List<String> getNonConsumableIds() {
        return (List) this.nonConsumableIds$delegate.getValue();
    }

    public final List<String> getConsumableIds() {
        return (List) this.consumableIds$delegate.getValue();
    }

    public final List<String> getSubscriptionIds() {
        return (List) this.subscriptionIds$delegate.getValue();
    }

    /**
     * Each call builds a new connector and overwrites iapConnector. The three listeners below are
     * attached only to that new instance, so a second call leaves the earlier connector's
     * listeners pointing at the same subjects and prefs.
     */
    @Override // com.calbetix.rukutv.domain.manager.BillingManager
    public void init() {
        // The id lists go in the order non-consumable, subscription, consumable, followed by the
        // same prefs and premiumState this class also writes to.
        uc5 uc5Var = new uc5(this.context, getNonConsumableIds(), getSubscriptionIds(), getConsumableIds(), null, true, this.prefs, this.premiumState, 16, null);
        this.iapConnector = uc5Var;
        // Only the success flag is forwarded and responseCode is dropped. postValue may be called
        // off the main thread and delivers the value on it.
        uc5Var.a(new ek0() {
            @Override // unnamed.ek0
            public void a(boolean isInitializationSuccess, int responseCode) {
                MutableLiveData in7Var;
                in7Var = BillingManagerImpl.this.billingClientConnected;
                in7Var.postValue(Boolean.valueOf(isInitializationSuccess));
            }
        });
        // This null check cannot fire inside init because iapConnector was assigned just above;
        // the same holds for the check before the third listener.
        uc5 uc5Var2 = this.iapConnector;
        uc5 uc5Var3 = null;
        if (uc5Var2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iapConnector");
            uc5Var2 = null;
        }
        // Non-consumable listener: price maps feed nonConsumablePrices, and only the lifetimee id
        // changes premium data.
        uc5Var2.b(new s59() {
            @Override // unnamed.s59
            public void b(@NotNull Map<String, ? extends List<wk2.a>> iapKeyPrices) {
                Subject eventSubject;
                Intrinsics.checkNotNullParameter(iapKeyPrices, "iapKeyPrices");
                // Flattens the map in its iteration order, e.g. {lifetimee=[p1, p2]} becomes
                // [(lifetimee, [p1, p2])]. Each emission replaces the previous list rather than
                // merging into it.
                List j1 = MapsKt.toList(iapKeyPrices);
                eventSubject = BillingManagerImpl.this.nonConsumablePrices;
                eventSubject.onNext(j1);
            }

            @Override // unnamed.s59
            public void a(@Nullable final String error) {
                Subject eventSubject;
                // Every error, including a null or empty one, emits false before the throttled
                // log, whatever was emitted earlier.
                eventSubject = BillingManagerImpl.this.premiumState;
                eventSubject.onNext(Boolean.FALSE);
                Toaster.run(false, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        invoke2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke2() {
                        // Skip failures reported within a second of the previous one
                        if (SystemClock.elapsedRealtime() - BillingManagerImpl.this.lastClickTime < 1000) {
                            return;
                        }
                        // The timestamp is updated before logging. In a burst of failures 300 ms
                        // apart, only the first is logged until 1000 ms have passed since it.
                        BillingManagerImpl.this.lastClickTime = SystemClock.elapsedRealtime();
                        // Example: with error "x" and default country "DE" the name is
                        // purchase_x_cancel_DE. A null or empty error gives purchase_cancel_DE.
                        String valueOf = (error == null || error.length() == 0) ? "purchase_cancel_" + Locale.getDefault().getCountry() : "purchase_" + error + "_cancel_" + Locale.getDefault().getCountry();
                        // Logged with an empty Bundle; the whole detail is carried in the event
                        // name.
                        FirebaseAnalytics.getInstance(BillingManagerImpl.this.context).logEvent(valueOf, BundleKt.bundleOf());
                    }
                });
            }

            @Override // unnamed.s59
            public void e(@NotNull final wk2.b purchaseInfo) {
                Prefs prefs;
                Prefs prefs2;
                Intrinsics.checkNotNullParameter(purchaseInfo, "purchaseInfo");
                // Any other product id reaching this callback is ignored.
                if (Intrinsics.areEqual(purchaseInfo.x(), "lifetimee")) {
                    prefs = BillingManagerImpl.this.prefs;
                    // Persists premium before the product id. Unlike f, this callback does not
                    // emit on premiumState.
                    prefs.isPremium().set(Boolean.TRUE);
                    prefs2 = BillingManagerImpl.this.prefs;
                    prefs2.purchasedProductId().set("lifetimee");
                    Toaster.run(false, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            invoke2();
                            return Unit.INSTANCE;
                        }

                        public final void invoke2() {
                            // Revenue comes from the stored lifetimePrice and lifetimeCurrency
                            // prefs, not from purchaseInfo, so it reflects whatever those prefs
                            // hold when the block runs.
                            FirebaseAnalytics.getInstance(BillingManagerImpl.this.context).logEvent("purchased_lifetime_" + Locale.getDefault().getCountry(), BundleKt.bundleOf());
                            AdjustEvent adjustEvent = new AdjustEvent(AnalyticManager.AdjustEventType.PurchasedLifetime.getToken());
                            adjustEvent.setRevenue(((Number) BillingManagerImpl.this.prefs.lifetimePrice().get()).floatValue(), (String) BillingManagerImpl.this.prefs.lifetimeCurrency().get());
                            Adjust.trackEvent(adjustEvent);
                        }
                    });
                }
            }

            @Override // unnamed.s59
            public void f(@NotNull wk2.b purchaseInfo) {
                Subject eventSubject;
                Prefs prefs;
                Prefs prefs2;
                Intrinsics.checkNotNullParameter(purchaseInfo, "purchaseInfo");
                // Same id check as e, but it emits true on premiumState before persisting and logs
                // no analytics.
                if (Intrinsics.areEqual(purchaseInfo.x(), "lifetimee")) {
                    eventSubject = BillingManagerImpl.this.premiumState;
                    Boolean bool = Boolean.TRUE;
                    eventSubject.onNext(bool);
                    prefs = BillingManagerImpl.this.prefs;
                    prefs.isPremium().set(bool);
                    prefs2 = BillingManagerImpl.this.prefs;
                    prefs2.purchasedProductId().set("lifetimee");
                }
            }
        });
        uc5 uc5Var4 = this.iapConnector;
        if (uc5Var4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iapConnector");
        } else {
            uc5Var3 = uc5Var4;
        }
        // Subscription listener: price maps feed subscriptionPrices, and four fixed ids grant
        // premium.
        uc5Var3.c(new mbb() {
            @Override // unnamed.mbb
            public void b(@NotNull Map<String, ? extends List<wk2.a>> iapKeyPrices) {
                Subject eventSubject;
                Intrinsics.checkNotNullParameter(iapKeyPrices, "iapKeyPrices");
                // Flattened the same way as the non-consumable prices, but pushed to
                // subscriptionPrices.
                List J1 = MapsKt.toList(iapKeyPrices);
                eventSubject = BillingManagerImpl.this.subscriptionPrices;
                eventSubject.onNext(J1);
            }

            @Override // unnamed.mbb
            public void a(@Nullable final String error) {
                Subject eventSubject;
                // Shares lastClickTime with the non-consumable error handler, so one 1000 ms
                // window throttles failures from both listeners.
                eventSubject = BillingManagerImpl.this.premiumState;
                eventSubject.onNext(Boolean.FALSE);
                Toaster.run(false, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        invoke2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke2() {
                        // Skip failures reported within a second of the previous one
                        if (SystemClock.elapsedRealtime() - BillingManagerImpl.this.lastClickTime < 1000) {
                            return;
                        }
                        BillingManagerImpl.this.lastClickTime = SystemClock.elapsedRealtime();
                        String valueOf = (error == null || error.length() == 0) ? "purchase_cancel_" + Locale.getDefault().getCountry() : "purchase_" + error + "_cancel_" + Locale.getDefault().getCountry();
                        FirebaseAnalytics.getInstance(BillingManagerImpl.this.context).logEvent(valueOf, BundleKt.bundleOf());
                    }
                });
            }

            @Override // unnamed.mbb
            public void c(@NotNull final wk2.b purchaseInfo) {
                Prefs prefs;
                Prefs prefs2;
                Intrinsics.checkNotNullParameter(purchaseInfo, "purchaseInfo");
                // String switch compares with equals. If x() returned null, this would throw
                // NullPointerException. Ids not listed reach default and change nothing.
                switch (purchaseInfo.x()) {
                    case "buy_weekend_trial":
                        // Each case writes isPremium and then its own id to purchasedProductId,
                        // then logs through Toaster.run. premiumState is left to d.
                        prefs = BillingManagerImpl.this.prefs;
                        prefs.isPremium().set(Boolean.TRUE);
                        prefs2 = BillingManagerImpl.this.prefs;
                        prefs2.purchasedProductId().set("buy_weekend_trial");
                        Toaster.run(false, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                invoke2();
                                return Unit.INSTANCE;
                            }

                            public final void invoke2() {
                                FirebaseAnalytics.getInstance(BillingManagerImpl.this.context).logEvent("purchased_week_3days_trial_" + Locale.getDefault().getCountry(), BundleKt.bundleOf());
                                // The weekend trial reports under the PurchasedMonth Adjust token,
                                // with revenue taken from the weekTrialPrice and weekTrialCurrency
                                // prefs.
                                AdjustEvent adjustEvent = new AdjustEvent(AnalyticManager.AdjustEventType.PurchasedMonth.getToken());
                                adjustEvent.setRevenue(((Number) BillingManagerImpl.this.prefs.weekTrialPrice().get()).floatValue(), (String) BillingManagerImpl.this.prefs.weekTrialCurrency().get());
                                Adjust.trackEvent(adjustEvent);
                            }
                        });
                        return;
                    case "buymonth":
                        prefs = BillingManagerImpl.this.prefs;
                        prefs.isPremium().set(Boolean.TRUE);
                        prefs2 = BillingManagerImpl.this.prefs;
                        prefs2.purchasedProductId().set("buymonth");
                        Toaster.run(false, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                invoke2();
                                return Unit.INSTANCE;
                            }

                            public final void invoke2() {
                                FirebaseAnalytics.getInstance(BillingManagerImpl.this.context).logEvent("purchased_month_" + Locale.getDefault().getCountry(), BundleKt.bundleOf());
                                // Revenue is read from monthPrice and monthCurrency at the moment
                                // the block runs.
                                AdjustEvent adjustEvent = new AdjustEvent(AnalyticManager.AdjustEventType.PurchasedMonth.getToken());
                                adjustEvent.setRevenue(((Number) BillingManagerImpl.this.prefs.monthPrice().get()).floatValue(), (String) BillingManagerImpl.this.prefs.monthCurrency().get());
                                Adjust.trackEvent(adjustEvent);
                            }
                        });
                        return;
                    case "tv_3day_yearly_trial":
                        prefs = BillingManagerImpl.this.prefs;
                        prefs.isPremium().set(Boolean.TRUE);
                        prefs2 = BillingManagerImpl.this.prefs;
                        prefs2.purchasedProductId().set("tv_3day_yearly_trial");
                        Toaster.run(false, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                invoke2();
                                return Unit.INSTANCE;
                            }

                            public final void invoke2() {
                                FirebaseAnalytics.getInstance(BillingManagerImpl.this.context).logEvent("purchased_year_3days_trial_" + Locale.getDefault().getCountry(), BundleKt.bundleOf());
                                // Both yearly ids use the PurchasedYear token; only the price and
                                // currency prefs that are read differ.
                                AdjustEvent adjustEvent = new AdjustEvent(AnalyticManager.AdjustEventType.PurchasedYear.getToken());
                                adjustEvent.setRevenue(((Number) BillingManagerImpl.this.prefs.yearTrialPrice().get()).floatValue(), (String) BillingManagerImpl.this.prefs.yearTrialCurrency().get());
                                Adjust.trackEvent(adjustEvent);
                            }
                        });
                        return;
                    case "buy_year":
                        prefs = BillingManagerImpl.this.prefs;
                        prefs.isPremium().set(Boolean.TRUE);
                        prefs2 = BillingManagerImpl.this.prefs;
                        prefs2.purchasedProductId().set("buy_year");
                        Toaster.run(false, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                invoke2();
                                return Unit.INSTANCE;
                            }

                            public final void invoke2() {
                                FirebaseAnalytics.getInstance(BillingManagerImpl.this.context).logEvent("purchased_year_" + Locale.getDefault().getCountry(), BundleKt.bundleOf());
                                AdjustEvent adjustEvent = new AdjustEvent(AnalyticManager.AdjustEventType.PurchasedYear.getToken());
                                // Reads yearPrice and yearCurrency, unlike the trial case above,
                                // which reads yearTrialPrice and yearTrialCurrency.
                                adjustEvent.setRevenue(((Number) BillingManagerImpl.this.prefs.yearPrice().get()).floatValue(), (String) BillingManagerImpl.this.prefs.yearCurrency().get());
                                Adjust.trackEvent(adjustEvent);
                            }
                        });
                        return;
                    default:
                        return;
                }
            }

            @Override // unnamed.mbb
            public void d(@NotNull wk2.b purchaseInfo) {
                Subject eventSubject;
                Prefs prefs;
                Intrinsics.checkNotNullParameter(purchaseInfo, "purchaseInfo");
                // Confirms the same four ids as c. It emits true before persisting, logs no
                // analytics, and leaves unlisted ids untouched.
                switch (purchaseInfo.x()) {
                    case "buy_weekend_trial": {
                        eventSubject = BillingManagerImpl.this.premiumState;
                        Boolean bool = Boolean.TRUE;
                        eventSubject.onNext(bool);
                        prefs = BillingManagerImpl.this.prefs;
                        prefs.isPremium().set(bool);
                        prefs.purchasedProductId().set("buy_weekend_trial");
                        return;
                    }
                    case "buymonth": {
                        eventSubject = BillingManagerImpl.this.premiumState;
                        Boolean bool = Boolean.TRUE;
                        eventSubject.onNext(bool);
                        prefs = BillingManagerImpl.this.prefs;
                        prefs.isPremium().set(bool);
                        prefs.purchasedProductId().set("buymonth");
                        return;
                    }
                    case "tv_3day_yearly_trial": {
                        eventSubject = BillingManagerImpl.this.premiumState;
                        Boolean bool = Boolean.TRUE;
                        eventSubject.onNext(bool);
                        prefs = BillingManagerImpl.this.prefs;
                        prefs.isPremium().set(bool);
                        prefs.purchasedProductId().set("tv_3day_yearly_trial");
                        return;
                    }
                    case "buy_year": {
                        eventSubject = BillingManagerImpl.this.premiumState;
                        Boolean bool = Boolean.TRUE;
                        eventSubject.onNext(bool);
                        prefs = BillingManagerImpl.this.prefs;
                        prefs.isPremium().set(bool);
                        prefs.purchasedProductId().set("buy_year");
                        return;
                    }
                    default:
                        return;
                }
            }
        });
    }

    @Override // com.calbetix.rukutv.domain.manager.BillingManager
    @NotNull
    public Subject<List<Pair<String, List<wk2.a>>>> nonConsumablePrices() {
        return this.nonConsumablePrices;
    }

    @Override // com.calbetix.rukutv.domain.manager.BillingManager
    @NotNull
    public Subject<List<Pair<String, List<wk2.a>>>> consumablePrices() {
        return this.consumablePrices;
    }

    @Override // com.calbetix.rukutv.domain.manager.BillingManager
    @NotNull
    public Subject<List<Pair<String, List<wk2.a>>>> subscriptionPrices() {
        return this.subscriptionPrices;
    }

    /**
     * Routes on the type string: "subs" goes to l and "inapp" goes to g. Any other type, including
     * a different case such as "SUBS", does nothing. Both calls pass only activity and productId,
     * with the remaining arguments null.
     */
    @Override // com.calbetix.rukutv.domain.manager.BillingManager
    public void buy(@NotNull Activity activity, @NotNull String productId, @NotNull String type) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(type, "type");
        if (Intrinsics.areEqual(type, "subs")) {
            // Throws UninitializedPropertyAccessException when init has not run yet.
            uc5 uc5Var = this.iapConnector;
            if (uc5Var == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iapConnector");
                uc5Var = null;
            }
            uc5.l(uc5Var, activity, productId, null, null, 12, null);
        } else if (Intrinsics.areEqual(type, "inapp")) {
            uc5 uc5Var2 = this.iapConnector;
            if (uc5Var2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iapConnector");
                uc5Var2 = null;
            }
            uc5.g(uc5Var2, activity, productId, null, null, 12, null);
        }
    }

    @Override // com.calbetix.rukutv.domain.manager.BillingManager
    @NotNull
    public Subject<Boolean> isStateIsPremium() {
        return this.premiumState;
    }

    @Override // com.calbetix.rukutv.domain.manager.BillingManager
    @NotNull
    public MutableLiveData<Boolean> isBillingClientConnected() {
        return this.billingClientConnected;
    }
}
