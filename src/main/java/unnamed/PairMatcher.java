/*
 * Jackson symbol-table Name that matches only names encoded as exactly two ints, equal in order to
 * firstValue and secondValue.
 */
package unnamed;

import com.fasterxml.jackson.core.sym.Name;

public final class PairMatcher extends Name {
    public final int firstValue;
    public final int secondValue;

    public PairMatcher(String name, int ordinal, int firstValue, int secondValue) {
        super(name, ordinal);
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public boolean equals(int value) {
        // The one-int and three-int forms never match, because this name spans exactly two ints.
        return false;
    }

    @Override
    public boolean equals(int first, int second) {
        return first == firstValue && second == secondValue;
    }

    @Override
    public boolean equals(int first, int second, int third) {
        return false;
    }

    @Override
    public boolean equals(int[] values, int length) {
        // Only the first two entries are compared. For example, an array of firstValue,
        // secondValue, 7 with length 2 matches, while the same array with length 3 does not.
        return length == 2 && values[0] == firstValue && values[1] == secondValue;
    }
}
