package app.ui;

/**
 * Shared zero-length arrays; because they have no elements, they can be reused freely instead of
 * allocating new empty ones.
 */
public interface EmptyArrays {

    int[] EMPTY_INT_ARRAY = new int[0];

    long[] EMPTY_LONG_ARRAY = new long[0];

    boolean[] EMPTY_BOOLEAN_ARRAY = new boolean[0];

    String[] EMPTY_STRING_ARRAY = new String[0];

}
