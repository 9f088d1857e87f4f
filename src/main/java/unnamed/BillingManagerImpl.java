package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.calbetix.rukutv.domain.manager.AnalyticManager;
import com.calbetix.rukutv.domain.manager.BillingManager;

import java.util.List;
import java.util.Locale;
import java.util.Map;

@xva
public final class BillingManagerImpl implements BillingManager {
    public final Context context;
    public final Prefs prefs;
    public final le6 nonConsumableIds$delegate;
    public final le6 consumableIds$delegate;
    public final le6 subscriptionIds$delegate;
    public final in7<Boolean> billingClientConnected;
    public final eab<List<ni8<String, List<wk2.a>>>> nonConsumablePrices;
    public final eab<List<ni8<String, List<wk2.a>>>> consumablePrices;
    public final eab<List<ni8<String, List<wk2.a>>>> subscriptionPrices;
    public uc5 iapConnector;
    public final eab<Boolean> premiumState;
    /**
     * Holds the elapsed-realtime time of the last logged purchase failure. Both failure handlers
     * share it, so one window covers one-time and subscription failures.
     */
    public long lastClickTime;

    @hj5
    public BillingManagerImpl(@ey7 Context context, @ey7 Prefs prefs) {
        bp5.p(context, "context");
        bp5.p(prefs, "prefs");
        this.context = context;
        this.prefs = prefs;
        this.nonConsumableIds$delegate = xe6.a(LifetimeIdsProvider.INSTANCE);
        this.consumableIds$delegate = xe6.a(ConsumableIdsProvider.INSTANCE);
        this.subscriptionIds$delegate = xe6.a(SubscriptionIdsDefault.INSTANCE);
        this.billingClientConnected = new in7<>();
        oj0<List<ni8<String, List<wk2.a>>>> o8 = oj0.o8();
        bp5.o(o8, "create(...)");
        this.nonConsumablePrices = o8;
        oj0<List<ni8<String, List<wk2.a>>>> o82 = oj0.o8();
        bp5.o(o82, "create(...)");
        this.consumablePrices = o82;
        oj0<List<ni8<String, List<wk2.a>>>> o83 = oj0.o8();
        bp5.o(o83, "create(...)");
        this.subscriptionPrices = o83;
        oj0<Boolean> o84 = oj0.o8();
        bp5.o(o84, "create(...)");
        this.premiumState = o84;
    }

    public final List<String> getNonConsumableIds() {
        return (List) this.nonConsumableIds$delegate.getValue();
    }

    public final List<String> getConsumableIds() {
        return (List) this.consumableIds$delegate.getValue();
    }

    public final List<String> getSubscriptionIds() {
        return (List) this.subscriptionIds$delegate.getValue();
    }

    @Override // com.calbetix.rukutv.domain.manager.BillingManager
    public void init() {
        uc5 uc5Var = new uc5(this.context, getNonConsumableIds(), getSubscriptionIds(), getConsumableIds(), null, true, this.prefs, this.premiumState, 16, null);
        this.iapConnector = uc5Var;
        uc5Var.a(new ek0() {
            @Override // unnamed.ek0
            public void a(boolean isInitializationSuccess, int responseCode) {
                in7 in7Var;
                in7Var = BillingManagerImpl.this.billingClientConnected;
                // Forwards the result whether or not setup succeeded, so observers also see a
                // failed connection.
                in7Var.r(Boolean.valueOf(isInitializationSuccess));
            }
        });
        uc5 uc5Var2 = this.iapConnector;
        uc5 uc5Var3 = null;
        if (uc5Var2 == null) {
            bp5.S("iapConnector");
            uc5Var2 = null;
        }
        uc5Var2.b(new s59() {
            @Override // unnamed.s59
            public void b(@ey7 Map<String, ? extends List<wk2.a>> iapKeyPrices) {
                eab eventSubject;
                bp5.p(iapKeyPrices, "iapKeyPrices");
                List j1 = lx6.J1(iapKeyPrices);
                eventSubject = BillingManagerImpl.this.nonConsumablePrices;
                eventSubject.onNext(j1);
            }

            @Override // unnamed.s59
            public void a(@b08 final String error) {
                eab eventSubject;
                eventSubject = BillingManagerImpl.this.premiumState;
                // Every failure pushes false, even when the analytics below are throttled.
                eventSubject.onNext(Boolean.FALSE);
                Toaster.run(false, new uo4<x9c>() {
                    @Override
                    public x9c invoke() {
                        invoke2();
                        return x9c.a;
                    }

                    public final void invoke2() {
                        // Skip failures reported within a second of the previous one
                        if (SystemClock.elapsedRealtime() - BillingManagerImpl.this.lastClickTime < 1000) {
                            return;
                        }
                        // The window counts from the last logged failure, because skipped ones
                        // don't update it. For example, after a logged failure, later ones at 600
                        // ms and 1100 ms: only the 1100 ms one logs.
                        BillingManagerImpl.this.lastClickTime = SystemClock.elapsedRealtime();
                        // With device country US, a null or empty error gives "purchase_cancel_US"
                        // and error "E" gives "purchase_E_cancel_US".
                        String valueOf = (error == null || error.length() == 0) ? "purchase_cancel_" + Locale.getDefault().getCountry() : "purchase_" + error + "_cancel_" + Locale.getDefault().getCountry();
                        FirebaseAnalytics.getInstance(BillingManagerImpl.this.context).logEvent(valueOf, ot0.a());
                    }
                }, 1, null);
            }

            @Override // unnamed.s59
            public void e(@ey7 final wk2.b purchaseInfo) {
                Prefs prefs;
                Prefs prefs2;
                bp5.p(purchaseInfo, "purchaseInfo");
                // Only "lifetimee" is acted on, and any other one-time id is ignored. This path
                // stores premium and logs revenue but pushes nothing to premiumState.
                if (bp5.g(purchaseInfo.x(), "lifetimee")) {
                    prefs = BillingManagerImpl.this.prefs;
                    prefs.isPremium().set(Boolean.TRUE);
                    prefs2 = BillingManagerImpl.this.prefs;
                    prefs2.purchasedProductId().set("lifetimee");
                    Toaster.run(false, new uo4<x9c>() {
                        @Override
                        public x9c invoke() {
                            invoke2();
                            return x9c.a;
                        }

                        public final void invoke2() {
                            FirebaseAnalytics.getInstance(BillingManagerImpl.this.context).logEvent("purchased_lifetime_" + Locale.getDefault().getCountry(), ot0.a());
                            AdjustEvent adjustEvent = new AdjustEvent(AnalyticManager.AdjustEventType.PurchasedLifetime.getToken());
                            // Revenue is the price and currency last stored in prefs, with the
                            // price narrowed to float.
                            adjustEvent.setRevenue(((Number) BillingManagerImpl.this.prefs.lifetimePrice().get()).floatValue(), (String) BillingManagerImpl.this.prefs.lifetimeCurrency().get());
                            Adjust.trackEvent(adjustEvent);
                        }
                    }, 1, null);
                }
            }

            @Override // unnamed.s59
            public void f(@ey7 wk2.b purchaseInfo) {
                eab eventSubject;
                Prefs prefs;
                Prefs prefs2;
                bp5.p(purchaseInfo, "purchaseInfo");
                // Uses the same id check as above. This path pushes true to premiumState and
                // stores premium, with no analytics.
                if (bp5.g(purchaseInfo.x(), "lifetimee")) {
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
            bp5.S("iapConnector");
        } else {
            uc5Var3 = uc5Var4;
        }
        uc5Var3.c(new mbb() {
            @Override // unnamed.mbb
            public void b(@ey7 Map<String, ? extends List<wk2.a>> iapKeyPrices) {
                eab eventSubject;
                bp5.p(iapKeyPrices, "iapKeyPrices");
                List J1 = lx6.J1(iapKeyPrices);
                eventSubject = BillingManagerImpl.this.subscriptionPrices;
                eventSubject.onNext(J1);
            }

            @Override // unnamed.mbb
            public void a(@b08 final String error) {
                eab eventSubject;
                eventSubject = BillingManagerImpl.this.premiumState;
                // This shares lastClickTime with the one-time failure handler, so a failure here
                // within a second of one there is not logged.
                eventSubject.onNext(Boolean.FALSE);
                Toaster.run(false, new uo4<x9c>() {
                    @Override
                    public x9c invoke() {
                        invoke2();
                        return x9c.a;
                    }

                    public final void invoke2() {
                        // Skip failures reported within a second of the previous one
                        if (SystemClock.elapsedRealtime() - BillingManagerImpl.this.lastClickTime < 1000) {
                            return;
                        }
                        BillingManagerImpl.this.lastClickTime = SystemClock.elapsedRealtime();
                        String valueOf = (error == null || error.length() == 0) ? "purchase_cancel_" + Locale.getDefault().getCountry() : "purchase_" + error + "_cancel_" + Locale.getDefault().getCountry();
                        FirebaseAnalytics.getInstance(BillingManagerImpl.this.context).logEvent(valueOf, ot0.a());
                    }
                }, 1, null);
            }

            @Override // unnamed.mbb
            public void c(@ey7 final wk2.b purchaseInfo) {
                Prefs prefs;
                Prefs prefs2;
                bp5.p(purchaseInfo, "purchaseInfo");
                // Ids must match ConsumableIdsProvider. Unmatched ids fall to default and change
                // nothing.
                switch (purchaseInfo.x()) {
                    case "buy_weekend_trial":
                        prefs = BillingManagerImpl.this.prefs;
                        prefs.isPremium().set(Boolean.TRUE);
                        prefs2 = BillingManagerImpl.this.prefs;
                        prefs2.purchasedProductId().set("buy_weekend_trial");
                        Toaster.run(false, new uo4<x9c>() {
                            @Override
                            public x9c invoke() {
                                invoke2();
                                return x9c.a;
                            }

                            public final void invoke2() {
                                FirebaseAnalytics.getInstance(BillingManagerImpl.this.context).logEvent("purchased_week_3days_trial_" + Locale.getDefault().getCountry(), ot0.a());
                                AdjustEvent adjustEvent = new AdjustEvent(AnalyticManager.AdjustEventType.PurchasedMonth.getToken());
                                // Revenue here is also the price and currency stored in prefs for
                                // this product, not values from purchaseInfo.
                                adjustEvent.setRevenue(((Number) BillingManagerImpl.this.prefs.weekTrialPrice().get()).floatValue(), (String) BillingManagerImpl.this.prefs.weekTrialCurrency().get());
                                Adjust.trackEvent(adjustEvent);
                            }
                        }, 1, null);
                        return;
                    case "buymonth":
                        prefs = BillingManagerImpl.this.prefs;
                        prefs.isPremium().set(Boolean.TRUE);
                        prefs2 = BillingManagerImpl.this.prefs;
                        prefs2.purchasedProductId().set("buymonth");
                        Toaster.run(false, new uo4<x9c>() {
                            @Override
                            public x9c invoke() {
                                invoke2();
                                return x9c.a;
                            }

                            public final void invoke2() {
                                FirebaseAnalytics.getInstance(BillingManagerImpl.this.context).logEvent("purchased_month_" + Locale.getDefault().getCountry(), ot0.a());
                                AdjustEvent adjustEvent = new AdjustEvent(AnalyticManager.AdjustEventType.PurchasedMonth.getToken());
                                adjustEvent.setRevenue(((Number) BillingManagerImpl.this.prefs.monthPrice().get()).floatValue(), (String) BillingManagerImpl.this.prefs.monthCurrency().get());
                                Adjust.trackEvent(adjustEvent);
                            }
                        }, 1, null);
                        return;
                    case "tv_3day_yearly_trial":
                        prefs = BillingManagerImpl.this.prefs;
                        prefs.isPremium().set(Boolean.TRUE);
                        prefs2 = BillingManagerImpl.this.prefs;
                        prefs2.purchasedProductId().set("tv_3day_yearly_trial");
                        Toaster.run(false, new uo4<x9c>() {
                            @Override
                            public x9c invoke() {
                                invoke2();
                                return x9c.a;
                            }

                            public final void invoke2() {
                                FirebaseAnalytics.getInstance(BillingManagerImpl.this.context).logEvent("purchased_year_3days_trial_" + Locale.getDefault().getCountry(), ot0.a());
                                AdjustEvent adjustEvent = new AdjustEvent(AnalyticManager.AdjustEventType.PurchasedYear.getToken());
                                adjustEvent.setRevenue(((Number) BillingManagerImpl.this.prefs.yearTrialPrice().get()).floatValue(), (String) BillingManagerImpl.this.prefs.yearTrialCurrency().get());
                                Adjust.trackEvent(adjustEvent);
                            }
                        }, 1, null);
                        return;
                    case "buy_year":
                        prefs = BillingManagerImpl.this.prefs;
                        prefs.isPremium().set(Boolean.TRUE);
                        prefs2 = BillingManagerImpl.this.prefs;
                        prefs2.purchasedProductId().set("buy_year");
                        Toaster.run(false, new uo4<x9c>() {
                            @Override
                            public x9c invoke() {
                                invoke2();
                                return x9c.a;
                            }

                            public final void invoke2() {
                                FirebaseAnalytics.getInstance(BillingManagerImpl.this.context).logEvent("purchased_year_" + Locale.getDefault().getCountry(), ot0.a());
                                AdjustEvent adjustEvent = new AdjustEvent(AnalyticManager.AdjustEventType.PurchasedYear.getToken());
                                adjustEvent.setRevenue(((Number) BillingManagerImpl.this.prefs.yearPrice().get()).floatValue(), (String) BillingManagerImpl.this.prefs.yearCurrency().get());
                                Adjust.trackEvent(adjustEvent);
                            }
                        }, 1, null);
                        return;
                    default:
                        return;
                }
            }

            @Override // unnamed.mbb
            public void d(@ey7 wk2.b purchaseInfo) {
                eab eventSubject;
                Prefs prefs;
                bp5.p(purchaseInfo, "purchaseInfo");
                switch (purchaseInfo.x()) {
                    // Takes the same four ids as c, but pushes true to premiumState and stores
                    // premium without any analytics.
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
    @ey7
    public eab<List<ni8<String, List<wk2.a>>>> nonConsumablePrices() {
        return this.nonConsumablePrices;
    }

    @Override // com.calbetix.rukutv.domain.manager.BillingManager
    @ey7
    public eab<List<ni8<String, List<wk2.a>>>> consumablePrices() {
        return this.consumablePrices;
    }

    @Override // com.calbetix.rukutv.domain.manager.BillingManager
    @ey7
    public eab<List<ni8<String, List<wk2.a>>>> subscriptionPrices() {
        return this.subscriptionPrices;
    }

    @Override // com.calbetix.rukutv.domain.manager.BillingManager
    public void buy(@ey7 Activity activity, @ey7 String productId, @ey7 String type) {
        bp5.p(activity, "activity");
        bp5.p(productId, "productId");
        bp5.p(type, "type");
        // Only "subs" and "inapp" are handled. Any other type returns without starting a purchase.
        if (bp5.g(type, "subs")) {
            // iapConnector is set only in init, so init must have run before buy.
            uc5 uc5Var = this.iapConnector;
            if (uc5Var == null) {
                bp5.S("iapConnector");
                uc5Var = null;
            }
            uc5.l(uc5Var, activity, productId, null, null, 12, null);
        } else if (bp5.g(type, "inapp")) {
            uc5 uc5Var2 = this.iapConnector;
            if (uc5Var2 == null) {
                bp5.S("iapConnector");
                uc5Var2 = null;
            }
            uc5.g(uc5Var2, activity, productId, null, null, 12, null);
        }
    }

    @Override // com.calbetix.rukutv.domain.manager.BillingManager
    @ey7
    public eab<Boolean> isStateIsPremium() {
        return this.premiumState;
    }

    @Override // com.calbetix.rukutv.domain.manager.BillingManager
    @ey7
    public in7<Boolean> isBillingClientConnected() {
        return this.billingClientConnected;
    }
}
