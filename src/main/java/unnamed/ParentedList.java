package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Wraps a list and keeps each element's parent in step with membership. Adding sets the parent to
 * this owner and removing sets it to null. Storage and order stay with the wrapped list.
 */
public final class ParentedList<E extends ParentAwareItem<?>> implements List<E>, OwnedCollection {
   @NotNullValue
   public final Owner<?> parent;
   @NotNullValue
   public final List<E> list;

   public ParentedList(@NotNullValue Owner<?> parent, @NotNullValue List<E> list) {
      NullChecks.checkParameterNotNull(parent, "parent");
      NullChecks.checkParameterNotNull(list, "list");
      this.parent = parent;
      this.list = list;
   }

   // Default-argument constructor: bit 2 of the mask replaces the list with a new empty one
   public ParentedList(Owner parent, List list, int mask, ConstructorMarker marker) {
      this(parent, (mask & 2) != 0 ? new ArrayList() : list);
   }

   @NotNullValue
   public final Owner<?> getParent() {
      return this.parent;
   }

   @NotNullValue
   public final List<E> getList() {
      return this.list;
   }

   public int getSize() {
      return this.list.size();
   }

   @NotNullValue
   public E get(int index) {
      return (E)this.list.get(index);
   }

   /**
    * Throws on a null element, so callers that accept any object go through indexOf, contains or
    * lastIndexOf below.
    */
   public int indexOfElement(@NotNullValue E element) {
      NullChecks.checkParameterNotNull(element, "element");
      return this.list.indexOf(element);
   }

   public int lastIndexOfElement(@NotNullValue E element) {
      NullChecks.checkParameterNotNull(element, "element");
      return this.list.lastIndexOf(element);
   }

   public boolean isEmpty() {
      return this.list.isEmpty();
   }

   public boolean containsElement(@NotNullValue E element) {
      NullChecks.checkParameterNotNull(element, "element");
      return this.list.contains(element);
   }

   /**
    * Iterators and sub-lists are views of the wrapped list. Elements added or removed through them
    * keep their parent unchanged.
    */
   @NotNullValue
   public Iterator<E> iterator() {
      return this.list.iterator();
   }

   public boolean removeElement(@NotNullValue E element) {
      NullChecks.checkParameterNotNull(element, "element");
      boolean res = this.list.remove(element);
      // The parent is cleared only if the element was really found and removed. An element held
      // elsewhere keeps its parent.
      if (res) {
         element.setParent(null);
      }

      return res;
   }

   @NotNullValue
   public E removeAt(int index) {
      // An index out of range throws from the wrapped list before any parent changes.
      E temp = this.list.remove(index);
      temp.setParent(null);
      return temp;
   }

   public void clear() {
      // Every element is detached first, because once the list is cleared they can no longer be
      // reached.
      Iterator<E> iterator = this.list.iterator();

      while (iterator.hasNext()) {
         E element = iterator.next();
         element.setParent(null);
      }

      this.list.clear();
   }

   public boolean addAll(@NotNullValue Collection<? extends E> elements) {
      NullChecks.checkParameterNotNull(elements, "elements");
      Iterator<? extends E> iterator = elements.iterator();

      // Parents are set before insertion. If the wrapped addAll throws, the elements keep this
      // owner as parent without being in the list.
      while (iterator.hasNext()) {
         iterator.next().setParent(this.getParent());
      }

      return this.list.addAll(elements);
   }

   public boolean containsAll(@NotNullValue Collection<? extends Object> elements) {
      NullChecks.checkParameterNotNull(elements, "elements");
      return this.list.containsAll(elements);
   }

   public <T> T[] toArray(T[] array) {
      NullChecks.checkParameterNotNull(array, "array");
      return (T[])CollectionArrays.toTypedArray(this, array);
   }

   public Object[] toArray() {
      return CollectionArrays.toObjectArray(this);
   }

   public boolean add(@NotNullValue E element) {
      NullChecks.checkParameterNotNull(element, "element");
      element.setParent(this.parent);
      return this.list.add(element);
   }

   public void add(int index, @NotNullValue E element) {
      NullChecks.checkParameterNotNull(element, "element");
      element.setParent(this.parent);
      this.list.add(index, element);
   }

   @NotNullValue
   public E set(int index, @NotNullValue E element) {
      NullChecks.checkParameterNotNull(element, "element");
      // The new element gets the parent before the swap, and the old one is detached after it. An
      // index out of range throws once the new parent is already set.
      element.setParent(this.parent);
      E old = this.list.set(index, element);
      old.setParent(null);
      return old;
   }

   public boolean addAll(int index, @NotNullValue Collection<? extends E> elements) {
      NullChecks.checkParameterNotNull(elements, "elements");
      Iterator<? extends E> iterator = elements.iterator();

      while (iterator.hasNext()) {
         iterator.next().setParent(this.getParent());
      }

      return this.list.addAll(index, elements);
   }

   @NotNullValue
   public ListIterator<E> listIterator() {
      return this.list.listIterator();
   }

   @NotNullValue
   public ListIterator<E> listIterator(int index) {
      return this.list.listIterator(index);
   }

   @NotNullValue
   @Override
   public List<E> subList(int fromIndex, int toIndex) {
      return this.list.subList(fromIndex, toIndex);
   }

   public final void setAll(@NotNullValue List<? extends E> newList) {
      NullChecks.checkParameterNotNull(newList, "newList");
      // Old elements are detached before new ones are attached. An element present in both lists
      // ends with this owner as its parent.
      this.clear();
      this.addAll((Collection) newList);
   }

   public final int size() {
      return this.getSize();
   }

   public final boolean remove(Object element) {
      // Null and objects of other types can never be held here, so this returns false without
      // touching the list.
      return element instanceof ParentAwareItem ? this.removeElement((E) element) : false;
   }

   public final E remove(int index) {
      return this.removeAt(index);
   }

   public boolean removeAll(@NotNullValue Collection<? extends Object> elements) {
      NullChecks.checkParameterNotNull(elements, "elements");
      // Only elements actually held by this list get detached from the parent
      Collection<Object> contained = new ArrayList<>();

      for (Iterator<? extends Object> iterator = elements.iterator(); iterator.hasNext(); ) {
         Object element = iterator.next();
         // Every argument element must be a ParentAwareItem. Any other type makes the cast throw
         // before any parent is cleared.
         ParentAwareItem<?> item = (ParentAwareItem<?>) element;
         if (this.getList().contains(item)) {
            contained.add(element);
         }
      }

      Iterator<Object> containedIterator = contained.iterator();

      while (containedIterator.hasNext()) {
         ((ParentAwareItem<?>) containedIterator.next()).setParent(null);
      }

      // Removal uses the original argument. Parents of the matching elements were already cleared
      // above.
      return this.list.removeAll(elements);
   }

   public boolean retainAll(@NotNullValue Collection<? extends Object> elements) {
      NullChecks.checkParameterNotNull(elements, "elements");
      return this.list.retainAll(elements);
   }

   public final boolean contains(Object element) {
      return element instanceof ParentAwareItem ? this.containsElement((E) element) : false;
   }

   public final int indexOf(Object element) {
      // Returns -1 for objects that cannot be held here, as the List contract requires for absent
      // elements.
      return element instanceof ParentAwareItem ? this.indexOfElement((E) element) : -1;
   }

   public final int lastIndexOf(Object element) {
      return element instanceof ParentAwareItem ? this.lastIndexOfElement((E) element) : -1;
   }
}
