/*
 * Copies a collection into an array even if its size changes during the copy. Both functions size
 * the target from `collection.size`, then walk the iterator. They grow the array by about half
 * when more elements turn up and trim it when fewer do. The two-argument form reuses the caller's
 * array when it fits, writing null after the last element, and otherwise allocates an array of the
 * caller's component type.
 */
package app.ui

fun toArray(collection: Collection<*>): Array<Any?> {
	val size = collection.size
	if (size != 0) {
		val iterator = collection.iterator()
		if (iterator.hasNext()) {
			var result = arrayOfNulls<Any?>(size)
			var index = 0
			while (true) {
				result[index++] = iterator.next()
				if (index >= result.size) {
					if (!iterator.hasNext()) {
						return result
					}
					// The collection grew while iterating: enlarge by about half
					var capacity = (index * 3 + 1) ushr 1
					// Worked example: index 10 gives (31 ushr 1) = 15. For a very large index the
					// arithmetic wraps and the result is not above index, so capacity is pinned to
					// `Int.MAX_VALUE - 2`, and an index already at that limit throws
					// `OutOfMemoryError`.
					if (capacity <= index) {
						capacity = Int.MAX_VALUE - 2
						if (index >= Int.MAX_VALUE - 2) {
							throw OutOfMemoryError()
						}
					}
					result = result.copyOf(capacity)
				} else if (!iterator.hasNext()) {
					// The collection shrank while iterating: trim to the elements read
					return result.copyOf(index)
				}
			}
		}
	}
	// Reached for size 0 or an iterator with no elements, returning the one shared empty array
	// instead of allocating.
	return EMPTY_ARRAY
}

fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
	val size = collection.size
	if (size == 0) {
		if (array.size > 0) {
			array[0] = null
		}
	} else {
		val iterator = collection.iterator()
		if (iterator.hasNext()) {
			// A new array is created reflectively with the caller's component type, so a
			// `String[]` passed in yields a `String[]` back.
			var destination: Array<Any?> =
				if (size <= array.size) array
				else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
			var index = 0
			while (true) {
				destination[index++] = iterator.next()
				if (index >= destination.size) {
					if (!iterator.hasNext()) {
						return destination
					}
					// The collection grew while iterating: enlarge by about half
					var capacity = (index * 3 + 1) ushr 1
					if (capacity <= index) {
						capacity = Int.MAX_VALUE - 2
						if (index >= Int.MAX_VALUE - 2) {
							throw OutOfMemoryError()
						}
					}
					destination = destination.copyOf(capacity)
				} else if (!iterator.hasNext()) {
					// Worked example: a caller array of length 5 with 3 elements read gets null at
					// index 3; a fresh destination is trimmed to 3 instead.
					if (destination === array) {
						// Mark the end of the elements in the caller's array
						array[index] = null
						return array
					}
					return destination.copyOf(index)
				}
			}
		}
		// Reached when size was nonzero but the iterator had nothing, so the caller's array is
		// treated as empty.
		if (array.size > 0) {
			array[0] = null
		}
	}
	return array
}


@JvmField
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(size = 0)
