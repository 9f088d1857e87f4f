/*
 * Adapter for the pages of a remote pager, where each item is a RemoteViewType and its ordinal
 * selects both the layout inflated in onCreateViewHolder and the handlers attached in
 * onBindViewHolder. Buttons and the touch pages' taps become events on five publish subjects.
 * Plain RemoteKey values go on keyEvents, and code pairs tagged "KEYPRESS" go on keypressEvents
 * for the PressVizio and TouchVizio pages. Lettered buttons go on moreEvents, and number-grid
 * clicks are forwarded from inner adapters into keypadEvents and keypadVizioEvents. The press-pad
 * and swipe listeners receive the binding and this adapter. The enabled flag and the icon
 * resources are plain fields that are read only when holders are created or bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import com.calbetix.rukutv.domain.model.RemoteKey;
import com.calbetix.rukutv.domain.model.RemoteKeypad;
import com.calbetix.rukutv.domain.model.RemoteKeypadVizio;
import com.calbetix.rukutv.domain.model.RemoteMore;
import com.calbetix.rukutv.domain.model.RemoteViewType;

public final class RemoteViewAdapter extends ItemListAdapter<RemoteViewType, ViewBinding> {
    /**
     * Copied into each new inner keypad adapter in onCreateViewHolder. Changing it later does not
     * reach grids that already exist.
     */
    public boolean enabled = true;
    /**
     * Set on the pads of all three press pages at bind time.
     */
    public int pressIconRes = R.drawable.img_remote_press;
    /**
     * Set on both touch pages at bind time. getTrackIconRes and setTrackIconRes read and write
     * this same field.
     */
    public int touchIconRes = R.drawable.img_remote_touch;

    @NotNull
    public final Subject<RemoteKey> keyEvents;

    /**
     * Each event is ((codeSet, code), tag), where the inner pair comes from a RemoteKeyCode
     * entry's getCodeSet() and getCode(). Every event sent from this class carries the tag
     * "KEYPRESS".
     */
    @NotNull
    public final Subject<Pair<Pair<Integer, Integer>, String>> keypressEvents;

    /**
     * Within this class, fed only by the KeypadAdapter grids that onCreateViewHolder subscribes.
     */
    @NotNull
    public final Subject<RemoteKeypad> keypadEvents;

    /**
     * Within this class, fed only by the KeypadVizioAdapter grids that onCreateViewHolder
     * subscribes.
     */
    @NotNull
    public final Subject<RemoteKeypadVizio> keypadVizioEvents;

    /**
     * Fed by the Keypad page's lettered buttons A to D.
     */
    @NotNull
    public final Subject<RemoteMore> moreEvents;

    @Inject
    public RemoteViewAdapter() {
        // Each is a publish subject: a subscriber gets only the events sent after it subscribes,
        // and events sent with no subscriber are dropped.
        PublishSubject<RemoteKey> keySubject = PublishSubject.create();
        this.keyEvents = keySubject;
        PublishSubject<Pair<Pair<Integer, Integer>, String>> keypressSubject = PublishSubject.create();
        this.keypressEvents = keypressSubject;
        PublishSubject<RemoteKeypad> keypadSubject = PublishSubject.create();
        this.keypadEvents = keypadSubject;
        PublishSubject<RemoteKeypadVizio> keypadVizioSubject = PublishSubject.create();
        this.keypadVizioEvents = keypadVizioSubject;
        PublishSubject<RemoteMore> moreSubject = PublishSubject.create();
        this.moreEvents = moreSubject;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int getPressIconRes() {
        return this.pressIconRes;
    }

    public final int getTouchIconRes() {
        return this.touchIconRes;
    }

    @NotNull
    public final Subject<RemoteKey> getKeyEvents() {
        return this.keyEvents;
    }

    @NotNull
    public final Subject<Pair<Pair<Integer, Integer>, String>> getKeypressEvents() {
        return this.keypressEvents;
    }

    @NotNull
    public final Subject<RemoteKeypad> getKeypadEvents() {
        return this.keypadEvents;
    }

    @NotNull
    public final Subject<RemoteMore> getMoreEvents() {
        return this.moreEvents;
    }

    @NotNull
    public final Subject<RemoteKeypadVizio> getKeypadVizioEvents() {
        return this.keypadVizioEvents;
    }

    @Override
    public void onBindViewHolder(@NotNull ItemViewHolder holder, int position) {
        // Each branch binds the holder's item view afresh and attaches new listener objects, so a
        // recycled holder is rewired on every bind. Each branch returns once done, and a type that
        // matches no branch binds nothing.
        int itemViewType = getItemViewType(position);
        if (itemViewType == RemoteViewType.Press.ordinal()) {
            final ItemRemotePressBinding binding = ItemRemotePressBinding.bind(holder.itemView);
            binding.imagePad.setImageResource(this.pressIconRes);
            // The press pad's tap handling is handed to PressTouchListener, together with this
            // bind's binding and this adapter.
            binding.touchPad.setClicksNoSubject(new PressTouchListener(binding, this));
            AppCompatImageView appCompatImageView = binding.tools;
            // The local listener classes are instantiated once per bind. Each one captures the
            // enclosing adapter and sends its one fixed key on keyEvents.
            final class OpenToolsAction extends Lambda implements Function0 {
                public OpenToolsAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    performAction();
                    return Unit.INSTANCE;
                }

                public final void performAction() {
                    RemoteViewAdapter.this.getKeyEvents().onNext(RemoteKey.Tools);
                }
            }
            ViewClickExtensions.setOnSafeClick(appCompatImageView, 0L, false, new OpenToolsAction(), 3, null);
            AppCompatImageView appCompatImageView2 = binding.info;
            final class OpenInfoAction extends Lambda implements Function0 {
                public OpenInfoAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    performAction();
                    return Unit.INSTANCE;
                }

                public final void performAction() {
                    RemoteViewAdapter.this.getKeyEvents().onNext(RemoteKey.Info);
                }
            }
            ViewClickExtensions.setOnSafeClick(appCompatImageView2, 0L, false, new OpenInfoAction(), 3, null);
            AppCompatImageView appCompatImageView3 = binding.back;
            final class PressBackAction extends Lambda implements Function0 {
                public PressBackAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    performAction();
                    return Unit.INSTANCE;
                }

                public final void performAction() {
                    RemoteViewAdapter.this.getKeyEvents().onNext(RemoteKey.Back);
                }
            }
            ViewClickExtensions.setOnSafeClick(appCompatImageView3, 0L, false, new PressBackAction(), 3, null);
            AppCompatImageView appCompatImageView4 = binding.exit;
            final class PressExitAction extends Lambda implements Function0 {
                public PressExitAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    performAction();
                    return Unit.INSTANCE;
                }

                public final void performAction() {
                    RemoteViewAdapter.this.getKeyEvents().onNext(RemoteKey.Exit);
                }
            }
            ViewClickExtensions.setOnSafeClick(appCompatImageView4, 0L, false, new PressExitAction(), 3, null);
            return;
        }
        // Differs from the Press page in its pad listener and in its settings button, which sends
        // RemoteKey.Setting where Press has a Tools button.
        if (itemViewType == RemoteViewType.PressChromeCast.ordinal()) {
            final ItemRemotePressChromeCastBinding binding = ItemRemotePressChromeCastBinding.bind(holder.itemView);
            binding.imagePad.setImageResource(this.pressIconRes);
            binding.touchPad.setClicksNoSubject(new PressChromeCastTouchListener(binding, this));
            AppCompatImageView appCompatImageView5 = binding.settings;
            final class OpenSettingsAction extends Lambda implements Function0 {
                public OpenSettingsAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    performAction();
                    return Unit.INSTANCE;
                }

                public final void performAction() {
                    RemoteViewAdapter.this.getKeyEvents().onNext(RemoteKey.Setting);
                }
            }
            ViewClickExtensions.setOnSafeClick(appCompatImageView5, 0L, false, new OpenSettingsAction(), 3, null);
            AppCompatImageView appCompatImageView6 = binding.info;
            final class ChromeCastInfoAction extends Lambda implements Function0 {
                public ChromeCastInfoAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    performAction();
                    return Unit.INSTANCE;
                }

                public final void performAction() {
                    RemoteViewAdapter.this.getKeyEvents().onNext(RemoteKey.Info);
                }
            }
            ViewClickExtensions.setOnSafeClick(appCompatImageView6, 0L, false, new ChromeCastInfoAction(), 3, null);
            AppCompatImageView appCompatImageView7 = binding.back;
            final class ChromeCastBackAction extends Lambda implements Function0 {
                public ChromeCastBackAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    performAction();
                    return Unit.INSTANCE;
                }

                public final void performAction() {
                    RemoteViewAdapter.this.getKeyEvents().onNext(RemoteKey.Back);
                }
            }
            ViewClickExtensions.setOnSafeClick(appCompatImageView7, 0L, false, new ChromeCastBackAction(), 3, null);
            AppCompatImageView appCompatImageView8 = binding.exit;
            final class ChromeCastExitAction extends Lambda implements Function0 {
                public ChromeCastExitAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    performAction();
                    return Unit.INSTANCE;
                }

                public final void performAction() {
                    RemoteViewAdapter.this.getKeyEvents().onNext(RemoteKey.Exit);
                }
            }
            ViewClickExtensions.setOnSafeClick(appCompatImageView8, 0L, false, new ChromeCastExitAction(), 3, null);
            return;
        }
        // Sends nothing on keyEvents. Its menu, cc, back and exit buttons each send a code pair
        // built from the matching RemoteKeyCode entry; btBack, for example, sends
        // ((back.getCodeSet(), back.getCode()), "KEYPRESS").
        if (itemViewType == RemoteViewType.PressVizio.ordinal()) {
            final ItemRemotePressVizioBinding binding = ItemRemotePressVizioBinding.bind(holder.itemView);
            binding.imagePad.setImageResource(this.pressIconRes);
            binding.touchPad.setClicksNoSubject(new PressVizioTouchListener(binding, this));
            AppCompatImageView appCompatImageView9 = binding.btMenu;
            final class VizioMenuAction extends Lambda implements Function0 {
                public VizioMenuAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    performAction();
                    return Unit.INSTANCE;
                }

                public final void performAction() {
                    // TuplesKt.to first builds the inner (codeSet, code) pair and then pairs it
                    // with the tag, matching the nested type of keypressEvents.
                    RemoteViewAdapter.this.getKeypressEvents().onNext(TuplesKt.to(TuplesKt.to(RemoteKeyCode.menu.getCodeSet(), RemoteKeyCode.menu.getCode()), "KEYPRESS"));
                }
            }
            ViewClickExtensions.setOnSafeClick(appCompatImageView9, 0L, false, new VizioMenuAction(), 3, null);
            AppCompatImageView appCompatImageView10 = binding.btCc;
            final class VizioCcAction extends Lambda implements Function0 {
                public VizioCcAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    performAction();
                    return Unit.INSTANCE;
                }

                public final void performAction() {
                    RemoteViewAdapter.this.getKeypressEvents().onNext(TuplesKt.to(TuplesKt.to(RemoteKeyCode.cc.getCodeSet(), RemoteKeyCode.cc.getCode()), "KEYPRESS"));
                }
            }
            ViewClickExtensions.setOnSafeClick(appCompatImageView10, 0L, false, new VizioCcAction(), 3, null);
            AppCompatImageView appCompatImageView11 = binding.btBack;
            final class VizioBackAction extends Lambda implements Function0 {
                public VizioBackAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    performAction();
                    return Unit.INSTANCE;
                }

                public final void performAction() {
                    RemoteViewAdapter.this.getKeypressEvents().onNext(TuplesKt.to(TuplesKt.to(RemoteKeyCode.back.getCodeSet(), RemoteKeyCode.back.getCode()), "KEYPRESS"));
                }
            }
            ViewClickExtensions.setOnSafeClick(appCompatImageView11, 0L, false, new VizioBackAction(), 3, null);
            AppCompatImageView appCompatImageView12 = binding.btExit;
            final class VizioExitAction extends Lambda implements Function0 {
                public VizioExitAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    performAction();
                    return Unit.INSTANCE;
                }

                public final void performAction() {
                    RemoteViewAdapter.this.getKeypressEvents().onNext(TuplesKt.to(TuplesKt.to(RemoteKeyCode.exit.getCodeSet(), RemoteKeyCode.exit.getCode()), "KEYPRESS"));
                }
            }
            ViewClickExtensions.setOnSafeClick(appCompatImageView12, 0L, false, new VizioExitAction(), 3, null);
            return;
        }
        // Touch and TouchVizio share the item_remote_touch layout, ItemRemoteTouchBinding and
        // touchIconRes. They differ only in their swipe listener and in which subject their taps
        // and buttons feed.
        if (itemViewType == RemoteViewType.Touch.ordinal()) {
            final ItemRemoteTouchBinding binding = ItemRemoteTouchBinding.bind(holder.itemView);
            binding.imagePad.setImageResource(this.touchIconRes);
            binding.touchPad.setSwipesNoSubject(new TouchSwipeListener(binding, this));
            final class TouchEnterAction extends Lambda implements Function1 {
                public TouchEnterAction() {
                    super(1);
                }

                /**
                 * The tap position is ignored, so a tap anywhere on the pad sends RemoteKey.Enter.
                 */
                public final void onTap(@NotNull Pair<Float, Float> it) {
                    RemoteViewAdapter.this.getKeyEvents().onNext(RemoteKey.Enter);
                }

                @Override
                public Object invoke(Object o) {
                    onTap((Pair) o);
                    return Unit.INSTANCE;
                }
            }
            binding.touchPad.setClicksNoSubject(new TouchEnterAction());
            // The return view sends Back, like the back buttons on the press pages.
            View view = binding.viewReturn;
            final class TouchBackAction extends Lambda implements Function0 {
                public TouchBackAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    performAction();
                    return Unit.INSTANCE;
                }

                public final void performAction() {
                    RemoteViewAdapter.this.getKeyEvents().onNext(RemoteKey.Back);
                }
            }
            ViewClickExtensions.setOnSafeClick(view, 0L, false, new TouchBackAction(), 3, null);
            View view2 = binding.viewExit;
            final class TouchExitAction extends Lambda implements Function0 {
                public TouchExitAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    performAction();
                    return Unit.INSTANCE;
                }

                public final void performAction() {
                    RemoteViewAdapter.this.getKeyEvents().onNext(RemoteKey.Exit);
                }
            }
            ViewClickExtensions.setOnSafeClick(view2, 0L, false, new TouchExitAction(), 3, null);
            return;
        }
        if (itemViewType == RemoteViewType.TouchVizio.ordinal()) {
            final ItemRemoteTouchBinding binding = ItemRemoteTouchBinding.bind(holder.itemView);
            binding.imagePad.setImageResource(this.touchIconRes);
            binding.touchPad.setSwipesNoSubject(new TouchVizioSwipeListener(binding, this));
            final class TouchVizioOkAction extends Lambda implements Function1 {
                public TouchVizioOkAction() {
                    super(1);
                }

                /**
                 * The position is ignored here too, so any tap sends the ok code pair on
                 * keypressEvents rather than Enter on keyEvents.
                 */
                public final void onTap(@NotNull Pair<Float, Float> it) {
                    RemoteViewAdapter.this.getKeypressEvents().onNext(TuplesKt.to(TuplesKt.to(RemoteKeyCode.ok.getCodeSet(), RemoteKeyCode.ok.getCode()), "KEYPRESS"));
                }

                @Override
                public Object invoke(Object o) {
                    onTap((Pair) o);
                    return Unit.INSTANCE;
                }
            }
            binding.touchPad.setClicksNoSubject(new TouchVizioOkAction());
            View view3 = binding.viewReturn;
            // The return and exit views send their code pairs on keypressEvents as well, so this
            // page sends nothing on keyEvents.
            final class TouchVizioBackAction extends Lambda implements Function0 {
                public TouchVizioBackAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    performAction();
                    return Unit.INSTANCE;
                }

                public final void performAction() {
                    RemoteViewAdapter.this.getKeypressEvents().onNext(TuplesKt.to(TuplesKt.to(RemoteKeyCode.back.getCodeSet(), RemoteKeyCode.back.getCode()), "KEYPRESS"));
                }
            }
            ViewClickExtensions.setOnSafeClick(view3, 0L, false, new TouchVizioBackAction(), 3, null);
            View view4 = binding.viewExit;
            final class TouchVizioExitAction extends Lambda implements Function0 {
                public TouchVizioExitAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    performAction();
                    return Unit.INSTANCE;
                }

                public final void performAction() {
                    RemoteViewAdapter.this.getKeypressEvents().onNext(TuplesKt.to(TuplesKt.to(RemoteKeyCode.exit.getCodeSet(), RemoteKeyCode.exit.getCode()), "KEYPRESS"));
                }
            }
            ViewClickExtensions.setOnSafeClick(view4, 0L, false, new TouchVizioExitAction(), 3, null);
            return;
        }
        // Only the lettered buttons A to D are wired at bind time. The number grid was attached
        // once, when the holder was created.
        if (itemViewType == RemoteViewType.Keypad.ordinal()) {
            final ItemRemoteKeypadBinding binding = ItemRemoteKeypadBinding.bind(holder.itemView);
            ImageView imageView = binding.viewA;
            final class KeypadAAction extends Lambda implements Function0 {
                public KeypadAAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    performAction();
                    return Unit.INSTANCE;
                }

                public final void performAction() {
                    RemoteViewAdapter.this.getMoreEvents().onNext(RemoteMore.KeypadA);
                }
            }
            ViewClickExtensions.setOnSafeClick(imageView, 0L, false, new KeypadAAction(), 3, null);
            ImageView imageView2 = binding.viewB;
            final class KeypadBAction extends Lambda implements Function0 {
                public KeypadBAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    performAction();
                    return Unit.INSTANCE;
                }

                public final void performAction() {
                    RemoteViewAdapter.this.getMoreEvents().onNext(RemoteMore.KeypadB);
                }
            }
            ViewClickExtensions.setOnSafeClick(imageView2, 0L, false, new KeypadBAction(), 3, null);
            ImageView imageView3 = binding.viewC;
            final class KeypadCAction extends Lambda implements Function0 {
                public KeypadCAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    performAction();
                    return Unit.INSTANCE;
                }

                public final void performAction() {
                    RemoteViewAdapter.this.getMoreEvents().onNext(RemoteMore.KeypadC);
                }
            }
            ViewClickExtensions.setOnSafeClick(imageView3, 0L, false, new KeypadCAction(), 3, null);
            ImageView imageView4 = binding.viewD;
            final class KeypadDAction extends Lambda implements Function0 {
                public KeypadDAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    performAction();
                    return Unit.INSTANCE;
                }

                public final void performAction() {
                    RemoteViewAdapter.this.getMoreEvents().onNext(RemoteMore.KeypadD);
                }
            }
            ViewClickExtensions.setOnSafeClick(imageView4, 0L, false, new KeypadDAction(), 3, null);
            return;
        }
        // This page has no buttons to wire, and its grid was attached in onCreateViewHolder.
        // Binding here only creates a binding object that is not kept.
        if (itemViewType == RemoteViewType.KeypadVizio.ordinal()) {
            ItemRemoteKeypadVizioBinding.bind(holder.itemView);
        }
    }

    @Override
    @NotNull
    public ItemViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Any Throwable, including the Exception for an unknown view type, is rethrown unchanged
        // through sneakyThrow.
        try {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View inflate;
            if (viewType == RemoteViewType.Press.ordinal()) {
                inflate = inflater.inflate(R.layout.item_remote_press, parent, false);
            } else if (viewType == RemoteViewType.PressChromeCast.ordinal()) {
                inflate = inflater.inflate(R.layout.item_remote_press_chrome_cast, parent, false);
            } else if (viewType == RemoteViewType.PressVizio.ordinal()) {
                inflate = inflater.inflate(R.layout.item_remote_press_vizio, parent, false);
            } else if (viewType == RemoteViewType.Touch.ordinal()) {
                inflate = inflater.inflate(R.layout.item_remote_touch, parent, false);
            } else if (viewType == RemoteViewType.TouchVizio.ordinal()) {
                inflate = inflater.inflate(R.layout.item_remote_touch, parent, false);
            } else if (viewType == RemoteViewType.Keypad.ordinal()) {
                inflate = inflater.inflate(R.layout.item_remote_keypad, parent, false);
            } else {
                // KeypadVizio is the last type checked, so any ordinal that matches no branch ends
                // here with the exception.
                if (viewType != RemoteViewType.KeypadVizio.ordinal()) {
                    throw new Exception("Not found view type");
                }
                inflate = inflater.inflate(R.layout.item_remote_keypad_vizio, parent, false);
            }
            ItemViewHolder itemViewHolder = new ItemViewHolder(inflate);
            // Inner grid adapters are built once per holder, not per bind, so their enabled state
            // is a snapshot of this.enabled taken at creation. Each new grid adds one subscription
            // that feeds the matching subject.
            if (viewType == RemoteViewType.Keypad.ordinal()) {
                final ItemRemoteKeypadBinding binding = ItemRemoteKeypadBinding.bind(inflate);
                RecyclerView recyclerView = binding.recyclerView;
                recyclerView.setHasFixedSize(true);
                final KeypadAdapter keypadAdapter = new KeypadAdapter();
                keypadAdapter.setEnabled(this.enabled);
                // Subscribing the subject forwards every grid click into it. A completion or error
                // from getItemClicks() would terminate keypadEvents for every subscriber.
                keypadAdapter.getItemClicks().subscribe(this.keypadEvents);
                recyclerView.setAdapter(keypadAdapter);
            } else if (viewType == RemoteViewType.KeypadVizio.ordinal()) {
                final ItemRemoteKeypadVizioBinding binding = ItemRemoteKeypadVizioBinding.bind(inflate);
                RecyclerView recyclerView2 = binding.recyclerView;
                recyclerView2.setHasFixedSize(true);
                final KeypadVizioAdapter keypadVizioAdapter = new KeypadVizioAdapter();
                keypadVizioAdapter.setEnabled(this.enabled);
                // Forwards into keypadVizioEvents in the same way, and a terminal signal from the
                // grid would end that subject too.
                keypadVizioAdapter.getItemClicks().subscribe(this.keypadVizioEvents);
                recyclerView2.setAdapter(keypadVizioAdapter);
            }
            return itemViewHolder;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** The pages of the pager, one per item. */
    @NotNull
    public final List<RemoteViewType> getViewTypes() {
        // getViewTypes and getCurrentData both return getItems(), and setViewTypes and setData
        // both call setItems, so the two pairs can be used interchangeably.
        return getItems();
    }

    public final void setViewTypes(@NotNull List<RemoteViewType> viewTypes) {
        setItems(viewTypes);
    }

    public final void setData(@NotNull List<RemoteViewType> viewTypes) {
        setItems(viewTypes);
    }

    @NotNull
    public final List<RemoteViewType> getCurrentData() {
        return getItems();
    }

    @NotNull
    public final RemoteViewType getItemAt(int position) {
        return getItem(position);
    }

    /**
     * getEnable and setEnable are aliases of isEnabled and setEnabled and work on the same field.
     */
    public final boolean getEnable() {
        return this.enabled;
    }

    public final void setEnable(boolean enable) {
        setEnabled(enable);
    }

    /** The touch pads' image, under the name the Vizio remote gives it. */
    public final int getTrackIconRes() {
        return this.touchIconRes;
    }

    public final void setTrackIconRes(int trackIconRes) {
        setTouchIconRes(trackIconRes);
    }

    /**
     * Only updates the field. Inner grids that already exist keep the value they were created
     * with.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Takes effect when a press page is next bound. Pages already bound keep the old image.
     */
    public final void setPressIconRes(int pressIconRes) {
        this.pressIconRes = pressIconRes;
    }

    /**
     * Takes effect when a touch page is next bound. setTrackIconRes routes here.
     */
    public final void setTouchIconRes(int touchIconRes) {
        this.touchIconRes = touchIconRes;
    }

    @Override
    public int getItemViewType(int position) {
        // Goes through getItemAt, and the ordinal picks the branch. An item TouchVizio, for
        // example, gets the item_remote_touch layout and the TouchVizio listeners.
        return getItemAt(position).ordinal();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and does nothing at run time, so the original Throwable is
        // thrown as it is. The declared RuntimeException is never returned; it only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
