/*
 * Represents an arithmetic run of long values from first toward last by a non-zero step, iterated
 * through a LongIterator. The constructor sets last to the final value actually reached, so first,
 * last and step alone define iteration, emptiness, equality, hashing and text.
 */
package unnamed;

import kotlin.collections.LongIterator;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ranges.LongProgressionIterator;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LongStepProgression implements Iterable<Long>, KMappedMarker {
   @NotNull
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   public final long first;
   public final long last;
   public final long step;

   /**
    * A zero step would never advance; Long.MIN_VALUE is refused because negating it, as toString
    * does for descending steps, overflows.
    */
   public LongStepProgression(long start, long endInclusive, long step) {
      if (step == 0L) {
         throw new IllegalArgumentException("Step must be non-zero.");
      } else if (step == Long.MIN_VALUE) {
         throw new IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.");
      } else {
         this.first = start;
         // last is the last value reached, not endInclusive: start 1, end 10, step 4 yields 1, 5,
         // 9, so last is 9; with step 3 it is 10.
         this.last = ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
         this.step = step;
      }
   }

   public final long getFirst() {
      return this.first;
   }

   public final long getLast() {
      return this.last;
   }

   public final long getStep() {
      return this.step;
   }

   @NotNull
   public LongIterator iterator() {
      return new LongProgressionIterator(this.first, this.last, this.step);
   }

   public boolean isEmpty() {
      long currentStep = this.step;
      long start = this.first;
      long end = this.last;
      boolean empty;
      // Ascending runs are empty when first exceeds last, e.g. 5..1 step 1; descending ones are
      // empty when first is below last.
      if (currentStep > 0L) {
         empty = start > end;
      } else {
         empty = start < end;
      }

      return empty;
   }

   public boolean equals(@Nullable Object other) {
      boolean retVal;
      if (other instanceof LongStepProgression) {
         // Every empty progression equals every other, whatever its bounds and step.
         if (this.isEmpty() && ((LongStepProgression)other).isEmpty()) {
            retVal = true;
         } else {
            long f1 = this.first;
            LongStepProgression progression = (LongStepProgression)other;
            retVal = f1 == progression.first && this.last == progression.last && this.step == progression.step;
         }
      } else {
         retVal = false;
      }

      return retVal;
   }

   public int hashCode() {
      int result;
      if (this.isEmpty()) {
         // The fixed -1 keeps hash codes consistent with equals for empty progressions.
         result = -1;
      } else {
         // Each long is folded to 32 bits by xoring its high half into its low half; the three are
         // combined with multiplier 31 in long arithmetic and then truncated to int.
         result = (int)(31 * (31 * (this.first ^ this.first >>> 32) + (this.last ^ this.last >>> 32)) + (this.step ^ this.step >>> 32));
      }

      return result;
   }

   @NotNull
   public String toString() {
      StringBuilder builder;
      long shownStep;
      if (this.step > 0L) {
         builder = new StringBuilder();
         builder.append(this.first);
         builder.append("..");
         builder.append(this.last);
         builder.append(" step ");
         shownStep = this.step;
      } else {
         builder = new StringBuilder();
         builder.append(this.first);
         builder.append(" downTo ");
         builder.append(this.last);
         builder.append(" step ");
         // Descending steps print as positive: start 10, end 1, step -2 prints "10 downTo 2 step
         // 2".
         shownStep = -this.step;
      }

      builder.append(shownStep);
      return builder.toString();
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public final LongStepProgression create(long start, long endInclusive, long step) {
         return new LongStepProgression(start, endInclusive, step);
      }
   }
}
