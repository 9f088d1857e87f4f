package unnamed;

/**
 * Matches only the exact ordered pair (firstValue, secondValue); single and triple checks always
 * fail.
 */
public final class PairMatcher extends ValueMatcher {
    public final int firstValue;
    public final int secondValue;

    public PairMatcher(String name, int ordinal, int firstValue, int secondValue) {
        super(name, ordinal);
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public boolean matchesSingle(int value) {
        return false;
    }

    @Override
    public boolean matchesPair(int first, int second) {
        return first == firstValue && second == secondValue;
    }

    @Override
    public boolean matchesTriple(int first, int second, int third) {
        return false;
    }

    @Override
    public boolean matchesArray(int[] values, int length) {
        // The length must be exactly 2, and only the first two array entries are compared.
        return length == 2 && values[0] == firstValue && values[1] == secondValue;
    }
}
