/*
 * Adapter for the pages of a remote control, where each item is a RemoteViewType. The item's
 * ordinal is the view type, and it picks both the layout inflated in onCreateViewHolder and the
 * handlers attached in onBindViewHolder. Buttons, swipes and press-pad taps become domain keys
 * pushed into three publish subjects, which callers read through keyClicks, keypadClicks and
 * moreClicks. The keypad page's number grid gets its own inner adapter once per created holder,
 * and that adapter's clicks are forwarded into keypadSubject. Only the Press, Touch and Keypad
 * types are handled, and creating a holder for any other type throws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import com.calbetix.rukutv.common.widget.LsConstraintView;
import com.calbetix.rukutv.domain.model.RemoteKey;
import com.calbetix.rukutv.domain.model.RemoteKeypadLG;
import com.calbetix.rukutv.domain.model.RemoteMoreLG;
import com.calbetix.rukutv.domain.model.RemoteViewType;

public final class RemoteLGViewAdapter extends ItemListAdapter<RemoteViewType, ViewBinding> {
	/**
	 * Read in onBindViewHolder, so a new value appears only when a Press page is next bound.
	 */
	public int pressIconRes = R.drawable.img_remote_press;

	/**
	 * A publish subject delivers only the keys sent after a subscriber joins, and keys sent while
	 * nobody is subscribed are dropped. It is fed by the press regions, the back and exit buttons,
	 * and the touch page's swipes.
	 */
	@NotNull
	public final Subject<RemoteKey> keySubject;
	@NotNull
	public final Subject<RemoteKeypadLG> keypadSubject;
	@NotNull
	public final Subject<RemoteMoreLG> moreKeySubject;


	@Inject
	public RemoteLGViewAdapter() {
		PublishSubject<RemoteKey> createdKeys = PublishSubject.create();
		Intrinsics.checkNotNullExpressionValue(createdKeys, "create(...)");
		keySubject = createdKeys;

		PublishSubject<RemoteKeypadLG> createdKeypads = PublishSubject.create();
		Intrinsics.checkNotNullExpressionValue(createdKeypads, "create(...)");
		keypadSubject = createdKeypads;

		PublishSubject<RemoteMoreLG> createdMoreKeys = PublishSubject.create();
		Intrinsics.checkNotNullExpressionValue(createdMoreKeys, "create(...)");
		moreKeySubject = createdMoreKeys;
	}

	
	public final int getPressIconRes() {
		return pressIconRes;
	}

	
	@NotNull
	public final Subject<RemoteKey> getKeySubject() {
		return keySubject;
	}

	
	@NotNull
	public final Subject<RemoteKeypadLG> getKeypadSubject() {
		return keypadSubject;
	}

	
	@NotNull
	public final Subject<RemoteMoreLG> getMoreKeySubject() {
		return moreKeySubject;
	}

	/** The plain keys of the press and touch pages. */
	@NotNull
	public final Observable<RemoteKey> keyClicks() {
		// Returns the subject itself typed as Observable, so subscribers here see the same stream
		// that getKeySubject() callers can push into.
		return keySubject;
	}

	/** The keys of the keypad page's number grid. */
	@NotNull
	public final Observable<RemoteKeypadLG> keypadClicks() {
		return keypadSubject;
	}

	/** The lettered buttons of the keypad page. */
	@NotNull
	public final Observable<RemoteMoreLG> moreClicks() {
		return moreKeySubject;
	}

	public final void setPressIconRes(int i) {
		pressIconRes = i;
	}

	@Override
	public void onBindViewHolder(@NotNull ItemViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		// Each branch binds the holder's item view afresh and attaches new handler objects, so a
		// recycled holder is rewired on every bind. A type that matches no branch binds nothing.
		int itemViewType = getItemViewType(position);
		if (itemViewType == RemoteViewType.Press.ordinal()) {
			RemoteKeypadBinding pressBinding = RemoteKeypadBinding.bind(holder.itemView);
			Intrinsics.checkNotNullExpressionValue(pressBinding, "bind(...)");
			pressBinding.preview.setImageResource(pressIconRes);

			// A new handler on each bind captures this bind's binding, so taps are resolved
			// against the regions of the page being shown.
			PressPointHandler handler = new PressPointHandler(pressBinding, this);
			pressBinding.viewPress.setClicksNoSubject(handler);

			AppCompatImageView backButton = pressBinding.back;
			Intrinsics.checkNotNullExpressionValue(backButton, "back");
			// Back and Exit go into keySubject alongside the pad keys, so a single keyClicks
			// subscriber sees all of them in the order they are sent.
			ViewClickExtensions.throttleClick(backButton, 0L, false, new Function0() {
				@Override
				public Object invoke() {
					emit();
					return Unit.INSTANCE;
				}

				public final void emit() {
					RemoteLGViewAdapter.this.getKeySubject().onNext(RemoteKey.Back);
				}
			}, 3, null);
			AppCompatImageView exitButton = pressBinding.exit;
			Intrinsics.checkNotNullExpressionValue(exitButton, "exit");
			ViewClickExtensions.throttleClick(exitButton, 0L, false, new Function0() {
				@Override
				public Object invoke() {
					emit();
					return Unit.INSTANCE;
				}

				public final void emit() {
					RemoteLGViewAdapter.this.getKeySubject().onNext(RemoteKey.Exit);
				}
			}, 3, null);
		} else if (itemViewType == RemoteViewType.Touch.ordinal()) {
			TouchLayoutBinding touchBinding = TouchLayoutBinding.bind(holder.itemView);
			Intrinsics.checkNotNullExpressionValue(touchBinding, "bind(...)");
			// Maps swipe directions to arrow keys: Left and Right stay as they are, Top becomes Up
			// and Bottom becomes Down. The default branch ignores any other direction. This page
			// sets no tap handler.
			Function1 action = new Function1() {
				public final void onSwipe(@NotNull LsConstraintView.SwipeDirection direction) {
					Intrinsics.checkNotNullParameter(direction, "direction");
					switch (direction) {
						case Left:
							RemoteLGViewAdapter.this.getKeySubject().onNext(RemoteKey.Left);
							break;
						case Right:
							RemoteLGViewAdapter.this.getKeySubject().onNext(RemoteKey.Right);
							break;
						case Top:
							RemoteLGViewAdapter.this.getKeySubject().onNext(RemoteKey.Up);
							break;
						case Bottom:
							RemoteLGViewAdapter.this.getKeySubject().onNext(RemoteKey.Down);
							break;
						default:
							break;
					}
				}

				@Override
				public Object invoke(Object o) {
					onSwipe((LsConstraintView.SwipeDirection) o);
					return Unit.INSTANCE;
				}
			};
			touchBinding.touchPad.setSwipesNoSubject(action);
			View returnView = touchBinding.viewReturn;
			Intrinsics.checkNotNullExpressionValue(returnView, "viewReturn");
			ViewClickExtensions.throttleClick(returnView, 0L, false, new Function0() {
				@Override
				public Object invoke() {
					emit();
					return Unit.INSTANCE;
				}

				public final void emit() {
					RemoteLGViewAdapter.this.getKeySubject().onNext(RemoteKey.Back);
				}
			}, 3, null);
			View exitView = touchBinding.viewExit;
			Intrinsics.checkNotNullExpressionValue(exitView, "viewExit");
			ViewClickExtensions.throttleClick(exitView, 0L, false, new Function0() {
				@Override
				public Object invoke() {
					emit();
					return Unit.INSTANCE;
				}

				public final void emit() {
					RemoteLGViewAdapter.this.getKeySubject().onNext(RemoteKey.Exit);
				}
			}, 3, null);
		} else if (itemViewType == RemoteViewType.Keypad.ordinal()) {
			// Only the lettered buttons A to D are wired here, and they feed moreKeySubject. The
			// number grid was attached once, when the holder was created.
			KeypadLayoutBinding keypadBinding = KeypadLayoutBinding.bind(holder.itemView);
			Intrinsics.checkNotNullExpressionValue(keypadBinding, "bind(...)");
			ImageView viewA = keypadBinding.viewA;
			Intrinsics.checkNotNullExpressionValue(viewA, "viewA");
			ViewClickExtensions.throttleClick(viewA, 0L, false, new Function0() {
				@Override
				public Object invoke() {
					emit();
					return Unit.INSTANCE;
				}

				public final void emit() {
					RemoteLGViewAdapter.this.getMoreKeySubject().onNext(RemoteMoreLG.KeypadA);
				}
			}, 3, null);
			ImageView viewB = keypadBinding.viewB;
			Intrinsics.checkNotNullExpressionValue(viewB, "viewB");
			ViewClickExtensions.throttleClick(viewB, 0L, false, new Function0() {
				@Override
				public Object invoke() {
					emit();
					return Unit.INSTANCE;
				}

				public final void emit() {
					RemoteLGViewAdapter.this.getMoreKeySubject().onNext(RemoteMoreLG.KeypadB);
				}
			}, 3, null);
			ImageView viewC = keypadBinding.viewC;
			Intrinsics.checkNotNullExpressionValue(viewC, "viewC");
			ViewClickExtensions.throttleClick(viewC, 0L, false, new Function0() {
				@Override
				public Object invoke() {
					emit();
					return Unit.INSTANCE;
				}

				public final void emit() {
					RemoteLGViewAdapter.this.getMoreKeySubject().onNext(RemoteMoreLG.KeypadC);
				}
			}, 3, null);
			ImageView viewD = keypadBinding.viewD;
			Intrinsics.checkNotNullExpressionValue(viewD, "viewD");
			ViewClickExtensions.throttleClick(viewD, 0L, false, new Function0() {
				@Override
				public Object invoke() {
					emit();
					return Unit.INSTANCE;
				}

				public final void emit() {
					RemoteLGViewAdapter.this.getMoreKeySubject().onNext(RemoteMoreLG.KeypadD);
				}
			}, 3, null);
		}
	}

	@Override
	@NotNull
	public ItemViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
		// Any Throwable, whether from inflating or the Exception for an unknown type, is rethrown
		// unchanged through sneakyThrow, so callers get the original exception rather than a
		// wrapper.
		try {
			View item;

			Intrinsics.checkNotNullParameter(parent, "parent");
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			if (viewType == RemoteViewType.Press.ordinal()) {
				item = inflater.inflate(R.layout.remote_keypad, parent, false);
			} else if (viewType == RemoteViewType.Touch.ordinal()) {
				item = inflater.inflate(R.layout.touch_layout, parent, false);
			} else if (viewType == RemoteViewType.Keypad.ordinal()) {
				item = inflater.inflate(R.layout.keypad_layout, parent, false);
			} else {
				throw new Exception("Not found view type");
			}
			Intrinsics.checkNotNull(item);
			ItemViewHolder itemViewHolder = new ItemViewHolder(item);
			// The grid adapter is built per created holder, not per bind, so rebinding a Keypad
			// page keeps the same grid and subscription. Each new Keypad holder adds one more
			// subscription that feeds keypadSubject.
			if (viewType == RemoteViewType.Keypad.ordinal()) {
				KeypadLayoutBinding keypadBinding = KeypadLayoutBinding.bind(item);
				Intrinsics.checkNotNullExpressionValue(keypadBinding, "bind(...)");
				RecyclerView recyclerView = keypadBinding.keypadList;
				recyclerView.setHasFixedSize(true);
				RemoteKeypadAdapter remoteKeypadAdapter = new RemoteKeypadAdapter();
				// Subscribing the subject as an observer forwards every grid click into it. A
				// completion or error from getClicks() would also terminate keypadSubject for all
				// its subscribers.
				remoteKeypadAdapter.getClicks().subscribe(this.keypadSubject);
				recyclerView.setAdapter(remoteKeypadAdapter);
			}
			return itemViewHolder;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public int getItemViewType(int position) {
		// The enum ordinal doubles as the view type. The branches here and in onCreateViewHolder
		// must therefore test the same RemoteViewType constants; an item Press, for example,
		// yields Press.ordinal() and the remote_keypad layout.
		return getItem(position).ordinal();
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and has no effect at run time, so the original Throwable is
		// thrown as it is. The RuntimeException return type is never produced; it only lets
		// callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
