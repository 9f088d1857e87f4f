/*
 * A RecyclerView adapter that shows every SamsungRemoteChannel constant as an image tile and
 * reports taps through a PublishSubject. The constructor fills the list and creates the subject.
 * Each bound row gets a click handler that emits its channel, and callers listen through
 * channelEvents or getChannelSubject. Because it is a PublishSubject, only subscribers present at
 * the time of a tap receive it; earlier taps are not replayed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import com.calbetix.rukutv.common.widget.LsConstraintView;
import com.calbetix.rukutv.domain.model.SamsungRemoteChannel;

public final class SamsungChannelAdapter extends ItemListAdapter<SamsungRemoteChannel, Object> {

    @Inject
    public SamsungChannelAdapter() {
        // The list follows enum declaration order, since values() returns the constants in that
        // order.
        setItems(ArraysKt.toList(SamsungRemoteChannel.values()));
        PublishSubject<SamsungRemoteChannel> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.channelSubject = subject;
    }

    /**
     * Final and set once in the constructor; every bound row emits into this same subject.
     */
    @NotNull
    public final Subject<SamsungRemoteChannel> channelSubject;

    @NotNull


    public final Subject<SamsungRemoteChannel> getChannelSubject() {
        return this.channelSubject;
    }

    /** Taps on the channels. */
    @NotNull
    public final Observable<SamsungRemoteChannel> channelEvents() {
        // Returns the same subject typed as an Observable, so callers using this method see only
        // the listening side.
        return this.channelSubject;
    }

    /** Shows every Samsung channel again. */
    public final void loadChannels() {
        // The enum is fixed, so this rebuilds the same list in the same order.
        setItems(ArraysKt.toList(SamsungRemoteChannel.values()));
    }

    @Override
    public void onBindViewHolder(@NotNull ItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The channel is captured at bind time, so the click handler emits the channel the row
        // showed when it was bound.
        final SamsungRemoteChannel channel = getItem(position);
        ItemSamsungChannelBinding binding = ItemSamsungChannelBinding.bind(holder.itemView);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
        // The preview image and title both come from the enum constant; the title also serves as
        // the accessibility description.
        binding.imagePreview.setImageResource(channel.getPreview());
        binding.imagePreview.setContentDescription(channel.getTitle());

        LsConstraintView viewClicks = binding.viewClicks;
        Intrinsics.checkNotNullExpressionValue(viewClicks, "viewClicks");

        // Clicking the item publishes its channel to subscribers
        ViewExtensions.setOnClick(viewClicks, 0L, true, () -> {
            getChannelSubject().onNext(channel);
            // The callback is a Kotlin function type, so it must return Unit.
            return Unit.INSTANCE;
        });
    }

    @Override
    @NotNull
    public ItemViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only to supply layout parameters.
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_samsung_channel,
                        parent,
                        false);

        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ItemViewHolder(inflate);
    }
}
