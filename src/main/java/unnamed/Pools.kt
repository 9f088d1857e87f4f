/*
 * Keeps a fixed number of reusable objects as a stack, so acquire returns the most recently
 * released instance first. SimplePool does no locking, while SynchronizedPool runs both calls
 * under one private lock.
 */
package unnamed

class Pools {

    /**
     * Interface for managing a pool of objects.
     */
    interface Pool<T : Any> {
        fun release(instance: T): Boolean
        fun acquire(): T?
    }

    /**
     * Simple (non-synchronized) pool of objects.
     *
     * @param <T> The pooled type.
     */
    open class SimplePool<T : Any> constructor(maxPoolSize: Int) : Pool<T> {

        /**
         * Slots 0 until size hold pooled instances and the slots above them are null.
         */
        private val elements: Array<Any?>

        private var size: Int = 0

        init {
            // A zero or negative capacity is rejected, so the array always has at least one slot.
            if (maxPoolSize <= 0) {
                throw IllegalArgumentException("The max pool size must be > 0")
            }
            elements = arrayOfNulls<Any>(maxPoolSize)
        }

        override fun release(instance: T): Boolean {
            // The check compares identity with ===, scanning linearly, so releasing the same
            // object twice throws, while two equal but distinct objects are both accepted.
            if (contains(instance)) {
                throw IllegalStateException("Already in the pool!")
            }
            return if (size < elements.size) {
                elements[size] = instance
                size++
                true
            } else {
                // When the pool is full, the instance is not stored and the caller keeps it.
                false
            }
        }

        override fun acquire(): T? {
            if (size > 0) {

                val lastPooledIndex = size - 1
                val instance = elements[lastPooledIndex] as T
                // Clearing the slot stops the pool from holding a reference to an object it has
                // handed out.
                elements[lastPooledIndex] = null
                size--
                return instance
            }
            return null
        }

        private operator fun contains(o: T): Boolean {
            for (i in 0 until size) {
                if (elements[i] === o) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Synchronized pool of objects.
     *
     * @param <T> The pooled type.
     */
    open class SynchronizedPool<T : Any>(maxPoolSize: Int) : SimplePool<T>(maxPoolSize) {
        /**
         * The lock is a separate object from the pool, so only these two overrides take it.
         */
        private val lock = Any()

        override fun release(instance: T): Boolean {
            synchronized(lock) {
                return super.release(instance)
            }
        }

        override fun acquire(): T? {
            synchronized(lock) {
                return super.acquire()
            }
        }
    }
}
