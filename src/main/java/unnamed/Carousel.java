/*
 * Lets a MotionLayout show any number of adapter items through a fixed set of referenced child
 * views. A swipe or a programmatic step runs a transition to a forward or backward state. When
 * that transition completes, onTransitionCompleted moves currentIndex by one and posts
 * updateRunnable, which resets progress to 0 and refills every view from the adapter, so the same
 * views keep showing new items. onAttachedToWindow must run first, since it fills views and sets
 * mCarousel. The adapter must be set before transitions complete or resetViews runs, because those
 * paths read it without a null check.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.motion.widget.MotionHelper;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.motion.widget.MotionScene;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.R;

public class Carousel extends MotionHelper {
    public static final boolean DEBUG = false;
    public static final String TAG = "Carousel";
    /**
     * These are the touch-up modes read from carousel_touchUpMode. Only TOUCH_UP_CARRY_ON changes
     * behavior in this class: it makes released swipes finish and lets fast ones continue.
     */
    public static final int TOUCH_UP_IMMEDIATE_STOP = 1;
    public static final int TOUCH_UP_CARRY_ON = 2;
    /**
     * Visibility given to views that have no item to show; 4 is View.INVISIBLE. In infinite mode
     * updateViews shows views instead when this is 4, because wrapped indices always have an item.
     */
    public int emptyVisibility = 4;
    /**
     * Position of firstViewId among the referenced views. The view at this position shows
     * currentIndex, and the others show neighbouring items.
     */
    public int initialIndex = 0;

    public Adapter adapter = null;

    /**
     * Holds the referenced child views in the helper's id order, filled in onAttachedToWindow.
     */
    public final ArrayList<View> views = new ArrayList<>();

    /**
     * -1 marks an unset id, and the transition and state ids below use the same convention.
     */
    public int firstViewId = -1;

    public boolean infinite = false;
    /**
     * The names cross over. previousTransitionId and nextTransitionId come from the
     * backwardTransition and forwardTransition attributes and are the swipe transitions.
     * backwardTransitionId and forwardTransitionId come from carousel_previousState and
     * carousel_nextState and are state ids, compared in onTransitionCompleted and passed to
     * transitionToState.
     */
    public int previousTransitionId = -1;
    public int nextTransitionId = -1;
    public int backwardTransitionId = -1;
    public int forwardTransitionId = -1;
    /**
     * Factor applied to the release velocity when a fast swipe carries on.
     */
    public float velocityDampening = 0.9f;
    public int previousIndex = 0;
    public int currentIndex = 0;
    public int touchUpMode = TOUCH_UP_IMMEDIATE_STOP;
    /**
     * Velocity a release must exceed before TOUCH_UP_CARRY_ON continues the motion.
     */
    public float maxVelocity = 2.0f;
    public MotionLayout mCarousel;
    /**
     * Item index requested by animateToIndex, or -1 when none is pending. updateViews steps toward
     * it one transition at a time and clears it once it is reached.
     */
    public int targetIndex = -1;
    /**
     * Duration in milliseconds used by applyTransition; animateToIndex sets it.
     */
    public int animationDuration = 200;
    public int lastStartId = -1;
    /**
     * Posted after each index change. Progress returns to 0 before the views are refilled, so the
     * scene goes back to its start state already showing the new items. The adapter is then told
     * the new index.
     */
    public Runnable updateRunnable = new Runnable() {

        @Override // java.lang.Runnable
        public void run() {
            mCarousel.setProgress(0.0f);
            updateViews();
            adapter.onNewItem(currentIndex);
            final float velocity = mCarousel.getVelocity();
            // In touch-up mode 2 a fast swipe keeps moving on, unless the end of the items was reached
            if (touchUpMode == TOUCH_UP_CARRY_ON && velocity > maxVelocity && currentIndex < adapter.count() - 1) {
                // For example, a velocity of 3.0 over a threshold of 2.0 with dampening 0.9
                // continues at 2.7.
                final float scaledVelocity = velocity * velocityDampening;
                // After stepping back onto the first item there is nothing further back, so the
                // motion stops there.
                if (currentIndex == 0 && previousIndex > currentIndex) {
                    return;
                }
                if (currentIndex != adapter.count() - 1 || previousIndex >= currentIndex) {
                    // Posted rather than run now, so the progress reset and new content above take
                    // effect before the next animation begins.
                    mCarousel.post(new Runnable() {

                        @Override // java.lang.Runnable
                        public void run() {
                            mCarousel.touchAnimateTo(MotionLayout.TOUCH_UP_DECELERATE_AND_COMPLETE, 1.0f, scaledVelocity);
                        }
                    });
                }
            }
        }
    };

    /**
     * Without attributes every field keeps its default: no first view, no transitions and finite
     * mode.
     */
    public Carousel(Context context) {
        super(context);
    }

    public Carousel(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        parseAttributes(context, attributeSet);
    }

    public Carousel(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        parseAttributes(context, attributeSet);
    }

    public final void enableAllTransitions(boolean enable) {
        for (MotionScene.Transition transition : this.mCarousel.getDefinedTransitions()) {
            transition.setEnabled(enable);
        }
    }

    /**
     * Returns true only when the transition exists and its enabled flag actually changed. An unset
     * id (-1), a missing MotionLayout or an unknown id all give false.
     */
    public final boolean setTransitionEnabled(int transitionId, boolean enable) {
        MotionScene.Transition transition;
        if (transitionId == -1) {
            return false;
        }
        MotionLayout motionLayout = this.mCarousel;
        if (motionLayout != null && (transition = motionLayout.getTransition(transitionId)) != null && enable != transition.isEnabled()) {
            transition.setEnabled(enable);
            return true;
        }
        return false;
    }

    /**
     * Only stores the adapter. Views are refilled on the next updateViews, for example through
     * setCurrentIndex.
     */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    /**
     * count sets the valid index range, and populate binds the item at an index to a view.
     * onNewItem receives the new currentIndex after each completed step.
     */
    public static interface Adapter {
        int count();

        void onNewItem(int index);

        void populate(View view, int index);
    }

    @Override
    @RequiresApi(api = 17)
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Nothing is set up when the parent is not a MotionLayout, and mCarousel stays null.
        if (getParent() instanceof MotionLayout) {
            MotionLayout parent = (MotionLayout) getParent();
            this.views.clear();
            for (int i = 0; i < this.mCount; i++) {
                int id = this.mIds[i];
                View viewById = parent.getViewById(id);
                // If no referenced id equals firstViewId, initialIndex keeps its previous value, 0
                // by default.
                if (this.firstViewId == id) {
                    this.initialIndex = i;
                }
                this.views.add(viewById);
            }
            this.mCarousel = parent;
            // In carry-on mode both swipe transitions are told to finish when the touch is
            // released. A released swipe therefore reaches a state and triggers
            // onTransitionCompleted.
            if (this.touchUpMode == TOUCH_UP_CARRY_ON) {
                MotionScene.Transition nextTransition = parent.getTransition(this.nextTransitionId);
                if (nextTransition != null) {
                    nextTransition.setOnTouchUp(MotionLayout.TOUCH_UP_DECELERATE_AND_COMPLETE);
                }
                MotionScene.Transition previousTransition = this.mCarousel.getTransition(this.previousTransitionId);
                if (previousTransition != null) {
                    previousTransition.setOnTouchUp(MotionLayout.TOUCH_UP_DECELERATE_AND_COMPLETE);
                }
            }
            updateViews();
        }
    }

    public final void parseAttributes(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            // Only attributes present in the XML are visited, so each field keeps its default
            // unless it is set. recycle must come after the last read.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.Carousel);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == R.styleable.Carousel_carousel_firstView) {
                    this.firstViewId = obtainStyledAttributes.getResourceId(index, this.firstViewId);
                } else if (index == R.styleable.Carousel_carousel_backwardTransition) {
                    this.previousTransitionId = obtainStyledAttributes.getResourceId(index, this.previousTransitionId);
                } else if (index == R.styleable.Carousel_carousel_forwardTransition) {
                    this.nextTransitionId = obtainStyledAttributes.getResourceId(index, this.nextTransitionId);
                } else if (index == R.styleable.Carousel_carousel_emptyViewsBehavior) {
                    this.emptyVisibility = obtainStyledAttributes.getInt(index, this.emptyVisibility);
                } else if (index == R.styleable.Carousel_carousel_previousState) {
                    this.backwardTransitionId = obtainStyledAttributes.getResourceId(index, this.backwardTransitionId);
                } else if (index == R.styleable.Carousel_carousel_nextState) {
                    this.forwardTransitionId = obtainStyledAttributes.getResourceId(index, this.forwardTransitionId);
                } else if (index == R.styleable.Carousel_carousel_touchUp_dampeningFactor) {
                    this.velocityDampening = obtainStyledAttributes.getFloat(index, this.velocityDampening);
                } else if (index == R.styleable.Carousel_carousel_touchUpMode) {
                    this.touchUpMode = obtainStyledAttributes.getInt(index, this.touchUpMode);
                } else if (index == R.styleable.Carousel_carousel_touchUp_velocityThreshold) {
                    this.maxVelocity = obtainStyledAttributes.getFloat(index, this.maxVelocity);
                } else if (index == R.styleable.Carousel_carousel_infinite) {
                    this.infinite = obtainStyledAttributes.getBoolean(index, this.infinite);
                }
            }
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Clamps the index into 0..count-1, then calls resetViews, which needs the adapter and
     * mCarousel in place. With 5 items, 9 gives 4 and -3 gives 0. With no items the min yields -1,
     * which the max turns into 0.
     */
    public void setCurrentIndex(int index) {
        this.currentIndex = Math.max(0, Math.min(getCount() - 1, index));
        resetViews();
    }

    public int getCurrentIndex() {
        return this.currentIndex;
    }

    /**
     * Returns 0 when no adapter is set, so clamping callers fall back to index 0.
     */
    public int getCount() {
        Adapter adapter = this.adapter;
        if (adapter != null) {
            return adapter.count();
        }
        return 0;
    }

    /**
     * Moves one item toward targetIndex using the duration stored by animateToIndex. A target
     * below currentIndex goes to the backward state, and anything else goes forward. updateViews
     * posts this again after each completed step until the target is reached.
     */
    public final void applyTransition() {
        this.mCarousel.setTransitionDuration(this.animationDuration);
        if (this.targetIndex < this.currentIndex) {
            this.mCarousel.transitionToState(this.backwardTransitionId, this.animationDuration);
        } else {
            this.mCarousel.transitionToState(this.forwardTransitionId, this.animationDuration);
        }
    }

    /**
     * With an empty adapter every view gets emptyVisibility; otherwise every view becomes visible.
     * rebuildScene runs before updateViews so the scene picks up these visibility changes first.
     */
    public void resetViews() {
        int size = this.views.size();
        for (int i = 0; i < size; i++) {
            View view = this.views.get(i);
            if (this.adapter.count() == 0) {
                applyVisibility(view, this.emptyVisibility);
            } else {
                applyVisibility(view, 0);
            }
        }
        this.mCarousel.rebuildScene();
        updateViews();
    }

    /**
     * Clamps the target into range and uses delay as the duration, turning negatives into 0, then
     * starts the first step. The direction compares the index argument itself. For example, with 4
     * items, currentIndex 2 and index 9, the target becomes 3 and the step goes forward.
     */
    public void animateToIndex(int index, int delay) {
        this.targetIndex = Math.max(0, Math.min(getCount() - 1, index));
        this.animationDuration = Math.max(0, delay);
        this.mCarousel.setTransitionDuration(this.animationDuration);
        if (index < this.currentIndex) {
            this.mCarousel.transitionToState(this.backwardTransitionId, this.animationDuration);
        } else {
            this.mCarousel.transitionToState(this.forwardTransitionId, this.animationDuration);
        }
    }

    @Override
    public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
        this.lastStartId = startId;
    }

    /**
     * Marks the view's constraint in this set as ignoring visibility, so applying the set no
     * longer overrides it, then sets the visibility on the view itself. Returns false and changes
     * nothing when the set, or the view's constraint in it, is missing.
     */
    public final boolean setViewVisibility(int constraintSetId, View view, int visibility) {
        ConstraintSet.Constraint constraint;
        ConstraintSet constraintSet = this.mCarousel.getConstraintSet(constraintSetId);
        if (constraintSet == null || (constraint = constraintSet.getConstraint(view.getId())) == null) {
            return false;
        }
        constraint.propertySet.mVisibilityMode = ConstraintSet.VISIBILITY_MODE_IGNORE;
        view.setVisibility(visibility);
        return true;
    }

    /**
     * Visibility is applied through every constraint set, so no state reached by any transition
     * brings the old value back. Returns true when at least one set holds a constraint for the
     * view, and false before attachment.
     */
    public final boolean applyVisibility(View view, int visibility) {
        MotionLayout motionLayout = this.mCarousel;
        if (motionLayout == null) {
            return false;
        }
        boolean changed = false;
        for (int constraintSetId : motionLayout.getConstraintSetIds()) {
            changed |= setViewVisibility(constraintSetId, view, visibility);
        }
        return changed;
    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        // Reaching the forward state moves one item on, and reaching the backward state moves one
        // back. Any other state leaves the index unchanged.
        int index = this.currentIndex;
        this.previousIndex = index;
        if (currentId == this.forwardTransitionId) {
            this.currentIndex = index + 1;
        } else if (currentId == this.backwardTransitionId) {
            this.currentIndex = index - 1;
        }
        // Infinite mode wraps around. With 5 items, 4 plus one gives 5, which becomes 0, and 0
        // minus one gives -1, which becomes 4. Finite mode clamps to the ends instead.
        if (this.infinite) {
            if (this.currentIndex >= this.adapter.count()) {
                this.currentIndex = 0;
            }
            if (this.currentIndex < 0) {
                this.currentIndex = this.adapter.count() - 1;
            }
        } else {
            if (this.currentIndex >= this.adapter.count()) {
                this.currentIndex = this.adapter.count() - 1;
            }
            if (this.currentIndex < 0) {
                this.currentIndex = 0;
            }
        }
        // No update is posted when the index did not move, such as a forward step already clamped
        // at the last item.
        if (this.previousIndex != this.currentIndex) {
            this.mCarousel.post(this.updateRunnable);
        }
    }

    /**
     * Maps view position i to item currentIndex + i - initialIndex. For example, with 3 views,
     * initialIndex 1 and currentIndex 0, the items are -1, 0 and 1. In finite mode the first view
     * then gets emptyVisibility and the other two show items 0 and 1. Nothing happens without an
     * adapter, before attachment, or with no items.
     */
    public final void updateViews() {
        Adapter adapter = this.adapter;
        if (adapter != null && this.mCarousel != null && adapter.count() != 0) {
            int size = this.views.size();
            for (int i = 0; i < size; i++) {
                View view = this.views.get(i);
                int itemIndex = (this.currentIndex + i) - this.initialIndex;
                // In infinite mode, item indices outside the adapter range wrap around
                if (this.infinite) {
                    if (itemIndex < 0) {
                        int visibility = this.emptyVisibility;
                        if (visibility != 4) {
                            applyVisibility(view, visibility);
                        } else {
                            applyVisibility(view, 0);
                        }
                        // Java's % keeps the sign of the dividend, so the remainder is added to
                        // count. With 5 items, -1 gives 4, while -5 leaves remainder 0 and maps to
                        // item 0.
                        if (itemIndex % this.adapter.count() == 0) {
                            this.adapter.populate(view, 0);
                        } else {
                            Adapter currentAdapter = this.adapter;
                            currentAdapter.populate(view, currentAdapter.count() + (itemIndex % this.adapter.count()));
                        }
                    } else if (itemIndex >= this.adapter.count()) {
                        // Indices past the end wrap forward: with 5 items, 5 becomes 0 and 7
                        // becomes 2.
                        if (itemIndex == this.adapter.count()) {
                            itemIndex = 0;
                        } else if (itemIndex > this.adapter.count()) {
                            itemIndex %= this.adapter.count();
                        }
                        int visibility = this.emptyVisibility;
                        if (visibility != 4) {
                            applyVisibility(view, visibility);
                        } else {
                            applyVisibility(view, 0);
                        }
                        this.adapter.populate(view, itemIndex);
                    } else {
                        applyVisibility(view, 0);
                        this.adapter.populate(view, itemIndex);
                    }
                } else if (itemIndex < 0) {
                    applyVisibility(view, this.emptyVisibility);
                } else if (itemIndex >= this.adapter.count()) {
                    applyVisibility(view, this.emptyVisibility);
                } else {
                    applyVisibility(view, 0);
                    this.adapter.populate(view, itemIndex);
                }
            }
            // A pending target that has not been reached triggers the next step, posted so it
            // starts after this update. Once currentIndex equals the target, the target is cleared
            // to -1.
            int target = this.targetIndex;
            if (target == -1 || target == this.currentIndex) {
                if (this.targetIndex == this.currentIndex) {
                    this.targetIndex = -1;
                }
            } else {
                this.mCarousel.post(new Runnable() {

                    @Override // java.lang.Runnable
                    public void run() {
                        applyTransition();
                    }
                });
            }
            // In finite mode, with both swipe transitions configured, swiping back is disabled on
            // the first item and swiping forward on the last. Each transition left enabled is also
            // made current with setTransition. The forward one is set last, so it ends up current
            // when both are allowed.
            if (this.previousTransitionId != -1 && this.nextTransitionId != -1) {
                if (!this.infinite) {
                    int count = this.adapter.count();
                    if (this.currentIndex == 0) {
                        setTransitionEnabled(this.previousTransitionId, false);
                    } else {
                        setTransitionEnabled(this.previousTransitionId, true);
                        this.mCarousel.setTransition(this.previousTransitionId);
                    }
                    if (this.currentIndex == count - 1) {
                        setTransitionEnabled(this.nextTransitionId, false);
                    } else {
                        setTransitionEnabled(this.nextTransitionId, true);
                        this.mCarousel.setTransition(this.nextTransitionId);
                    }
                }
            }
        }
    }
}
