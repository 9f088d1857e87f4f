package unnamed;

public class TreeNodeState implements TreeState {
    /**
     * Starts at 4; consumeCount lowers it by one per call until it reaches 0.
     */
    public volatile int count = 4;
    public int index = -1;

    public TreeNode[] children1 = null;

    public TreeNode[] children2 = null;

    public TreeNode item = null;

    public int depth = -1;

    // Decrements the count while it is positive and returns the resulting value
    public int consumeCount() {
        int value = count;
        if (value > 0) {
            value--;
            count = value;
        }
        return value;
    }

    public int getIndex() {
        return index;
    }

    public TreeNode[] getChildren1() {
        return children1;
    }

    public TreeNode[] getChildren2() {
        return children2;
    }

    public int getCount() {
        return count;
    }

    public TreeNode getItem() {
        return item;
    }

    public int getDepth() {
        return depth;
    }

    /**
     * Also true if setCount stored a negative value.
     */
    public boolean isExhausted() {
        return count <= 0;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setChildren1(TreeNode[] children1) {
        this.children1 = children1;
    }

    public void setChildren2(TreeNode[] children2) {
        this.children2 = children2;
    }

    public void setCount(int value) {
        this.count = value;
    }

    public void setItem(TreeNode item) {
        this.item = item;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }
}
