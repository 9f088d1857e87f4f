/*
 * Wraps a list of parent-aware items and keeps each item's parent link in step with membership:
 * items added through this wrapper get the fixed parent, and items removed through it get null.
 * Size and lookups go straight to the wrapped list, and the untyped List overloads hand off to
 * typed variants after an instanceof check. Iterators, list iterators and subList return views of
 * the wrapped list, so changes made through them leave parent links untouched.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import com.mikepenz.fastadapter.IParentItem;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableList;
import org.jetbrains.annotations.NotNull;

public final class ParentedList<E extends ParentAwareItem<?>> implements List<E>, KMutableList {
   @NotNull
   public final IParentItem<?> parent;
   @NotNull
   public final List<E> list;

   public ParentedList(@NotNull IParentItem<?> parent, @NotNull List<E> list) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      Intrinsics.checkNotNullParameter(list, "list");
      this.parent = parent;
      this.list = list;
   }

   // Default-argument constructor: bit 2 of the mask replaces the list with a new empty one
   public ParentedList(IParentItem parent, List list, int mask, DefaultConstructorMarker marker) {
      this(parent, (mask & 2) != 0 ? new ArrayList() : list);
   }

   @NotNull
   public final IParentItem<?> getParent() {
      return this.parent;
   }

   @NotNull
   public final List<E> getList() {
      return this.list;
   }

   public int getSize() {
      return this.list.size();
   }

   @NotNull
   public E get(int index) {
      return (E)this.list.get(index);
   }

   public int indexOfElement(@NotNull E element) {
      Intrinsics.checkNotNullParameter(element, "element");
      return this.list.indexOf(element);
   }

   public int lastIndexOfElement(@NotNull E element) {
      Intrinsics.checkNotNullParameter(element, "element");
      return this.list.lastIndexOf(element);
   }

   public boolean isEmpty() {
      return this.list.isEmpty();
   }

   public boolean containsElement(@NotNull E element) {
      Intrinsics.checkNotNullParameter(element, "element");
      return this.list.contains(element);
   }

   @NotNull
   public Iterator<E> iterator() {
      return this.list.iterator();
   }

   public boolean removeElement(@NotNull E element) {
      Intrinsics.checkNotNullParameter(element, "element");
      // Removes the first equal entry; the parent is cleared only when something was actually
      // removed.
      boolean res = this.list.remove(element);
      if (res) {
         element.setParent(null);
      }

      return res;
   }

   @NotNull
   public E removeAt(int index) {
      // An out-of-range index throws before any parent changes.
      E temp = this.list.remove(index);
      temp.setParent(null);
      return temp;
   }

   public void clear() {
      // Each element is detached first and then the storage is emptied; an item held twice is
      // detached twice.
      Iterator<E> iterator = this.list.iterator();

      while (iterator.hasNext()) {
         E element = iterator.next();
         element.setParent(null);
      }

      this.list.clear();
   }

   public boolean addAll(@NotNull Collection<? extends E> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      // Parents are set on every incoming element before the backing addAll runs.
      Iterator<? extends E> iterator = elements.iterator();

      while (iterator.hasNext()) {
         iterator.next().setParent(this.getParent());
      }

      return this.list.addAll(elements);
   }

   public boolean containsAll(@NotNull Collection<? extends Object> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      return this.list.containsAll(elements);
   }

   public <T> T[] toArray(T[] array) {
      Intrinsics.checkNotNullParameter(array, "array");
      return (T[])CollectionToArray.toArray(this, array);
   }

   public Object[] toArray() {
      return CollectionToArray.toArray(this);
   }

   public boolean add(@NotNull E element) {
      Intrinsics.checkNotNullParameter(element, "element");
      element.setParent(this.parent);
      return this.list.add(element);
   }

   /**
    * As in set, an out-of-range index throws only after the parent is already set.
    */
   public void add(int index, @NotNull E element) {
      Intrinsics.checkNotNullParameter(element, "element");
      element.setParent(this.parent);
      this.list.add(index, element);
   }

   @NotNull
   public E set(int index, @NotNull E element) {
      Intrinsics.checkNotNullParameter(element, "element");
      // The new element gets the parent before the swap, and the old one is detached after it
      // unless it is still held elsewhere in the list. An index out of range throws once the new
      // parent is already set.
      element.setParent(this.parent);
      E old = this.list.set(index, element);
      if (!this.list.contains(old)) {
         old.setParent(null);
      }
      return old;
   }

   public boolean addAll(int index, @NotNull Collection<? extends E> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      Iterator<? extends E> iterator = elements.iterator();

      // An out-of-range index throws only after every incoming element already has the new parent.
      while (iterator.hasNext()) {
         iterator.next().setParent(this.getParent());
      }

      return this.list.addAll(index, elements);
   }

   @NotNull
   public ListIterator<E> listIterator() {
      return this.list.listIterator();
   }

   @NotNull
   public ListIterator<E> listIterator(int index) {
      return this.list.listIterator(index);
   }

   @NotNull
   @Override
   public List<E> subList(int fromIndex, int toIndex) {
      return this.list.subList(fromIndex, toIndex);
   }

   public final void setAll(@NotNull List<? extends E> newList) {
      Intrinsics.checkNotNullParameter(newList, "newList");
      // clear detaches the old items before addAll attaches the new ones, so an item in both lists
      // ends attached: old [a, b], new [b, c] leaves a detached and b, c attached. Passing this
      // wrapper or its backing list leaves it empty, because clear runs first.
      this.clear();
      this.addAll((Collection) newList);
   }

   public final int size() {
      return this.getSize();
   }

   public final boolean remove(Object element) {
      // Anything that is not a ParentAwareItem, null included, is reported as not removed and the
      // list is left as is.
      return element instanceof ParentAwareItem ? this.removeElement((E) element) : false;
   }

   public final E remove(int index) {
      return this.removeAt(index);
   }

   public boolean removeAll(@NotNull Collection<? extends Object> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      // Only elements actually held by this list get detached from the parent
      Collection<Object> contained = new ArrayList<>();

      for (Iterator<? extends Object> iterator = elements.iterator(); iterator.hasNext(); ) {
         Object element = iterator.next();
         // Each argument element must be a ParentAwareItem or null; any other type throws
         // ClassCastException before anything is detached or removed.
         ParentAwareItem<?> item = (ParentAwareItem<?>) element;
         if (this.getList().contains(item)) {
            contained.add(element);
         }
      }

      Iterator<Object> containedIterator = contained.iterator();

      while (containedIterator.hasNext()) {
         ((ParentAwareItem<?>) containedIterator.next()).setParent(null);
      }

      // Removes every occurrence of the given elements, not just the first.
      return this.list.removeAll(elements);
   }

   public boolean retainAll(@NotNull Collection<? extends Object> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      // The elements that are dropped are detached from the parent
      for (E element : this.list) {
         if (!elements.contains(element)) {
            element.setParent(null);
         }
      }
      return this.list.retainAll(elements);
   }

   /**
    * As with remove(Object), an argument that is not a ParentAwareItem, null included, gives false
    * here and -1 in indexOf and lastIndexOf, with no search.
    */
   public final boolean contains(Object element) {
      return element instanceof ParentAwareItem ? this.containsElement((E) element) : false;
   }

   public final int indexOf(Object element) {
      return element instanceof ParentAwareItem ? this.indexOfElement((E) element) : -1;
   }

   public final int lastIndexOf(Object element) {
      return element instanceof ParentAwareItem ? this.lastIndexOfElement((E) element) : -1;
   }
}
